/*
 * Handles the "followings" scheme by opening the social friends manage screen on its following
 * tab, running above the main app. It reads nothing from the URI. isValid requires both a
 * logged-in user and agreement to social use.
 */
package com.naver.vibe.scheme;

import android.net.Uri;

import com.naver.vibe.login.LoginManager;
import com.naver.vibe.preference.PreferenceManager;
import com.naver.vibe.ui.social.event.SocialFriendTabListEndData;

import io.reactivex.functions.Consumer;

public class UriSchemeFollowings implements AppScheme<AppSchemeNavigationController> {

    public static final String AUTHORITY = "followings";

    public UriSchemeFollowings(Uri uri) {
    }

    @Override
    public Consumer<AppSchemeNavigationController> getConsumer() {
        return controller -> controller.getNavigationController().navigateToSocialFriendsManageTab(SocialFriendTabListEndData.createFollowingTabListEndData());
    }

    @Override
    public int getExecuteMode() {
        return ExecuteMode.ABOVE_MAIN_APP;
    }

    @Override
    public boolean isValid() {
        return LoginManager.getInstance().isLoggedIn() && PreferenceManager.getInstance().isAgreedToUseSocial();
    }


}
