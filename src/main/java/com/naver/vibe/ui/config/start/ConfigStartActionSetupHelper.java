/*
 * Turns taps on the settings start screen's items into navigation. initialize subscribes one
 * handler per ConfigStartActionType to the shared action relay. Each subscription is narrowed
 * through ItemEventRelay, so a handler only sees events of its own type. All subscriptions go into
 * one LifecycleDestroyDisposable built from the activity's lifecycle. Handlers ignore the event
 * value and do one of three things: start an activity with an explicit Intent, call a static
 * starter, or open a fixed web page through WebViewHelper. The activity given to the constructor
 * is the context for every launch.
 */
package com.naver.vibe.ui.config.start;

import android.content.Intent;

import com.jakewharton.rxrelay2.Relay;
import com.naver.vibe.DebugComponent;
import com.naver.vibe.base.BaseActivity;
import com.naver.vibe.log.firebase.AnalyticsUtil;
import com.naver.vibe.notice.NoticeControllerDelegate;
import com.naver.vibe.ui.config.ConfigActivityDelegate;
import com.naver.vibe.ui.config.account.AccountConfigActivity;
import com.naver.vibe.ui.config.device.DeviceManageActivity;
import com.naver.vibe.ui.config.player.PlayerConfigActivity;
import com.naver.vibe.ui.config.push.PushConfigActivity;
import com.naver.vibe.ui.config.theme.ThemeTypeSelectorActivity;
import com.naver.vibe.ui.config.tos.TosConfigActivity;
import com.naver.vibe.ui.config.version.VersionCheckActivity;
import com.naver.vibe.ui.event.ItemEventRelay;
import com.naver.vibe.util.bus.RxAction;
import com.naver.vibe.util.lifecycle.LifecycleDestroyDisposable;
import com.naver.vibe.util.webview.WebViewHelper;

/**
 * Implements the setup hook that ConfigActivityDelegate takes; ConfigStartActivity passes one of
 * these alongside the default and ticket helpers.
 */
public final class ConfigStartActionSetupHelper implements ConfigActivityDelegate.ConfigSetupHelper {
    /**
     * Owner of the lifecycle that the subscriptions are tied to, and the context used for every
     * Intent and web view launch.
     */
    private final BaseActivity activity;

