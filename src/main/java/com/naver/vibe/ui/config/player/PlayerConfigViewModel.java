/*
 * Builds the player settings list for the config screen: a header, content rows for up-next,
 * streaming, EQ, auto-exit timer and cache, and switch rows for synced lyrics and the lock screen.
 * The constructor creates the row models, loads the stored config on an IO thread and fills the
 * list on the main thread, then listens on RxActionBus for events that relabel rows later. Switch
 * toggles write through ConfigRepository, and the lock screen toggle also starts or stops
 * LockScreenOpenHelper. A one-second interval keeps the timer row's remaining time current, and
 * every subscription lives in mDisposables, which onCleared clears.
 */
package com.naver.vibe.ui.config.player;

import android.app.Application;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.naver.vibe.AppResources;
import com.naver.vibe.R;
import com.naver.vibe.playback.LockScreenEnvironmentUtil;
import com.naver.vibe.playback.LockScreenOpenHelper;
import com.naver.vibe.playback.VibePlaybackUtils;
import com.naver.vibe.repository.model.config.AutoExitTimerConfigState;
import com.naver.vibe.repository.model.config.AutoExitTimerRemainTime;
import com.naver.vibe.repository.remote.ConfigRepository;
import com.naver.vibe.ui.common.ItemActionEventFactory;
import com.naver.vibe.ui.common.ItemViewModel;
import com.naver.vibe.ui.config.ConfigListAndroidViewModel;
import com.naver.vibe.ui.config.cache.CacheManageStateChangeEvent;
import com.naver.vibe.ui.config.eq.AudioEffectChangeEvent;
import com.naver.vibe.ui.config.eq.AudioEffectSettingsResource;
import com.naver.vibe.ui.config.item.ConfigHeaderModel;
import com.naver.vibe.ui.config.item.ConfigItemFactory;
import com.naver.vibe.ui.config.item.ContentItemViewModel;
import com.naver.vibe.ui.config.item.ContentSwitchItemViewModel;
import com.naver.vibe.ui.config.timer.ExitTimerConfigEvent;
import com.naver.vibe.util.bus.RxActionBus;

import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

public final class PlayerConfigViewModel extends ConfigListAndroidViewModel {

    /**
     * Holds every subscription made here, including the running countdown, so one clear in
     * onCleared ends them all.
     */
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    private final ConfigHeaderModel mHeader;

    private final ContentItemViewModel mUpNextConfig;

    private final ContentItemViewModel mSteamingConfig;

    private final ContentItemViewModel mEQConfig;

    private final ContentItemViewModel mAutoExitTimerConfig;

    private final ContentItemViewModel mCacheConfig;

    private final ContentSwitchItemViewModel mSyncLyricsConfig;

    private final ContentSwitchItemViewModel mLockScreenEnableConfig;

    /**
     * Stays empty until the config load completes and initializeItems fills it.
     */
    private final ObservableArrayList<ItemViewModel> mItems;

    private final ConfigRepository mConfigRepository;

    private final ConfigItemFactory mItemFactory = new ConfigItemFactory();

    /**
     * The current one-second countdown, or null before the first start; startTimer replaces it and
     * disposeTimer ends it.
     */
    private Disposable mTimerDisposable;

    @Override
    public ConfigHeaderModel getHeader() {
        return mHeader;
    }

    @Override
    public ObservableList<ItemViewModel> getItems() {
        return mItems;
    }

    /**
     * All row fields and the repository must be assigned before initializeConfig and observeEvent,
     * because their callbacks touch those rows.
     */
    public PlayerConfigViewModel(Application application) {
        super(application);

        mHeader = mItemFactory.createHeader(R.string.app_config_device_with_app_player);

        mUpNextConfig = mItemFactory.createContent(R.string.app_config_player_sub2_up_next)
                .setItemActionType(PlayerConfigActionType.UP_NEXT_CONFIG_TYPE)
                .setQuestionMarkActionType(PlayerConfigActionType.UP_NEXT_CONFIG_QUESTION_TYPE)
                .build();
        mSteamingConfig = mItemFactory.createContent(R.string.app_config_player_sub2_streaming)
                .setItemActionType(PlayerConfigActionType.STREAMING_TYPE)
                .build();
        mEQConfig = mItemFactory.createContent(R.string.app_config_player_sub2_eq)
                .setItemActionType(PlayerConfigActionType.EQ)
                .build();
        mAutoExitTimerConfig = mItemFactory.createContent(R.string.app_config_player_sub2_timer)
                .setItemActionType(PlayerConfigActionType.EXIT_TIMER)
                .build();
        mCacheConfig = mItemFactory.createContent(R.string.app_config_player_sub2_cache_v2)
                .setItemActionType(PlayerConfigActionType.USE_CACHE)
                .build();
        mSyncLyricsConfig = mItemFactory.createContentSwitch(
                R.string.app_config_player_sub2_show_sync_lyrics,
                use -> toggleSyncLyricsEvent(use)
        ).build();
        mLockScreenEnableConfig = mItemFactory.createContentSwitch(
                R.string.app_config_player_sub2_lockscreen,
                enable -> toggleLockScreenEnabled(enable)
        ).build();
        mItems = new ObservableArrayList<>();
        mConfigRepository = new ConfigRepository(application);

        initializeConfig();
        observeEvent();
    }

