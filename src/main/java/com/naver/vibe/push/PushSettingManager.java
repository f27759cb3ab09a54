/*
 * Keeps the server's push settings for this device in step with FCM registration, login state and
 * the user's consent popups. Every path builds a PushParameter and passes it to managePushSetting,
 * which attaches the FCM token and a hashed device id, calls PushRepository and, on a successful
 * result, saves the activated and marketing flags through ConfigRepository. The enum singleton
 * subscribes to login changes in its constructor, and PreferenceManager keeps the last registered
 * FCM id so that token changes can be detected. An unsuccessful result or a missing token ends in
 * a source that never completes.
 */
package com.naver.vibe.push;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.UiThread;

import com.naver.vibe.AppResources;
import com.naver.vibe.R;
import com.naver.vibe.VibeApplication;
import com.naver.vibe.log.firebase.AnalyticsUtil;
import com.naver.vibe.login.LoginManager;
import com.naver.vibe.login.LoginStateChangedType;
import com.naver.vibe.network.api.request.param.PushParameter;
import com.naver.vibe.network.api.response.PushInfoResponse;
import com.naver.vibe.network.api.response.PushManageResult;
import com.naver.vibe.network.api.response.PushPopupResponse;
import com.naver.vibe.preference.PreferenceManager;
import com.naver.vibe.repository.model.DeviceIdInfo;
import com.naver.vibe.repository.remote.ConfigRepository;
import com.naver.vibe.repository.remote.DeviceInfoRepository;
import com.naver.vibe.repository.remote.PushRepository;
import com.naver.vibe.ui.UiFeatures;
import com.naver.vibe.ui.dialog.SimpleUserActionCallback;
import com.naver.vibe.ui.dialog.UserAction;
import com.naver.vibe.ui.dialog.UserActionObservable;
import com.naver.vibe.ui.dialog.UserActionType;
import com.naver.vibe.util.DeviceIdExtractor;
import com.navercorp.npush.FcmMessaging;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Single;

public enum PushSettingManager {
    /**
     * The single instance. Its constructor starts the login-state subscription the first time the
     * enum is used.
     */
    INSTANCE;

    public static PushSettingManager getInstance() {
        return INSTANCE;
    }

    PushSettingManager() {
        // Runs once per class loading, because enum constants are created only once.
        manageSettingOnLoginStateChange();
    }

    public void registerFcm() {
        FcmMessaging.register(AppResources.getContext(), "YOUR_FCM_SENDER_ID");
    }

    public void unregisterFcm() {
        FcmMessaging.unregister(AppResources.getContext());
    }

    public void onFcmRegistered(Context context, String fcmRegistrationId) {
        // Read the stored id before it is overwritten, so the comparison below sees the earlier
        // value.
        String previousFcmRegistrationId = PreferenceManager.getInstance().getLastFcmRegistrationId("");

        // On the first launch of this app version, the id is stored before the request and sent
        // with route INIT, whether or not it changed.
        if (VibeApplication.isFirstLaunchOnCurrentVersion()) {
            PreferenceManager.getInstance().setLastFcmRegistrationId(fcmRegistrationId);
            ConfigRepository configRepository = new ConfigRepository(AppResources.getContext());

            // blockingGet waits on the stored settings, so this call blocks its caller until both
            // flags are read.
            PushParameter pushParameter = PushParameter.newInstance()
                    .setActivated(configRepository.getPushAlarmReceiveYn().blockingGet())
                    .setMarketingActivated(configRepository.getPushMarketingAlarmReceiveYn().blockingGet())
                    .setRouteType(RouteType.INIT);

            managePushSetting(pushParameter).subscribe();
        } else if (!TextUtils.equals(previousFcmRegistrationId, fcmRegistrationId)) {
            // onFcmTokenChanged compares again against the stored id, which has not changed yet,
            // so it goes ahead here.
            onFcmTokenChanged(context, fcmRegistrationId);
        }
    }

