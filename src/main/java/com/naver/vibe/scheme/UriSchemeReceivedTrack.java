/*
 * Handles the "receivedTrack" scheme by opening the library's received-track tab for the "trackId"
 * query parameter and switching the bottom menu to the library, running above the main app. It
 * acts only when the host activity is MainHolderActivity. isValid requires a logged-in user who
 * has agreed to social use.
 */
package com.naver.vibe.scheme;

import android.net.Uri;
import android.os.Bundle;

import com.naver.vibe.MainHolderActivity;
import com.naver.vibe.login.LoginManager;
import com.naver.vibe.preference.PreferenceManager;
import com.naver.vibe.ui.library.LibraryType;

import io.reactivex.Maybe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

public class UriSchemeReceivedTrack implements AppScheme<AppSchemeNavigationController> {

    public static final String AUTHORITY = "receivedTrack";

    private String trackId;

    public UriSchemeReceivedTrack(Uri uri) {
        this.trackId = uri.getQueryParameter("trackId");
    }

    @Override
    public Consumer<AppSchemeNavigationController> getConsumer() {
        // A null activity or one of another type ends the chain empty with no effect. The tab and
        // menu changes run on the main thread.
        return controller -> Maybe.fromCallable(controller::getActivity)
                .ofType(MainHolderActivity.class)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess(mainHolderActivity -> {
                    // 보관함의 받은곡 탭으로 이동
                    Bundle bundle = new Bundle();
                    // The tab type and the track id reach navigateToLibrary in one bundle under
                    // these two keys. trackId may be null, since isValid does not check it.
                    bundle.putSerializable("KEY_LIBRARY_TAB_TYPE", LibraryType.RECEIVED_TRACK);
                    bundle.putString("KEY_RECEIVED_TRACK_ID", trackId);
                    mainHolderActivity.getMainTabFragmentNavigationController().navigateToLibrary(bundle);
                    // 바텀메뉴의 보관함으로 이동
                    mainHolderActivity.navigateBottomMenu(MainHolderActivity.BottomNavigationItem.LIBRARY);
                })
                .subscribe();
    }

    @Override
    public int getExecuteMode() {
        return ExecuteMode.ABOVE_MAIN_APP;
    }

    @Override
    public boolean isValid() {
        return LoginManager.getInstance().isLoggedIn()
                && PreferenceManager.getInstance().isAgreedToUseSocial();
    }

}
