/*
 * Lists the states a track's playback can be in and which moves between them are allowed. The enum
 * crosses process boundaries by writing its ordinal. Utils holds the transition table and the
 * helpers that group the states.
 */
package com.naver.playback;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;
import java.util.List;

public enum PlaybackState implements Parcelable {
    IDLE,

    PREPARING_SOURCE,

    LOADING_SOURCE,

    PLAYING,
    PAUSED,
    COMPLETED,

    SKIPPED,
    STOPPED,
    ERROR;

    /**
     * Each list below holds the allowed targets from one state. No list contains its own state,
     * and IDLE excludes itself, so a move to the same state is rejected for every state.
     */
    public static class Utils {
        private static final List<PlaybackState> fromPreparingSource = Arrays.asList(LOADING_SOURCE, STOPPED, SKIPPED, ERROR);
        private static final List<PlaybackState> fromLoadingSource = Arrays.asList(PLAYING, PAUSED, STOPPED, SKIPPED, ERROR);
        private static final List<PlaybackState> fromPlaying = Arrays.asList(IDLE, PAUSED, COMPLETED, STOPPED, SKIPPED, ERROR);
        private static final List<PlaybackState> fromPaused = Arrays.asList(IDLE, PLAYING, STOPPED, SKIPPED, ERROR);
        private static final List<PlaybackState> fromCompleted = Arrays.asList(IDLE, PLAYING, STOPPED, SKIPPED, ERROR);
        private static final List<PlaybackState> fromSkipped = Arrays.asList(IDLE, PREPARING_SOURCE, PLAYING, STOPPED, ERROR);
        /**
         * STOPPED and ERROR can only go back to IDLE or start again through PREPARING_SOURCE.
         */
        private static final List<PlaybackState> fromStopped = Arrays.asList(IDLE, PREPARING_SOURCE);
        private static final List<PlaybackState> fromError = Arrays.asList(IDLE, PREPARING_SOURCE);

        /**
         * Answers by looking up the list for from. For example, PLAYING to PAUSED gives true,
         * while PAUSED to COMPLETED gives false because fromPaused lacks COMPLETED. IDLE may move
         * to any other state. A null from throws NullPointerException at the switch.
         */
        public static boolean isValidStateTransition(PlaybackState from, PlaybackState to) {
            switch (from) {
                case IDLE:
                    return to != IDLE;
                case PREPARING_SOURCE:
                    return fromPreparingSource.contains(to);
                case LOADING_SOURCE:
                    return fromLoadingSource.contains(to);
                case PLAYING:
                    return fromPlaying.contains(to);
                case PAUSED:
                    return fromPaused.contains(to);
                case COMPLETED:
                    return fromCompleted.contains(to);
                case SKIPPED:
                    return fromSkipped.contains(to);
                case STOPPED:
                    return fromStopped.contains(to);
                case ERROR:
                    return fromError.contains(to);
                default:
                    return false;
            }
        }

        /**
         * True for PLAYING, PAUSED and COMPLETED, the states reached once a source is loaded.
         */
        public static boolean isReadyToPlay(PlaybackState state) {
            switch (state) {
                case PLAYING:
                case PAUSED:
                case COMPLETED:
                    return true;
                default:
                    return false;
            }
        }

        public static boolean isPlaying(PlaybackState state) {
            switch (state) {
                case PLAYING:
                    return true;
                default:
                    return false;
            }
        }
    }

    public static final Parcelable.Creator<PlaybackState> CREATOR =
            new Parcelable.Creator<PlaybackState>() {
                public PlaybackState[] newStateArray(int size) {
                    return new PlaybackState[size];
                }

                public PlaybackState readFromParcel(Parcel in) {
                    // Maps the ordinal back through values(). Both processes must use the same
                    // constant order, and an out-of-range int throws
                    // ArrayIndexOutOfBoundsException.
                    return PlaybackState.values()[in.readInt()];
                }

                @Override
                public PlaybackState createFromParcel(Parcel in) {
                    return readFromParcel(in);
                }

                @Override
                public PlaybackState[] newArray(int size) {
                    return newStateArray(size);
                }
            };

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(this.ordinal());
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
