/*
 * Row view model for one recent search keyword. A tap emits a RECENTLY_SEARCHED_ITEM event, and
 * the row uses the view_recently_search_item layout.
 */
package com.naver.vibe.ui.search;

import com.naver.vibe.R;
import com.naver.vibe.ui.common.ItemActionEventFactory;
import com.naver.vibe.ui.common.ItemViewModel;

public class RecentlySearchItemViewModel extends ItemViewModel {

    private String itemName;

    public RecentlySearchItemViewModel(final String itemName) {
        this.itemName = itemName;
    }

    public String getItemName() {
        return itemName;
    }

    @Override
    public void onClickItem() {
        // The keyword string is passed as the event's data, so a handler gets the text rather than
        // this view model.
        invokeEvent(ItemActionEventFactory.create(RecentlySearchEvent.RECENTLY_SEARCHED_ITEM, itemName));
    }

    @Override
    public int getLayoutRes() {
        return R.layout.view_recently_search_item;
    }

}
