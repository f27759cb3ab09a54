/*
 * Animates the screen title when a TITLE_TEXT string arrives on the event relay. The new text goes
 * on a second view, which slides down from one title height above into place while the current
 * title fades out. The current title then takes the new text and becomes opaque again. The
 * subscription lasts until the activity is destroyed.
 */
package com.naver.vibe.ui.artistlike;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jakewharton.rxrelay2.Relay;
import com.naver.vibe.base.BaseActivity;
import com.naver.vibe.ui.event.ItemEventRelay;
import com.naver.vibe.util.bus.RxAction;
import com.naver.vibe.util.lifecycle.LifecycleDestroyDisposable;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public final class TitleTextManageSetupHelper implements ArtistLikeConfigActivityDelegate.SetupHelper {

    private final BaseActivity activity;
    private final TextView titleView;
    private final TextView nextTitleView;

    public TitleTextManageSetupHelper(@NonNull BaseActivity activity,
                                      @NonNull TextView titleView,
                                      @NonNull TextView nextTitleView) {
        this.activity = activity;
        this.titleView = titleView;
        this.nextTitleView = nextTitleView;
    }

    @Override
    public void setup(@Nullable Relay<RxAction> eventRelay) {
        LifecycleDestroyDisposable.of(activity)
                .add(ItemEventRelay.of(eventRelay)
                        .get(ArtistLikeConfigViewModel.EventType.TITLE_TEXT, String.class)
                        .debounce(400, TimeUnit.MILLISECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::animateTitleChange));

    }

    private void animateTitleChange(String newTitle) {
        // A title equal to the one shown starts no animation.
        if (!TextUtils.equals(titleView.getText(), newTitle)) {

            nextTitleView.setText(newTitle);
            // Height is read when the animation starts and reused in the listener. A view not yet
            // laid out reports 0, which gives no slide.
            final int height = titleView.getHeight();

            List<Animator> animators = new ArrayList<>();
            animators.add(ObjectAnimator.ofFloat(nextTitleView,
                    View.TRANSLATION_Y,
                    height * -1, 0));
            animators.add(ObjectAnimator.ofFloat(titleView,
                    View.ALPHA,
                    1f, 0f));

            AnimatorSet animatorSet = new AnimatorSet();
            animatorSet.setDuration(400);
            animatorSet.playTogether(animators);

            animatorSet.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {

                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    // Puts the second view back one height above so the next change can slide it
                    // in again, while the main title now shows the new text at full opacity.
                    nextTitleView.setTranslationY(height * -1);
                    titleView.setText(newTitle);
                    titleView.setAlpha(1f);
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                    nextTitleView.setTranslationY(height * -1);
                }

                @Override
                public void onAnimationRepeat(Animator animation) {
                }
            });
            animatorSet.start();
        }
    }
}