    /**
     * Re-sends the current settings with route SAVETOKEN when the given id differs from the stored
     * one. An equal id does nothing.
     */
    public void onFcmTokenChanged(Context context, String newFcmRegistrationId) {
        String previousFcmRegistrationId = PreferenceManager.getInstance().getLastFcmRegistrationId("");

        if (!TextUtils.equals(previousFcmRegistrationId, newFcmRegistrationId)) {
            ConfigRepository configRepository = new ConfigRepository(context);

            boolean activated = configRepository.getPushAlarmReceiveYn().blockingGet();
            boolean marketingActivated = configRepository.getPushMarketingAlarmReceiveYn().blockingGet();

            PushParameter pushParameter = PushParameter.newInstance()
                    .setActivated(activated)
                    .setMarketingActivated(marketingActivated)
                    .setRouteType(RouteType.SAVETOKEN);

            // The request is only started here, and the new id is stored right after without
            // waiting for the server reply.
            managePushSetting(pushParameter).subscribe();

            PreferenceManager.getInstance().setLastFcmRegistrationId(newFcmRegistrationId);
        }
    }
    /**
     * Of the changes that pass isSessionChanged, a first login and a user switch send route LOGIN,
     * a logout sends LOGOUT, and any other type does nothing. Each call adds another subscription.
     */
    public void manageSettingOnLoginStateChange() {
        LoginManager.getInstance().getLoginUserChangedObservable()
                .filter(LoginStateChangedType::isSessionChanged)
                .doOnNext(changedType -> {
                    // Created for each event, and its blockingGet reads run on whatever thread the
                    // login observable emits on.
                    ConfigRepository configRepository = new ConfigRepository(AppResources.getContext());
                    switch (changedType) {
                        case FIRST_LOGIN:
                        case LOGIN_USER_CHANGED:
                            PushParameter parameter = PushParameter.newInstance()
                                    .setActivated(configRepository.getPushAlarmReceiveYn().blockingGet())
                                    .setMarketingActivated(configRepository.getPushMarketingAlarmReceiveYn().blockingGet())
                                    .setRouteType(RouteType.LOGIN);
                            managePushSetting(parameter).subscribe();
                            break;
                        case LOGOUT:
                            PushParameter pushParameter = PushParameter.newInstance()
                                    .setActivated(configRepository.getPushAlarmReceiveYn().blockingGet())
                                    .setMarketingActivated(configRepository.getPushMarketingAlarmReceiveYn().blockingGet())
                                    .setRouteType(RouteType.LOGOUT);
                            managePushSetting(pushParameter).subscribe();
                            break;
                        default:
                            break;
                    }
                })
                .subscribe();
    }

    /**
     * PushParameter를 사용자의 푸시설정값으로 사용. 결과값이 성공일 때 앱내 사용자의 설정값에 반영한다.
     * 디바이스 토큰이 없거나 결과가 실패이면 반환된 Single은 끝나지 않는다.
     */
    public Single<PushManageResult> managePushSetting(PushParameter pushParameter) {
        // The token is set on the parameter before the emptiness check, so the caller's parameter
        // is changed even when no request is made.
        String fcmRegistrationId = FcmMessaging.getDeviceId(AppResources.getContext());
        pushParameter.setDeviceToken(fcmRegistrationId);

        if (TextUtils.isEmpty(fcmRegistrationId)) {
            return Single.never();
        }

        // The hashed id is stored on the parameter first, so both the repository call and the
        // result builder below see it.
        return getDeviceHashId()
                .doOnSuccess(pushParameter::setDeviceId)
                .flatMapSingle(deviceHashId -> PushRepository.managePushSetting(pushParameter))
                .map(PushInfoResponse::getResult)
                .flatMap(result -> {
                    if (result.isSuccess()) {
                        return Single.just(new PushManageResult.Builder(result)
                                .deviceId(pushParameter.getDeviceId())
                                .deviceToken(pushParameter.getDeviceToken())
                                .isActivated(pushParameter.isActivated())
                                .isMarketingActivated(pushParameter.isMarketingActivated())
                                .build());
                    } else {
                        return Single.never();
                    }
                }).doOnSuccess(pushManageResult -> {
                    // The flags saved here are the requested ones. Both saves are started as
                    // separate subscriptions that nothing waits on.
                    ConfigRepository configRepository = new ConfigRepository(AppResources.getContext());
                    configRepository.saveReceivePushAlarmYn(pushManageResult.isActivated()).subscribe();
                    configRepository.saveReceiveMarketingPushAlarmYn(pushManageResult.isMarketingActivated()).subscribe();
                });
    }

    /**
     * Asks for marketing consent when the feature is on, a token exists and the server says the
     * popup should show. If the server says no, the Completable completes without a dialog; if the
     * feature is off or the token is missing, it never completes. Confirm sends push on with
     * marketing on, and cancel sends push on with marketing off, both with route POPUP. The
     * server's message is then shown, and an analytics event is logged on confirm.
     */
    public Completable showMarketingAgreePopupIfNeeded(UserActionObservable.UserActionLaunchProxy proxy) {
        String fcmRegistrationId = FcmMessaging.getDeviceId(AppResources.getContext());

        if (!UiFeatures.isSupportedMarketingPushAgreement()) {
            return Completable.never();
        }

        if (TextUtils.isEmpty(fcmRegistrationId)) {
            return Completable.never();
        }

        return getDeviceHashId()
                .flatMapSingle(PushRepository::getPushPopup)
                .map(PushPopupResponse.Result::isShowPopup)
                .filter(isShowPopup -> isShowPopup)
                .map(isShowPopup ->
                        UserAction.builder()
                                .setMessage(
                                        UserAction.Message.builder()
                                                .setContent(AppResources.getStringWithAppName(R.string.app_config_push_ask_marketing_agree))
                                                .setPositiveButtonText(AppResources.Buttons.confirm())
                                                .setNegativeButtonText(AppResources.Buttons.cancel()).build()))
                .flatMapObservable(builder -> UserActionObservable.from(builder, proxy))
                .flatMapSingle(responseType -> {
                    PushParameter pushParameter;

                    switch (responseType) {
                        // Either answer keeps general push on; only the marketing flag follows the
                        // choice.
                        case POSITIVE:
                            pushParameter = PushParameter.newInstance()
                                    .setActivated(true)
                                    .setMarketingActivated(true)
                                    .setRouteType(RouteType.POPUP);
                            return managePushSetting(pushParameter);
                        case NEGATIVE:
                            pushParameter = PushParameter.newInstance()
                                    .setActivated(true)
                                    .setMarketingActivated(false)
                                    .setRouteType(RouteType.POPUP);
                            return managePushSetting(pushParameter);
                        // Any other response type produces nothing, so that branch never
                        // completes.
                        default:
                            return Single.never();
                    }
                })
                .doOnNext(pushManageResult -> {
                    // The second dialog shows the server's message text. Its confirm logs YES or
                    // NO based on the marketing flag that was saved.
                    proxy.launchUserAction(
                            UserAction.builder()
                                    .setMessage(
                                            UserAction.Message.builder()
                                                    .setContent(pushManageResult.getMessageText())
                                                    .setPositiveButtonText(AppResources.Buttons.confirm())
                                                    .setNegativeButtonText(AppResources.Buttons.cancel()).build()
                                    )
                                    .setInterface(new SimpleUserActionCallback() {
                                        @Override
                                        public void onPositive(
                                                @UiThread String userActionTag) {
                                            AnalyticsUtil.logEvent(pushManageResult.isMarketingActivated() ?
                                                    "Popup_Push_Setting_YES" :
                                                    "Popup_Push_Setting_NO");

                                        }
                                    })
                                    .build()
                    );
                }).ignoreElements();

    }

