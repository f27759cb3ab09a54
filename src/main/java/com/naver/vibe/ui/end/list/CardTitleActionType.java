/*
 * Enumerates the kinds of card title actions as an ItemActionType, one constant per content
 * category.
 */
package com.naver.vibe.ui.end.list;

import com.naver.vibe.ui.common.ItemActionType;

public enum CardTitleActionType implements ItemActionType {
    NONE,
    TRACK,
    FRIEND_TRACK,
    ALBUM,
    LATEST_ALBUM,
    PLAYLIST,
    ARTIST,
    VIDEO,
    STATION,
    BILLBOARD,
    SOCIAL_MAYBE_FRIENDS,
    CHART,
    MIX_TAPE,
    MAGAZINE;

    @Override
    public ItemActionType[] getValues() {
        return values();
    }

    @Override
    public ItemActionType getValue() {
        return this;
    }
}
