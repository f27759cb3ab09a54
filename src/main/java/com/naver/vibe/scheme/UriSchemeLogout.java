/*
 * Handles the "LOGOUT" scheme by subscribing to LoginManager's logout request for the controller's
 * activity, as a standalone action. It is always valid and has only the default constructor.
 * getUri builds the bare scheme URI.
 */
package com.naver.vibe.scheme;

import android.net.Uri;

import com.naver.vibe.login.LoginManager;

import io.reactivex.functions.Consumer;

public class UriSchemeLogout implements AppScheme<AppSchemeNavigationController> {

    public static final String AUTHORITY = "LOGOUT";

    @Override
    public Consumer<AppSchemeNavigationController> getConsumer() {
        return controller -> LoginManager.getInstance()
                .requestLogout(controller.getActivity())
                .subscribe();
    }

    @Override
    public int getExecuteMode() {
        return ExecuteMode.STANDALONE;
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
