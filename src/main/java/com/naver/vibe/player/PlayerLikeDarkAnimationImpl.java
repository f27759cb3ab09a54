/*
 * Plays a frame animation, copied from a drawable resource, as the background of a target view for
 * the dark theme.
 */
package com.naver.vibe.player;

import android.graphics.drawable.AnimationDrawable;
import android.view.View;

import androidx.annotation.NonNull;

import com.naver.vibe.R;
import com.naver.vibe.base.ThemeType;

public class PlayerLikeDarkAnimationImpl implements PlayerLikeAnimation {
    private AnimationDrawable animationDrawable;
    private View targetView;

    PlayerLikeDarkAnimationImpl(@NonNull View target) {
        targetView = target;
        animationDrawable = new PlayerLikeAnimationDrawable(
                (AnimationDrawable) targetView.getResources().getDrawable(R.drawable.heart_bg_animation));
    }

    @Override
    public ThemeType getType() {
        return ThemeType.DARK;
    }

    @Override
    public void start() {
        // The background is set only when the view has none, so a view that already has another
        // background keeps it; stop clears it so that the next start can attach it again.
        if (targetView.getBackground() == null) {
            targetView.setBackground(animationDrawable);
        }
        if (animationDrawable != null) {
            // Stopping first makes every call restart from the first frame, even while the
            // animation is already running.
            animationDrawable.stop();
            animationDrawable.start();
        }
    }

    @Override
    public void stop() {
        targetView.setBackground(null);
        if (animationDrawable != null) {
            animationDrawable.stop();
            // Rewinds to frame 0 so the next run starts from the beginning.
            animationDrawable.selectDrawable(0);
        }
    }

    @Override
    public void release() {
        stop();
        // After release, start and stop still change the view but skip the animation because of
        // the null checks.
        animationDrawable = null;
    }
}
