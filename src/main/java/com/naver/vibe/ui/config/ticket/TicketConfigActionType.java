/*
 * Lists the ticket menu actions: getValues returns every constant and getValue returns the
 * constant itself, so each item can report its action type.
 */
package com.naver.vibe.ui.config.ticket;

import com.naver.vibe.ui.common.ItemActionType;

public enum TicketConfigActionType implements ItemActionType {
    MY_TICKET,
    PURCHASE_TICKET,
    REGISTER_GIFT_CARD;

    @Override
    public ItemActionType[] getValues() {
        return values();
    }

    @Override
    public ItemActionType getValue() {
        return this;
    }
}
