/*
 * Builds and shows a popup tooltip. The nested Builder collects the layout, size, anchor, offsets
 * and dismiss options, and create inflates the layout into a focusable window with a transparent
 * background. The window stores the anchor, gravity and offsets so the no-argument show methods
 * can reuse them. Both show methods post the real call to the anchor's message queue, so the popup
 * opens after the anchor's pending work has run, and they do nothing when no anchor was set.
 */
package com.naver.vibe.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

public class TooltipPopupWindow extends PopupWindow {
    private int gravity;
    private int locationX;
    private int locationY;
    private View anchorView;

    public TooltipPopupWindow(Context context) {
        super(context);
    }

    public void setAnchorView(View anchorView) {
        this.anchorView = anchorView;
    }

    public void setGravity(int gravity) {
        this.gravity = gravity;
    }

    public void setLocationX(int locationX) {
        this.locationX = locationX;
    }

    public void setLocationY(int locationY) {
        this.locationY = locationY;
    }

    /**
     * Offsets are measured from the anchor's bottom-left corner; the stored gravity is not used on
     * this path.
     */
    public void showAsDropDown() {
        if (anchorView != null) {
            anchorView.post(() -> showAsDropDown(anchorView, locationX, locationY));
        }
    }

    /**
     * Here the anchor only identifies the window to attach to; the offsets are applied relative to
     * the gravity inside that window, not to the anchor's own position.
     */
    public void showAtLocation() {
        if (anchorView != null) {
            anchorView.post(() -> showAtLocation(anchorView, gravity, locationX, locationY));
        }
    }

    public static class Builder {
        private int layoutResId;
        private View anchorView;
        private int width;
        private int height;
        private int gravity;
        private int locationX;
        private int locationY;
        private boolean clickToDismiss;
        private int animationStyle;

        public Builder setWidth(int width) {
            this.width = width;
            return this;
        }

        public Builder setHeight(int height) {
            this.height = height;
            return this;
        }

        public Builder setLayoutResId(int layoutResId) {
            this.layoutResId = layoutResId;
            return this;
        }

        public Builder setAnchorView(View anchorView) {
            this.anchorView = anchorView;
            return this;
        }

        public Builder setGravity(int gravity) {
            this.gravity = gravity;
            return this;
        }

        public Builder setLocationX(int locationX) {
            this.locationX = locationX;
            return this;
        }

        public Builder setLocationY(int locationY) {
            this.locationY = locationY;
            return this;
        }

        public Builder setClickToDismiss(boolean clickToDismiss) {
            this.clickToDismiss = clickToDismiss;
            return this;
        }

        public Builder setAnimationStyle(int animationStyle) {
            this.animationStyle = animationStyle;
            return this;
        }

        public TooltipPopupWindow create(Context context) {
            final TooltipPopupWindow window = new TooltipPopupWindow(context);
            // Zero, which is also the value when the setter was never called, becomes
            // WRAP_CONTENT, so an explicit zero size cannot be requested.
            window.setWidth(width != 0 ? width : ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setHeight(height != 0 ? height : ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setOutsideTouchable(false);
            // Focusable lets the popup receive key events such as back.
            window.setFocusable(true);
            window.setGravity(gravity);
            window.setLocationX(locationX);
            window.setLocationY(locationY);
            window.setAnchorView(anchorView);
            // The window's own background is transparent so only the inflated layout's background
            // shows.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // layoutResId must name a real layout; the default 0 makes the inflate throw.
            window.setContentView(View.inflate(context, layoutResId, null));
            if (clickToDismiss) {
                // Tapping anywhere on the content closes the popup.
                window.getContentView().setOnClickListener(v -> window.dismiss());
            }
            // Only positive values are applied, so the default 0 keeps the platform's popup
            // animation.
            if (animationStyle > 0) {
                window.setAnimationStyle(animationStyle);
            }
            return window;
        }
    }
}
