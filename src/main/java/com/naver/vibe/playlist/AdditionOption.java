package com.naver.vibe.playlist;

/**
 * What a play action does with the queue. Stored by ordinal in PlaylistSettings, so keep the
 * order.
 */
public enum AdditionOption {
    /**
     * Replaces the queue with a new channel of the tracks and plays them.
     */
    TYPE_PLAY,
    /**
     * Adds the tracks to the focused channel and plays the first added one.
     */
    TYPE_PLAY_AFTER_ADD,
    /**
     * Adds the tracks to the focused channel without playing.
     */
    TYPE_ADD;

    public static class Utils {

        public static boolean shouldPlay(AdditionOption option) {
            return option == TYPE_PLAY || option == TYPE_PLAY_AFTER_ADD;
        }

        public static boolean createsNewChannel(AdditionOption option) {
            return option == TYPE_PLAY;
        }

        /**
         * Tracks joining an existing channel may be shuffled among themselves.
         */
        public static boolean canShuffleItems(AdditionOption option) {
            return option == TYPE_PLAY_AFTER_ADD || option == TYPE_ADD;
        }
    }

    public static class Checker {

        /**
         * Only adds, nothing starts playing.
         */
        public static boolean isAdding(AdditionOption option) {
            return option == TYPE_ADD;
        }

        /**
         * The tracks go into the focused channel next to what is already there.
         */
        public static boolean isAppending(AdditionOption option) {
            return option == TYPE_ADD || option == TYPE_PLAY_AFTER_ADD;
        }

        /**
         * The tracks go into the channel of their own source instead of the focused one.
         */
        public static boolean usesSourceChannel(AdditionOption option) {
            return option == TYPE_PLAY;
        }
    }
}