    /**
     * Same flow as the marketing popup but for general push, and without the feature check.
     * Confirm sends activated true and cancel sends false, both with route POPUP.
     */
    public Completable showPushAgreePopupIfNeeded(UserActionObservable.UserActionLaunchProxy proxy) {
        String fcmRegistrationId = FcmMessaging.getDeviceId(AppResources.getContext());
        if (TextUtils.isEmpty(fcmRegistrationId)) {
            return Completable.never();
        }

        return getDeviceHashId()
                .flatMapSingle(PushRepository::getPushPopup)
                .filter(PushPopupResponse.Result::isShowPopup)
                .map(result ->
                        UserAction.builder()
                                .setMessage(
                                        UserAction.Message.builder()
                                                .setContent(AppResources.getStringWithAppName(R.string.app_config_push_description))
                                                .setPositiveButtonText(AppResources.Buttons.confirm())
                                                .setNegativeButtonText(AppResources.Buttons.cancel()).build()))
                .flatMapObservable(builder -> UserActionObservable.from(builder, proxy))
                .flatMapSingle(responseType -> {
                    PushParameter pushParameter;

                    switch (responseType) {
                        case POSITIVE:
                            // marketingActivated is not set here, so whatever value PushParameter
                            // starts with is what managePushSetting sends and saves locally.
                            pushParameter = PushParameter.newInstance()
                                    .setActivated(true)
                                    .setRouteType(RouteType.POPUP);
                            return managePushSetting(pushParameter);
                        case NEGATIVE:
                            pushParameter = PushParameter.newInstance()
                                    .setActivated(false)
                                    .setRouteType(RouteType.POPUP);
                            return managePushSetting(pushParameter);
                        default:
                            return Single.never();
                    }
                })
                .doOnNext(result -> {
                    // This dialog has only a confirm button. Pressing it logs YES or NO based on
                    // the general push flag that was sent.
                    proxy.launchUserAction(
                            UserAction.builder()
                                    .setMessage(
                                            UserAction.Message.builder()
                                                    .setContent(result.getMessageText())
                                                    .setPositiveButtonText(AppResources.Buttons.confirm()).build()
                                    )
                                    .setInterface(new SimpleUserActionCallback() {
                                        @Override
                                        public void onPositive(@UiThread String userActionTag) {
                                            AnalyticsUtil.logEvent(result.isActivated() ?
                                                    "Popup_Push_Setting_YES" :
                                                    "Popup_Push_Setting_NO");

                                        }
                                    })
                                    .build()
                    );
                }).ignoreElements();
    }

    /**
     * Returns the cached hash from PreferenceManager when it is not empty; otherwise it fetches
     * the hash from DeviceInfoRepository and caches it. Maybe.concat subscribes to the network
     * source only after the cached one completes empty, and firstElement stops after the first
     * value, so a cached hash means no request is made. The cached value and the device id
     * argument are read when this method is called, not at subscription.
     */
    private Maybe<String> getDeviceHashId() {
        return Maybe.concat(
                Single.just(PreferenceManager.getInstance().getDeviceHash(""))
                        .filter(deviceHashId -> !TextUtils.isEmpty(deviceHashId)),
                DeviceInfoRepository.getHashedDeviceIdInfo(
                        DeviceIdExtractor.getDeviceId(VibeApplication.getContext())
                )
                        .map(DeviceIdInfo::getHashedDeviceId)
                        .doOnSuccess(hashedDeviceId -> PreferenceManager.getInstance().setDeviceHash(hashedDeviceId))
                        .toMaybe()
        ).firstElement();
    }

}
