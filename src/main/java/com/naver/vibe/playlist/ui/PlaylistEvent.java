/*
 * Event posted on the Rx bus to describe playlist and channel changes: a string type, an integer
 * action code and optional extra flags.
 */
package com.naver.vibe.playlist.ui;

import com.naver.vibe.util.bus.RxAction;

public class PlaylistEvent implements RxAction {

    // Event types
    public @interface Type {
        String PLAYLIST_CHANGED = "PLAYLIST_CHANGED";
        String CHANNEL_CHANGED = "CHANNEL_CHANGED";
    }

    // Action types for each events.
    public @interface Action {
        /**
         * Codes in the 100s are playlist actions and those in the 200s are channel actions.
         */
        int PLAYLIST_SWITCHED = 101;
        int PLAYLIST_ITEMS_ADDED = 102;
        int PLAYLIST_ITEMS_REMOVED = 103;
        int PLAYLIST_ITEMS_CLEARED = 104;
        int PLAYLIST_ITEMS_REARRANGED = 105;

        int CHANNEL_INITIALIZED = 200;
        int CHANNEL_ADDED = 201;
        int CHANNEL_REMOVED = 202;
        int CHANNEL_TYPE_CHANGED = 203;
        int CHANNEL_TYPE_CHANGED_AFTER_ADD = 204;
    }

    public @interface Extra {
        /**
         * Each flag is a separate bit, so several can be combined with OR; NONE_INFO is 0.
         */
        int NONE_INFO = 0x000;
        int FLAG_ADDITION_OPT_ADD = 0x002;
        int FLAG_ADDITION_OPT_PLAY = 0x004;
        int FLAG_ADDITION_OPT_SHUFFLED = 0x008;
    }

    private String eventType;
    private int actionType;
    private int extra;

    /**
     * Leaves extra at its default 0, which equals NONE_INFO.
     */
    public PlaylistEvent(String eventType, int actionType) {
        this.eventType = eventType;
        this.actionType = actionType;
    }

    public PlaylistEvent(String eventType, int actionType, int extra) {
        this.eventType = eventType;
        this.actionType = actionType;
        this.extra = extra;
    }

    public String getEventType() {
        return eventType;
    }

    public int getActionType() {
        return actionType;
    }

    public int getExtra() {
        return extra;
    }

    @Override
    public String toString() {
        // Produces text such as PlaylistEvent{eventType='PLAYLIST_CHANGED', actionType=102,
        // extra=0}.
        final StringBuffer sb = new StringBuffer("PlaylistEvent{");
        sb.append("eventType='").append(eventType).append('\'');
        sb.append(", actionType=").append(actionType);
        sb.append(", extra=").append(extra);
        sb.append('}');
        return sb.toString();
    }
}
