/*
 * Implements the login contract on the LINE SDK client. It tracks whether a session exists, loads
 * the profile into a VibeUser after state changes, and publishes changes through a relay. Logout,
 * token and profile work runs on one single-thread scheduler, so those tasks run one after
 * another. Only the main process reads the SDK session. Other processes cache the token they
 * receive by broadcast, and they forward their logouts to the main process. Most changes pass
 * through notifyStateChanged, and dispatchState is the only place that emits to subscribers.
 */
package com.naver.vibe.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.WorkerThread;

import com.jakewharton.rxrelay2.PublishRelay;
import com.jakewharton.rxrelay2.Relay;
import com.linecorp.linesdk.LineAccessToken;
import com.linecorp.linesdk.LineApiResponseCode;
import com.linecorp.linesdk.LineApiResponse;
import com.linecorp.linesdk.LineProfile;
import com.linecorp.linesdk.api.LineApiClient;
import com.linecorp.linesdk.api.LineApiClientFactory;
import com.linecorp.linesdk.auth.LineAuthenticationConfigFactory;
import com.linecorp.linesdk.auth.LineLoginApi;
import com.naver.vibe.VibeApplication;
import com.naver.vibe.base.ActivityResultListener;
import com.naver.vibe.base.BaseActivity;
import com.naver.vibe.login.util.UserInfoUpdater;
import com.naver.vibe.preference.PreferenceManager;
import com.naver.vibe.ui.config.account.AccountConfigActivity;
import com.naver.vibe.util.ActivityManagerUtils;
import com.naver.vibe.util.IntDefUtils;

import io.reactivex.Completable;
import io.reactivex.CompletableEmitter;
import io.reactivex.Maybe;
import io.reactivex.MaybeSource;
import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import kotlin.Unit;

import timber.log.Timber;

public final class LineLoginProxy implements LoginProxy {

    /**
     * One shared single-thread scheduler orders logout, broadcast handling, token refresh and
     * profile loading.
     */
    private final Scheduler scheduler = Schedulers.single();

    private LineApiClient apiClient;
    private VibeUser currentUser;
    /**
     * A PublishRelay keeps no last value, so a late subscriber only sees later changes. It never
     * terminates, even if a profile load fails.
     */
    private Relay<LoginStateChangedType> stateRelay = PublishRelay.create();

    private boolean mainProcess;
    /**
     * Decides whether a login is reported as FIRST_LOGIN or LOGIN_USER_CHANGED. It turns false
     * once and stays false for the life of this object.
     */
    private boolean firstLogin = true;
    /**
     * Set from the latest state passed to notifyStateChanged, or by a profile error. It can report
     * logged out while the SDK still holds a token.
     */
    private boolean loggedOut = false;
    /**
     * Read only in non-main processes, where it is filled from the token-refresh broadcast.
     */
    private String cachedToken;

    LineLoginProxy() {

        // Line SDK 초기화
        Context context = VibeApplication.getContext();
        apiClient = LineApiClientFactory.create(context, "YOUR_LINE_CHANNEL_ID");

        // The assignment inside the condition stores the process check for later calls and also
        // chooses which broadcast receiver to register.
        if (mainProcess = ActivityManagerUtils.isMainAppProcess(context)) {
            // 메인프로세스
            // 로그아웃 이벤트 broadcast 등록
            LogoutEventBroadcastReceiver.startReceiveLogoutEvent(context);
        } else {
            // 자식프로세스
            // 토큰 갱신 이벤트 broadcast 등록
            TokenRefreshEventBroadcastReceiver.startReceiveTokenRefreshEvent(context);
        }
    }

    @Override
    public boolean isLoggedIn() {
        // Both must hold: a non-empty token, and no logout recorded since the last other state. In
        // a non-main process the token may come from the cache.
        return !TextUtils.isEmpty(getAuthenticationToken()) && !loggedOut;
    }

    @Override
    public boolean isLoginNecessary() {
        // 라인은 필수로봅니다.
        return true;
    }

    @Override
    public VibeUser getCurrentUser() {
        return currentUser;
    }

    @Override
    public String getLoginId() {
        // Until a profile has loaded, falls back to the last saved login id, with an empty string
        // as the default.
        return (currentUser != null) ? currentUser.getUserId() : PreferenceManager.getInstance().getLastLoginId("");
    }

    @Override
    public String getLoginIdNo() {
        return null;
    }

