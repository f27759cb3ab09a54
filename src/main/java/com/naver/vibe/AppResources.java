/*
 * Static shortcuts that resolve strings, plurals, colors, drawables, dimensions and integers
 * through the context from VibeApplication.getContext, so callers need no Context of their own.
 * Buttons adds fixed button labels on top of getString.
 */
package com.naver.vibe;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

public class AppResources {
    public static Context getContext() {
        return VibeApplication.getContext();
    }

    public static Resources getResources() {
        return getContext().getResources();
    }

    public static Drawable getDrawable(int resId) {
        return ContextCompat.getDrawable(getContext(), resId);
    }

    public static String getString(int resId, Object... formatArgs) {
        // Always formats, even with no arguments, so a literal percent sign in the resource must
        // be written as %%, and a specifier with no argument throws.
        return getResources().getString(resId, formatArgs);
    }

    public static String getStringWithAppName(int resId) {
        // The resource needs one placeholder for the name; a format of "%1$s settings" yields the
        // app name followed by " settings".
        return getString(resId, getString(R.string.app_name));
    }

    public static String getStringWithCompanyName(int resId) {
        return getString(resId, getString(R.string.company_name));
    }

    public static String getQuantityString(int resId, int quantity, Object... formatArgs) {
        return getResources().getQuantityString(resId, quantity, formatArgs);
    }

    public static String getQuantityString(int resId, int quantity) {
        // The quantity both picks the plural form and fills the only placeholder; in English,
        // quantity 3 selects the "other" form and prints 3.
        return getQuantityString(resId, quantity, quantity);
    }

    public static int getColor(int resId) {
        return ContextCompat.getColor(getContext(), resId);
    }

    public static ColorStateList getColorStateList(int resId) {
        return ContextCompat.getColorStateList(getContext(), resId);
    }

    public static float getDimension(int resId) {
        return getResources().getDimension(resId);
    }

    public static int getDimensionPixelSize(int resId) {
        // Unlike getDimension, this rounds to an int and turns any non-zero size smaller than one
        // pixel into 1.
        return getResources().getDimensionPixelSize(resId);
    }

    public static int getInteger(int resId) {
        return getResources().getInteger(resId);
    }

    public static class Buttons {
        public static String confirm() {
            return AppResources.getString(R.string.btn_confirm);
        }

        public static String ok() {
            return AppResources.getString(R.string.btn_ok);
        }

        public static String cancel() {
            return AppResources.getString(R.string.btn_cancel);
        }

        public static String yes() {
            return AppResources.getString(R.string.btn_yes);
        }

        public static String no() {
            return AppResources.getString(R.string.btn_no);
        }

        public static String setting() {
            return AppResources.getString(R.string.btn_setting);
        }

        public static String option() {
            return AppResources.getString(R.string.btn_option);
        }
    }
}
