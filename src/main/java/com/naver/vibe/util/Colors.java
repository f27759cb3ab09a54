/*
 * Caches a few theme colors in static fields that init fills from resources, and provides a parse
 * helper that falls back to a default for null or unparseable color strings.
 */
package com.naver.vibe.util;

import android.app.Application;
import android.graphics.Color;

import androidx.core.content.ContextCompat;

import com.naver.vibe.R;

@Deprecated
public class Colors {

    // dialog
    public static int DIALOG_ACTIVATED_TEXT_COLOR;
    public static int DIALOG_BG_COLOR;

    // buttons
    public static int BUTTON_BG_COLOR;

    // common item swipe delete color
    public static int COMMON_ITEM_SWIPE_DELETE_BG_COLOR;

    /**
     * Must run before any field is read; until then each field holds the int default 0.
     */
    public static void init(Application application) {
        DIALOG_ACTIVATED_TEXT_COLOR = ContextCompat.getColor(application, R.color.dark_dialog_activated_text_color);
        DIALOG_BG_COLOR = ContextCompat.getColor(application, R.color.dark_dialog_background);
        BUTTON_BG_COLOR = ContextCompat.getColor(application, R.color.end_btn_color);
        COMMON_ITEM_SWIPE_DELETE_BG_COLOR = ContextCompat.getColor(application, R.color.common_item_swipe_delete_background);
    }

    /**
     * Color.parseColor throws IllegalArgumentException for strings it cannot parse; that case
     * returns defaultColor, and so does null.
     */
    public static int parseColor(String colorStringCode, int defaultColor) {
        if(null == colorStringCode) {
            return defaultColor;
        }

        try {
            return Color.parseColor(colorStringCode);

        } catch(IllegalArgumentException e) {
            return defaultColor;
        }
    }
}
