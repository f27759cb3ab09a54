/*
 * Turns config-list item events into navigation and dialogs. initialize() filters the shared
 * action relay by PlayerConfigActionType and routes each type to one handler. Most handlers log a
 * tap event and then start a settings screen with the dark-theme flag. The two dialog handlers
 * show a confirmation or a yes/no prompt. The constructor also registers the helper as a lifecycle
 * observer, so every resume refreshes the lock-screen state on the view model.
 */
package com.naver.vibe.ui.config.player;

import android.content.Intent;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.jakewharton.rxrelay2.Relay;
import com.naver.vibe.AppResources;
import com.naver.vibe.R;
import com.naver.vibe.base.BaseActivity;
import com.naver.vibe.log.ndsapp.AceUtils;
import com.naver.vibe.ui.config.ConfigActivityDelegate;
import com.naver.vibe.ui.config.cache.CacheManageActivity;
import com.naver.vibe.ui.config.eq.EqualizerConfigActivity;
import com.naver.vibe.ui.config.streaming.StreamingAndSaveConfigActivity;
import com.naver.vibe.ui.config.timer.ExitTimerConfigActivity;
import com.naver.vibe.ui.config.upnext.UpNextConfigActivity;
import com.naver.vibe.ui.dialog.SimpleUserActionCallback;
import com.naver.vibe.ui.dialog.UserAction;
import com.naver.vibe.ui.dialog.UserActionFactory;
import com.naver.vibe.ui.dialog.UserActionLauncher;
import com.naver.vibe.ui.event.ItemEventRelay;
import com.naver.vibe.util.DrawOverlaysConfigHelper;
import com.naver.vibe.util.bus.RxAction;
import com.naver.vibe.util.lifecycle.LifecycleDestroyDisposable;

public final class PlayerConfigActionSetupHelper implements LifecycleObserver, ConfigActivityDelegate.ConfigSetupHelper {
    private final BaseActivity activity;
    /**
     * Forwarded to every settings screen this helper opens, either as the "EXTRA_DARK_THEME" extra
     * or through UpNextConfigActivity.createIntent.
     */
    private final boolean darkTheme;
    private final PlayerConfigViewModel viewModel;

    public PlayerConfigActionSetupHelper(BaseActivity activity, PlayerConfigViewModel viewModel, boolean darkTheme) {
        this.activity = activity;
        this.darkTheme = darkTheme;
        this.viewModel = viewModel;
        // Registering here is what makes onResume run on each resume of the activity.
        activity.getLifecycle().addObserver(this);
    }

    @Override
    public void initialize(Relay<RxAction> actionRelay) {
        // Puts every subscription below in one container tied to the activity lifecycle, so no
        // handler outlives the screen.
        LifecycleDestroyDisposable disposable = LifecycleDestroyDisposable.of(activity.getLifecycle());
        // Each line filters the relay to a single action type and subscribes one handler. An
        // action type with no line here gets no reaction.
        disposable.add(ItemEventRelay.of(actionRelay).get(PlayerConfigActionType.STREAMING_TYPE)
                .subscribe(this::openStreamingConfig));
        disposable.add(ItemEventRelay.of(actionRelay).get(PlayerConfigActionType.USE_CACHE)
                .subscribe(this::openCacheManage));
        disposable.add(ItemEventRelay.of(actionRelay).get(PlayerConfigActionType.UP_NEXT_CONFIG_QUESTION_TYPE)
                .subscribe(this::showUpNextConfirmDialog));
        disposable.add(ItemEventRelay.of(actionRelay).get(PlayerConfigActionType.UP_NEXT_CONFIG_TYPE)
                .subscribe(this::openUpNextConfig));
        disposable.add(ItemEventRelay.of(actionRelay).get(PlayerConfigActionType.EQ)
                .subscribe(this::openEqualizerConfig));
        disposable.add(ItemEventRelay.of(actionRelay).get(PlayerConfigActionType.EXIT_TIMER)
                .subscribe(this::openExitTimerConfig));
        disposable.add(ItemEventRelay.of(actionRelay).get(PlayerConfigActionType.SHOW_DIALOG_FOR_DRAW_OVERLAY_CONFIG)
                .subscribe(this::showOverlayPermissionDialog));
    }

    /**
     * The unused Object parameter and the throws clause let the method be passed as an Rx consumer
     * reference. The event payload is ignored.
     */
    private void openStreamingConfig(Object o) throws Exception {
        AceUtils.event(R.string.screen_setting_audio, R.string.category_streaming_type, R.string.action_tap);
        Intent intent = new Intent(activity, StreamingAndSaveConfigActivity.class);
        intent.putExtra("EXTRA_DARK_THEME", darkTheme);
        activity.startActivity(intent);
    }

    private void openCacheManage(Object o) throws Exception {
        AceUtils.event(R.string.screen_setting_audio, R.string.category_cache, R.string.action_tap);
        Intent intent = new Intent(activity, CacheManageActivity.class);
        intent.putExtra("EXTRA_DARK_THEME", darkTheme);
        activity.startActivity(intent);
    }

    private void showUpNextConfirmDialog(Object o) throws Exception {
        UserAction.Option.hasTitle().build();
        // Only a title, a content text and a confirm button are set, so the dialog just informs
        // the user and has no callback.
        UserAction action = UserAction.builder()
                .setOption(UserAction.Option.hasTitle().build())
                .setMessage(UserAction.Message.builder()
                        .setTitle(AppResources.getString(R.string.app_config_player_sub2_up_next_confirm_title))
                        .setContent(AppResources.getString(R.string.app_config_player_sub2_up_next_confirm_content))
                        .setPositiveButtonText(AppResources.Buttons.confirm())
                        .build())
                .build();

        UserActionLauncher.show(activity, action);
    }

    private void openUpNextConfig(Object o) throws Exception {
        AceUtils.event(R.string.screen_setting_audio, R.string.category_up_next_config, R.string.action_tap);
        activity.startActivity(UpNextConfigActivity.createIntent(activity, darkTheme));
    }

    private void openEqualizerConfig(Object o) throws Exception {
        AceUtils.event(R.string.screen_setting_audio, R.string.category_eq_config, R.string.action_tap);
        Intent intent = new Intent(activity, EqualizerConfigActivity.class);
        intent.putExtra("EXTRA_DARK_THEME", darkTheme);
        activity.startActivity(intent);
    }

    private void openExitTimerConfig(Object o) throws Exception {
        AceUtils.event(R.string.screen_setting_audio, R.string.category_auto_timer, R.string.action_tap);
        Intent intent = new Intent(activity, ExitTimerConfigActivity.class);
        intent.putExtra("EXTRA_DARK_THEME", darkTheme);
        activity.startActivity(intent);
    }


    /**
     * Only the positive answer does anything; a negative answer closes the dialog without
     * requesting the permission.
     */
    private void showOverlayPermissionDialog(Object o) throws Exception {
        UserAction action = UserActionFactory.createDefaultYesOrNoDialog(
                R.string.lockscreen_confirm_msg_permission,
                new SimpleUserActionCallback() {
                    @Override
                    public void onPositive(String txt) {
                        requestOverlayPermission();
                    }
                })
                .build();
        UserActionLauncher.show(activity, action);
    }

    private void requestOverlayPermission() {
        DrawOverlaysConfigHelper.INSTANCE.requestPermission(activity);
    }

    /**
     * Runs on every resume, including each return from a screen or settings page opened by this
     * helper, so the lock-screen value is re-read each time.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {
        viewModel.refreshLockScreenEnabled();
    }
}
