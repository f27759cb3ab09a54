/*
 * Video image sizes for DisplayImageSize: 300, 242, 147 and 114, from the highest density bucket
 * to the lowest, or a fixed size from the int constructor. These widths are literals, unlike the
 * named constants in the album and artist classes.
 */
package com.naver.vibe.network.api.request.image;

import android.util.DisplayMetrics;

public class VideoImageSize extends DisplayImageSize {

    public VideoImageSize(int size) {
        super(VIDEO, size);
    }

    public VideoImageSize(DisplayMetrics displayMetrics) {
        super(VIDEO, displayMetrics);
    }

    @Override
    int getMaxDensitySize() {
        return 300;
    }

    @Override
    int getHighDensitySize() {
        return 242;
    }

    @Override
    int getMediumDensitySize() {
        return 147;
    }

    @Override
    int getLowDensitySize() {
        return 114;
    }
}
