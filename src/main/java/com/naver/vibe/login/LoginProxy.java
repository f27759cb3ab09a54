/*
 * Login contract that LoginManager exposes and LineLoginProxy implements: session queries, login
 * and logout flows as lazy Rx types, and a stream of login state changes.
 */
package com.naver.vibe.login;

import android.app.Activity;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Observable;

public interface LoginProxy {

    /**
     * Default request code for the login activity; LineLoginActivity only handles results under
     * this code.
     */
    int REQUEST_CODE_LOGIN = 1000;

    void release();

    boolean isLoginNecessary();

    boolean isLoggedIn();

    VibeUser getCurrentUser();

    /**
     * 로그인 인증 토큰
     */
    String getAuthenticationToken();

    /**
     * CURRENT_USER_INFO_CHANGED 상태 업데이트 필요할 때 호출.
     */
    void refreshLoginUserInfo();

    String getLoginId();

    String getLoginIdNo();

    /**
     * The default returns an empty Maybe, meaning no refreshed token, for implementations that
     * cannot refresh.
     */
    default Maybe<String> refreshAuthenticationToken(String systemToken, Runnable callback) {
        return Maybe.empty();
    }

    Observable<LoginStateChangedType> getLoginUserChangedObservable();

    Completable startSSOLogin(Activity activity);

    void startLoginInfoActivity(Activity activity);

    Completable startLoginActivityForResult(Activity activity);

    Completable startLoginActivityForResult(Activity activity, int requestCode);

    Completable requestLogout(Activity activity);

}