    @Override
    public String getAuthenticationToken() {
        /**
         * 메인 프로세스 이외의 자식 프로세스에서는 apiClient를 사용할수 없습니다.
         * 이를 대응하기 위해서 메인 프로세스와 broadcast통신 및 cachedToken값을 이용하고 있으며,
         * 자식 프로세스에서는 cachedToken값을 읽을수 있도록 처리 했습니다.
         */
        if (!mainProcess && !TextUtils.isEmpty(cachedToken)) {
            return cachedToken;
        }

        // Reached in the main process, or in a child process before any token broadcast. A failed
        // lookup gives null, which isLoggedIn reads as logged out.
        LineApiResponse<LineAccessToken> accessToken = apiClient.getCurrentAccessToken();
        if (accessToken.isSuccess()) {
            return accessToken.getResponseData().getTokenString();
        } else {
            return null;
        }


    }

    @Override
    public Observable<LoginStateChangedType> getLoginUserChangedObservable() {
        // Two LOGOUTs in a row collapse into one. Any other repeat, such as two
        // CURRENT_USER_INFO_CHANGED, still passes.
        return stateRelay.distinctUntilChanged(LineLoginProxy::isRepeatedLogout);
    }

    private static boolean isRepeatedLogout(LoginStateChangedType prev, LoginStateChangedType type) throws Exception {
        if (type != LoginStateChangedType.LOGOUT) {
            return false;
        }

        // 연속된 로그아웃만 중복으로 보고 걸러낸다.
        return prev == type;
    }

    @Override
    public Completable startSSOLogin(Activity activity) {
        // Opens nothing. It emits FIRST_LOGIN or LOGIN_USER_CHANGED only when called without an
        // activity while logged in and with no known login id. Every other call emits
        // CURRENT_USER_INFO_CHANGED, and the returned Completable is already complete.
        if (activity == null && isLoggedIn() && TextUtils.isEmpty(getLoginId())) {
            if (firstLogin) {
                firstLogin = false;
                notifyStateChanged(LoginStateChangedType.FIRST_LOGIN);
            } else {
                notifyStateChanged(LoginStateChangedType.LOGIN_USER_CHANGED);
            }
        } else {
            notifyStateChanged(LoginStateChangedType.CURRENT_USER_INFO_CHANGED);
        }

        return Completable.complete();
    }

    @Override
    public void startLoginInfoActivity(Activity activity) {
        startLoginActivityForResult(activity)
            .subscribe();
    }

    @Override
    public Completable startLoginActivityForResult(Activity activity) {
        return startLoginActivityForResult(activity, REQUEST_CODE_LOGIN);
    }

    @Override
    public Completable startLoginActivityForResult(Activity activity, int requestCode) {
        // Logged in: opens account settings. Not logged in: a BaseActivity is needed to catch the
        // result; any other activity completes at once and does nothing. Both paths run only on
        // subscription.
        if (isLoggedIn()) {
            return Completable.create(emitter -> startAccountConfig(activity, emitter));

        } else if (activity instanceof BaseActivity) {
            return Completable.create(emitter -> startLineLogin(activity, requestCode, emitter));

        } else {
            return Completable.complete();
        }
    }

    private static void startAccountConfig(Activity activity, CompletableEmitter emitter) throws Exception {
        activity.startActivity(new Intent(activity, AccountConfigActivity.class));
        emitter.onComplete();
    }

