/*
 * Runs an action only for a logged-in user, asking first otherwise, and is obtained per activity
 * or fragment through of(). When the user is not logged in, a yes/no dialog is posted on the
 * action bus. Choosing yes starts the login activity, and its completion triggers the action only
 * if the user is then logged in. The login subscription is handed to this view model through
 * addDisposable.
 */
package com.naver.vibe.login.util;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;

import com.naver.vibe.R;
import com.naver.vibe.login.LoginManager;
import com.naver.vibe.ui.dialog.SimpleUserActionCallback;
import com.naver.vibe.ui.dialog.UserActionFactory;
import com.naver.vibe.util.bus.RxActionBus;
import com.naver.vibe.util.lifecycle.LifecycleViewModel;
import com.naver.vibe.util.lifecycle.LifecycleViewModelProviders;

import io.reactivex.functions.Action;

import timber.log.Timber;

public class LoginRequired extends LifecycleViewModel {

    public static LoginRequired of(FragmentActivity activity) {
        return LifecycleViewModelProviders.of(activity).get(LoginRequired.class);
    }

    public static LoginRequired of(Fragment fragment) {
        return LifecycleViewModelProviders.of(fragment).get(LoginRequired.class);
    }

    public LoginRequired(Lifecycle lifecycle) {
        super(lifecycle);
    }

    public void executeAfterLoginCheck(Activity activity, final Action action) {
        // Already logged in: the action runs at once and any exception it throws is logged, not
        // passed to the caller.
        if (LoginManager.getInstance().isLoggedIn()) {
            try {
                action.run();
            } catch (Exception e) {
                Timber.e(e);
            }
            return;
        }
        RxActionBus.post(
                UserActionFactory.createDefaultYesOrNoDialog(R.string.confirm_msg_required_login,
                        new SimpleUserActionCallback() {
                            @Override
                            public void onPositive(String tag) {
                                LoginRequired.this.addDisposable(
                                        LoginManager.getInstance()
                                                .startLoginActivityForResult(activity)
                                                .doOnComplete(() -> runActionIfLoggedIn(action))
                                                .subscribe(() -> { }, throwable -> Timber.e(throwable)));
                            }

                            // Completion of the login activity alone is not taken as success; the
                            // login state is read again before running.
                            private void runActionIfLoggedIn(final Action action)
                                    throws Exception {
                                if (LoginManager.getInstance().isLoggedIn()) {
                                    action.run();
                                }
                            }
                        })
                        .setTag(activity.getClass().getName())
                        .build());

    }
}
