/*
 * Appends a clickable phrase to text. The phrase follows two spaces, or follows directly after a
 * trailing line feed, and ends with "!", so "Hello" plus "Retry" becomes "Hello  Retry!". The span
 * is styled in the activated dialog color without underline and is placed on the phrase through
 * SpannableUtils.
 */
package com.naver.vibe.util;

import android.text.Spannable;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

public class ClickableSpanUtils {
    public static Spannable make(CharSequence sequence, String matchString, View.OnClickListener listener) {
        StringBuilder builder = new StringBuilder();
        builder.append(sequence);

        if(!StringUtils.isLastCharLineFeed(sequence.toString())) {
            builder.append("  ");
        }

        builder.append(matchString)
                .append("!");

        ClickableSpan span = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                if(null != listener) {
                    listener.onClick(widget);
                }
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // This color is read at draw time, so Colors.init must already have run; otherwise
                // the value is 0.
                ds.setColor(Colors.DIALOG_ACTIVATED_TEXT_COLOR);
                ds.setUnderlineText(false);
            }
        };

        return SpannableUtils
                .createSpannableIndex(builder, matchString, false)
                .setSpan(span)
                .toSpan();
    }
}
