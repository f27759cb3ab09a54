/*
 * Sets a billboard text view's text and, when asked to, picks a bottom margin for one or two
 * lines.
 */
package com.naver.vibe.ui.card.billboard;

import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.TextView;

import com.naver.vibe.AppResources;
import com.naver.vibe.R;

public class CardBillboardBindingAdapter {

    public static void setLineAdaptiveBottomMargin(TextView textView, String text, boolean adaptiveMargin) {
        textView.setText(text);

        if (!adaptiveMargin || TextUtils.isEmpty(text)) {
            return;
        }

        // Only explicit newlines count, so wrapped text stays single-line, and "A\nB\nC" still
        // gets the double-line margin.
        int lineCount = text.contains("\n") ? 2 : 1;

        // The cast requires the view's layout params to be MarginLayoutParams; setLayoutParams
        // below applies the new margin.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) textView.getLayoutParams();
        if (lineCount == 2) {
            layoutParams.bottomMargin = (int) AppResources.getDimension(R.dimen.card_billboard_text_bottom_margin_double_line);
        } else {
            layoutParams.bottomMargin = (int) AppResources.getDimension(R.dimen.card_billboard_text_bottom_margin_single_line);
        }

        textView.setLayoutParams(layoutParams);
    }
}
