/*
 * Reports the start of a horizontal scroll, each position change and its end to one listener.
 * touching is set by both touch handlers while a finger is down, scrolling records that a start
 * was reported, and flinging is set when a fling begins. A start is reported on the first position
 * change while touching. An end is reported on finger lift when no fling is flagged, or later when
 * a position change after lift looks stopped.
 */
package com.naver.vibe.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.HorizontalScrollView;

public class StateHorizontalScrollView extends HorizontalScrollView {

    public interface Listener {
        void onScrollChanged(StateHorizontalScrollView scrollView, int l, int t, int oldl, int oldt);

        void onScrollStarted();

        void onScrollEnd();
    }

    private boolean touching;
    private boolean scrolling;
    private boolean flinging;
    private Listener listener;

    public StateHorizontalScrollView(Context context) {
        super(context);
    }

    public StateHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StateHorizontalScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    @Override
    public void fling(int velocityX) {
        super.fling(velocityX);

        flinging = true;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);

        // Scroll changes with no finger down, such as from a fling or a programmatic scroll, never
        // report a start.
        if (touching && !scrolling) {
            if (listener != null) {
                listener.onScrollStarted();
            }
            scrolling = true;
        }

        if (listener != null) {
            listener.onScrollChanged(this, l, t, oldl, oldt);
        }

        // Counts as stopped when a step moves less than 2 px, or l is 0 or at least the largest
        // scroll (the child's width less the width inside the padding). For example, oldl 500 to
        // l 501 counts as stopped.
        int maxScrollX = getChildAt(0).getWidth() - (getWidth() - getPaddingLeft() - getPaddingRight());
        if ((Math.abs(l - oldl) < 2 || l >= maxScrollX || l == 0)) {
            // While the finger is still down, a slow step only clears flinging; the end waits for
            // lift.
            if (!touching) {
                if (listener != null) {
                    listener.onScrollEnd();
                }
                scrolling = false;
            }
            // Clearing flinging at the stop point lets the next lift report its end straight away.
            flinging = false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touching = true;
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                touching = false;
                // A lift with no fling flagged reports the end at once, even for a plain tap that
                // never scrolled. scrolling is reset only when a listener is set.
                if (!flinging && listener != null) {
                    listener.onScrollEnd();
                    scrolling = false;
                }
                break;
        }

        return super.onTouchEvent(event);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // The intercept pass sees events before children do, so touching is tracked even when a
        // child ends up handling the touch.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touching = true;
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                touching = false;
                if (!flinging && listener != null) {
                    listener.onScrollEnd();
                    scrolling = false;
                }
                break;
        }

        return super.onInterceptTouchEvent(event);
    }
}
