/*
 * Event posted on RxActionBus when the auto-exit timer changes: it carries the state of a newly
 * started timer, or null when the timer was stopped or ran out.
 */
package com.naver.vibe.ui.config.timer;

import androidx.annotation.Nullable;

import com.naver.vibe.repository.model.config.AutoExitTimerConfigState;
import com.naver.vibe.util.bus.RxAction;

public abstract class ExitTimerConfigEvent implements RxAction {
    public static ExitTimerConfigEvent create(@Nullable AutoExitTimerConfigState state) {
        return new ExitTimerConfigEventImpl(state);
    }

    @Nullable
    public abstract AutoExitTimerConfigState getState();
}
