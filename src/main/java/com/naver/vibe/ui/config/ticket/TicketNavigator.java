/*
 * Declares the three ticket destinations, each opened from the given activity.
 */
package com.naver.vibe.ui.config.ticket;

import android.app.Activity;

public interface TicketNavigator {
    void showMyTicket(Activity activity);

    void showGiftCardRegistration(Activity activity);

    void showPurchaseTicket(Activity activity);
}
