/*
 * Artist image sizes. DisplayImageSize picks 480, 300, 240 or 170 from the screen density, or the
 * int constructor fixes the size directly.
 */
package com.naver.vibe.network.api.request.image;

import android.util.DisplayMetrics;

public class ArtistImageSize extends DisplayImageSize {

    /**
     * These are compile-time constants, so they already hold their values when the superclass
     * constructor calls the density methods.
     */
    protected static final int W170 = 170;
    protected static final int W240 = 240;
    protected static final int W300 = 300;
    protected static final int W480 = 480;

    public ArtistImageSize(int size) {
        super(ARTIST, size);
    }

    public ArtistImageSize(DisplayMetrics displayMetrics) {
        super(ARTIST, displayMetrics);
    }

    @Override
    int getMaxDensitySize() {
        return W480;
    }

    @Override
    int getHighDensitySize() {
        return W300;
    }

    @Override
    int getMediumDensitySize() {
        return W240;
    }

    @Override
    int getLowDensitySize() {
        return W170;
    }
}
