/*
 * Signals that a track response asked for playback to stop, carrying a next-action code and the
 * message to show the user. TrackResultEventHelper throws it when the response's next action is
 * STOP or STOP_AND_START, and it opts out of error reporting.
 */
package com.naver.audio.track.navermusic;

import com.naver.playback.DisplayMessage;
import com.naver.playback.exception.PlaybackException;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class DisallowedPlaybackException extends PlaybackException {

    @Retention(RetentionPolicy.SOURCE)
    public @interface DisallowedPlaybackNextAction {
    }

    public static final int NEXT_ACTION_UNKNOWN = 0;

    public static final int NEXT_ACTION_STOP_AND_START = 1;

    public static final int NEXT_ACTION_STOP = 2;

    private final DisplayMessage displayMsg;
    private final int nextAction;

    public DisallowedPlaybackException(@DisallowedPlaybackNextAction int nextAction, DisplayMessage displayMsg) {
        // The exception message joins the action code and the display message; for example, action
        // 2 gives a message starting with "2 && ".
        super(nextAction + " && " + displayMsg);
        this.nextAction = nextAction;
        this.displayMsg = displayMsg;
    }

    public int getNextAction() {
        return nextAction;
    }

    public DisplayMessage getDisplayMsg() {
        return displayMsg;
    }

    @Override
    public String toString() {
        return "DisallowedPlaybackException{" +
                "nextAction='" + nextAction + '\'' +
                ", displayMsg=" + displayMsg +
                '}';
    }

    /**
     * Returning false keeps this refusal out of error reporting, unlike a generic
     * PlaybackException.
     */
    @Override
    public boolean shouldReportError() {
        return false;
    }
}
