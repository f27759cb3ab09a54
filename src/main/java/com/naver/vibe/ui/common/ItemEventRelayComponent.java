/*
 * Components that expose and accept an RxRelay carrying item event actions.
 */
package com.naver.vibe.ui.common;

import com.jakewharton.rxrelay2.Relay;
import com.naver.vibe.util.bus.RxAction;

public interface ItemEventRelayComponent {
    Relay<? extends RxAction> getItemEventRelay();
    void setItemEventRelay(Relay<RxAction> relay);
}
