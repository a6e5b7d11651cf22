package com.dalvilia.nianyi.utils.clipPicture.core.mask;

/**
 * The colour laid over the picture outside the crop frame.
 */
public class ColorMask {
    private final int color;

    public ColorMask(int color) {
        this.color = color;
    }

    public int getColor() {
        return color;
    }

    /** Half-transparent black. */
    public static ColorMask getTranslucentMask() {
        return new ColorMask(0x99000000);
    }
}
