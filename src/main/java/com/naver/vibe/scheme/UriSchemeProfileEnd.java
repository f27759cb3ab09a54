/*
 * Opens a user profile for the "idno" query parameter, running above the main app.
 */
package com.naver.vibe.scheme;

import android.net.Uri;
import android.text.TextUtils;

import com.naver.vibe.login.LoginManager;
import com.naver.vibe.preference.PreferenceManager;

import io.reactivex.functions.Consumer;

public class UriSchemeProfileEnd implements AppScheme {

    public static final String AUTHORITY = "profileEnd";

    private String userIdNo;

    public UriSchemeProfileEnd(Uri uri) {
        userIdNo = uri.getQueryParameter("idno");
    }

    @Override
    public Consumer<AppSchemeNavigationController> getConsumer() {
        return controller -> controller.getNavigationController().navigateUserProfile(userIdNo);
    }

    @Override
    public int getExecuteMode() {
        return ExecuteMode.ABOVE_MAIN_APP;
    }

    @Override
    public boolean isValid() {
        boolean hasAgreedToUseSocial = PreferenceManager.getInstance().isAgreedToUseSocial();
        // A link to the logged-in user's own profile is refused until social use is agreed to. Any
        // other id needs only to be non-empty. For example, with login idno "A" and no agreement,
        // a link idno of "A" returns false and "B" returns true.
        if (TextUtils.equals(LoginManager.getInstance().getLoginIdNo(), userIdNo)
                && !hasAgreedToUseSocial) {
            return false;
        }

        return !TextUtils.isEmpty(userIdNo);
    }

}
