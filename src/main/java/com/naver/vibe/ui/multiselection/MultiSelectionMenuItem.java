/*
 * Actions offered in the multi-selection toolbar, each pairing a label string resource with an
 * icon, plus preset action sets for different list screens.
 */
package com.naver.vibe.ui.multiselection;

import com.naver.vibe.R;
import com.naver.vibe.util.bus.RxAction;

import java.util.EnumSet;

public enum MultiSelectionMenuItem implements RxAction {
    PLAY(R.string.multi_select_play, R.drawable.toolbar_ic_play),
    PLAY_BELOW(R.string.multi_select_add_to_playlist_below, R.drawable.toolbar_ic_play_next),
    PLAY_LAST(R.string.multi_select_add_to_playlist_tail, R.drawable.toolbar_ic_play_last),
    ADD_TO_PLAYLIST(R.string.multi_select_add_to_mylist, R.drawable.toolbar_ic_add_to_playlist),
    DOWNLOAD(R.string.multi_select_download, R.drawable.toolbar_ic_download),
    DELETE(R.string.multi_select_delete, R.drawable.toolbar_ic_delete);

    /**
     * EnumSet iterates in declaration order, so any menu built by iterating these sets lists
     * actions in enum order, not in the order given to of.
     */
    public static EnumSet<MultiSelectionMenuItem> TRACK_LIST_ACTION_SET = EnumSet.of(
            PLAY, PLAY_BELOW, PLAY_LAST, ADD_TO_PLAYLIST);

    public static EnumSet<MultiSelectionMenuItem> UPNEXT_LIST_ACTION_SET = EnumSet.of(
            ADD_TO_PLAYLIST, DELETE);

    public static EnumSet<MultiSelectionMenuItem> MEDIA_LOCAL_TRACK_LIST_ACTION_SET = EnumSet.of(
            PLAY, PLAY_BELOW, PLAY_LAST);

    /**
     * Resource ids read to show each action's label and icon.
     */
    private int stringResId;
    private int iconResId;

    MultiSelectionMenuItem(int stringResId, int iconResId) {
        this.stringResId = stringResId;
        this.iconResId = iconResId;
    }

    public int getStringResId() {
        return stringResId;
    }

    public int getIconResId() {
        return iconResId;
    }
}