    public ConfigStartActionSetupHelper(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void initialize(Relay<RxAction> actionEventRelay) {
        // Every subscription below is added to this single container, which is keyed to the
        // activity's lifecycle rather than to this helper.
        LifecycleDestroyDisposable disposable = LifecycleDestroyDisposable.of(activity.getLifecycle());
        // A fresh ItemEventRelay wrapper per type, and get(type) narrows the relay to taps
        // carrying that type. A new menu entry therefore needs both an enum value and a
        // subscription here before a tap does anything.
        disposable.add(ItemEventRelay.of(actionEventRelay)
                .get(ConfigStartActionType.TIPS)
                .subscribe(this::openHelpPage));
        disposable.add(ItemEventRelay.of(actionEventRelay)
                .get(ConfigStartActionType.PLAY_ENVIRONMENT_CONFIG)
                .subscribe(this::openPlayerConfig));
        disposable.add(ItemEventRelay.of(actionEventRelay)
                .get(ConfigStartActionType.ACCOUNT_CONFIG)
                .subscribe(this::openAccountConfig));
        disposable.add(ItemEventRelay.of(actionEventRelay)
                .get(ConfigStartActionType.PUSH_ALARM_CONFIG)
                .subscribe(this::openPushConfig));
        disposable.add(ItemEventRelay.of(actionEventRelay)
                .get(ConfigStartActionType.THEME_TYPE)
                .subscribe(this::openThemeType));
        disposable.add(ItemEventRelay.of(actionEventRelay)
                .get(ConfigStartActionType.DEVICE_MANAGEMENT)
                .subscribe(this::openDeviceManagement));
        disposable.add(ItemEventRelay.of(actionEventRelay)
                .get(ConfigStartActionType.VERSION_CHECK)
                .subscribe(this::openVersionCheck));
        disposable.add(ItemEventRelay.of(actionEventRelay)
                .get(ConfigStartActionType.NOTICE)
                .subscribe(this::openNoticeList));
        disposable.add(ItemEventRelay.of(actionEventRelay)
                .get(ConfigStartActionType.GUIDE_AND_BUG_REPORT)
                .subscribe(this::openGuideAndBugReport));
        disposable.add(ItemEventRelay.of(actionEventRelay)
                .get(ConfigStartActionType.TERM_OF_SERVICE)
                .subscribe(this::openTermsOfService));
        disposable.add(ItemEventRelay.of(actionEventRelay)
                .get(ConfigStartActionType.DEVELOPER_TEST)
                .subscribe(this::openDeveloperTest));
        disposable.add(ItemEventRelay.of(actionEventRelay)
                .get(ConfigStartActionType.DEVELOPER_API_PHASE)
                .subscribe(this::openDeveloperApiPhase));
        disposable.add(ItemEventRelay.of(actionEventRelay)
                .get(ConfigStartActionType.DEVELOPER_OPTION)
                .subscribe(this::openDeveloperOption));
    }

    // region - Actions

    private void openHelpPage(Object event) throws Exception {
        // Hands a fixed help URL to WebViewHelper; the page language is fixed in the URL itself,
        // not taken from the device.
        WebViewHelper.start(activity, "https://help.example/music/web/sp?lang=zh-Hant");
    }

    private void openPlayerConfig(Object event) throws Exception {
        Intent intent = new Intent(activity, PlayerConfigActivity.class);
        activity.startActivity(intent);
    }

    private void openAccountConfig(Object event) throws Exception {
        // Logged before the launch; only the account and push handlers record an analytics event
        // in this helper.
        AnalyticsUtil.logEvent("MySettings_Account");
        Intent intent = new Intent(activity, AccountConfigActivity.class);
        activity.startActivity(intent);
    }

    private void openPushConfig(Object event) throws Exception {
        AnalyticsUtil.logEvent("MySettings_PushNotifications");
        Intent intent = new Intent(activity, PushConfigActivity.class);
        activity.startActivity(intent);
    }

    private void openThemeType(Object event) throws Exception {
        // Forwards to a private helper that starts ThemeTypeSelectorActivity with a plain Intent.
        openThemeSelectorScreen();
    }

    private void openDeviceManagement(Object event) throws Exception {
        // Uses DeviceManageActivity's own static starter instead of building an Intent here.
        DeviceManageActivity.startActivity(activity);
    }

    private void openVersionCheck(Object event) throws Exception {
        Intent intent = new Intent(activity, VersionCheckActivity.class);
        activity.startActivity(intent);
    }

    private void openNoticeList(Object event) throws Exception {
        // Goes through the NoticeControllerDelegate singleton rather than an Intent from this
        // class.
        NoticeControllerDelegate.getInstance().startActivityNoticeList(activity);
    }

    private void openGuideAndBugReport(Object event) throws Exception {
        // Opens the contact page through the same web view path the tips entry uses.
        openContactWeb();
    }

    private void openTermsOfService(Object event) throws Exception {
        openTermsScreen();
    }

    /**
     * The three developer handlers each forward to a DebugComponent starter; the event value is
     * unused.
     */
    private void openDeveloperTest(Object event) throws Exception {
        openDebugScreen();
    }

    private void openDeveloperApiPhase(Object event) throws Exception {
        openDebugApiSelector();
    }

    private void openDeveloperOption(Object event) throws Exception {
        openDebugSettings();
    }

    private void openContactWeb() {
        // Fixed contact URL whose language is set in the path, independent of the device.
        WebViewHelper.start(activity, "https://contact.example/zh-hant/");
    }

    private void openTermsScreen() {
        activity.startActivity(new Intent(activity, TosConfigActivity.class));
    }

    private void openDebugScreen() {
        DebugComponent.startDebugActivity(activity);
    }

    private void openDebugApiSelector() {
        DebugComponent.startDebugApiSelectorActivity(activity);
    }

    private void openDebugSettings() {
        DebugComponent.startDebugSettingsActivity(activity);
    }

    private void openThemeSelectorScreen() {
        activity.startActivity(new Intent(activity, ThemeTypeSelectorActivity.class));
    }

    // endregion
}
