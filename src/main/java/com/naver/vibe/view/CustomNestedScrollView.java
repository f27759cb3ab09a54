/*
 * Caps the height of a NestedScrollView at a size set by an attribute, so content taller than the
 * cap scrolls inside it. A missing attribute or 0 leaves measuring unchanged.
 */
package com.naver.vibe.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

import com.naver.vibe.R;

public class CustomNestedScrollView extends NestedScrollView {

    private int maxHeight;

    public CustomNestedScrollView(Context context) {
        this(context, null);
    }

    public CustomNestedScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomNestedScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        readAttributes(context, attrs);
    }

    private void readAttributes(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CustomNestedScrollView);
        maxHeight = a.getDimensionPixelSize(0, 0);

        a.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (maxHeight > 0) {
            // Replaces the parent's height spec outright. With maxHeight 300 px and a parent spec
            // of EXACTLY 500, the view measures at most 300. The parent's own limit is not
            // consulted, so a parent allowing 200 can still get a 300 px request.
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST);
        }

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
