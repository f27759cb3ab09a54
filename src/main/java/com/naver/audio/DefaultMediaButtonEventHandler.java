/*
 * Turns media button intents into playback command intents for the configured media service.
 * handlerMediaButtonIntent reads the key event, ignores anything but key-down, logs it, and maps
 * the key code to a command string. startMediaPlaybackCommand wraps that string in a service
 * intent and starts it as a foreground service. Both methods read the global PlaybackSettings
 * configuration and do nothing while it is null. Play/pause and headset hook presses go first to
 * HeadsetHookButtonStateHelper, which consumes them when it has a listener. Pause and stop are
 * sent only when the media service is already running.
 */
package com.naver.audio;

import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;

import com.naver.playback.MediaButtonEventHandler;
import com.naver.playback.PlaybackConfiguration;
import com.naver.playback.PlaybackSettings;
import com.naver.playback.logging.DefaultPlaybackInfo;
import com.naver.playback.logging.PlaybackLogger;
import com.naver.playback.utils.MediaButtonUtils;
import com.naver.playback.utils.ServiceUtils;

public class DefaultMediaButtonEventHandler implements MediaButtonEventHandler {
    @Override
    public void handlerMediaButtonIntent(Context context, Intent intent) {
        PlaybackConfiguration config = PlaybackSettings.getConfiguration();
        if (config == null) {
            return;
        }

        KeyEvent event = intent.getParcelableExtra(Intent.EXTRA_KEY_EVENT);
        if (event == null) {
            return;
        }

        int keycode = event.getKeyCode();
        int action = event.getAction();

        // Only ACTION_DOWN passes, so one physical press yields one command rather than one for
        // the press and another for the release.
        if (action != KeyEvent.ACTION_DOWN) {
            return;
        }

        String keyName = MediaButtonUtils.parseMediaKeyCode(keycode);
        PlaybackLogger.i("## handlerMediaButtonIntent : " + keyName + ", " + action);
        PlaybackLogger.reportInfo(new DefaultPlaybackInfo("MEDIA_BUTTON_EVENT", "## handlerMediaButtonIntent : " + keyName + ", " + action));

        switch (keycode) {
            case KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE:
                // A true return means the helper has counted this press for its tap grouping and
                // will report it through its listener, so no toggle command is sent here.
                if (HeadsetHookButtonStateHelper.INSTANCE.onHeadsetHookEvent()) {
                    break;
                }

                startMediaPlaybackCommand(context, "toggle_play");
                break;
            case KeyEvent.KEYCODE_HEADSETHOOK:
                if (HeadsetHookButtonStateHelper.INSTANCE.onHeadsetHookEvent()) {
                    break;
                }

                startMediaPlaybackCommand(context, "toggle_play");
                break;
            case KeyEvent.KEYCODE_MEDIA_PLAY:
                startMediaPlaybackCommand(context, "play");
                break;
            case KeyEvent.KEYCODE_MEDIA_PAUSE:
                // Pause and stop act only on a running service, so the service is not started just
                // to be paused or stopped.
                if (!ServiceUtils.checkServiceRunning(context, config.getMediaServiceClazz())) {
                    break;
                }

                startMediaPlaybackCommand(context, "pause");
                break;
            case KeyEvent.KEYCODE_MEDIA_NEXT:
                startMediaPlaybackCommand(context, "playNext");
                break;
            case KeyEvent.KEYCODE_MEDIA_PREVIOUS:
                startMediaPlaybackCommand(context, "playPrev");
                break;
            case KeyEvent.KEYCODE_MEDIA_STOP:
                if (!ServiceUtils.checkServiceRunning(context, config.getMediaServiceClazz())) {
                    break;
                }

                startMediaPlaybackCommand(context, "stop");
                break;
            // Any other key code is ignored.
            default:
        }

    }

    @Override
    public void startMediaPlaybackCommand(Context context, String playbackCommand) {
        PlaybackConfiguration config = PlaybackSettings.getConfiguration();
        if (config == null) {
            return;
        }

        Intent intent = new Intent(context, config.getMediaServiceClazz());
        intent.setAction("com.naver.playback.ACTION_SERVICE");
        intent.putExtra("com.naver.playback.PLAYER_EVENT_FROM", "com.naver.playback.WILDCARD");
        intent.putExtra("com.naver.playback.command", playbackCommand);
        // The intent names the configured service class and carries the wildcard event source and
        // the command string, so the service reads the command from the command extra.
        ServiceUtils.startForegroundServiceSafety(context, intent);
    }

    @Override
    public void onTogglePlay(Context context) {
        // Sends the same command as a play/pause key, but skips the headset tap grouping.
        startMediaPlaybackCommand(context, "toggle_play");
    }
}