    private void startLineLogin(Activity activity, int requestCode, CompletableEmitter emitter) throws Exception {

        ((BaseActivity) activity).addActivityResultListener(new ActivityResultListener() {
            @Override
            public void onActivityResult(BaseActivity activity, int reqCode, int resultCode, Intent data) {
                // The listener removes itself on its own request code, so it fires once. The
                // Completable completes whether login succeeded or not, and only SUCCESS triggers
                // notifyLoggedIn.
                if (reqCode == requestCode) {
                    activity.removeActivityResultListener(this);

                    if (LineLoginApi.getLoginResultFromIntent(data).getResponseCode() == LineApiResponseCode.SUCCESS) {
                        notifyLoggedIn();
                    }
                    emitter.onComplete();
                }
            }
        });

        // The listener is added before the intent starts, so it is already attached when the
        // result comes back.
        Intent intent = LineLoginApi.getLoginIntent(activity, LineAuthenticationConfigFactory.create("YOUR_LINE_CHANNEL_ID"), LineAuthenticationParamFactory.create());
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * doFinally sends CURRENT_USER_INFO_CHANGED once the update ends, whether it succeeded or
     * failed.
     */
    @Override
    public void refreshLoginUserInfo() {
        // 무조건 업데이트 수행
        UserInfoUpdater.update(currentUser)
            .doFinally(this::notifyUserInfoChanged)
            .subscribe();
    }

    private void notifyUserInfoChanged() throws Exception {
        // 무조건 한번 보내주기만 함. distinctUntilChanged 적용 안함
        notifyStateChanged(LoginStateChangedType.CURRENT_USER_INFO_CHANGED);
    }

    @Override
    public Completable requestLogout(Activity activity) {
        // Runs on the single scheduler, so it waits behind any token refresh already queued;
        // completion is delivered on the main thread.
        return Completable.create(this::logoutInternal)
            .subscribeOn(scheduler)
            .observeOn(AndroidSchedulers.mainThread());
    }

    private void logoutInternal(CompletableEmitter emitter) throws Exception {
        clearSession();
        emitter.onComplete();
    }

    private void clearSession() {
        apiClient.logout();
        // notifyStateChanged sets loggedOut before dispatching, so isLoggedIn already reads false
        // when subscribers receive LOGOUT.
        notifyLoggedOut();
    }

    /**
     * Only the first successful login in this object's life reports FIRST_LOGIN; later ones report
     * LOGIN_USER_CHANGED.
     */
    private void notifyLoggedIn() {
        if (firstLogin) {
            firstLogin = false;
            notifyStateChanged(LoginStateChangedType.FIRST_LOGIN);
        } else {
            notifyStateChanged(LoginStateChangedType.LOGIN_USER_CHANGED);
        }

        // 무조건 업데이트 수행
        UserInfoUpdater.update(currentUser).subscribe();
    }

    private void notifyLoggedOut() {
        notifyStateChanged(LoginStateChangedType.LOGOUT);
    }

    private void notifyStateChanged(LoginStateChangedType newState) {
        // Any state other than LOGOUT clears loggedOut, so a later login makes isLoggedIn true
        // again.
        loggedOut = newState == LoginStateChangedType.LOGOUT;

        // 확인 후 갱신된 정보를 가져와야 한다.
        if (!isLoggedIn()) {
            // No session: the user is dropped and the state is sent at once, without calling the
            // SDK.
            currentUser = null;
            dispatchState(newState);
        } else {
            // With a session, the state is dispatched only after the profile loads, on the main
            // thread, once currentUser and the saved login id are updated. An empty result
            // dispatches nothing. An error, including a thrown getProfile call or an invalid
            // token, sets loggedOut and dispatches LOGOUT instead.
            Maybe.fromCallable(apiClient::getProfile)
                .flatMap(LineLoginProxy::toProfileMaybe)
                .subscribeOn(scheduler)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess(this::updateCurrentUser)
                .doOnSuccess(this::saveLoginId)
                .doAfterSuccess(lineProfile -> onProfileLoaded(newState, lineProfile))
                .doOnError(this::onProfileError)
                .subscribe(lineProfile -> { }, error -> Timber.tag("DEBUG").w(error, "line profile load failed"));
        }
    }

    private static MaybeSource<LineProfile> toProfileMaybe(LineApiResponse<LineProfile> response) throws Exception {
        if (response.isSuccess()) {
            return Maybe.just(response.getResponseData());
        } else if (response.isServerError()) {

            int errorCode = response.getErrorData().getHttpResponseCode();

            Timber.tag("DEBUG").w("line profile api error : %s", response.getErrorData());

            // Only HTTP 400, 401 and 412 count as a bad token and become an error, which
            // onProfileError turns into LOGOUT. Other server errors, for example 500, and
            // non-server failures give an empty result.
            if (IntDefUtils.contains(errorCode, 400, 401, 412)) {
                // 프로필 정보 받아오는 과정에서의 에러임 (유효하지 않은 토큰으로 접근하려 했을 경우 등)
                return Maybe.error(new LineInvalidTokenException(response.getErrorData().getMessage()));
            }

            return Maybe.empty();

        } else {
            return Maybe.empty();
        }
    }

    private void updateCurrentUser(LineProfile lineProfile) throws Exception {
        String profileId = lineProfile.getUserId();
        String nickName = lineProfile.getDisplayName();
        Uri profileImageUri = lineProfile.getPictureUrl();
        // When the profile has no picture URL, the image stays null.
        String profileImage = profileImageUri != null ? profileImageUri.toString() : null;
        String email = null;

        currentUser = new VibeUser(profileId, nickName, profileImage, null);
    }

    private void saveLoginId(LineProfile lineProfile) throws Exception {
        PreferenceManager.getInstance().setLastLoginId(lineProfile.getUserId());

        // 현재 LineLoginProxy 에서는 무조건 업데이트 해야 한다.
        UserInfoUpdater.update(currentUser).subscribe();
    }

    private void onProfileLoaded(LoginStateChangedType newState, LineProfile profile) throws Exception {

        // The main process shares the current token with other processes before subscribers hear
        // of the state.
        if (mainProcess) {
            // 메인프로세스이면 현재 access token 정보를 로그인 관련 broadcast로 보낸다.
            TokenRefreshEventBroadcastReceiver.invokeTokenRefreshEvent(VibeApplication.getContext(), getAuthenticationToken());
        }

        dispatchState(newState);
    }

    private void onProfileError(Throwable error) throws Exception {
        loggedOut = true;
        dispatchState(LoginStateChangedType.LOGOUT);
    }

    private void dispatchState(LoginStateChangedType newState) {
        // In a child process, LOGOUT is sent to the main process by broadcast and then still
        // emitted locally.
        if (!mainProcess && newState == LoginStateChangedType.LOGOUT) {
            // 메인프로세스가 아니면 자기자신에 대한 로그아웃 이벤트를 수행한다.
            // 이때 해당 로그아웃 이벤트는 메인 프로세스와 broadcast로 통신하게 된다.
            LogoutEventBroadcastReceiver.invokeLogoutEvent(VibeApplication.getContext());
        }
        stateRelay.accept(newState);
    }

    public void onBroadcastLogout() {
        // blockingGet keeps the broadcast callback waiting until the logout has finished on the
        // single scheduler.
        Single.fromCallable(this::logoutFromBroadcast)
            .subscribeOn(scheduler)
            .blockingGet();
    }

    private Unit logoutFromBroadcast() throws Exception {
        clearSession();
        return Unit.INSTANCE;
    }

    public void onBroadcastTokenRefresh(String token) {
        // Does not block, unlike the logout broadcast. Because the token is stored on the single
        // scheduler, a refresh queued after it reads the new value.
        Single.fromCallable(() -> cacheToken(token))
            .subscribeOn(scheduler)
            .subscribe();
    }

    private Unit cacheToken(String token) throws Exception {
        cachedToken = token;
        return Unit.INSTANCE;
    }

    @Override
    public Maybe<String> refreshAuthenticationToken(String token, Runnable errorRunnable) {
        // fromCallable turns a null result into an empty Maybe, so callers get either the token to
        // use or nothing.
        return Maybe.fromCallable(() -> refreshTokenInternal(token))
            .subscribeOn(scheduler);
    }

    private String refreshTokenInternal(String currentAuthenticationToken) throws Exception {
        return resolveAuthToken(currentAuthenticationToken);
    }

    @WorkerThread
    private String resolveAuthToken(String systemToken) {
        // Example: the caller sends token "A". If the current token is "A", it is refreshed. If it
        // is "B", "B" is returned as is, since the caller held an older token.
        String currentToken = getAuthenticationToken();
        if (!isLoggedIn() || currentToken == null) {
            return null;
        }

        // 요청한 토큰이 다르면 리프레쉬하지 않습니다.
        if (!currentToken.equals(systemToken)) {
            return currentToken;
        }

        // 토큰 리프레시
        LineApiResponse<LineAccessToken> accessTokenLineApiResponse = apiClient.refreshAccessToken();
        // On success, the main process broadcasts the new token. A network error keeps the session
        // and returns null. Any other failure ends the session: the main process logs out of the
        // SDK, and a child process dispatches LOGOUT, which also forwards it to the main process.
        if (accessTokenLineApiResponse.isSuccess()) {
            String accessToken = accessTokenLineApiResponse.getResponseData().getTokenString();

            Timber.tag("DEBUG").i("refresh accessToken success");

            if (mainProcess) {
                TokenRefreshEventBroadcastReceiver.invokeTokenRefreshEvent(VibeApplication.getContext(), accessToken);
            }
            return accessToken;

        } else if (accessTokenLineApiResponse.isNetworkError()) {
            // 네트워크 오류인 경우는 로그아웃이 필요 없습니다.
            Timber.tag("DEBUG").i("refresh accessToken failed with network error");
        } else {

            // 메인프로세스인 경우 로그아웃 처리
            if (mainProcess) {
                clearSession();
            } else {
                dispatchState(LoginStateChangedType.LOGOUT);

            }
            Timber.tag("DEBUG").i("refresh accessToken failure : %s", accessTokenLineApiResponse.getErrorData());
        }

        return null;
    }

    @Override
    public void release() {
    }
}
