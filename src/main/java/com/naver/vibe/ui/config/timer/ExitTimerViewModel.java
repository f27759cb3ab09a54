/*
 * Drives the auto-exit timer screen, whose list shows a description followed by either the time
 * selector or the running countdown. On creation it reads the saved config: a config whose
 * remaining time is still valid shows the countdown, and anything else shows the selector. It then
 * listens on RxActionBus for ExitTimerConfigEvent, so starting, stopping or expiring a timer
 * switches the list. One AutoExitAlarmManager and one CompositeDisposable are shared with both
 * item view models, so onCleared also ends their subscriptions.
 */
package com.naver.vibe.ui.config.timer;

import android.app.Application;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.naver.vibe.R;
import com.naver.vibe.repository.model.config.AutoExitTimerConfigState;
import com.naver.vibe.repository.remote.ConfigRepository;
import com.naver.vibe.ui.common.ItemViewModel;
import com.naver.vibe.ui.config.ConfigListAndroidViewModel;
import com.naver.vibe.ui.config.item.ConfigHeaderModel;
import com.naver.vibe.ui.config.item.ConfigItemFactory;
import com.naver.vibe.util.bus.RxActionBus;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import java.util.Arrays;

@SuppressWarnings("WeakerAccess")
public final class ExitTimerViewModel extends ConfigListAndroidViewModel {
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    private final ConfigRepository mConfigRepository;

    private final ConfigItemFactory mItemFactory = new ConfigItemFactory();
    private final ConfigHeaderModel mHeader = mItemFactory.createHeader(R.string.app_config_player_sub2_timer);
    private final ItemViewModel mDescription = mItemFactory.createDescription(R.string.app_config_auto_exit_timer_description);
    private final TimerSelectorItemViewModel mSelectTimer;
    private final TimerItemViewModel mTimer;
    private final ObservableArrayList<ItemViewModel> mItems = new ObservableArrayList<>();

    public ExitTimerViewModel(Application application) {
        super(application);
        mConfigRepository = new ConfigRepository(application);

        AutoExitAlarmManager alarmManager = new AutoExitAlarmManager(application);
        // Both items get the same disposables, so their alarm and countdown subscriptions are
        // cleared along with this view model's own.
        mSelectTimer = new TimerSelectorItemViewModel(alarmManager, mDisposables);
        mTimer = new TimerItemViewModel(alarmManager, mDisposables);

        initializeConfig();
        observeEvent();
    }

    private void observeEvent() {
        mDisposables.add(RxActionBus.toObservable(ExitTimerConfigEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(event -> {
                    // A non-null state comes from a newly started timer; null means the timer was
                    // stopped or finished.
                    if (event.getState() != null) {
                        setMode(event.getState());
                    } else {
                        setSelectMode();
                    }
                }));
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
    public ObservableList<ItemViewModel> getItems() {
        return mItems;
    }

    private void initializeConfig() {
        // A stored config goes to setMode; an empty result, meaning nothing is stored, shows the
        // selector.
        mDisposables.add(mConfigRepository
                .getAutoExitTimerConfig()
                .doOnSuccess(this::setMode)
                .doOnComplete(this::setSelectMode)
                .subscribe());

    }

    private void setMode(AutoExitTimerConfigState state) {
        // A saved timer that has already expired falls back to the selector instead of showing a
        // countdown.
        if (state.toAutoExitTimerRemainTime().isValid()) {
            setTimerMode(state);
        } else {
            setSelectMode();
        }

    }

    private void setSelectMode() {
        mItems.clear();
        mItems.addAll(Arrays.asList(mDescription, mSelectTimer));
    }

    private void setTimerMode(AutoExitTimerConfigState state) {
        // Starts the countdown before the timer item is put into the list.
        mTimer.initializeState(state);
        mItems.clear();
        mItems.addAll(Arrays.asList(mDescription, mTimer));
    }
}
