package com.naver.vibe.view.recyclerview.decoration;

/**
 * Offsets in pixels for one view type, in left, top, right, bottom order.
 */
public class MarginValue {
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public MarginValue(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
}
