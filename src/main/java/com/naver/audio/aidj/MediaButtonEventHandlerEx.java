/*
 * Starts the playback service for a media-button command. It sends the command to
 * AiDjPlayerService when the AI DJ player is current in the main process, and to the configured
 * media service otherwise. The command is sent as an intent extra under a fixed action through a
 * foreground-start helper.
 */
package com.naver.audio.aidj;

import android.content.Context;
import android.content.Intent;

import com.naver.audio.DefaultMediaButtonEventHandler;
import com.naver.audio.SoriPlayerManager;
import com.naver.playback.PlaybackConfiguration;
import com.naver.playback.PlaybackSettings;
import com.naver.playback.utils.ProcessUtils;
import com.naver.playback.utils.ServiceUtils;

public class MediaButtonEventHandlerEx extends DefaultMediaButtonEventHandler {

    @Override
    public void startMediaPlaybackCommand(Context context, String command) {
        Class<?> serviceClass;
        // Route to the AI DJ service only when the AI DJ player is the current player in the main process
        if (isAiDjPlayerProcess(context)) {
            serviceClass = AiDjPlayerService.class;
        } else {
            PlaybackConfiguration configuration = PlaybackSettings.getConfiguration();
            if (configuration == null) {
                // Without a playback configuration there is no service to start, so the command is
                // silently dropped.
                return;
            }
            serviceClass = configuration.getMediaServiceClazz();
        }

        Intent starter = new Intent(context, serviceClass);
        starter.setAction("com.naver.playback.ACTION_SERVICE");
        starter.putExtra("com.naver.playback.command", command);
        // Started as a foreground service through the library helper rather than a plain
        // startService call.
        ServiceUtils.startForegroundServiceSafety(context, starter);
    }

    private boolean isAiDjPlayerProcess(Context context) {
        String processName = ProcessUtils.getProcessName(context);
        // The main process is recognised by its name matching the package name; in any other
        // process, or when the name is unknown, the AI DJ service is never chosen.
        if (processName != null && processName.equals(context.getPackageName())) {
            return SoriPlayerManager.INSTANCE.compareCurrentPlayerId("AI_DJ_PLAYER");
        }
        return false;
    }
}