    @Override
    protected void onCleared() {
        super.onCleared();

        mDisposables.clear();
    }

    /**
     * Persists the switch value and, on success, posts the value the repository returned so other
     * listeners see what was actually saved; no scheduler is applied here.
     */
    private void toggleSyncLyricsEvent(boolean use) {
        mDisposables.add(mConfigRepository
                .saveShowSyncLyricsYn(use)
                .doOnSuccess(saved -> RxActionBus.post(SyncLyricsUseChangeEvent.create(saved)))
                .subscribe());
    }

    /**
     * Reads the whole player config in one call; the cache label comes from
     * mConfigRepository.isUseCache() rather than from configTotalInfo, and the list is built only
     * after every label is set.
     */
    private void initializeConfig() {
        mDisposables.add(mConfigRepository.getPlayerConfigTotalInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(configTotalInfo -> {
                    mSyncLyricsConfig.initializeSwitchValue(configTotalInfo.isShowSyncLyricsYn());
                    mLockScreenEnableConfig.initializeSwitchValue(configTotalInfo.isEnableLockScreenAndDrawOverlay());
                    mCacheConfig.setContentState(getLocalCacheEnabledLabel(mConfigRepository.isUseCache()));
                    mEQConfig.setContentState(AudioEffectSettingsResource.getLabel(configTotalInfo.getAudioEffectType()));
                    refreshTimerValueWithSchedule(configTotalInfo.getAutoExitTimerConfigMaybe());
                    initializeItems();
                }));
    }

