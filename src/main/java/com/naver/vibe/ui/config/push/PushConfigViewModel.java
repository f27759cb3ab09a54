/*
 * Backs the push settings list with two switch rows, one for push alarms and one for marketing
 * pushes, and keeps them in step with local storage and the server. On creation it shows the
 * stored values, then fetches the server setting for this device, saves it and sets both switches
 * from it. The switch callbacks updateAlarmUseConfig and updateMarketingAlarmUseConfig get the
 * target state. They build a PushParameter, usually after a confirmation dialog routed through
 * showUserAction to the activity, send it through PushSettingManager, and set both switches from
 * the reply. Every subscription lives in one CompositeDisposable that is cleared with the view
 * model.
 */
package com.naver.vibe.ui.config.push;

import android.app.Application;
import android.text.TextUtils;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.naver.vibe.AppResources;
import com.naver.vibe.R;
import com.naver.vibe.log.firebase.AnalyticsUtil;
import com.naver.vibe.network.api.request.param.PushParameter;
import com.naver.vibe.network.api.response.PushInfoResponse;
import com.naver.vibe.network.api.response.PushManageResult;
import com.naver.vibe.preference.PreferenceManager;
import com.naver.vibe.push.PushSettingManager;
import com.naver.vibe.repository.remote.ConfigRepository;
import com.naver.vibe.repository.remote.PushRepository;
import com.naver.vibe.ui.UiFeatures;
import com.naver.vibe.ui.common.ItemActionEventFactory;
import com.naver.vibe.ui.common.ItemViewModel;
import com.naver.vibe.ui.config.ConfigListAndroidViewModel;
import com.naver.vibe.ui.config.item.ConfigHeaderModel;
import com.naver.vibe.ui.config.item.ConfigItemFactory;
import com.naver.vibe.ui.config.item.ContentSwitchItemViewModel;
import com.naver.vibe.ui.dialog.UserAction;
import com.naver.vibe.ui.dialog.UserActionObservable;
import com.naver.vibe.util.VibeToastHelper;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;

public final class PushConfigViewModel extends ConfigListAndroidViewModel {
    /**
     * Holds the startup load and every change request; clearing it in onCleared drops pending
     * dialogs and requests.
     */
    private final CompositeDisposable mDisposables = new CompositeDisposable();
    private final ConfigItemFactory mItemFactory = new ConfigItemFactory();
    /**
     * Field initializers run in textual order, so mItemFactory must stay declared above this line
     * or createHeader would be called on null.
     */
    private final ConfigHeaderModel mHeader =
            mItemFactory.createHeader(R.string.app_config_device_with_app_contents_push);
    /**
     * One stateless strategy instance is shared by both switch rows.
     */
    private final PushSwitchContentStrategy mStrategy = new PushSwitchContentStrategy();
    private final ContentSwitchItemViewModel mAlarmUseConfig;
    private final ContentSwitchItemViewModel mMarketingUseConfig;
    /**
     * Starts empty and is filled only once the stored values have been read in
     * initializePushReceiveYn.
     */
    private final ObservableArrayList<ItemViewModel> mItems;
    /**
     * Passed to every UserActionObservable.from call, so each confirmation dialog is shown through
     * showUserAction.
     */
    private final UserActionObservable.UserActionLaunchProxy mUserActionLaunchProxy;
    private final ConfigRepository mConfigRepository;

    public PushConfigViewModel(Application application) {
        super(application);

        mAlarmUseConfig = mItemFactory
                .createContentSwitch(R.string.app_config_push_title, this::updateAlarmUseConfig)
                .setContentDescription(AppResources.getStringWithAppName(R.string.app_config_push_description))
                .setStrategy(mStrategy)
                .build();
        mMarketingUseConfig = mItemFactory.createContentSwitch(R.string.app_config_push_marketing_title,
                this::updateMarketingAlarmUseConfig)
                .setContentDescription(AppResources.getString(R.string.app_config_push_marketing_description))
                .setStrategy(mStrategy)
                .build();
        mItems = new ObservableArrayList<>();
        mUserActionLaunchProxy = this::showUserAction;
        mConfigRepository = new ConfigRepository(application);

        // Called last because the zip callback writes to both switches and mItems, and uses
        // mConfigRepository, which must all be assigned by then.
        initializePushReceiveYn();
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        mDisposables.clear();
    }

    @Override
    public ConfigHeaderModel getHeader() {
        return mHeader;
    }

    @Override
    public ObservableList<? extends ItemViewModel> getItems() {
        return mItems;
    }

    /**
     * Cancels any visible toast so it doesn't sit over the dialog, then raises a USER_ACTION event
     * that PushConfigActionSetupHelper turns into a shown dialog.
     */
    private void showUserAction(UserAction action) {
        VibeToastHelper.cancel();
        invokeEvent(ItemActionEventFactory.create(PushConfigActionType.USER_ACTION, action));
    }

