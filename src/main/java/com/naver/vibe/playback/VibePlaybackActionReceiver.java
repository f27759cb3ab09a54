/*
 * Turns playback action broadcasts into player calls. onReceive ignores intents without an action
 * and passes the rest on. If the playlist manager is not yet initialized, the action is queued to
 * run after initialization; otherwise it runs now. createPendingIntent builds the broadcasts this
 * receiver handles.
 */
package com.naver.vibe.playback;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.naver.vibe.playlist.PlaylistManager;

public final class VibePlaybackActionReceiver extends BroadcastReceiver {

    /**
     * Set when a deferred action is queued. Once set, later actions that arrive before
     * initialization are not queued.
     */
    private static boolean initRunnableQueued;

    public static void executeAction(@VibePlaybackAction String action) {
        // Play and pause both toggle, and prev and next go through the 500 ms throttle. Close
        // stops the AI DJ player if it is current and otherwise stops normal playback. Any other
        // string does nothing.
        switch (action) {
            case VibePlaybackAction.ACTION_PLAY:
            case VibePlaybackAction.ACTION_PAUSE:
                VibePlaybackUtils.togglePlayPause();
                break;

            case VibePlaybackAction.ACTION_PREV:
            case VibePlaybackAction.ACTION_NEXT:
                PlaybackThrottleController.INSTANCE.accept(action);
                break;

            case VibePlaybackAction.ACTION_CLOSE:
                if (VibeAiDjPlaybackUtils.isAiDjStarted()) {
                    VibeAiDjPlaybackUtils.stopAiDjPlayer();
                } else {
                    VibePlaybackUtils.stop(true);
                }
                break;
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (action == null || TextUtils.isEmpty(action)) {
            return;
        }
        dispatchAction(action);
    }

    private void dispatchAction(String action) {
        if (PlaylistManager.getInstance().isInitialized()) {
            executeAction(action);
        } else {
            if (!initRunnableQueued) {
                initRunnableQueued = true;
                PlaylistManager.getInstance().addPendingInitRunnable(() -> runActionDeferred(action));
            }
        }
    }

    private static void runActionDeferred(String action) {
        executeAction(action);
    }

    public static PendingIntent createPendingIntent(Context context, int requestCode, @VibePlaybackAction String action) {
        Intent intent = new Intent(context, VibePlaybackActionReceiver.class);
        intent.setAction(action);
        // FLAG_UPDATE_CURRENT reuses an existing PendingIntent with the same request code and
        // matching intent, replacing its extras with this intent's.
        return PendingIntent.getBroadcast(context, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT);
    }
}
