/*
 * Receives playback broadcasts and turns each action into a call on a hook that an app subclass
 * implements. onReceive drops null intents, and parseAndHandleIntent then filters by the sender's
 * player id: it accepts only the wildcard id or the id SoriPlayerManager reports as current, and
 * dispatches on the action string. The nested Utils class is the sending side: each helper looks
 * up the configured receiver class, builds an explicit intent with the action and extra keys the
 * parser reads, tags it with the player id and broadcasts it. requestPlaybackAction sends commands
 * the other way, to the configured media service.
 */
package com.naver.playback.service;

import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;
import android.text.TextUtils;

import com.naver.audio.SoriPlayerManager;
import com.naver.playback.DisplayMessage;
import com.naver.playback.IPlaybackEventReceiver;
import com.naver.playback.Playback;
import com.naver.playback.PlaybackConfiguration;
import com.naver.playback.PlaybackSettings;
import com.naver.playback.PlaybackSnapshot;
import com.naver.playback.PlaybackState;
import com.naver.playback.exception.PlaybackException;
import com.naver.playback.logging.PlaybackLogger;
import com.naver.playback.utils.ServiceUtils;

public abstract class PlaybackEventReceiver extends IPlaybackEventReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // Ignores the parser's boolean result; subclasses that need to know whether an intent was
        // handled can call parseAndHandleIntent directly.
        if (intent == null) {
            PlaybackLogger.w("## PlaybackEventReceiver.onReceive() : intent == null");
            return;
        }
        parseAndHandleIntent(context, intent);
    }

    /**
     * Returns true for a recognised action, or the subclass's own answer for QUE_ITEMS_CHANGED.
     * Returns false for unknown actions and for intents from a player that is not current. Being
     * final, the id filter and action routing cannot be changed by subclasses.
     */
    protected final boolean parseAndHandleIntent(Context context, Intent intent) {
        boolean isConsumed = false;

        // Null when the sender set no id; TextUtils.equals treats two nulls as equal, so such an
        // intent passes only if the current player id is also null.
        final String playerName =
                intent.getStringExtra("com.naver.playback.PLAYER_EVENT_FROM");

        // 기본적으로 현재 PlayerId 문자열로 필터링을 거침
        if (TextUtils.equals(playerName, "com.naver.playback.WILDCARD") == false &&
            TextUtils.equals(playerName, SoriPlayerManager.INSTANCE.getCurrentPlayerId()) == false) {
            // Example: an intent tagged DEFAULT_PLAYER that arrives while another player is
            // current fails both checks, so no hook runs and it reports not consumed.
            return false;
        }

        // A null action matches no branch, because each comparison calls equals on the constant
        // string; it falls through and returns false.
        final String action = intent.getAction();
        if ("com.naver.playback.action.ACTION_DISPLAY_MSG".equals(action)) {
            DisplayMessage displayMessage =
                    intent.getParcelableExtra("com.naver.playback.DISPLAY_MESSAGE");
            // A message whose text is null or empty is still consumed but never reaches
            // onDisplayMessage.
            if (displayMessage != null && !TextUtils.isEmpty(displayMessage.getMessage())) {
                PlaybackLogger.i("## PlaybackEventReceiver - DISPLAY_MSG : " + displayMessage);
                onDisplayMessage(displayMessage);
            }
            isConsumed = true;
        } else if ("com.naver.playback.action.REQUEST_PLAY_PREV".equals(action)) {
            PlaybackLogger.i("## PlaybackEventReceiver - REQUEST_PLAY_PREV");
            onRequestPlayPrev();
            isConsumed = true;
        } else if ("com.naver.playback.action.REQUEST_PLAY_NEXT".equals(action)) {
            PlaybackLogger.i("## PlaybackEventReceiver - REQUEST_PLAY_NEXT");
            onRequestPlayNext();
            isConsumed = true;
        } else if ("com.naver.playback.action.REQUEST_PLAY_CURRENT".equals(action)) {
            PlaybackLogger.i("## PlaybackEventReceiver - REQUEST_PLAY_CURRENT");
            onRequestLoadAndPlay();
            isConsumed = true;
        } else if ("com.naver.playback.action.STOP".equals(action)) {
            // STOP is only logged and consumed; onStop is instead driven by a
            // PLAYBACK_STATE_CHANGED snapshot whose state is STOPPED.
            PlaybackLogger.i("## PlaybackEventReceiver - STOP");
            isConsumed = true;
        } else if ("com.naver.playback.action.FORCE_STOP_AND_PLAY_NEXT".equals(action)) {
            PlaybackLogger.i("## PlaybackEventReceiver - FORCE_STOP_AND_PLAY_NEXT");
            // Same handling as REQUEST_PLAY_NEXT: only onRequestPlayNext is called, with no
            // separate stop step in this branch.
            onRequestPlayNext();
            isConsumed = true;
        } else if ("com.naver.playback.action.ITEM_CHANGED_EVENT".equals(action)) {
            PlaybackLogger.i("## PlaybackEventReceiver - PLAYBACK_ITEM_CHANGED");
            PlaybackSnapshot playState =
                    intent.getParcelableExtra("com.naver.playback.PLAYBACK_STATE_SNAPSHOT");
            // An intent without a snapshot is still consumed, but no hook runs.
            if (playState != null) {
                onPlaybackItemChanged(playState);
            }
            isConsumed = true;
        } else if ("com.naver.playback.action.PLAYBACK_STATE_CHANGED".equals(action)) {
            PlaybackSnapshot playState =
                    intent.getParcelableExtra("com.naver.playback.PLAYBACK_STATE_SNAPSHOT");
            if (playState != null) {
                // The snapshot's getPlayback() result is dereferenced directly, so senders must
                // include a snapshot with a playback set.
                PlaybackState state = playState.getPlayback().getState();
                PlaybackLogger.i("## PlaybackEventReceiver - PLAYBACK_STATE_CHANGED : " + state);
                // The state hook runs before onStop, so a subclass sees the STOPPED update first
                // and the stop callback second.
                onPlaybackStateChanged(playState);
                if (state == PlaybackState.STOPPED) {
                    onStop();
                }
            }
            isConsumed = true;
        } else if ("com.naver.playback.action.ON_SEEK".equals(action)) {
            PlaybackSnapshot playState =
                    intent.getParcelableExtra("com.naver.playback.PLAYBACK_STATE_SNAPSHOT");
            final boolean seekByUser =
                    intent.getBooleanExtra("com.naver.playback.SEEK_BY_USER", false);
            if (playState != null) {
                PlaybackLogger.i("## PlaybackEventReceiver - ON_SEEK");
                onSeek(playState, seekByUser);
            }
            isConsumed = true;
        } else if ("com.naver.playback.action.PLAYER_CHANGED".equals(action)) {
            PlaybackLogger.i("## PlaybackEventReceiver - PLAYER_CHANGED");
            // playerName already passed the filter above, so here it is either the wildcard or the
            // id that was current when the check ran.
            onSelectedPlayerChanged(playerName);
            isConsumed = true;
        } else if ("com.naver.playback.action.ERROR".equals(action)) {
            PlaybackLogger.i("## PlaybackEventReceiver - ERROR");
            // The stop command goes to the media service before onError runs, and it is sent
            // whether or not the intent carries an exception.
            requestPlaybackAction(context, "stop_and_remove_notification");

            final PlaybackException error =
                    intent.getParcelableExtra("com.naver.playback.PLAYBACK_EXCEPTION");
            // error is null when the extra is absent and is passed on unchanged.
            onError(error);
            isConsumed = true;
        } else if ("com.naver.playback.action.CANCEL_RUNNING_FOREGROUND".equals(action)) {
            PlaybackLogger.i("## PlaybackEventReceiver - CANCEL_RUNNING_FOREGROUND");
            onForegroundServiceStop();
            isConsumed = true;
        } else if ("com.naver.playback.action.QUE_ITEMS_CHANGED".equals(action)) {
            PlaybackLogger.i("## PlaybackEventReceiver - QUE_ITEMS_CHANGED");
            // The only branch whose consumed result comes from the subclass, so an override can
            // decline the event by returning false.
            isConsumed = onQueItemsChanged();
        } else if ("com.naver.playback.action.PLAY_INDEX_CHANGED".equals(action)) {
            PlaybackLogger.i("## PlaybackEventReceiver - PLAY_INDEX_CHANGED");
            onPlayIndexChanged();
            isConsumed = true;
        }
        return isConsumed;
    }

    /**
     * Wraps command as an extra on an explicit ACTION_SERVICE intent aimed at the configured media
     * service class; nothing is sent when no configuration is set.
     */
    protected void requestPlaybackAction(final Context context, final String command) {

        PlaybackConfiguration config = PlaybackSettings.getConfiguration();
        if (config == null) {
            return;
        }

        final Intent commandIntent = new Intent(context, config.getMediaServiceClazz());
        commandIntent.setAction("com.naver.playback.ACTION_SERVICE");
        commandIntent.putExtra("com.naver.playback.command", command);
        ServiceUtils.startForegroundServiceSafety(context, commandIntent);
    }

    /**
     * Called only with a message whose text is non-empty.
     */
    protected abstract void onDisplayMessage(final DisplayMessage displayMessage);

    /**
     * This hook and the two after it default to doing nothing, so prev, next and current requests
     * are consumed silently unless a subclass overrides them.
     */
    @Deprecated
    protected void onRequestPlayPrev() {
    }

    @Deprecated
    protected void onRequestPlayNext() {
    }

    @Deprecated
    protected void onRequestLoadAndPlay() {
    }

    /**
     * Called right after onPlaybackStateChanged when the delivered state is STOPPED; the STOP
     * action alone never triggers it.
     */
    protected abstract void onStop();

    protected abstract void onPlaybackStateChanged(final PlaybackSnapshot playbackSnapshot);

    protected abstract void onPlaybackItemChanged(final PlaybackSnapshot playbackSnapshot);

    protected abstract void onSeek(final PlaybackSnapshot playbackSnapshot, final boolean seekByUser);

    /**
     * May receive null when the ERROR intent has no exception extra.
     */
    protected abstract void onError(final PlaybackException error);

    /**
     * Receives the sender id carried by the PLAYER_CHANGED intent.
     */
    protected abstract void onSelectedPlayerChanged(final String playerId);

    protected abstract void onForegroundServiceStop();

    // 현재 재생 중, 혹은 곧 재생할 곡들이 변경되었을 경우 이벤트가 넘어옴
    protected abstract boolean onQueItemsChanged();

    // 현재 재생루틴이 바뀌었을때 호출되는 이벤트
    protected abstract void onPlayIndexChanged();

    /**
     * Senders paired with the parser above. Every helper returns silently when no configuration or
     * no receiver class is set, so the event is dropped rather than raising an error.
     */
    public static class Utils {
        /**
         * Example: sending a STOPPED snapshot tagged with the current player's id makes the
         * receiver call onPlaybackStateChanged and then onStop.
         */
        public static void notifyStateChangeEvent(final Context context,
                                                  final String playerId,
                                                  final PlaybackSnapshot playbackSnapshot) {
            final PlaybackConfiguration config = PlaybackSettings.getConfiguration();
            if (config == null) {
                return;
            }

            final Class<?> eventReceiver = config.getEventReceiverClazz();
            if (eventReceiver == null) {
                return;
            }

            final Intent intent = new Intent(context, eventReceiver);
            intent.setAction("com.naver.playback.action.PLAYBACK_STATE_CHANGED");
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("com.naver.playback.PLAYER_EVENT_FROM", playerId);
            intent.putExtra("com.naver.playback.PLAYBACK_STATE_SNAPSHOT", playbackSnapshot);
            context.sendBroadcast(intent);
        }

        public static void notifySeekEventReceiver(final Context context,
                                                   final String playerId,
                                                   final Playback playback,
                                                   final long position,
                                                   final long duration,
                                                   final boolean seekByUser) {
            final PlaybackConfiguration config = PlaybackSettings.getConfiguration();
            if (config == null) {
                return;
            }

            final Class<?> eventReceiver = config.getEventReceiverClazz();
            if (eventReceiver == null) {
                return;
            }

            final Intent intent = new Intent(context, eventReceiver);
            intent.setAction("com.naver.playback.action.ON_SEEK");
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("com.naver.playback.PLAYER_EVENT_FROM", playerId);
            // The snapshot is built here from playback.clone() rather than the caller's object,
            // with the given position and duration set through the builder.
            intent.putExtra("com.naver.playback.PLAYBACK_STATE_SNAPSHOT",
                    new PlaybackSnapshot.Builder(playback.clone())
                            .setPosition(position)
                            .setDuration(duration)
                            .build());
            // Read back by the ON_SEEK branch, which defaults it to false when absent.
            intent.putExtra("com.naver.playback.SEEK_BY_USER", seekByUser);
            context.sendBroadcast(intent);
        }

        /**
         * Pairs with the ITEM_CHANGED_EVENT branch, which ignores the intent's content when the
         * snapshot extra is null.
         */
        public static void notifyPlayItemChangeEvent(final Context context,
                                                     final String playerId,
                                                     final PlaybackSnapshot playbackSnapshot) {
            final PlaybackConfiguration config = PlaybackSettings.getConfiguration();
            if (config == null) {
                return;
            }

            final Class<?> eventReceiver = config.getEventReceiverClazz();
            if (eventReceiver == null) {
                return;
            }

            final Intent intent = new Intent(context, eventReceiver);
            intent.setAction("com.naver.playback.action.ITEM_CHANGED_EVENT");
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("com.naver.playback.PLAYER_EVENT_FROM", playerId);
            intent.putExtra("com.naver.playback.PLAYBACK_STATE_SNAPSHOT", playbackSnapshot);
            context.sendBroadcast(intent);
        }

        public static void notifyErrorEvent(final Context context,
                                            final String playerId,
                                            final PlaybackException error) {
            final PlaybackConfiguration config = PlaybackSettings.getConfiguration();
            if (config == null) {
                return;
            }

            final Class<?> eventReceiver = config.getEventReceiverClazz();
            if (eventReceiver == null) {
                return;
            }

            final Intent intent = new Intent(context, eventReceiver);
            intent.setAction("com.naver.playback.action.ERROR");
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("com.naver.playback.PLAYER_EVENT_FROM", playerId);
            // Throwables are Serializable, so the cast selects the Parcelable overload of
            // putExtra, matching the getParcelableExtra call on the receiving side.
            intent.putExtra("com.naver.playback.PLAYBACK_EXCEPTION", (Parcelable) error);
            context.sendBroadcast(intent);
        }

        /**
         * Sends a bare action carrying only the player id. It suits branches that need no extras,
         * such as the play requests, STOP, PLAYER_CHANGED, QUE_ITEMS_CHANGED and
         * PLAY_INDEX_CHANGED.
         */
        public static void sendAppLocalReceiver(final Context context, final String playerId, final String action) {
            final PlaybackConfiguration config = PlaybackSettings.getConfiguration();
            if (config == null) {
                return;
            }

            final Class<?> eventReceiver = config.getEventReceiverClazz();
            if (eventReceiver == null) {
                return;
            }

            final Intent intent = new Intent(context, eventReceiver);
            intent.setAction(action);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("com.naver.playback.PLAYER_EVENT_FROM", playerId);
            context.sendBroadcast(intent);
        }
    }
}
