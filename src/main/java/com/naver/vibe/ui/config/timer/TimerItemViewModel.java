/*
 * Shows the remaining time of a running auto-exit timer. initializeState writes the current text
 * at once, then starts a one-second interval on the main thread that recomputes the text from the
 * same state. The interval stops when the remaining time is no longer valid. stopTimer ends the
 * countdown and clears the alarm and saved config through AutoExitAlarmManager. It then posts a
 * null ExitTimerConfigEvent, so the screen returns to the selector.
 */
package com.naver.vibe.ui.config.timer;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.naver.vibe.BR;
import com.naver.vibe.R;
import com.naver.vibe.repository.model.config.AutoExitTimerConfigState;
import com.naver.vibe.ui.common.ItemViewModel;
import com.naver.vibe.util.bus.RxActionBus;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

/**
 * 타이머 설정
 */
public final class TimerItemViewModel extends ItemViewModel {

    private final AutoExitAlarmManager alarmManager;
    private final CompositeDisposable disposables;

    private String timerState;

    @Nullable
    private Disposable timerDisposable;

    @Bindable
    public String getTimerState() {
        return timerState;
    }

    TimerItemViewModel(AutoExitAlarmManager alarmManager, CompositeDisposable disposables) {
        this.alarmManager = alarmManager;
        this.disposables = disposables;
    }

    public void initializeState(AutoExitTimerConfigState state) {
        // Filled before the interval starts, because interval waits one second before its first
        // tick.
        refreshTimerState(state);
        // Disposes any countdown left from an earlier call, so two intervals never update the text
        // together.
        cancelTimer();
        timerDisposable =
                Observable.interval(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(i -> onTick(state, i));
        disposables.add(timerDisposable);
    }

    private void onTick(AutoExitTimerConfigState state, Long i) throws Exception {
        refreshTimerState(state);
        // The text is refreshed first, so the final value is shown before ticking stops.
        if (!state.toAutoExitTimerRemainTime().isValid()) {
            cancelTimer();
        }
    }

    private void refreshTimerState(AutoExitTimerConfigState state) {
        timerState = state.toAutoExitTimerRemainTime().toTimerString();
        notifyPropertyChanged(BR.timerState);
    }

    public void stopTimer() {
        cancelTimer();
        disposables.add(alarmManager.stopCompletable()
                .subscribe(TimerItemViewModel::postExitTimerEvent));
    }


    @SuppressWarnings("unused")
    private static void postExitTimerEvent() throws Exception {
        RxActionBus.post(ExitTimerConfigEvent.create(null));
    }

    private void cancelTimer() {
        if (timerDisposable != null) {
            timerDisposable.dispose();
        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.view_config_timer;
    }
}
