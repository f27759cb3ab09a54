/*
 * Builds a fast-seek hint view from a layout named by an XML attribute and, on each show(), fades
 * a text and two arrows in and out once. The inflated layout must contain views with ids text,
 * second_arrow and first_arrow, because onFinishInflate builds the animators from them after the
 * constructor has inflated the children. show() is ignored while a run is in progress, and the
 * view is visible only between animation start and end.
 */
package com.naver.vibe.player.item;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.naver.vibe.R;

import java.util.ArrayList;
import java.util.List;

public final class PlayerFastSeekingIndicatorView extends ConstraintLayout {

    private AnimatorSet animatorSet;
    /**
     * Built once in onFinishInflate and reused by every new AnimatorSet that show() creates.
     */
    private List<Animator> animators;

    public PlayerFastSeekingIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public PlayerFastSeekingIndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        // Without attributes nothing is inflated, and the ids looked up in onFinishInflate would
        // not be found.
        if (attrs == null) {
            return;
        }

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.PlayerFastSeekingIndicatorView, 0, 0);
        // Index 0 of the styleable array is the attribute naming the child layout; it is inflated
        // straight into this view.
        int resource = typedArray.getResourceId(0, 0);
        typedArray.recycle();
        LayoutInflater.from(context).inflate(resource, this, true);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        View text = findViewById(R.id.text);
        View arrow2 = findViewById(R.id.second_arrow);
        View arrow1 = findViewById(R.id.first_arrow);

        ObjectAnimator textAnimator = ObjectAnimator.ofFloat(text, View.ALPHA, new float[]{0, 1});
        // One reverse repeat turns each 500ms fade into a full fade-in then fade-out lasting
        // 1000ms.
        textAnimator.setRepeatCount(1);
        textAnimator.setRepeatMode(ValueAnimator.REVERSE);
        textAnimator.setDuration(500);

        ObjectAnimator arrow2Animator = ObjectAnimator.ofFloat(arrow2, View.ALPHA, new float[]{0, 1});
        arrow2Animator.setDuration(500);
        arrow2Animator.setRepeatCount(1);
        arrow2Animator.setRepeatMode(ValueAnimator.REVERSE);

        ObjectAnimator arrow1Animator = ObjectAnimator.ofFloat(arrow1, View.ALPHA, new float[]{0, 1});
        arrow1Animator.setDuration(500);
        arrow1Animator.setRepeatCount(1);
        arrow1Animator.setRepeatMode(ValueAnimator.REVERSE);
        // The 250ms delay makes the first arrow light up after the second; the whole set ends
        // after 250 + 1000 = 1250ms.
        arrow1Animator.setStartDelay(250);

        animators = new ArrayList<>();
        animators.add(textAnimator);
        animators.add(arrow2Animator);
        animators.add(arrow1Animator);
    }

    public void show() {
        // A call during a running animation is ignored, so repeated seeks do not restart it.
        if (animatorSet != null && animatorSet.isRunning()) {
            return;
        }

        animatorSet = new AnimatorSet();
        animatorSet.playTogether(animators);
        animatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
                setVisibility(VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                // Hides the view once every animator has finished; a cancel does not hide it.
                setVisibility(GONE);
            }

            @Override
            public void onAnimationCancel(Animator animator) {
                // No op
            }

            @Override
            public void onAnimationRepeat(Animator animator) {
                // No op
            }
        });
        animatorSet.start();
    }

}
