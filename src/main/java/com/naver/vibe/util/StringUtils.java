package com.naver.vibe.util;

import android.os.Build;
import android.text.Html;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;

import androidx.annotation.StringRes;

import com.naver.vibe.AppResources;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class StringUtils {
    private static final char NO_BREAK_SPACE = '\u00A0';

    public static String getString(String value, String defaultValue) {
        return value != null ? value : defaultValue;
    }

    public static boolean isEmpty(CharSequence value) {
        return TextUtils.isEmpty(value);
    }

    public static boolean isNotEmpty(CharSequence value) {
        return !TextUtils.isEmpty(value);
    }

    /**
     * True when any of the values is empty.
     */
    public static boolean areEmpty(CharSequence... values) {
        for (CharSequence value : values) {
            if (TextUtils.isEmpty(value)) {
                return true;
            }
        }
        return false;
    }

    public static boolean isEmptyTrimmed(String value) {
        return value == null || value.trim().isEmpty();
    }

    public static boolean isBlank(String value) {
        return isEmptyTrimmed(value);
    }

    public static boolean isNotBlank(String value) {
        return !isBlank(value);
    }

    public static boolean contains(String value, String part) {
        return value != null && part != null && value.contains(part);
    }

    public static boolean isLastCharLineFeed(String value) {
        return !TextUtils.isEmpty(value) && value.charAt(value.length() - 1) == '\n';
    }

    /**
     * Spaces become no-break spaces, so a TextView wraps lines at the character rather than the
     * word. Line feeds become no-break spaces too.
     */
    public static String toNonBreaking(String value) {
        return toNonBreaking(value, true);
    }

    /**
     * @param includeLineFeed false keeps the line feeds, e.g. for lyrics
     */
    public static String toNonBreaking(String value, boolean includeLineFeed) {
        if (value == null) {
            return null;
        }
        String result = value.replace(' ', NO_BREAK_SPACE);
        return includeLineFeed ? result.replace('\n', NO_BREAK_SPACE) : result;
    }

    /**
     * The API sends line breaks escaped as the two characters "\n".
     */
    public static String toLineBreak(String value) {
        return value == null ? null : value.replace("\\n", "\n");
    }

    @SuppressWarnings("deprecation")
    public static Spanned fromHtml(String html) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY);
        }
        return Html.fromHtml(html);
    }

    /**
     * Compares dotted version strings part by part as numbers ("1.10" > "1.9"). A missing or
     * non-numeric part counts as 0. Negative when version is older than otherVersion.
     */
    public static int checkUpdateVersion(String version, String otherVersion) {
        String[] parts = TextUtils.isEmpty(version) ? new String[0] : version.split("\\.");
        String[] otherParts = TextUtils.isEmpty(otherVersion) ? new String[0] : otherVersion.split("\\.");
        int length = Math.max(parts.length, otherParts.length);
        for (int i = 0; i < length; i++) {
            int compare = Integer.compare(versionPart(parts, i), versionPart(otherParts, i));
            if (compare != 0) {
                return compare;
            }
        }
        return 0;
    }

    private static int versionPart(String[] parts, int index) {
        if (index >= parts.length) {
            return 0;
        }
        try {
            return Integer.parseInt(parts[index].trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Measured with a default TextPaint.
     */
    public static String ellipsize(String value, float width, TextUtils.TruncateAt where) {
        if (value == null) {
            return "";
        }
        return TextUtils.ellipsize(value, new TextPaint(), width, where).toString();
    }

    /**
     * The number of comma-separated items: "1,2,3" gives 3, an empty string 0.
     */
    public static int getStringCommaCount(String value) {
        if (TextUtils.isEmpty(value)) {
            return 0;
        }
        return value.split(",").length;
    }

    /**
     * Formats date with the date pattern held in the string resource, in upper case (e.g. "PM").
     */
    public static String getDateStringUpperCase(@StringRes int patternResId, Date date) {
        SimpleDateFormat format = new SimpleDateFormat(AppResources.getString(patternResId), Locale.getDefault());
        return format.format(date).toUpperCase(Locale.getDefault());
    }
}
