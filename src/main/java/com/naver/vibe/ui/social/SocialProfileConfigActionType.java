/*
 * Lists the social profile settings actions, changing the profile and the OPEN_ options for all,
 * friends, liked artists, mix tapes, playlists and albums, exposed through the generic item-action
 * interface.
 */
package com.naver.vibe.ui.social;

import com.naver.vibe.ui.common.ItemActionType;

public enum SocialProfileConfigActionType implements ItemActionType {
    CHANGE_PROFILE,
    OPEN_TO_ALL,
    OPEN_TO_FRIENDS,
    OPEN_LIKE_ARTIST,
    OPEN_MIX_TAPE,
    OPEN_PLAYLIST,
    OPEN_ALBUM,
    ;

    @Override
    public ItemActionType[] getValues() {
        return values();
    }

    @Override
    public ItemActionType getValue() {
        return this;
    }
}
