/*
 * Animates an AppBarLayout's offset through its AppBarLayout.Behavior and switches scroll flags on
 * toolbar and collapsing layouts. collapse and expand run a decelerating ValueAnimator from the
 * behavior's current offset, writing each frame back to the behavior and requesting layout. Both
 * do nothing when the app bar has no behavior, which is the state setToolbarScrollable(false)
 * leaves. The animation methods require the app bar's layout params to be CoordinatorLayout
 * params.
 */
package com.naver.vibe.ui.multiselection;

import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.naver.vibe.AppResources;
import com.naver.vibe.R;

public class AppBarHelper {
    /**
     * Duration in milliseconds shared by both animations.
     */
    private static int animationDuration = 300;

    public static void collapse(AppBarLayout appbar, AnimatorListenerAdapter animatorListenerAdapter) {
        collapse(appbar, 0, animatorListenerAdapter);
    }

    public static void collapse(AppBarLayout appbar, int offset, AnimatorListenerAdapter animatorListenerAdapter) {
        CoordinatorLayout.LayoutParams layoutParams =
                (CoordinatorLayout.LayoutParams) appbar.getLayoutParams();
        AppBarLayout.Behavior behavior = (AppBarLayout.Behavior) layoutParams.getBehavior();

        // With no behavior there is no offset to animate, so the call returns without animating or
        // notifying the listener.
        if (behavior == null) {
            return;
        }

        // Offsets grow negative as the bar scrolls up: with a height of 600 px, offset 0 targets
        // -600 (fully collapsed) and offset 100 targets -500, leaving 100 px showing.
        int targetOffset = -appbar.getHeight() + offset;

        // Starting from the current offset keeps the motion continuous if the bar was already
        // partly scrolled.
        ValueAnimator valueAnimator = ValueAnimator.ofInt(behavior.getTopAndBottomOffset(), targetOffset);
        valueAnimator.setInterpolator(new DecelerateInterpolator());
        valueAnimator.addUpdateListener((ValueAnimator updatedAnimation) -> {
            applyCollapseOffset(behavior, appbar, updatedAnimation);
        });
        // The caller's listener receives the animator's lifecycle callbacks, for example to act
        // once the collapse ends.
        valueAnimator.addListener(animatorListenerAdapter);
        valueAnimator.setDuration(animationDuration);
        valueAnimator.start();
    }

    private static void applyCollapseOffset(AppBarLayout.Behavior behavior, AppBarLayout appbar,
                                            ValueAnimator updatedAnimation) {
        int updatedOffset = (int) updatedAnimation.getAnimatedValue();
        behavior.setTopAndBottomOffset(updatedOffset);
        appbar.requestLayout();
    }

    public static void expand(AppBarLayout appbar, AnimatorListenerAdapter animatorListenerAdapter) {
        expand(appbar, 0, animatorListenerAdapter);
    }

    public static void expand(AppBarLayout appbar, int offset, AnimatorListenerAdapter animatorListenerAdapter) {
        CoordinatorLayout.LayoutParams layoutParams =
                (CoordinatorLayout.LayoutParams) appbar.getLayoutParams();
        AppBarLayout.Behavior behavior = (AppBarLayout.Behavior) layoutParams.getBehavior();

        if (behavior == null) {
            return;
        }

        // Height, in pixels, of the area that expand keeps visible, read from a dimension
        // resource.
        float expandedAreaRemainHeight = AppResources.getDimension(
                R.dimen.end_header_expanded_area_height);
        // Example with height 600 and remain 200: from offset -600, targetOffset is -200 and the
        // new target is -400, showing 200 px; from -100, targetOffset is 300, min gives 0 and the
        // target stays -100, so an already open bar never collapses.
        float targetOffset = appbar.getHeight() + behavior.getTopAndBottomOffset() -
                expandedAreaRemainHeight;
        int newTargetOffset = (int) (behavior.getTopAndBottomOffset() - Math.min(targetOffset, 0));

        // The extra offset argument shifts the end point, as in collapse.
        ValueAnimator valueAnimator = ValueAnimator.ofInt(behavior.getTopAndBottomOffset(), newTargetOffset + offset);
        valueAnimator.setInterpolator(new DecelerateInterpolator());
        valueAnimator.addUpdateListener((ValueAnimator updatedAnimation) -> {
            applyExpandOffset(behavior, appbar, updatedAnimation);
        });
        valueAnimator.addListener(animatorListenerAdapter);
        valueAnimator.setDuration(animationDuration);
        valueAnimator.start();
    }

    private static void applyExpandOffset(AppBarLayout.Behavior behavior,
                                          AppBarLayout appbar,
                                          ValueAnimator updatedAnimation) {
        int updatedOffset = (int) updatedAnimation.getAnimatedValue();
        behavior.setTopAndBottomOffset(updatedOffset);
        appbar.requestLayout();
    }

    /**
     * With headerScroll the layout re-enters collapsed; otherwise it exits until collapsed. Params
     * that are not AppBarLayout params leave the flags untouched.
     */
    public static void changeAppbarCollapsingFlag(CollapsingToolbarLayout collapsingToolbarLayout, boolean headerScroll) {
        ViewGroup.LayoutParams layoutParams = collapsingToolbarLayout.getLayoutParams();
        if (layoutParams instanceof AppBarLayout.LayoutParams) {
            AppBarLayout.LayoutParams params = (AppBarLayout.LayoutParams) layoutParams;
            int offscreenFlag = headerScroll ?
                    AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS_COLLAPSED :
                    AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED;

            params.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL | offscreenFlag);
        }
    }

    /**
     * Turns toolbar scrolling on by adding scroll flags and a new AppBarLayout.Behavior, or off by
     * clearing both; does nothing if either view lacks the expected parent params.
     */
    public static void setToolbarScrollable(AppBarLayout appBarLayout, View toolbar, boolean scrollable) {
        if (!(appBarLayout.getLayoutParams() instanceof CoordinatorLayout.LayoutParams) ||
                !(toolbar.getLayoutParams() instanceof AppBarLayout.LayoutParams)) {
            return;
        }

        AppBarLayout.LayoutParams toolbarLayoutParams = (AppBarLayout.LayoutParams) toolbar.getLayoutParams();
        CoordinatorLayout.LayoutParams appBarCoordinatorLayoutParams = (CoordinatorLayout.LayoutParams) appBarLayout.getLayoutParams();

        if (scrollable) {
            // Flags already set and a behavior present mean it is already scrollable, so the
            // existing behavior and its offset are kept.
            if (toolbarLayoutParams.getScrollFlags() != 0 && appBarCoordinatorLayoutParams.getBehavior() != null) {
                return;
            }

            toolbarLayoutParams.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL | AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED);
            // Layout params are set back so the views apply the changed flags and behavior.
            toolbar.setLayoutParams(toolbarLayoutParams);

            appBarCoordinatorLayoutParams.setBehavior(new AppBarLayout.Behavior());
            appBarLayout.setLayoutParams(appBarCoordinatorLayoutParams);
        } else {
            toolbarLayoutParams.setScrollFlags(0);
            toolbar.setLayoutParams(toolbarLayoutParams);

            // Without a behavior, collapse and expand on this bar return immediately.
            appBarCoordinatorLayoutParams.setBehavior(null);
            appBarLayout.setLayoutParams(appBarCoordinatorLayoutParams);
        }
    }
}
