/*
 * Static helpers for an error view. They pick its background and text colours from light and
 * transparent flags. When the view is a RecyclerView item, they shift it so it sits vertically
 * centred in the screen area below the list's top edge. The colour helpers resolve either a fixed
 * colour resource or a theme attribute through ThemeUtil.
 */
package com.naver.vibe.ui.error;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.naver.vibe.AppResources;
import com.naver.vibe.R;
import com.naver.vibe.util.theme.ThemeUtil;

public class ErrorHandlingBindingAdapter {

    public static void setThemeBgColor(ConstraintLayout layoutRoot, boolean isLightTheme, boolean isTransparentBg) {
        int colorResId;
        // The transparent flag is checked first, so it wins over the light theme. The dark case
        // uses whatever the current theme sets as its window background.
        if (isTransparentBg) {
            colorResId = R.color.transparent;
        } else if (isLightTheme) {
            colorResId = R.color.lightWindowBackground;
        } else {
            colorResId = ThemeUtil.getResourceId(layoutRoot.getContext(), android.R.attr.windowBackground);
        }

        layoutRoot.setBackgroundResource(colorResId);
    }

    public static void setThemeTextColor(TextView textView, boolean isLightTheme) {
        int colorResId;
        if (isLightTheme) {
            colorResId = R.color.black;
        } else {
            colorResId = ThemeUtil.getResourceId(textView.getContext(), R.attr.defaultTextColor);
        }

        textView.setTextColor(AppResources.getColor(colorResId));
    }

    public static void alignCenterOnRemainSpace(View targetView, boolean isRecyclerViewChild) {
        if (!isRecyclerViewChild) {
            return;
        }

        ViewGroup.LayoutParams lp = targetView.getLayoutParams();
        // Forcing WRAP_CONTENT makes the view's height match its own content, so the centring
        // below measures the view itself rather than a stretched item.
        if (lp.height != ViewGroup.LayoutParams.WRAP_CONTENT) {
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            targetView.setLayoutParams(lp);
        }

        targetView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener is removed on the first callback, so the shift is applied once;
                // later layouts would otherwise keep adding to Y.
                targetView.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                if (!(targetView.getParent() instanceof RecyclerView)) {
                    return;
                }
                RecyclerView parent = (RecyclerView) targetView.getParent();

                int[] outLocation = new int[2];
                parent.getLocationInWindow(outLocation);

                int visibleTop = outLocation[1];
                int visibleBottom = AppResources.getResources().getDisplayMetrics().heightPixels;
                int visibleHeight = visibleBottom - visibleTop;

                // Example: list top at 200 px in the window, screen height 2000, view top 0, no
                // padding, view height 300. Then (1800 - 0 - 0) / 2 - 150 - 0 = 750, so the view
                // moves down 750 px.
                int translationY = (visibleHeight - targetView.getTop() - parent.getPaddingBottom()) / 2
                        - targetView.getHeight() / 2
                        - parent.getPaddingTop();

                targetView.setY(targetView.getY() + translationY);
            }
        });
    }
}
