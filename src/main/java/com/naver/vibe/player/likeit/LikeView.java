/*
 * Like button made of a static heart image and an optional frame-animation view, both loaded from
 * a layout named by an XML attribute. The constructor inflates that layout, and onFinishInflate
 * finds the two child views and takes the AnimationDrawable from the animated view's background.
 * setSelected with animation swaps which child is visible and replays the frames from the start.
 */
package com.naver.vibe.player.likeit;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.naver.vibe.R;

public class LikeView extends ConstraintLayout {
    private ImageView likeImage;
    private ImageView likeAnimateView;
    private AnimationDrawable animation;

    public LikeView(Context context) {
        this(context, null);
    }

    public LikeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.LikeView);

        // Index 2 of the styleable array names the child layout; the default -1 marks it as
        // missing and triggers the exception below.
        int layoutResourceId = ta.getResourceId(2, -1);

        ta.recycle();

        if (layoutResourceId < 0) throw new IllegalStateException("LikeView must have a valid layoutResource");

        LayoutInflater.from(getContext()).inflate(layoutResourceId, this);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        likeImage = findViewById(R.id.like_image);
        likeAnimateView  = findViewById(R.id.like_animate_view);

        // like_image is required; like_animate_view and its animation are optional, and every
        // later use checks them for null.
        if (likeImage == null) throw new IllegalStateException("Cannot add likeView during layout");

        if (likeAnimateView != null) {
            Drawable bg = likeAnimateView.getBackground();
            if (bg instanceof AnimationDrawable) {
                this.animation = (AnimationDrawable) likeAnimateView.getBackground();
            }
        }

        // Lets the static image take the parent's selected state, so a state-list drawable on it
        // follows setSelected.
        likeImage.setDuplicateParentStateEnabled(true);
    }

    public void setSelected(boolean selected, boolean useAnimation) {
        // Without animation the static image always shows and only the selected state changes, so
        // it reflects selection through its drawable state.
        if (!useAnimation)
        {
            likeImage.setVisibility(View.VISIBLE);
            if (likeAnimateView != null) likeAnimateView.setVisibility(View.INVISIBLE);
            this.setSelected(selected);
            return;
        }

        this.setSelected(selected);

        // When selected with animation, the animated view replaces the static image; when
        // deselected, the static image returns.
        likeImage.setVisibility(selected ? View.INVISIBLE : View.VISIBLE);
        if (likeAnimateView != null) likeAnimateView.setVisibility(selected ? View.VISIBLE : View.INVISIBLE);

        // The visibility swap above still happens when this view is hidden, but the frames are not
        // played.
        if (getVisibility() != View.VISIBLE) {
            return;
        }
        if (animation != null) {
            // stop() before start() restarts the frame sequence from the first frame even if it is
            // already running.
            animation.stop();
            animation.start();
        }
    }
}
