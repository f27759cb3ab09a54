// Stand-in for chahinem's PageIndicator (com.chahinem.pageindicator), which no registry serves: a
// row of dots, one per page of the attached ViewPager, with the current one drawn solid. Each page
// change moves the mark one dot, like a swipe; swipeNext moves it by hand.
package com.chahinem.pageindicator;

import android.animation.ValueAnimator;
import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class PageIndicator extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float dotSize;
    private final float dotSpacing;

    private ViewPager pager;
    private int selected;
    private int lastPage;
    private float markPosition;
    private ValueAnimator animator;
    /**
     * Duration in ms of the mark's move from one dot to the next (callers set it by field name).
     */
    private long i = 300L;

    /**
     * attrs is passed to View, but no styled attribute is read here: dots are fixed at 6dp with
     * 6dp spacing and colours are fixed below, while the library's view takes dot sizes, spacing,
     * colours and animation duration from its XML attributes.
     */
    public PageIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        dotSize = 6 * density;
        dotSpacing = 6 * density;
    }

    public void attachTo(ViewPager viewPager) {
        pager = viewPager;
        lastPage = viewPager.getCurrentItem();
        selected = Math.min(lastPage, Math.max(0, getCount() - 1));
        markPosition = selected;
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (position > lastPage) {
                    swipeNext();
                } else if (position < lastPage) {
                    swipePrevious();
                }
                lastPage = position;
            }
        });
        if (viewPager.getAdapter() != null) {
            viewPager.getAdapter().registerDataSetObserver(new DataSetObserver() {
                @Override
                public void onChanged() {
                    requestLayout();
                    invalidate();
                }
            });
        }
        requestLayout();
        invalidate();
    }

    public void swipeNext() {
        if (selected < getCount() - 1) {
            moveTo(selected + 1);
        }
    }

    private void swipePrevious() {
        if (selected > 0) {
            moveTo(selected - 1);
        }
    }

    private void moveTo(int index) {
        selected = index;
        if (animator != null) {
            animator.cancel();
        }
        animator = ValueAnimator.ofFloat(markPosition, index).setDuration(i);
        animator.addUpdateListener(animation -> {
            markPosition = (float) animation.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    private int getCount() {
        return pager == null || pager.getAdapter() == null ? 0 : pager.getAdapter().getCount();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int count = getCount();
        int width = (int) Math.ceil(count * dotSize + Math.max(0, count - 1) * dotSpacing) + getPaddingLeft() + getPaddingRight();
        int height = (int) Math.ceil(dotSize) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = getCount();
        float radius = dotSize / 2;
        float step = dotSize + dotSpacing;
        float startX = (getWidth() - (count * dotSize + Math.max(0, count - 1) * dotSpacing)) / 2 + radius;
        float centerY = getHeight() / 2f;
        paint.setColor(Color.argb(102, 255, 255, 255));
        for (int index = 0; index < count; index++) {
            canvas.drawCircle(startX + index * step, centerY, radius, paint);
        }
        if (count > 0) {
            paint.setColor(Color.WHITE);
            canvas.drawCircle(startX + markPosition * step, centerY, radius, paint);
        }
    }
}
