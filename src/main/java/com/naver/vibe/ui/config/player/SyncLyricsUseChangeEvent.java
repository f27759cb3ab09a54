/*
 * Bus event telling listeners whether synced lyrics display is on; create returns the value
 * implementation.
 */
package com.naver.vibe.ui.config.player;

import com.naver.vibe.util.bus.RxAction;

public abstract class SyncLyricsUseChangeEvent implements RxAction {
    public static SyncLyricsUseChangeEvent create(boolean use) {
        return new SyncLyricsUseChangeEventImpl(use);
    }

    public abstract boolean isUse();
}
