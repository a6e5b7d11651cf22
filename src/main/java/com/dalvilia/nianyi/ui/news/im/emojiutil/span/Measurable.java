/*
 * Lets a span supply its own width and height when measured.
 */
package com.dalvilia.nianyi.ui.news.im.emojiutil.span;

/**
 * 可设置默认宽高
 *
 */
public interface Measurable {

    int getWidth();

    int getHeight();

    boolean needResize();

    boolean canMeasure();

}