    /**
     * Each bus subscription moves to the main thread because its handler changes bound row state.
     */
    private void observeEvent() {
        mDisposables.add(RxActionBus.toObservable(CacheManageStateChangeEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(value -> mCacheConfig.setContentState(getLocalCacheEnabledLabel(value.isUseCache()))));
        mDisposables.add(RxActionBus.toObservable(ExitTimerConfigEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(event -> {
                    // A null state means the timer was cancelled, so the countdown stops and the
                    // label resets; otherwise the state is wrapped in a Maybe to reuse the same
                    // refresh path as the initial load.
                    if (event.getState() != null) {
                        refreshTimerValueWithSchedule(Maybe.fromCallable(event::getState));
                    } else {
                        stopTimer();
                    }
                }));
        mDisposables.add(RxActionBus.toObservable(AudioEffectChangeEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(event -> {
                    String description = AudioEffectSettingsResource.getLabel(event.getType());
                    mEQConfig.setContentState(description);
                }));
    }

    /**
     * Maps the cache flag to one of two label strings.
     */
    private String getLocalCacheEnabledLabel(boolean useCache) {
        return AppResources.getString(useCache ? R.string.app_config_player_sub2_cache_use
                : R.string.app_config_player_sub2_cache_not_use);
    }

    /**
     * Clearing first makes a repeated call replace the list instead of appending; the list order
     * is the display order, and the lock screen row goes between sync lyrics and cache only on
     * devices LockScreenEnvironmentUtil allows.
     */
    private void initializeItems() {
        mItems.clear();
        List<ItemViewModel> items = new ArrayList<>(Arrays.asList(
                mItemFactory.createTitle(R.string.app_config_player_sub2_title),
                mUpNextConfig,
                mSteamingConfig,
                mEQConfig,
                mItemFactory.createDivideLine(),
                mItemFactory.createTitle(R.string.app_config_player_sub2_etc_title),
                mAutoExitTimerConfig,
                mSyncLyricsConfig
        ));
        if (LockScreenEnvironmentUtil.getEnableDevice()) {
            items.add(mLockScreenEnableConfig);
        }
        items.add(mCacheConfig);
        mItems.addAll(items);
    }

    /**
     * The label is computed synchronously: blockingGet blocks the calling thread until the Maybe
     * finishes, maps the state to a remaining time, drops it if not valid, and falls back to the
     * not-use string when empty. The Maybe is then subscribed a second time to start the
     * countdown.
     */
    private void refreshTimerValueWithSchedule(Maybe<AutoExitTimerConfigState> maybeState) {
        String timerValue = maybeState
                .map(AutoExitTimerConfigState::toAutoExitTimerRemainTime)
                .filter(AutoExitTimerRemainTime::isValid)
                .map(AutoExitTimerRemainTime::toTimerString)
                .blockingGet(getApplication().getResources().getString(R.string.app_config_player_not_use));
        mAutoExitTimerConfig.setContentState(timerValue);
        mDisposables.add(maybeState.subscribe(this::startTimer));
    }

    /**
     * Starts only for a valid remaining time and disposes any earlier interval first, so at most
     * one countdown runs. Each tick recomputes the remaining time from timerConfigState instead of
     * counting ticks; the first tick lands one second after start, and the label shown until then
     * comes from refreshTimerValueWithSchedule.
     */
    private void startTimer(AutoExitTimerConfigState timerConfigState) {
        if (timerConfigState.toAutoExitTimerRemainTime().isValid()) {
            disposeTimer();
            mTimerDisposable = Observable.interval(1, TimeUnit.SECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(count -> {
                        AutoExitTimerRemainTime autoExitTimerRemainTime = timerConfigState.toAutoExitTimerRemainTime();
                        String configName = getRemainTimeToString(autoExitTimerRemainTime);
                        mAutoExitTimerConfig.setContentState(configName);
                        // Once the remaining time is no longer valid, the countdown ends itself
                        // and shows the not-use label.
                        if (!autoExitTimerRemainTime.isValid()) {
                            stopTimer();
                        }
                    });
            mDisposables.add(mTimerDisposable);
        }
    }

    private void stopTimer() {
        disposeTimer();
        String resetState = AppResources.getString(R.string.app_config_player_not_use);
        mAutoExitTimerConfig.setContentState(resetState);
    }

    /**
     * Disposes the countdown and also deletes it from mDisposables so the composite does not keep
     * growing with finished timers.
     */
    private void disposeTimer() {
        if (mTimerDisposable != null) {
            mTimerDisposable.dispose();
            mDisposables.delete(mTimerDisposable);
        }
    }

    /**
     * Returns the formatted remaining time, or the not-use string when the time is not valid.
     */
    private String getRemainTimeToString(
            AutoExitTimerRemainTime remainTime
    ) {
        final String configName;
        if (remainTime.isValid()) {
            configName = remainTime.toTimerString();
        } else {
            configName = getApplication().getResources().getString(R.string.app_config_player_not_use);

        }
        return configName;
    }

    /**
     * Saves the requested value, then reads back the combined lock-screen-and-overlay flag, which
     * decides the helper state. For example, enabling without the overlay permission gives false:
     * the dialog event fires, the switch resets to off and the helper stops.
     */
    private void toggleLockScreenEnabled(boolean enabled) {
        mConfigRepository.setEnableLockScreen(enabled);

        boolean enableLockScreenAndDrawOverlay = mConfigRepository.isEnableLockScreenAndDrawOverlay();

        // Lock screen needs the draw-overlay permission; ask for it and reset the switch
        if (enabled && !enableLockScreenAndDrawOverlay) {
            invokeEvent(ItemActionEventFactory.create(PlayerConfigActionType.SHOW_DIALOG_FOR_DRAW_OVERLAY_CONFIG));
            mLockScreenEnableConfig.initializeSwitchValue(false);
        }

        setLockScreenOpenEnabled(enableLockScreenAndDrawOverlay);
    }

    /**
     * Re-reads the combined flag and applies it to both the switch and the helper without writing
     * anything to the repository.
     */
    public void refreshLockScreenEnabled() {
        boolean enabled = mConfigRepository.isEnableLockScreenAndDrawOverlay();

        mLockScreenEnableConfig.initializeSwitchValue(enabled);

        setLockScreenOpenEnabled(enabled);
    }

    /**
     * Starts the lock screen helper with the current playback state when enabled, otherwise stops
     * it.
     */
    private void setLockScreenOpenEnabled(boolean enabled) {
        if (enabled) {
            LockScreenOpenHelper.startBy(VibePlaybackUtils.getPlaybackState());
        } else {
            LockScreenOpenHelper.stop();
        }
    }

}
