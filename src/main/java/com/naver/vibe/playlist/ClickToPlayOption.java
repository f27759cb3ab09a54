package com.naver.vibe.playlist;

import androidx.annotation.StringRes;

import com.naver.vibe.R;

/**
 * What tapping one track of a list plays. Stored by ordinal in PlaylistSettings, so keep the
 * order.
 */
public enum ClickToPlayOption {
    CLICK_TO_PLAY_LIST(R.string.up_next_click_to_play_list),
    CLICK_TO_PLAY_ONLY_SELECTED_TRACK(R.string.up_next_click_to_play_only_selected_track);

    @StringRes
    private final int labelRes;

    ClickToPlayOption(@StringRes int labelRes) {
        this.labelRes = labelRes;
    }

    @StringRes
    public int getLabelRes() {
        return labelRes;
    }
}
