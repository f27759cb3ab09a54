package com.naver.vibe.ui.config;

import com.jakewharton.rxrelay2.PublishRelay;
import com.jakewharton.rxrelay2.Relay;
import com.naver.vibe.R;
import com.naver.vibe.base.BaseActivity;
import com.naver.vibe.ui.config.account.LineLoginUserViewModel;
import com.naver.vibe.ui.config.item.ConfigHeaderModel;
import com.naver.vibe.ui.event.ItemEventRelay;
import com.naver.vibe.util.bus.RxAction;
import com.naver.vibe.util.lifecycle.LifecycleDestroyDisposable;

/**
 * Mediator of a config screen: one action relay is shared by the view model, its rows and every
 * setup helper. The delegate itself handles the header's back button and the end of a logout,
 * and plays the screen's open and close animations.
 */
public class ConfigActivityDelegate {
    private final Relay<RxAction> eventRelay = PublishRelay.create();
    private final BaseActivity activity;
    private final Transition transition;
    private final ConfigSetupHelper[] setupHelpers;

    public ConfigActivityDelegate(BaseActivity activity, ConfigSetupHelper... setupHelpers) {
        this(activity, new Transition(R.anim.slide_in_right, R.anim.slide_out_left,
                R.anim.slide_in_left, R.anim.slide_out_right), setupHelpers);
    }

    public ConfigActivityDelegate(BaseActivity activity, Transition transition, ConfigSetupHelper... setupHelpers) {
        this.activity = activity;
        this.transition = transition;
        this.setupHelpers = setupHelpers;
    }

    public void onCreate() {
        activity.overridePendingTransition(transition.startEnterAnimation, transition.startExitAnimation);

        // Subscribed before the helpers run, so events they raise while initializing are handled.
        final LifecycleDestroyDisposable disposable = LifecycleDestroyDisposable.of(activity);
        disposable.add(ItemEventRelay.of(eventRelay).get(ConfigHeaderModel.EventType.BACK_PRESS)
                .subscribe(this::onBackEvent));
        disposable.add(ItemEventRelay.of(eventRelay).get(LineLoginUserViewModel.EventType.LOGOUT)
                .subscribe(this::onLogoutEvent));

        for (ConfigSetupHelper setupHelper : setupHelpers) {
            setupHelper.initialize(eventRelay);
        }
    }

    /**
     * Called from the activity's finish(), after super.finish().
     */
    public void finish() {
        activity.overridePendingTransition(transition.endEnterAnimation, transition.endExitAnimation);
    }

    private void onBackEvent(Object none) throws Exception {
        activity.onBackPressed();
    }

    private void onLogoutEvent(Object none) throws Exception {
        activity.finish();
    }

    public interface ConfigSetupHelper {
        void initialize(Relay<RxAction> actionEventRelay);
    }

    /**
     * Animations played when the screen opens (start) and when it closes (end).
     */
    public static class Transition {
        final int startEnterAnimation;
        final int startExitAnimation;
        final int endEnterAnimation;
        final int endExitAnimation;

        Transition(int startEnterAnimation, int startExitAnimation, int endEnterAnimation, int endExitAnimation) {
            this.startEnterAnimation = startEnterAnimation;
            this.startExitAnimation = startExitAnimation;
            this.endEnterAnimation = endEnterAnimation;
            this.endExitAnimation = endExitAnimation;
        }
    }

    public static final class FadeTransition extends Transition {
        public FadeTransition() {
            super(R.anim.fade_in, R.anim.fade_out, R.anim.fade_in, R.anim.fade_out);
        }
    }

    /**
     * Comes up from the bottom and goes back down on close.
     */
    public static final class BottomTransition extends Transition {
        public BottomTransition() {
            super(R.anim.slide_in_bottom, R.anim.hold, R.anim.hold, R.anim.slide_out_bottom);
        }
    }
}
