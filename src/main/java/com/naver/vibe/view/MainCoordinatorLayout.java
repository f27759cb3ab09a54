/*
 * A CoordinatorLayout whose touch handling can be switched off. While off, it intercepts and
 * consumes every event, so no child receives touches. Switching off also sends a synthetic
 * ACTION_CANCEL through normal dispatch, so a child in the middle of a gesture is told it has
 * ended.
 */
package com.naver.vibe.view;

import android.content.Context;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public class MainCoordinatorLayout extends CoordinatorLayout {

    private boolean touchEnabled = true;

    public MainCoordinatorLayout(Context context) {
        super(context);
    }

    public MainCoordinatorLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MainCoordinatorLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setTouchEnabled(boolean enabled) {
        touchEnabled = enabled;

        if (!enabled) {
            // The flag is set first, so the cancel is already intercepted. A child holding the
            // current gesture still receives ACTION_CANCEL through the usual intercept path.
            MotionEvent cancelEvent = createCancelEvent();
            dispatchTouchEvent(cancelEvent);
            // The event came from the pool through obtain and is returned to it here, so it must
            // not be used afterwards.
            cancelEvent.recycle();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // When disabled this returns true without asking super, so events stop at this layout.
        return !touchEnabled || super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return !touchEnabled || super.onTouchEvent(event);
    }

    private MotionEvent createCancelEvent() {
        return MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), MotionEvent.ACTION_CANCEL, 0, 0, 0);
    }
}
