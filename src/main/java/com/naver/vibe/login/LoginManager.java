/*
 * Process-wide login facade: a lazily created singleton that forwards calls to the LoginProxy
 * built by LoginManagerFactory. The holder class delays creating the instance, and so the proxy,
 * until getInstance or getProxy first runs. Class initialization in the JVM runs that creation
 * once, even under concurrent first calls. Only getAuthenticationToken adds a check of its own
 * before forwarding.
 */
package com.naver.vibe.login;

import android.app.Activity;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Observable;

public final class LoginManager implements LoginProxy {

    /**
     * Built once along with the singleton. The factory returns a LineLoginProxy, whose constructor
     * registers the broadcast receiver for this process.
     */
    private LoginProxy proxy = LoginManagerFactory.create();

    /**
     * Package-private access to the raw proxy, which skips this facade's logged-out check on the
     * token.
     */
    static LoginProxy getProxy() {
        return InstanceHolder.instance.proxy;
    }

    public static LoginProxy getInstance() {
        return InstanceHolder.instance;
    }

    @Override
    public void release() {
        proxy.release();
    }

    @Override
    public boolean isLoginNecessary() {
        return proxy.isLoginNecessary();
    }

    @Override
    public boolean isLoggedIn() {
        return proxy.isLoggedIn();
    }

    @Override
    public VibeUser getCurrentUser() {
        return proxy.getCurrentUser();
    }

    @Override
    public Observable<LoginStateChangedType> getLoginUserChangedObservable() {
        return proxy.getLoginUserChangedObservable();
    }

    @Override
    public Completable startSSOLogin(Activity activity) {
        return proxy.startSSOLogin(activity);
    }

    @Override
    public void startLoginInfoActivity(Activity activity) {
        proxy.startLoginInfoActivity(activity);
    }

    @Override
    public Completable startLoginActivityForResult(Activity activity) {
        return proxy.startLoginActivityForResult(activity);
    }

    @Override
    public Completable startLoginActivityForResult(Activity activity, int requestCode) {
        return proxy.startLoginActivityForResult(activity, requestCode);
    }

    @Override
    public Completable requestLogout(Activity activity) {
        return proxy.requestLogout(activity);
    }

    @Override
    public String getAuthenticationToken() {
        // When logged out, it returns an empty string without asking the proxy; when logged in, it
        // returns the proxy's token.
        return isLoggedIn() ? proxy.getAuthenticationToken() : "";
    }

    @Override
    public void refreshLoginUserInfo() {
        proxy.refreshLoginUserInfo();
    }

    @Override
    public String getLoginId() {
        return proxy.getLoginId();
    }

    @Override
    public String getLoginIdNo() {
        return proxy.getLoginIdNo();
    }

    @Override
    public Maybe<String> refreshAuthenticationToken(String systemToken, Runnable callback) {
        return proxy.refreshAuthenticationToken(systemToken, callback);
    }

    private static class InstanceHolder {
        private static final LoginManager instance = new LoginManager();
    }
}
