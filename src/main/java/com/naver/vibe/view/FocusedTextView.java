/*
 * A TextView that passes only focus gains, of the view and of its window, to TextView. Losses are
 * dropped, so TextView never handles losing focus. After every size change it also writes its new
 * pixel size back into its layout params.
 */
package com.naver.vibe.view;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

public class FocusedTextView extends AppCompatTextView {

    public FocusedTextView(Context context) {
        super(context);
    }

    public FocusedTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FocusedTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        // When focus is lost, super is not called, so the view's handling still acts as if it has
        // focus.
        if (focused) {
            super.onFocusChanged(true, direction, previouslyFocusedRect);
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        if (hasWindowFocus) {
            super.onWindowFocusChanged(true);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        ViewGroup.LayoutParams layoutParams = getLayoutParams();
        // From here on the params hold fixed pixel sizes instead of wrap_content or match_parent.
        // A later text change therefore won't resize the view by itself.
        layoutParams.width = w;
        layoutParams.height = h;

        setLayoutParams(layoutParams);
    }
}
