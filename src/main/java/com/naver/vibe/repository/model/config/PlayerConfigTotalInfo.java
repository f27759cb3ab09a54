/*
 * Gathers player settings into one object that has only getters. It holds the auto-exit timer
 * state as a Maybe, which may finish with no value, plus the lyrics, sound cache and lock screen
 * flags and an audio effect type.
 */
package com.naver.vibe.repository.model.config;

import io.reactivex.Maybe;

public final class PlayerConfigTotalInfo {

    private Maybe<AutoExitTimerConfigState> mAutoExitTimerConfigMaybe;
    private boolean mShowSyncLyricsYn;
    private boolean mUseSoundCacheYn;
    private int mAudioEffectType;
    private boolean mIsEnableLockScreenAndDrawOverlay;

    /**
     * Arguments arrive in a different order from the fields: the lock screen flag comes before
     * audioEffectType. The three booleans are positional, so swapping two of them still compiles.
     */
    public PlayerConfigTotalInfo(Maybe<AutoExitTimerConfigState> autoExitTimerConfigMaybe,
                                 boolean showSyncLyricsYn,
                                 boolean useSoundCacheYn,
                                 boolean isEnableLockScreenAndDrawOverlay,
                                 int audioEffectType) {
        mAutoExitTimerConfigMaybe = autoExitTimerConfigMaybe;
        mShowSyncLyricsYn = showSyncLyricsYn;
        mUseSoundCacheYn = useSoundCacheYn;
        mAudioEffectType = audioEffectType;
        mIsEnableLockScreenAndDrawOverlay = isEnableLockScreenAndDrawOverlay;
    }

    public Maybe<AutoExitTimerConfigState> getAutoExitTimerConfigMaybe() {
        return mAutoExitTimerConfigMaybe;
    }

    public boolean isShowSyncLyricsYn() {
        return mShowSyncLyricsYn;
    }

    public boolean isUseSoundCacheYn() {
        return mUseSoundCacheYn;
    }

    public int getAudioEffectType() {
        return mAudioEffectType;
    }

    public boolean isEnableLockScreenAndDrawOverlay() {
        return mIsEnableLockScreenAndDrawOverlay;
    }
}
