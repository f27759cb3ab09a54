/*
 * Album image sizes. By screen density they are 300, 240, 204 and 170, from the highest bucket to
 * the lowest, or a fixed size comes from the int constructor.
 */
package com.naver.vibe.network.api.request.image;

import android.util.DisplayMetrics;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class AlbumImageSize extends DisplayImageSize {

    /**
     * SOURCE retention means Type is kept only at compile time; its int fields are plain
     * constants.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Type {
        int W70 = 70;
        int W100 = 100;
        int W120 = 120;
        int W140 = 140;
        int W170 = 170;
        int W204 = 204;
        int W240 = 240;
        int W300 = 300;
        int W480 = 480;
        int W900 = 900;
        /**
         * Not returned by any of the density methods in this class.
         */
        int UNDEFINED = -1;
    }

    /**
     * Uses the given size as is, skipping density selection.
     */
    public AlbumImageSize(int size) {
        super(ALBUM, size);
    }

    public AlbumImageSize(DisplayMetrics displayMetrics) {
        super(ALBUM, displayMetrics);
    }

    @Override
    int getMaxDensitySize() {
        return Type.W300;
    }

    @Override
    int getHighDensitySize() {
        return Type.W240;
    }

    @Override
    int getMediumDensitySize() {
        return Type.W204;
    }

    @Override
    int getLowDensitySize() {
        return Type.W170;
    }
}
