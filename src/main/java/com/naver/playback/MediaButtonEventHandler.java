package com.naver.playback;

import android.content.Context;
import android.content.Intent;

/**
 * Turns media button events into playback commands.
 */
public interface MediaButtonEventHandler {

    void handlerMediaButtonIntent(Context context, Intent intent);

    void startMediaPlaybackCommand(Context context, String playbackCommand);

    void onTogglePlay(Context context);
}
