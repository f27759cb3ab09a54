/*
 * Wraps an ItemActionEvent in an RxAction so it can be posted on the relay and held back by
 * ItemEventRelay until a login check calls back.
 */
package com.naver.vibe.ui.event;

import com.naver.vibe.ui.common.ItemActionEvent;
import com.naver.vibe.util.bus.RxAction;

public class AfterLoginEvent<T> implements RxAction {
    private ItemActionEvent<T> itemActionEvent;

    public AfterLoginEvent(ItemActionEvent<T> itemActionEvent) {
        this.itemActionEvent = itemActionEvent;
    }

    public ItemActionEvent<T> getItemActionEvent() {
        return itemActionEvent;
    }
}
