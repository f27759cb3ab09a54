/*
 * Action types for the recent-search list, either tapping a stored keyword or clearing them all.
 * Each constant returns itself and the full value set through ItemActionType.
 */
package com.naver.vibe.ui.search;

import com.naver.vibe.ui.common.ItemActionType;

public enum RecentlySearchEvent implements ItemActionType {
    RECENTLY_SEARCHED_ITEM, DELETE_ALL;

    @Override
    public ItemActionType[] getValues() {
        return values();
    }

    @Override
    public ItemActionType getValue() {
        return this;
    }
}
