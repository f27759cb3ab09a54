/*
 * Lets the user pick hours and minutes for the auto-exit timer and start it. startTimer converts
 * the choice to milliseconds and starts the alarm. Once the config is saved, it resets the picker
 * and posts the new state, so the screen switches to the countdown. A picker left at zero hours
 * and zero minutes is moved to one minute after half a second.
 */
package com.naver.vibe.ui.config.timer;

import androidx.databinding.Bindable;

import com.naver.vibe.BR;
import com.naver.vibe.R;
import com.naver.vibe.repository.model.config.AutoExitTimerConfigState;
import com.naver.vibe.ui.common.ItemViewModel;
import com.naver.vibe.util.bus.RxActionBus;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import java.util.concurrent.TimeUnit;

public final class TimerSelectorItemViewModel extends ItemViewModel {

    private final AutoExitAlarmManager alarmManager;
    private final CompositeDisposable disposables;
    private int hour;
    private int minute;

    TimerSelectorItemViewModel(AutoExitAlarmManager alarmManager, CompositeDisposable disposables) {
        // The default choice is 0 hours 10 minutes, which is 600,000 ms.
        resetDefaults();
        this.alarmManager = alarmManager;
        this.disposables = disposables;
    }

    public void startTimer() {
        if (hasDuration()) {
            // Reached only for a non-zero choice; at 0:00 startTimer does nothing. Example: 1 hour
            // 30 minutes gives 3,600,000 + 1,800,000 = 5,400,000 ms.
            long durationMillis = TimeUnit.HOURS.toMillis(hour) + TimeUnit.MINUTES.toMillis(minute);
            disposables.add(alarmManager.start(durationMillis)
                    .subscribe(this::postSelectedState));
        }
    }

    private void postSelectedState(AutoExitTimerConfigState config) throws Exception {
        resetDefaults();
        RxActionBus.post(ExitTimerConfigEvent.create(config));
    }

    @Bindable
    public int getHour() {
        return hour;
    }

    public void setHour(int hour) {
        this.hour = hour;
        scheduleDefaultMinute();
    }

    @Bindable
    public int getMinute() {
        return minute;
    }

    public void setMinute(int minute) {
        this.minute = minute;
        scheduleDefaultMinute();
    }

    private void resetDefaults() {
        this.hour = 0;
        this.minute = 10;
    }

    private boolean hasDuration() {
        return hour != 0 || minute != 0;
    }

    /**
     * Runs on every hour or minute change. Because of the 500 ms delay and the second check in
     * setDefaultMinuteIfEmpty, the minute becomes 1 only if both values are still zero when the
     * delay ends.
     */
    private void scheduleDefaultMinute() {
        if (!hasDuration()) {
            disposables.add(Observable.timer(500L, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::setDefaultMinuteIfEmpty));
        }
    }

    private void setDefaultMinuteIfEmpty(Long ignored) throws Exception {
        if (!hasDuration()) {
            this.minute = 1;
            notifyPropertyChanged(BR.minute);
        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.view_config_timer_selector;
    }
}