    /**
     * Runs in two phases: the zip waits for both stored flags and fills the list right away. The
     * server setting is fetched only after that, saved locally, and then applied to the switches,
     * so the screen is never blank while the request is pending.
     */
    private void initializePushReceiveYn() {
        mDisposables.add(
                Single.zip(mConfigRepository.getPushAlarmReceiveYn(),
                        mConfigRepository.getPushMarketingAlarmReceiveYn(),
                        (pushReceiveYn, marketingReceiveYn) -> {
                            mAlarmUseConfig.initializeSwitchValue(pushReceiveYn);
                            mMarketingUseConfig.initializeSwitchValue(marketingReceiveYn);

                            // Clearing first keeps the list at one or two rows even if this
                            // callback runs more than once.
                            mItems.clear();
                            mItems.add(mAlarmUseConfig);
                            // The marketing switch still gets its stored value when the row is
                            // hidden, since getPushOffParameterObservable reads it.
                            if (UiFeatures.isSupportedMarketingPushAgreement()) {
                                mItems.add(mMarketingUseConfig);
                            }
                            // The value is unused; it only lets the chain continue into flatMap.
                            return true;
                        })
                        .flatMap(ignore -> {
                            String deviceHash = PreferenceManager.getInstance().getDeviceHash("");
                            return PushRepository.getPushSettingInfo(deviceHash);
                        })
                        .map(PushInfoResponse::getResult)
                        .doOnSuccess(result -> {
                            // Saving before the switches update makes the next screen open start
                            // from the server's state.
                            mConfigRepository.saveReceivePushAlarmYn(result.isActivated());
                            mConfigRepository.saveReceiveMarketingPushAlarmYn(result.isMarketingActivated());
                        })
                        .subscribe(this::updatePushSettingBtnState, throwable -> {
                            // The stored values stay shown when the server request fails.
                        }));
    }

    /**
     * Called with the target state of the alarm switch. If the dialog ends in a choice that maps
     * to Observable.empty, nothing is sent and the switches stay as they were. Each reply sets the
     * switches before the toast appears.
     */
    private void updateAlarmUseConfig(boolean isPushToReceive) {
        Observable<PushParameter> parameterObservable;
        if (isPushToReceive) {
            parameterObservable = getPushOnParameterObservable();
        } else {
            parameterObservable = getPushOffParameterObservable();
        }
        mDisposables.add(parameterObservable
                .flatMapSingle(PushSettingManager.getInstance()::managePushSetting)
                .doOnNext(this::updatePushSettingBtnState)
                .doOnNext(this::showManageResultDialog)
                .subscribe(ignore -> {
                }, throwable -> {
                    // The switch keeps its old value when the request fails.
                }));
    }

    /**
     * Same flow as updateAlarmUseConfig, except that both directions ask for confirmation before
     * anything is sent.
     */
    private void updateMarketingAlarmUseConfig(boolean isMarketingPushToReceive) {
        Observable<PushParameter> parameterObservable;
        if (isMarketingPushToReceive) {
            parameterObservable = getMarketingOnParameterObservable();
        } else {
            parameterObservable = getMarketingOffParameterObservable();
        }
        mDisposables.add(parameterObservable
                .flatMapSingle(PushSettingManager.getInstance()::managePushSetting)
                .doOnNext(this::updatePushSettingBtnState)
                .doOnNext(this::showManageResultDialog)
                .subscribe(ignore -> {
                }, throwable -> {
                    // The switch keeps its old value when the request fails.
                }));
    }

    /**
     * With the marketing agreement feature on, turning push on always asks about marketing too,
     * and both buttons lead to a request. For example, if the user presses cancel (NEGATIVE), push
     * is turned on with marketing off. Any other action type sends nothing. With the feature off,
     * push-on with marketing off is sent without a dialog.
     */
    private Observable<PushParameter> getPushOnParameterObservable() {
        Observable<PushParameter> parameterObservable;
        if (UiFeatures.isSupportedMarketingPushAgreement()) {
            parameterObservable = UserActionObservable.from(UserAction.builder()
                            .setMessage(UserAction.Message.builder()
                                    .setContent(AppResources.getStringWithAppName(R.string.app_config_push_ask_agree_with_marketing))
                                    .setPositiveButtonText(AppResources.Buttons.confirm())
                                    .setNegativeButtonText(AppResources.Buttons.cancel())
                                    .build()),
                    mUserActionLaunchProxy)
                    .flatMap(actionType -> {
                        switch (actionType) {
                            case POSITIVE: {
                                // 둘 다 받기
                                return Observable.just(
                                        PushParameter.newInstance()
                                                .setRouteType("SETUP")
                                                .setActivated(true)
                                                .setMarketingActivated(true));
                            }
                            case NEGATIVE: {
                                // 푸시만 받기
                                return Observable.just(
                                        PushParameter.newInstance()
                                                .setRouteType("SETUP")
                                                .setActivated(true)
                                                .setMarketingActivated(false));
                            }
                            default:
                                break;
                        }
                        // Reached for any action type other than the two handled cases; the empty
                        // stream means no request is made.
                        return Observable.empty();
                    });
        } else {
            parameterObservable = Observable.just(
                    PushParameter.newInstance()
                            .setRouteType("SETUP")
                            .setActivated(true)
                            .setMarketingActivated(false));
        }
        return parameterObservable;
    }

