/*
 * Sizes the layout as the screen width minus a gutter that scales with it, with a height set as a
 * fixed ratio of that width. Both sizes are computed once in the constructor from attributes. They
 * apply only when the parent gives an EXACTLY width spec; otherwise measuring is left to
 * ConstraintLayout.
 */
package com.naver.vibe.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.naver.vibe.R;

public class RatioConstraintLayout extends ConstraintLayout {

    private int fixedWidth = 0;
    private int fixedHeight = 0;

    public RatioConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RatioConstraintLayout);
        // Indices 0, 1 and 2 are the reference width, the gutter width and the ratio. Any missing
        // value reads as 0 and turns off that part.
        float standardWidth = a.getDimensionPixelSize(0, 0);
        float fixedGutterWidth = a.getDimensionPixelSize(1, 0);
        float ratio = a.getFloat(2, 0);
        a.recycle();

        if (standardWidth > 0 && fixedGutterWidth > 0) {
            // For example, a 1080 px screen with reference width 360 and gutter 40 gives 1080 × (1
            // − 40/360) = 960 px. A ratio of 0.5 then makes the height 480 px.
            fixedWidth = (int) (context.getResources().getDisplayMetrics().widthPixels * (1 - (fixedGutterWidth / standardWidth)));
        }
        if (fixedWidth > 0) {
            // A ratio of 0 leaves fixedHeight at 0, so the height keeps the parent's spec.
            fixedHeight = (int) (fixedWidth * ratio);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (fixedWidth <= 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }

        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        // AT_MOST and UNSPECIFIED width specs pass through unchanged, and so does the height in
        // those cases.
        if (widthMode == MeasureSpec.EXACTLY) {
            widthMeasureSpec = MeasureSpec.makeMeasureSpec(fixedWidth, MeasureSpec.EXACTLY);
            if (fixedHeight > 0) {
                heightMeasureSpec = MeasureSpec.makeMeasureSpec(fixedHeight, MeasureSpec.EXACTLY);
            }
        }

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
