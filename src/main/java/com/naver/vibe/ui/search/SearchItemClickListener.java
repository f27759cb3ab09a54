/*
 * Generic click listener that posts each clicked model on RxActionBus as an ITEM event. A long
 * click posts the same event with an extra argument of 1 and consumes the press by returning true.
 */
package com.naver.vibe.ui.search;

import com.naver.vibe.ui.common.ItemActionEventFactory;
import com.naver.vibe.ui.common.ItemActionType;
import com.naver.vibe.ui.common.ItemClickListener;
import com.naver.vibe.util.bus.RxActionBus;

public class SearchItemClickListener<T> implements ItemClickListener<T> {

    @Override
    public void onItemClicked(T model) {
        RxActionBus.post(ItemActionEventFactory.create(Type.ITEM, model));
    }

    @Override
    public boolean onItemLongClicked(T model) {
        RxActionBus.post(ItemActionEventFactory.create(Type.ITEM, model, 1));
        return true;
    }

    /**
     * Action tags for search item events; this listener itself posts only ITEM.
     */
    enum Type implements ItemActionType {
        ITEM, MORE, THUMBNAIL;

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
