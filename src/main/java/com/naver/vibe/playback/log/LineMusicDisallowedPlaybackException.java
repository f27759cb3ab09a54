/*
 * Signals that the server asked playback not to go on. It carries the follow-up action to take and
 * the message to show. The track-result helper in this package throws it when the next action is
 * STOP or STOP_AND_START, and callers read getNextAction and getDisplayMsg to decide what to do.
 * shouldReportError always returns false for it.
 */
package com.naver.vibe.playback.log;

import androidx.annotation.IntDef;

import com.naver.playback.DisplayMessage;
import com.naver.playback.exception.PlaybackException;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class LineMusicDisallowedPlaybackException extends PlaybackException {
    @SuppressWarnings("WeakerAccess")
    public static final int NEXT_ACTION_UNKNOWN = 0;
    @SuppressWarnings("WeakerAccess")
    public static final int NEXT_ACTION_STOP_AND_START = 1;
    @SuppressWarnings("WeakerAccess")
    public static final int NEXT_ACTION_STOP = 2;

    private final int nextAction;
    private final DisplayMessage displayMsg;

    /**
     * Package-private, so only code in this package can create it. The base message joins both
     * values, e.g. NEXT_ACTION_STOP with a message becomes "2 && " followed by the message's
     * string form.
     */
    LineMusicDisallowedPlaybackException(final @DisallowedPlaybackNextAction int nextAction, final DisplayMessage displayMsg) {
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
        return "LineMusicDisallowedPlaybackException{" +
                "nextAction='" + nextAction + '\'' +
                ", displayMsg=" + displayMsg +
                '}';
    }

    @Override
    public boolean shouldReportError() {
        return false;
    }

    /**
     * Source-only retention: the IntDef lets lint check that callers pass one of the three
     * constants, and nothing of it remains at runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    @IntDef({NEXT_ACTION_UNKNOWN, NEXT_ACTION_STOP_AND_START, NEXT_ACTION_STOP})
    public @interface DisallowedPlaybackNextAction {
    }
}
