/*
 * Base for image sizes whose width can come from screen density. Subclasses give one width per
 * density bucket, and selectSizeForDensity chooses among them.
 */
package com.naver.vibe.network.api.request.image;

import android.os.Build;
import android.util.DisplayMetrics;

public abstract class DisplayImageSize extends ImageSize {

    public DisplayImageSize(String type, DisplayMetrics displayMetrics) {
        // this(...) must come first, so the size starts at 0 and is replaced by setSize; the
        // density methods run here, before any subclass fields are initialized.
        this(type, 0);
        int size = selectSizeForDensity(displayMetrics);
        setSize(size);
    }

    public DisplayImageSize(String type, int size) {
        super(type, size);
    }

    abstract int getMaxDensitySize();

    abstract int getHighDensitySize();

    abstract int getMediumDensitySize();

    abstract int getLowDensitySize();

    private int selectSizeForDensity(DisplayMetrics displayMetrics) {

        // Null metrics fall back to the high-density width.
        if (displayMetrics == null) {
            return getHighDensitySize();
        }
        // Example: densityDpi 420 gives the max width on API 23 and above, but the high width
        // below 23 (420 > 320). A value of 320 gives the medium width and 240 the low width,
        // because those checks are strictly greater-than.
        if (displayMetrics.densityDpi >= DisplayMetrics.DENSITY_400 && android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return getMaxDensitySize();
        } else if (displayMetrics.densityDpi > DisplayMetrics.DENSITY_XHIGH) {
            return getHighDensitySize();
        } else if (displayMetrics.densityDpi > DisplayMetrics.DENSITY_HIGH) {
            return getMediumDensitySize();
        } else {
            return getLowDensitySize();
        }
    }
}
