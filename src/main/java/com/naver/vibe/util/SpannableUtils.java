/*
 * Colors occurrences of a keyword inside a text. createSpannableIndex finds one match and wraps
 * the text with that range in a SpannableIndex, whose setSpan marks the range only when a match
 * was found. createForegroundColorSpannable splits the text at each keyword match, colors the
 * match in each piece through a SpannableIndex, and joins the pieces into one Spannable.
 */
package com.naver.vibe.util;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import androidx.annotation.Nullable;

import java.util.regex.Pattern;

public class SpannableUtils {
    public static class SpannableIndex {
        private Spannable text;
        private int start;
        private int length;

        SpannableIndex(Spannable text, int start, int length) {
            this.text = text;
            this.start = start;
            this.length = length;
        }

        /**
         * A start of -1 means the search found nothing, and a length of 0 leaves nothing to mark.
         */
        private boolean hasValidRange() {
            return start != -1 && length > 0;
        }

        public SpannableIndex setSpan(@Nullable Object what) {
            if (hasValidRange()) {
                text.setSpan(what, start, start + length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            return this;
        }

        public Spannable toSpan() {
            return text;
        }
    }

    public static SpannableIndex createSpannableIndex(CharSequence text, @Nullable String str, boolean isForward) {
        return createSpannableIndex(text, str, isForward, false);
    }

    public static SpannableIndex createSpannableIndex(CharSequence text, @Nullable String str, boolean isForward, boolean ignoreCase) {
        // Despite its name, end holds the range length: the keyword length capped at the text
        // length, or the whole text length with start 0 when str is null.
        int end = str != null ? Math.min(str.length(), text.length()) : text.length();
        int start = 0;
        if (str != null) {
            String _str = text.toString();
            if (ignoreCase) {
                _str = _str.toLowerCase();
            }
            if (ignoreCase) {
                str = str.toLowerCase();
            }
            start = isForward ? _str.indexOf(str) : _str.lastIndexOf(str);
        }
        return new SpannableIndex(new SpannableString(text), start, end);
    }

    public static Spannable createForegroundColorSpannable(String text, String keyword, int color, boolean ignoreCase) {
        if (TextUtils.isEmpty(text)) {
            return new SpannableString("");
        }
        if (keyword == null || keyword.isEmpty()) {
            return new SpannableString(text);
        }

        String _text = text;
        if (ignoreCase) {
            _text = text.toLowerCase();
        }
        String _keyword = keyword;
        if (ignoreCase) {
            _keyword = keyword.toLowerCase();
        }
        if (!_text.contains(_keyword)) {
            return new SpannableString(text);
        }

        int startOffset = 0;
        SpannableStringBuilder builder = new SpannableStringBuilder();
        // Pattern.quote makes the keyword match literally, and limit -1 keeps trailing empty
        // pieces, so a text ending in the keyword still yields a last, empty fragment.
        String fragments[] = _text.split(Pattern.quote(_keyword), -1);
        for (String fragment : fragments) {
            // 원문에서 fragment와 뒤따르는 keyword 길이만큼 잘라 keyword 부분에 색을 입힌다.
            int endOffset = Math.min(startOffset + fragment.length() + keyword.length(), text.length());
            // Example: "Abcab" with keyword "ab", ignoring case, splits into "", "c" and "". The
            // pieces cover "Ab" (0 to 2) and "cab" (2 to 5), and the match in each is colored. The
            // last piece is clamped to the empty range at 5, gets no span, and adds nothing.
            SpannableIndex spannableIndex = createSpannableIndex(text.substring(startOffset, endOffset), keyword, true, true);

            builder.append(spannableIndex.setSpan(new ForegroundColorSpan(color)).toSpan());
            startOffset = endOffset;
        }
        return builder;
    }
}
