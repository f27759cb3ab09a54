package com.naver.playback.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.naver.audio.DefaultMediaButtonEventHandler;
import com.naver.playback.MediaButtonEventHandler;
import com.naver.playback.PlaybackConfiguration;
import com.naver.playback.PlaybackSettings;
import com.naver.playback.logging.PlaybackLogger;

/**
 * Media button receiver of the media session: the system sends it the button presses while no
 * session is active, and it hands them to the configured {@link MediaButtonEventHandler}.
 */
public class DefaultMediaButtonEventReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null || !Intent.ACTION_MEDIA_BUTTON.equals(intent.getAction())) {
            return;
        }

        MediaButtonEventHandler handler = null;
        PlaybackConfiguration config = PlaybackSettings.getConfiguration();
        if (config != null && config.getMediaButtonHandlerClazz() != null) {
            try {
                handler = config.getMediaButtonHandlerClazz().newInstance();
            } catch (Exception e) {
                PlaybackLogger.e(Log.getStackTraceString(e));
            }
        }
        if (handler == null) {
            handler = new DefaultMediaButtonEventHandler();
        }
        handler.handlerMediaButtonIntent(context, intent);
    }
}
