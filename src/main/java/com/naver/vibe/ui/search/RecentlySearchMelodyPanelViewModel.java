/*
 * Header panel for the recent-search list. Its delete-all action emits a DELETE_ALL event with no
 * data, through the same invokeEvent path the item rows use.
 */
package com.naver.vibe.ui.search;

import com.naver.vibe.R;
import com.naver.vibe.ui.common.ItemActionEventFactory;
import com.naver.vibe.ui.common.ItemViewModel;

public class RecentlySearchMelodyPanelViewModel extends ItemViewModel {

    public void onClickDeleteAll() {
        invokeEvent(ItemActionEventFactory.create(RecentlySearchEvent.DELETE_ALL));
    }

    @Override
    public int getLayoutRes() {
        return R.layout.view_recently_search_panel;
    }
}
