/*
 * Names the two click events that the share selection rows emit, one for tracks and one for
 * library items.
 */
package com.naver.vibe.ui.lineshare.selection.item;

import com.naver.vibe.ui.common.ItemActionType;

public enum  LineShareSelectionActionType implements ItemActionType {
    TRACK_SELECTION,
    PLAYLIST_SELECTION;

    @Override
    public ItemActionType[] getValues() {
        return values();
    }

    @Override
    public ItemActionType getValue() {
        return this;
    }
}
