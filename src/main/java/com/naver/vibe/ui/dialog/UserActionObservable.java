/*
 * Wraps a UserAction as an Observable of UserActionType. Each subscription builds a new action
 * from the shared builder, with a CallbackDisposable bound to that subscriber as its callback
 * interface. It hands the action to the launch proxy, then forwards positive, negative, neutral
 * and dismiss events downstream as items. The stream never completes on its own, and disposing the
 * subscription stops any further forwarding.
 */
package com.naver.vibe.ui.dialog;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.MainThreadDisposable;

public class UserActionObservable extends Observable<UserActionType> {
    // action
    private UserAction.Builder builder;

    // launch action
    private UserActionLaunchProxy launchProxy;


    public static UserActionObservable from(UserAction.Builder builder, UserActionLaunchProxy launchProxy) {
        return new UserActionObservable(builder, launchProxy);
    }


    private UserActionObservable(UserAction.Builder builder, UserActionLaunchProxy launchProxy) {
        this.builder = builder;
        this.launchProxy = launchProxy;
    }

    @Override
    protected void subscribeActual(Observer<? super UserActionType> observer) {
        CallbackDisposable callbackDisposable = new CallbackDisposable(observer);
        // The same builder is reused by every subscription, and each subscribe replaces its
        // interface with a new callback before building.
        UserAction action = builder.setInterface(callbackDisposable).build();

        // Without a proxy, the action is built but never launched, so the subscriber gets no
        // events.
        if (launchProxy != null) {
            launchProxy.launchUserAction(action);
        }
        observer.onSubscribe(callbackDisposable);
    }

    /**
     * Disposal only flips the disposed flag, since onDispose does nothing, and every callback
     * checks that flag before emitting.
     */
    static final class CallbackDisposable extends MainThreadDisposable implements UserAction.Callback {
        private final Observer<? super UserActionType> downstream;

        public CallbackDisposable(Observer<? super UserActionType> downstream) {
            this.downstream = downstream;
        }

        @Override
        protected void onDispose() {

        }

        @Override
        public void onPositive(String action) {
            // The action string from the UI is attached to the emitted type through setAction. The
            // snackbar path passes null.
            if (isDisposed()) {
                return;
            }
            UserActionType type = UserActionType.POSITIVE;
            type.setAction(action);
            downstream.onNext(type);
        }

        @Override
        public void onNegative(String action) {
            if (isDisposed()) {
                return;
            }
            UserActionType type = UserActionType.NEGATIVE;
            type.setAction(action);
            downstream.onNext(type);
        }

        @Override
        public void onNeutral(String action) {
            if (isDisposed()) {
                return;
            }
            UserActionType type = UserActionType.NEUTRAL;
            type.setAction(action);
            downstream.onNext(type);
        }

        /**
         * Dismiss carries no action string, so setAction is not called here.
         */
        @Override
        public void onDismiss() {
            if (isDisposed()) {
                return;
            }
            UserActionType type = UserActionType.DISMISS;
            downstream.onNext(type);
        }
    }

    /**
     * Decouples how an action is shown from this Observable. For example, an implementation can
     * call UserActionLauncher with the built action.
     */
    public interface UserActionLaunchProxy {
        void launchUserAction(UserAction action);
    }
}
