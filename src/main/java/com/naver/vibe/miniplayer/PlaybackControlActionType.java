/*
 * Event types the mini-player fragment filters from its action relay: a tap on the controls and
 * the end of a pager refresh.
 */
package com.naver.vibe.miniplayer;

import com.naver.vibe.ui.common.ItemActionType;

public enum PlaybackControlActionType implements ItemActionType {
    ON_CLICK_PLAYBACK_CONTROL,
    ON_COMPLETE_PAGER_REFRESH;

    @Override
    public ItemActionType getValue() {
        return null;
    }

    @Override
    public ItemActionType[] getValues() {
        return new ItemActionType[0];
    }
}
