/*
 * Merges the notification, dialog and player-dialog parts of a track or track-log response into
 * one DisplayMessage. A STOP or STOP_AND_START next action is turned into a
 * DisallowedPlaybackException that carries that message. Both public entry points feed the same
 * private builder, and the track-log variant passes null for the player dialog it lacks.
 */
package com.naver.audio.track.navermusic;

import com.naver.audio.service.music.Dialog;
import com.naver.audio.service.music.Notification;
import com.naver.audio.service.music.PlayerDialog;
import com.naver.audio.service.music.TrackLogResult;
import com.naver.audio.service.music.TrackResult;
import com.naver.playback.DisplayMessage;

public class TrackResultEventHelper {
    public static DisplayMessage parseAndProcessEvent(TrackResult trackResult)
            throws DisallowedPlaybackException {
        return buildDisplayMessage(
                trackResult.getNotification(),
                trackResult.getDialog(),
                trackResult.getPlayerDialog(),
                trackResult.getNextAction());
    }

    public static DisplayMessage parseAndProcessEvent(TrackLogResult trackLogResult)
            throws DisallowedPlaybackException {
        return buildDisplayMessage(
                trackLogResult.getNotification(),
                trackLogResult.getDialog(),
                null,
                trackLogResult.getNextAction());
    }

    private static DisplayMessage buildDisplayMessage(Notification notification,
                                              Dialog dialog,
                                              PlayerDialog playerDialog,
                                              String nextAction
                                              ) throws DisallowedPlaybackException {
        // One message object collects every displayed part, and the parsers fill it in
        // notification, dialog, player-dialog order.
        DisplayMessage displayMessage = NaverMusicDisplayMessage.Factory.create();

        boolean hasDisplayMessage = false;

        if (notification != null && notification.isDisplay()) {
            NaverMusicDisplayMessage.Parser.parseNotification(notification, displayMessage);
            hasDisplayMessage = true;
        }

        if (dialog != null && dialog.isDisplay()) {
            NaverMusicDisplayMessage.Parser.parseDialog(dialog, displayMessage);
            hasDisplayMessage = true;
        }

        if (playerDialog != null && playerDialog.isDisplay()) {
            NaverMusicDisplayMessage.Parser.parsePlayerDialog(playerDialog, displayMessage);
            hasDisplayMessage = true;
        }

        // The stop check runs after parsing, so the thrown exception carries the message. It is
        // raised whether or not any part was marked for display.
        if ("STOP".equals(nextAction)) {
            throw new DisallowedPlaybackException(
                    DisallowedPlaybackException.NEXT_ACTION_STOP, displayMessage);
        } else if ("STOP_AND_START".equals(nextAction)) {
            throw new DisallowedPlaybackException(
                    DisallowedPlaybackException.NEXT_ACTION_STOP_AND_START, displayMessage);
        }

        // Returns null when no part had its display flag set; for example, three null parts and no
        // stop action give null.
        if (hasDisplayMessage) {
            return displayMessage;
        } else {
            return null;
        }
    }
}
