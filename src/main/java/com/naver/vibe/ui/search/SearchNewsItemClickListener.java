/*
 * Turns actions on a news card into ITEM, END or CONTENT events of the nested enum type and posts
 * them, with the card as payload, to RxActionBus for whoever listens there. Long clicks are
 * reported as not handled.
 */
package com.naver.vibe.ui.search;

import com.naver.vibe.repository.model.NewsCard;
import com.naver.vibe.ui.common.ItemActionEventFactory;
import com.naver.vibe.ui.common.ItemActionType;
import com.naver.vibe.ui.common.ItemClickListener;
import com.naver.vibe.util.bus.RxActionBus;

public class SearchNewsItemClickListener implements ItemClickListener<NewsCard> {

    @Override
    public void onItemClicked(NewsCard item) {
        RxActionBus.post(ItemActionEventFactory.create(Type.ITEM, item));
    }

    public void goEnd(NewsCard item) {
        RxActionBus.post(ItemActionEventFactory.create(Type.END, item));
    }

    public void goContent(NewsCard item) {
        RxActionBus.post(ItemActionEventFactory.create(Type.CONTENT, item));
    }

    @Override public boolean onItemLongClicked(NewsCard item) {
        return false;
    }

    /**
     * getValues returns all three constants and getValue returns the constant itself.
     */
    enum Type implements ItemActionType {
        ITEM,
        END,
        CONTENT;

        @Override
        public ItemActionType[] getValues() {
            return values();
        }

        @Override
        public ItemActionType getValue() {
            return this;
        }
    }
}
