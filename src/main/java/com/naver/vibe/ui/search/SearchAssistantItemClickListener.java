/*
 * Click handler for suggestion rows. Each tap posts the item on the app-wide RxActionBus, tagged
 * with the click type fixed at construction.
 */
package com.naver.vibe.ui.search;

import com.naver.vibe.ui.common.ItemActionEventFactory;
import com.naver.vibe.ui.common.ItemActionType;
import com.naver.vibe.ui.common.ItemClickListener;
import com.naver.vibe.util.bus.RxActionBus;

public class SearchAssistantItemClickListener implements ItemClickListener<SearchAssistantItem> {

    private final ItemClickType type;

    /**
     * Tags that let bus subscribers tell which kind of click produced the event; the no-argument
     * constructor uses SEARCH.
     */
    public enum ItemClickType implements ItemActionType {
        SEARCH, MY_ALBUM;

        @Override
        public ItemActionType[] getValues() {
            return values();
        }

        @Override
        public ItemActionType getValue() {
            return this;
        }
    }

    public SearchAssistantItemClickListener() {
        this(ItemClickType.SEARCH);
    }

    public SearchAssistantItemClickListener(final ItemClickType type) {
        this.type = type;
    }

    @Override
    public void onItemClicked(SearchAssistantItem item) {
        // The whole SearchAssistantItem is posted, not just its title, so subscribers can read any
        // of its fields.
        RxActionBus.post(ItemActionEventFactory.create(this.type, item));
    }

    /**
     * Long clicks post nothing and return false, which leaves the long press unconsumed.
     */
    @Override
    public boolean onItemLongClicked(SearchAssistantItem item) {
        return false;
    }
}
