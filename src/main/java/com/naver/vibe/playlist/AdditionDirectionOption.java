package com.naver.vibe.playlist;

import androidx.annotation.StringRes;

import com.naver.vibe.R;

/**
 * Where added tracks go in the queue. getValue() is the label's string id. Stored by ordinal in
 * PlaylistSettings, so keep the order.
 */
public enum AdditionDirectionOption {
    APPEND_TO_HEAD(R.string.up_next_direction_head),
    APPEND_TO_CURRENT_TRACK_BELOW(R.string.up_next_direction_below_current),
    APPEND_TO_TAIL(R.string.up_next_direction_tail);

    @StringRes
    private final int value;

    AdditionDirectionOption(@StringRes int value) {
        this.value = value;
    }

    @StringRes
    public int getValue() {
        return value;
    }
}
