/*
 * Plays Lottie animations from three raw resources in turn, inside a container inflated from a
 * view stub, for the light theme. The first animation view comes from the stubbed layout; the
 * others are created lazily and added to the container when their turn first comes. Each start
 * plays the current view and advances the index, wrapping to zero, while stop cancels, unhooks and
 * hides every view created so far.
 */
package com.naver.vibe.player;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewStubProxy;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieComposition;
import com.naver.vibe.R;
import com.naver.vibe.base.ThemeType;

public class PlayerLikeLightAnimationImpl implements PlayerLikeAnimation {
    private ViewGroup container;
    private LottieAnimationView[] animationViews;
    private int[] animationResIds = new int[]{
            R.raw.like_data_01,
            R.raw.like_data_02,
            R.raw.like_data_03,
    };
    private int currentIndex = 0;

    /**
     * If the stub is already inflated, its existing root is reused; if it is neither inflated nor
     * available, container stays null and animationViews is never created.
     */
    PlayerLikeLightAnimationImpl(ViewStubProxy proxy) {
        // inflate viewStub
        if (!proxy.isInflated()) {
            ViewStub viewStub = proxy.getViewStub();
            if (viewStub != null) {
                viewStub.setLayoutResource(R.layout.view_lottie);
                container = (ViewGroup) viewStub.inflate();
            }
        } else {
            container = (ViewGroup) proxy.getRoot();
        }
        if (container != null) {
            // One slot per entry in animationResIds; the cast requires the layout's first child to
            // be a LottieAnimationView, which takes slot 0.
            animationViews = new LottieAnimationView[3];
            LottieAnimationView lottieAnimationView = (LottieAnimationView) container.getChildAt(0);
            if (lottieAnimationView != null) {
                lottieAnimationView.setAnimation(animationResIds[currentIndex]);
            }
            animationViews[0] = lottieAnimationView;
        }
    }

    private LottieAnimationView createAnimationView(int index) {
        LottieAnimationView animationView = new LottieAnimationView(container.getContext());
        animationView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        animationView.setAnimation(animationResIds[index]);
        return animationView;
    }

    private LottieAnimationView getCurrentAnimationView() {
        if (animationViews[currentIndex] == null) {
            LottieAnimationView animationView = createAnimationView(currentIndex);
            // Added full-size after earlier children in the container, so later animations draw
            // over earlier ones.
            container.addView(animationView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            animationViews[currentIndex] = animationView;
        }
        return animationViews[currentIndex];
    }

    @Override
    public ThemeType getType() {
        return ThemeType.LIGHT;
    }

    @Override
    public void start() {
        final LottieAnimationView animationView = getCurrentAnimationView();
        // stop hides views with GONE, so they are made visible again before playing.
        if (animationView.getVisibility() == View.GONE) {
            animationView.setVisibility(View.VISIBLE);
        }
        // The composition loads asynchronously; until it is ready, playback waits in a load
        // listener, which stop removes.
        if (animationView.getComposition() == null) {
            animationView.addLottieOnCompositionLoadedListener(composition -> playOnComposition(animationView, composition));
        } else {
            animationView.playAnimation();
        }
        // Example: after the third view plays, the index becomes 3, which reaches the length 3 and
        // wraps to 0, so the next start replays the first resource.
        if (++currentIndex >= animationViews.length) {
            currentIndex = 0;
        }
    }

    private static void playOnComposition(LottieAnimationView animationView, LottieComposition composition) {
        animationView.playAnimation();
    }

    @Override
    public void stop() {
        for (LottieAnimationView animationView : animationViews) {
            if (animationView != null) {
                animationView.cancelAnimation();
                animationView.removeAllLottieOnCompositionLoadedListener();
                animationView.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void release() {
        stop();
    }
}
