/*
 * Handles the "LOGIN" scheme by starting the login info activity from the controller's activity,
 * running above the main app. It is always valid, and its constructor takes no URI. getUri builds
 * the bare scheme URI for other code to execute.
 */
package com.naver.vibe.scheme;

import android.net.Uri;

import com.naver.vibe.login.LoginManager;

import io.reactivex.functions.Consumer;

public class UriSchemeLogin implements AppScheme<AppSchemeNavigationController> {

    public static final String AUTHORITY = "LOGIN";

    public UriSchemeLogin() {
    }

    @Override
    public Consumer<AppSchemeNavigationController> getConsumer() {
        return controller -> LoginManager.getInstance().startLoginInfoActivity(controller.getActivity());
    }

    @Override
    public int getExecuteMode() {
        return ExecuteMode.ABOVE_MAIN_APP;
    }

    @Override
    public boolean isValid() {
        return true;
    }

    public static Uri getUri() {
        return AppScheme.Utils.builder()
                .authority(AUTHORITY)
                .build();
    }
}
