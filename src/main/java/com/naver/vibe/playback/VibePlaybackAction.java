/*
 * Declares the five playback action strings and a source-retained annotation that limits String
 * parameters to them. Each action is the shared prefix plus its own suffix, so the actions stay
 * distinct.
 */
package com.naver.vibe.playback;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@StringDef({
    VibePlaybackAction.ACTION_PLAY,
    VibePlaybackAction.ACTION_PAUSE,
    VibePlaybackAction.ACTION_NEXT,
    VibePlaybackAction.ACTION_PREV,
    VibePlaybackAction.ACTION_CLOSE,
})
@Retention(RetentionPolicy.SOURCE)
public @interface VibePlaybackAction {
    String PREFIX_ACTION = "com.linecorp.tw.linemusic.playback.action";

    String ACTION_PLAY = PREFIX_ACTION + ".PLAY";
    String ACTION_PAUSE = PREFIX_ACTION + ".PAUSE";
    String ACTION_NEXT = PREFIX_ACTION + ".NEXT";
    String ACTION_PREV = PREFIX_ACTION + ".PREV";
    String ACTION_CLOSE = PREFIX_ACTION + ".CLOSE";
}
