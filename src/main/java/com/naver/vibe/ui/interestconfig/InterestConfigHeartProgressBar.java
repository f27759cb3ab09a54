/*
 * A heart-shaped progress view: a background view's height is animated to one of six steps, and a
 * separate full heart fades in when the step reaches 100 and out when it leaves 100. setPercent
 * maps an integer to a step, picks a transition from the old and new steps, and stores the new
 * step. The resize helpers read that stored step as the starting height, so the order of these
 * calls matters.
 */
package com.naver.vibe.ui.interestconfig;

import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.naver.vibe.R;

public final class InterestConfigHeartProgressBar extends ConstraintLayout {

    public enum Percent {
        Zero(0.0f), Percent_20(0.2f),Percent_40(0.4f), Percent_60(0.6f), Percent_80(0.8f), Percent_100(1f);

        private float mResizePercent = 0.0f;

        Percent(float resizePercent) {
            mResizePercent = resizePercent;
        }

        /**
         * Rounds down to the nearest step of 20. For example, 55 gives Percent_40, 19 or any
         * negative number gives Zero, and anything from 100 up gives Percent_100.
         */
        private static Percent fromPercentNumber(int percentNum) {
            Percent percent = Zero;
            if (percentNum >= 100) {
                percent = Percent_100;
            } else if (percentNum >= 80) {
                percent = Percent_80;
            } else if (percentNum >= 60) {
                percent = Percent_60;
            } else if (percentNum >= 40) {
                percent = Percent_40;
            } else if (percentNum >= 20) {
                percent = Percent_20;
            }
            return percent;
        }

        public int getResizeHeight(int height) {
            // Example: with a height of 250, Percent_60 gives 150; the cast truncates any
            // fraction.
            return (int) (height * mResizePercent);
        }
    }

    private View background;
    private View fullHeart;
    private Percent percent;

    public InterestConfigHeartProgressBar(Context context) {
        super(context);
        setupViews(context);
    }

    public InterestConfigHeartProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupViews(context);
    }

    public InterestConfigHeartProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupViews(context);
    }

    private void setupViews(Context context) {
        // percent is Zero at this point, so the full heart starts transparent.
        percent = Percent.Zero;
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflated without attaching, so its children can be looked up first and the root added
        // explicitly below.
        View view = inflater.inflate(R.layout.progress_bar_interest_setting_heart, this, false);

        fullHeart = view.findViewById(R.id.view_heart_full);
        background = view.findViewById(R.id.bg);
        if (percent.equals(Percent.Percent_100)) {
            fullHeart.setAlpha(1f);
        } else {
            fullHeart.setAlpha(0f);
        }

        addView(view);
    }

    public void setPercent(int percentNum){
        Percent newPercent = Percent.fromPercentNumber(percentNum);

        boolean is100 = percent.equals(Percent.Percent_100);
        boolean isNew100 = newPercent.equals(Percent.Percent_100);
        boolean isSamePercent = percent.equals(newPercent);
        boolean isFadeIn = !is100 && isNew100;
        boolean isFadeOut = is100 && !isNew100;

        // Repeating the current step does nothing, so no animation restarts.
        if (isSamePercent) {
            return;
        } else if (isFadeIn) {
            // The resize starts now and lasts 100 ms, so the heart begins fading in as the bar
            // reaches the top. Handler() binds to the calling thread's looper, so setPercent needs
            // a thread with one, such as the main thread.
            new Handler().postDelayed(this::fadeInHeart, 100);
            animateResize(newPercent);
        } else if (isFadeOut) {
            fadeOutHeart();
            // The 50 ms fade-out runs first; then the background shrinks from the full height to
            // the new step.
            new Handler().postDelayed(() -> animateToPercentAfterFade(newPercent), 50);
        } else {
            animateResize(newPercent);
        }

        // Must come after the animateResize calls above, since the one-argument form reads percent
        // as the starting step.
        percent = newPercent;
    }

    private void animateToPercentAfterFade(Percent newPercent) {
        // Only reached when leaving 100, and percent already holds the new value by now.
        animateResize(Percent.Percent_100, newPercent);
    }

    private void fadeInHeart(){
        AlphaAnimation fadeIn = new AlphaAnimation(0f, 1f);
        fadeIn.setDuration(100);
        // fillAfter keeps the end frame, and the alpha set at start keeps the view opaque once the
        // animation is over.
        fadeIn.setFillAfter(true);
        fadeIn.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                fullHeart.setAlpha(1f);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });

        fullHeart.startAnimation(fadeIn);
    }

    private void fadeOutHeart(){
        AlphaAnimation fadeOut = new AlphaAnimation(1f, 0f);
        fadeOut.setDuration(50);
        fadeOut.setFillAfter(true);
        fadeOut.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Alpha 0 is set only at the end, so the fade-out is visible before the heart is
                // hidden.
                fullHeart.setAlpha(0f);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });

        fullHeart.startAnimation(fadeOut);
    }

    private void animateResize(Percent newPercent) {
        animateResize(percent, newPercent);
    }

    private void animateResize(Percent fromPercent, Percent newPercent) {
        // Uses the current height of this whole view, so heights are fractions of the bar's full
        // size; before the first layout this is 0.
        int origHeight = getHeight();

        ValueAnimator valueAnimator = ValueAnimator.ofInt(fromPercent.getResizeHeight(origHeight), newPercent.getResizeHeight(origHeight));
        valueAnimator.setDuration(100);
        valueAnimator.setInterpolator(new DecelerateInterpolator());
        valueAnimator.addUpdateListener(this::applyAnimatedHeight);
        valueAnimator.start();
    }

    private void applyAnimatedHeight(final ValueAnimator animation) {
        // Changing the layout params alone has no effect until requestLayout runs.
        background.getLayoutParams().height = (int) animation.getAnimatedValue();
        background.requestLayout();
    }
}
