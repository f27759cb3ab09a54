/*
 * Handles action uris whose first path segment names an ActionType and whose to parameter names a
 * target looked up through ActionGoTypeInjector. GO runs the target directly. LOGIN runs it at
 * once when the user is logged in; otherwise it prompts for login and runs it only if login
 * succeeds. LOGOUT first logs out a logged-in user, then runs the target. For GO, the target also
 * decides the execute mode, so a target can ask to run standalone inside AppSchemeActivity.
 */
package com.naver.vibe.scheme;

import android.net.Uri;
import android.text.TextUtils;

import com.naver.vibe.R;
import com.naver.vibe.login.LoginManager;
import com.naver.vibe.scheme.action.ActionGoType;
import com.naver.vibe.scheme.action.ActionGoTypeInjector;
import com.naver.vibe.scheme.action.ActionPair;
import com.naver.vibe.scheme.action.ActionType;
import com.naver.vibe.ui.dialog.SimpleUserActionCallback;
import com.naver.vibe.ui.dialog.UserAction;
import com.naver.vibe.ui.dialog.UserActionFactory;
import com.naver.vibe.ui.dialog.UserActionLauncher;
import com.naver.vibe.util.EnumUtils;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class UriSchemeAction implements AppScheme<AppSchemeNavigationController> {
    public static final String AUTHORITY = "action";

    /**
     * Every action needs this parameter; without it isValid is false and nothing runs.
     */
    private static final String PARAMETER_TO = "to";
    private final Uri mUri;
    private final ActionType mActionType;

    private final String mTo;

    public UriSchemeAction(Uri uri) {
        mUri = uri;
        mActionType = parseActionType(mUri);
        mTo = mUri.getQueryParameter(PARAMETER_TO);
    }

    /**
     * The first path segment is matched against the ActionType values through
     * EnumUtils.findByType; a uri with no path segments, or an unmatched value, gives null, which
     * makes the scheme invalid.
     */
    private ActionType parseActionType(Uri uri) {
        if (uri == null || uri.getPathSegments().isEmpty()) {
            return null;
        }

        String value = uri.getPathSegments().get(0);

        return EnumUtils.findByType(ActionType.values(), value);
    }

    @Override
    public Consumer<AppSchemeNavigationController> getConsumer() {
        return controller -> {
            // Guards the switch below, which would throw NullPointerException on a null
            // mActionType.
            if (!isValid()) {
                return;
            }

            switch (mActionType) {
                case GO:
                    acceptActionGoConsumer(controller);
                    break;
                case LOGIN:
                    acceptActionLoginConsumer(controller);
                    break;
                case LOGOUT:
                    acceptActionLogoutConsumer(controller);
                    break;
                // Any other ActionType value does nothing.
                default:
                    break;
            }
        };
    }

    @Override
    public boolean isValid() {
        return mActionType != null && !TextUtils.isEmpty(mTo);
    }

    @Override
    public int getExecuteMode() {
        // Only GO consults the target; LOGIN and LOGOUT always report ABOVE_MAIN_APP, so
        // AppSchemeActivity hands them to the main activity, and an unknown target also falls back
        // to ABOVE_MAIN_APP.
        boolean isActionGo = mActionType == ActionType.GO;

        if (isActionGo) {
            ActionGoType actionGoType = ActionGoTypeInjector.getInstance().getActionGoType(mTo);
            return actionGoType != null ? actionGoType.getExecuteMode() : ExecuteMode.ABOVE_MAIN_APP;
        }

        return ExecuteMode.ABOVE_MAIN_APP;
    }

    private void acceptActionGoConsumer(AppSchemeNavigationController controller) {
        // An unknown to value is ignored without any message.
        ActionGoType actionGoType = ActionGoTypeInjector.getInstance().getActionGoType(mTo);

        if (actionGoType != null) {
            actionGoType.execute(new ActionPair(controller, mUri));
        }
    }

    private void acceptActionLoginConsumer(AppSchemeNavigationController controller) {
        if (LoginManager.getInstance().isLoggedIn()) {
            acceptActionGoConsumer(controller);
        } else {
            acceptActionLoginConsumerByNotLoggedIn(controller);
        }
    }

    private void acceptActionLoginConsumerByNotLoggedIn(AppSchemeNavigationController controller) {
        // The login prompt appears after a 300 ms delay, on the main thread, hosted by the
        // controller's activity.
        Completable.timer(300L, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnComplete(() -> {
                    UserAction action = UserActionFactory.createDefaultYesOrNoDialog(
                            R.string.confirm_msg_required_login,
                            new SimpleUserActionCallback() {
                                @Override
                                public void onPositive(String value) {
                                    // Only onPositive starts the login flow, and onDismiss is
                                    // empty; once the flow completes, the target runs only if the
                                    // user is now logged in.
                                    LoginManager.getInstance().startLoginActivityForResult(controller.getActivity())
                                            .doOnComplete(() -> goIfLoggedIn(controller))
                                            .subscribe();
                                }

                                private void goIfLoggedIn(AppSchemeNavigationController controller) throws Exception {
                                    if (LoginManager.getInstance().isLoggedIn()) {
                                        acceptActionGoConsumer(controller);
                                    }
                                }

                                @Override
                                public void onDismiss() {
                                }
                            }).build();

                    UserActionLauncher.show(controller.getActivity(), action);
                })
                .subscribe();
    }

    private void acceptActionLogoutConsumer(AppSchemeNavigationController controller) {
        if (LoginManager.getInstance().isLoggedIn()) {
            acceptActionLogoutConsumerByLoggedIn(controller);
        } else {
            acceptActionGoConsumer(controller);
        }
    }

    private void acceptActionLogoutConsumerByLoggedIn(AppSchemeNavigationController controller) {
        // The target runs only after logout completes; a user who is not logged in gets the target
        // at once, without any logout.
        LoginManager.getInstance().requestLogout(controller.getActivity())
                .doOnComplete(() -> acceptActionGoConsumer(controller))
                .subscribe();
    }

}
