/*
 * Turns a server track result into playback side effects. Any visible notification or dialog is
 * parsed into one display message, and a next action of STOP or STOP_AND_START aborts with
 * LineMusicDisallowedPlaybackException carrying that message. Both public overloads pull the same
 * three fields out of their result type and share processDisplayAndAction. When no stop is
 * requested and something was parsed, the message is broadcast to the wildcard target.
 */
package com.naver.vibe.playback.log;

import com.naver.audio.SoriPlaybackEventUtils;
import com.naver.audio.service.music.Dialog;
import com.naver.audio.service.music.Notification;
import com.naver.audio.service.music.TrackLogResult;
import com.naver.audio.service.music.TrackResult;
import com.naver.audio.track.navermusic.NaverMusicDisplayMessage;
import com.naver.playback.DisplayMessage;

public class LineMusicTrackResultEventHelper {

    public static void parseAndProcessEvent(TrackResult result) throws LineMusicDisallowedPlaybackException {
        final Notification notification = result.getNotification();
        final Dialog dialog = result.getDialog();
        final String nextAction = result.getNextAction();

        processDisplayAndAction(notification, dialog, nextAction);
    }

    public static void parseAndProcessEvent(TrackLogResult result) throws LineMusicDisallowedPlaybackException {
        final Notification notification = result.getNotification();
        final Dialog dialog = result.getDialog();
        final String nextAction = result.getNextAction();

        processDisplayAndAction(notification, dialog, nextAction);
    }

    private static void processDisplayAndAction(Notification notification, Dialog dialog, String nextAction) throws LineMusicDisallowedPlaybackException {
        // One message collects both parts: the notification is parsed first and the dialog second,
        // into the same object.
        final DisplayMessage message = NaverMusicDisplayMessage.Factory.create();
        boolean displayed = false;

        if (notification != null && notification.isDisplay()) {
            NaverMusicDisplayMessage.Parser.parseNotification(notification, message);
            displayed = true;
        }
        if (dialog != null && dialog.isDisplay()) {
            NaverMusicDisplayMessage.Parser.parseDialog(dialog, message);
            displayed = true;
        }

        // Putting the constant first keeps a null action from throwing; any other value, including
        // null or a lower-case spelling, neither throws nor blocks the broadcast below. E.g.
        // action "STOP" with a visible dialog throws NEXT_ACTION_STOP holding the parsed dialog,
        // and nothing is broadcast.
        if ("STOP".equals(nextAction)) {
            throw new LineMusicDisallowedPlaybackException(LineMusicDisallowedPlaybackException.NEXT_ACTION_STOP, message);
        } else if ("STOP_AND_START".equals(nextAction)) {
            throw new LineMusicDisallowedPlaybackException(LineMusicDisallowedPlaybackException.NEXT_ACTION_STOP_AND_START, message);
        }

        // Reached only when no stop was requested; a message into which nothing was parsed is not
        // sent.
        if (displayed) {
            SoriPlaybackEventUtils.sendDisplayMessage("com.naver.playback.WILDCARD", message);
        }
    }
}
