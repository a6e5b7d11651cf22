package com.dalvilia.nianyi.utils;

/**
 * Input checks.
 */
public class Judge {
    /** A mainland mobile number: 11 digits starting 13-19. */
    public static boolean isMobile(String s) {
        return s != null && s.trim().matches("1[3-9]\\d{9}");
    }
}