    /**
     * A dialog is shown only when the feature is on and the marketing switch is currently on.
     * Confirming turns both off, and any other choice sends nothing, so push stays on. Otherwise
     * the request turns push off and leaves the marketing flag unset on the parameter.
     */
    private Observable<PushParameter> getPushOffParameterObservable() {
        Observable<PushParameter> parameterObservable;
        if (UiFeatures.isSupportedMarketingPushAgreement() && mMarketingUseConfig.isSwitchValue()) {
            parameterObservable = UserActionObservable.from(UserAction.builder()
                            .setMessage(UserAction.Message.builder()
                                    .setContent(AppResources.getStringWithAppName(R.string.app_config_push_ask_autodeact))
                                    .setPositiveButtonText(AppResources.Buttons.ok())
                                    .setNegativeButtonText(AppResources.Buttons.cancel())
                                    .build()),
                    mUserActionLaunchProxy)
                    .flatMap(actionType -> {
                        switch (actionType) {
                            case POSITIVE: {
                                return Observable.just(
                                        PushParameter.newInstance()
                                                .setRouteType("SETUP")
                                                .setActivated(false)
                                                .setMarketingActivated(false));
                            }
                            default:
                                break;
                        }
                        return Observable.empty();
                    });
        } else {
            parameterObservable = Observable.just(
                    PushParameter.newInstance()
                            .setRouteType("SETUP")
                            .setActivated(false));
        }
        return parameterObservable;
    }

    /**
     * Confirming sends push on together with marketing on, so enabling marketing also enables
     * push. Any other choice sends nothing.
     */
    private Observable<PushParameter> getMarketingOnParameterObservable() {
        return UserActionObservable.from(UserAction.builder()
                        .setMessage(UserAction.Message.builder()
                                .setContent(AppResources.getStringWithAppName(R.string.app_config_push_ask_marketing_agree))
                                .setPositiveButtonText(AppResources.Buttons.ok())
                                .setNegativeButtonText(AppResources.Buttons.cancel())
                                .build()),
                mUserActionLaunchProxy)
                .flatMap(actionType -> {
                    switch (actionType) {
                        case POSITIVE: {
                            return Observable.just(
                                    PushParameter.newInstance()
                                            .setRouteType("SETUP")
                                            .setActivated(true)
                                            .setMarketingActivated(true));
                        }
                        default:
                            break;
                    }
                    return Observable.empty();
                });
    }

    /**
     * Confirming sends marketing off with push set to on. Any other choice sends nothing.
     */
    private Observable<PushParameter> getMarketingOffParameterObservable() {
        return UserActionObservable.from(UserAction.builder()
                        .setMessage(UserAction.Message.builder()
                                .setContent(AppResources.getStringWithAppName(R.string.app_config_push_ask_marketing_disagree))
                                .setPositiveButtonText(AppResources.Buttons.ok())
                                .setNegativeButtonText(AppResources.Buttons.cancel())
                                .build()),
                mUserActionLaunchProxy)
                .flatMap(actionType -> {
                    switch (actionType) {
                        case POSITIVE: {
                            return Observable.just(
                                    PushParameter.newInstance()
                                            .setRouteType("SETUP")
                                            .setActivated(true)
                                            .setMarketingActivated(false));
                        }
                        default:
                            break;
                    }
                    return Observable.empty();
                });
    }

    /**
     * Shared by the startup load and each change request. Both switches are always set from the
     * result, so the shown state follows the server reply rather than the tap.
     */
    private void updatePushSettingBtnState(PushManageResult result) {
        mAlarmUseConfig.initializeSwitchValue(result.isActivated());
        mMarketingUseConfig.initializeSwitchValue(result.isMarketingActivated());
    }

    /**
     * Shows the server message as a toast, not a dialog, and only when the message text is
     * non-empty. The analytics event follows the result's marketing flag: a result with marketing
     * on and a message logs the YES event, then shows the toast.
     */
    private void showManageResultDialog(PushManageResult result) {
        if (!TextUtils.isEmpty(result.getMessageText())) {
            if (result.isMarketingActivated()) {
                AnalyticsUtil.logEvent("Popup_Push_Setting_YES");
            } else {
                AnalyticsUtil.logEvent("Popup_Push_Setting_NO");
            }
            VibeToastHelper.show(result.getMessageText());
        }
    }
}
