/*
 * Connects the three ticket menu actions to navigation. initialize takes the shared action relay
 * and uses ItemEventRelay to pick out the MY_TICKET, PURCHASE_TICKET and REGISTER_GIFT_CARD
 * streams. Each stream goes to a handler that asks the navigator to open its screen from the held
 * activity. All three subscriptions are kept in a LifecycleDestroyDisposable built from that
 * activity's lifecycle.
 */
package com.naver.vibe.ui.config.ticket;

import com.jakewharton.rxrelay2.Relay;
import com.naver.vibe.base.BaseActivity;
import com.naver.vibe.ui.config.ConfigActivityDelegate;
import com.naver.vibe.ui.event.ItemEventRelay;
import com.naver.vibe.util.bus.RxAction;
import com.naver.vibe.util.lifecycle.LifecycleDestroyDisposable;

public final class TicketConfigActionSetupHelper implements ConfigActivityDelegate.ConfigSetupHelper {
    private BaseActivity activity;
    private final TicketNavigator navigator = new TicketNavigatorImpl();

    public TicketConfigActionSetupHelper(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void initialize(Relay<RxAction> actionRelay) {
        // One container per initialize call, bound to the activity's lifecycle and shared by all
        // three subscriptions.
        LifecycleDestroyDisposable destroyDisposable = LifecycleDestroyDisposable.of(activity.getLifecycle());
        destroyDisposable.add(ItemEventRelay.of(actionRelay).get(TicketConfigActionType.MY_TICKET).subscribe(this::onMyTicketSelected));
        destroyDisposable.add(ItemEventRelay.of(actionRelay).get(TicketConfigActionType.PURCHASE_TICKET).subscribe(this::onPurchaseTicketSelected));
        destroyDisposable.add(ItemEventRelay.of(actionRelay).get(TicketConfigActionType.REGISTER_GIFT_CARD).subscribe(this::onGiftCardSelected));
    }

    @SuppressWarnings("unused")
    private void onMyTicketSelected(Object ignored) throws Exception {
        navigator.showMyTicket(activity);
    }

    @SuppressWarnings("unused")
    private void onPurchaseTicketSelected(Object ignored) throws Exception {
        navigator.showPurchaseTicket(activity);
    }

    @SuppressWarnings("unused")
    private void onGiftCardSelected(Object ignored) throws Exception {
        navigator.showGiftCardRegistration(activity);
    }
}
