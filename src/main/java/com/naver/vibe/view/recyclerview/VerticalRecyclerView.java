/*
 * Lets a RecyclerView take over a touch stream only when its gesture detector judges the movement
 * to be mostly vertical, leaving horizontal drags to child views. Every constructor creates the
 * detector and sets the fading edge length to zero.
 */
package com.naver.vibe.view.recyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public class VerticalRecyclerView extends RecyclerView {
    private GestureDetector gestureDetector;

    public VerticalRecyclerView(@NonNull Context context) {
        super(context);
        initGestureDetector(context);
    }

    public VerticalRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initGestureDetector(context);
    }

    public VerticalRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initGestureDetector(context);
    }

    private void initGestureDetector(Context context) {
        this.gestureDetector = new GestureDetector(context, new VerticalScrollListener());
        setFadingEdgeLength(0);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        // Interception needs both checks to agree; because && short-circuits, the detector is fed
        // only events that the parent class would already intercept.
        return super.onInterceptTouchEvent(e) && gestureDetector.onTouchEvent(e);
    }

    private static class VerticalScrollListener extends GestureDetector.SimpleOnGestureListener {

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            // The distances are between successive move events; example: distanceY 12 and
            // distanceX 5 count as vertical, while 5 and 12 do not.
            return Math.abs(distanceY) > Math.abs(distanceX);
        }
    }
}
