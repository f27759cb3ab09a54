/*
 * Builds explicit intents from configured classes and delivers them in three ways. Commands go to
 * the media service class from PlaybackSettings and are started as a foreground service. Action
 * and display messages go as broadcasts to the playback event service class from Sori's
 * configuration. Errors go as broadcasts to the event receiver class. Each method returns silently
 * when its configuration or target class is null. Sori.getContext throws if Sori has not been
 * initialized.
 */
package com.naver.audio;

import android.content.Intent;
import android.os.Parcelable;

import com.naver.playback.DisplayMessage;
import com.naver.playback.PlaybackConfiguration;
import com.naver.playback.PlaybackSettings;
import com.naver.playback.exception.PlaybackException;
import com.naver.playback.utils.ServiceUtils;

import java.util.HashMap;

/**
 * 재생 서비스로 명령을 전달하고 재생 이벤트를 브로드캐스트하기 위한 유틸리티
 */
public class SoriPlaybackEventUtils {

    public static void sendCommandToService(String command) {
        // Sends the command with a null extras map.
        sendCommandToService(command, null);
    }

    public static void sendCommandToService(String command, HashMap<String, String> extraParams) {
        PlaybackConfiguration playbackConfiguration = PlaybackSettings.getConfiguration();
        if (playbackConfiguration == null) {
            return;
        }

        Intent intent = new Intent(Sori.getContext(), playbackConfiguration.getMediaServiceClazz());
        intent.setAction("com.naver.playback.ACTION_SERVICE");
        intent.putExtra("com.naver.playback.command", command);
        intent.putExtra("com.naver.playback.extra_msg", extraParams);
        // Starts the service as a foreground service, unlike Sori.setUserInfo, which uses
        // startServiceSafety.
        ServiceUtils.startForegroundServiceSafety(Sori.getContext(), intent);
    }

    public static void sendActionMessage(String source, String action) {
        // Sori.getConfiguration throws IllegalStateException before Sori.init, unlike the null
        // check on PlaybackSettings in the other methods.
        Class<?> playbackEventServiceClazz = Sori.getConfiguration().getPlaybackEventService();
        if (playbackEventServiceClazz == null) {
            return;
        }

        Intent intent = new Intent(Sori.getContext(), playbackEventServiceClazz);
        // The caller's action string becomes the intent action unchanged.
        intent.setAction(action);
        intent.putExtra("com.naver.playback.PLAYER_EVENT_FROM", source);
        Sori.getContext().sendBroadcast(intent);
    }

    public static void sendDisplayMessage(String source, DisplayMessage displayMessage) {
        Class<?> playbackEventServiceClazz = Sori.getConfiguration().getPlaybackEventService();
        if (playbackEventServiceClazz == null) {
            return;
        }

        Intent intent = new Intent(Sori.getContext(), playbackEventServiceClazz);
        intent.setAction("com.naver.playback.action.ACTION_DISPLAY_MSG");
        intent.putExtra("com.naver.playback.PLAYER_EVENT_FROM", source);
        // The cast selects the Parcelable putExtra overload, so DisplayMessage must implement
        // Parcelable or this throws ClassCastException.
        intent.putExtra("com.naver.playback.DISPLAY_MESSAGE", (Parcelable) displayMessage);
        Sori.getContext().sendBroadcast(intent);
    }

    public static void notifyErrorEvent(String source, PlaybackException exception) {
        PlaybackConfiguration playbackConfiguration = PlaybackSettings.getConfiguration();
        if (playbackConfiguration == null) {
            return;
        }

        Class<?> eventReceiver = playbackConfiguration.getEventReceiverClazz();
        if (eventReceiver == null) {
            return;
        }

        Intent intent = new Intent(Sori.getContext(), eventReceiver);
        intent.setAction("com.naver.playback.action.ERROR");
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("com.naver.playback.PLAYER_EVENT_FROM", source);
        // As with the display message, the cast requires the exception to be Parcelable.
        intent.putExtra("com.naver.playback.PLAYBACK_EXCEPTION", (Parcelable) exception);
        Sori.getContext().sendBroadcast(intent);
    }
}
