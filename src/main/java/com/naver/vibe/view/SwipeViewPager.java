/*
 * A ViewPager whose swiping can be turned off from code or through the swipeEnabled data binding
 * attribute. When off, both touch handlers return false without calling ViewPager, so the pager
 * neither intercepts nor consumes touches. Exceptions thrown by ViewPager's handlers are caught
 * and printed, and the event counts as not handled.
 */
package com.naver.vibe.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.BindingAdapter;
import androidx.viewpager.widget.ViewPager;

public class SwipeViewPager extends ViewPager {

    private boolean swipeEnabled = true;

    public SwipeViewPager(@NonNull Context context) {
        super(context);
    }

    public SwipeViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean processed = false;
        try {
            // The short-circuit && means ViewPager is not called at all when swiping is disabled.
            processed = swipeEnabled && super.onTouchEvent(event);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return processed;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        boolean processed = false;
        try {
            processed = swipeEnabled && super.onInterceptTouchEvent(event);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return processed;
    }

    public void setSwipeEnabled(boolean swipeEnabled) {
        this.swipeEnabled = swipeEnabled;
    }

    @BindingAdapter(value = {
            "swipeEnabled"
    })
    public static void setSwipeEnabled(SwipeViewPager swipeViewPager, boolean enabled) {
        swipeViewPager.setSwipeEnabled(enabled);
    }
}
