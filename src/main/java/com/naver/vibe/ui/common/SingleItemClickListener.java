package com.naver.vibe.ui.common;

import com.jakewharton.rxrelay2.Relay;
import com.naver.vibe.util.bus.RxAction;
import com.naver.vibe.util.bus.RxActionBus;

/**
 * Sends a tapped item as a DefaultItemActionType.ITEM event: to the given relay, or to RxActionBus
 * when there is none. Long clicks are not consumed.
 */
public class SingleItemClickListener<T> implements ItemClickListener<T> {
    private final Relay<RxAction> eventRelay;

    public SingleItemClickListener() {
        this(null);
    }

    public SingleItemClickListener(Relay<RxAction> eventRelay) {
        this.eventRelay = eventRelay;
    }

    @Override
    public void onItemClicked(T item) {
        ItemActionEvent<Object> event = ItemActionEventFactory.create(DefaultItemActionType.ITEM, item);
        if (eventRelay != null) {
            eventRelay.accept(event);
        } else {
            RxActionBus.post(event);
        }
    }

    @Override
    public boolean onItemLongClicked(T item) {
        return false;
    }
}
