/*
 * Holds the event's nullable state with value semantics. equals accepts any ExitTimerConfigEvent
 * and compares states, treating two null states as equal. hashCode mixes the state's hash into a
 * fixed seed, so every null-state event hashes to 1000003.
 */
package com.naver.vibe.ui.config.timer;

import androidx.annotation.Nullable;

import com.naver.vibe.repository.model.config.AutoExitTimerConfigState;

final class ExitTimerConfigEventImpl extends ExitTimerConfigEvent {
    private final @Nullable
    AutoExitTimerConfigState state;

    ExitTimerConfigEventImpl(@Nullable AutoExitTimerConfigState state) {
        this.state = state;
    }

    @Override
    @Nullable
    public AutoExitTimerConfigState getState() {
        return state;
    }

    @Override
    public String toString() {
        return "ExitTimerConfigEvent{"
                + "state=" + state + "}";
    }

    @Override
    public boolean equals(Object ob) {
        if (ob == this) {
            return true;
        }
        if (ob instanceof ExitTimerConfigEvent) {
            ExitTimerConfigEvent that = (ExitTimerConfigEvent) ob;
            return (this.state == null ? that.getState() == null :
                    this.state.equals(that.getState()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int result = 1000003;
        // XOR with 0 for a null state leaves the seed unchanged.
        result ^= (state == null) ? 0 : state.hashCode();
        return result;
    }
}
