/*
 * CoordinatorLayout behavior that cross-fades two views inside a header ConstraintLayout as the
 * AppBarLayout it depends on moves. onLayoutChild derives a fade offset from the title's height,
 * and onDependentViewChanged turns the app bar's bottom into an alpha for the main image and its
 * complement for the title.
 */
package com.naver.vibe.ui.end;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.naver.vibe.R;

public class EndScrollingAlphaBehavior extends CoordinatorLayout.Behavior<ConstraintLayout> {
    float titleScrollDistance;

    public EndScrollingAlphaBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, ConstraintLayout titleView, View dependency) {
        return dependency instanceof AppBarLayout;
    }

    @Override
    public boolean onLayoutChild(final CoordinatorLayout parent, final ConstraintLayout titleView, int layoutDirection) {
        View endTitle = titleView.findViewById(R.id.header_title);
        // The offset is 1.5 times the title height; a 40px title gives 60.
        titleScrollDistance = (float) endTitle.getHeight() * 1.5f;
        return super.onLayoutChild(parent, titleView, layoutDirection);
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, ConstraintLayout head, View dependency) {
        if (dependency instanceof AppBarLayout) {

            // alpha = (bottom − offset) / (totalScrollRange − offset). With bottom 200, offset 60
            // and range 300 this gives 140/240 ≈ 0.58, so the image is at 0.58 and the title at
            // 0.42. The value is not clamped here.
            float alpha = getDistanceBelowTitle(dependency) / getScrollableRange(dependency);

            View mainImg = head.findViewById(R.id.end_main_img);
            View titleImg = head.findViewById(R.id.header_title);
            mainImg.setAlpha(alpha);
            titleImg.setAlpha(1 - alpha);
        }
        // Returning false reports that the header's own size and position were not changed.
        return false;
    }

    private int getDistanceBelowTitle(View dependency) {
        int appbarY = dependency.getBottom();
        return (int) ((float) appbarY - titleScrollDistance);
    }

    private float getScrollableRange(View dependency) {
        AppBarLayout appBarLayout = (AppBarLayout) dependency;
        return (float) appBarLayout.getTotalScrollRange() - titleScrollDistance;
    }
}
