/*
 * Tints an ImageView by setting the given color int as its color filter.
 */
package com.naver.vibe.widget.configure;

import android.widget.ImageView;

public final class WidgetConfigureBindingAdapter {
    public static void bindColorFilter(ImageView imageView, int theme) {
        imageView.setColorFilter(theme);
    }
}
