/*
 * Copies the frames, durations and one-shot flag of a given AnimationDrawable. When tinting is on,
 * each run is tinted in SCREEN mode with a color picked at random from tintColors, and the tint is
 * cleared once playback reaches the second half of the frames.
 */
package com.naver.vibe.player;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.AnimationDrawable;

import java.util.Random;

/**
 * 터치 좋아요 사용에 따른 배경 이미지 업데이트
 */
public class PlayerLikeAnimationDrawable extends AnimationDrawable {
    private boolean tintApplied;
    private int[] tintColors = new int[]{
            Color.parseColor("#00000000"),
            Color.parseColor("#4cCC2EFA"),
            Color.parseColor("#4c01DF3A")
    };
    private boolean tintEnabled = false;

    public PlayerLikeAnimationDrawable(AnimationDrawable d) {
        for (int i = 0; i < d.getNumberOfFrames(); i++) {
            addFrame(d.getFrame(i), d.getDuration(i));
        }
        setOneShot(d.isOneShot());
    }

    @Override
    public boolean selectDrawable(int pIndex) {
        if (!tintEnabled) {
            return super.selectDrawable(pIndex);
        }
        boolean drawableSelected = super.selectDrawable(pIndex);
        if (drawableSelected) {
            // Example: with 10 frames the tint is cleared when frame 5 is selected; tintApplied
            // makes this happen once per run.
            int halfFramesCount = getNumberOfFrames() / 2;
            boolean inSecondHalf = pIndex >= halfFramesCount;
            if (!tintApplied && inSecondHalf) {
                setTint(Color.TRANSPARENT);
                tintApplied = true;
            }
        }
        return drawableSelected;
    }

    @Override
    public void start() {
        if (tintEnabled) {
            int randomIndex = new Random().nextInt(tintColors.length);
            // Resetting tintApplied lets the second-half clearing happen again on every run.
            tintApplied = false;
            setTintList(ColorStateList.valueOf(tintColors[randomIndex]));
            setTintMode(PorterDuff.Mode.SCREEN);
        }
        super.start();
    }

    @Override
    public void stop() {
        super.stop();
        if (tintEnabled) {
            setTint(Color.TRANSPARENT);
        }
    }
}
