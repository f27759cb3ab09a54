/*
 * Opens a ticket screen from the controller's activity as a standalone action. The "mainType"
 * query parameter chooses between the user's tickets and the purchase screen, and the screen is
 * shown through a TicketNavigatorImpl created with each instance.
 */
package com.naver.vibe.scheme;

import android.app.Activity;
import android.net.Uri;
import android.text.TextUtils;

import com.naver.vibe.ui.config.ticket.TicketNavigator;
import com.naver.vibe.ui.config.ticket.TicketNavigatorImpl;

import io.reactivex.functions.Consumer;

public class UriSchemePurchaseTicket implements AppScheme<AppSchemeNavigationController> {

    public static final String AUTHORITY = "purchaseTicket";
    private final TicketNavigator mTicketNavigator = new TicketNavigatorImpl();
    private String mType;

    public UriSchemePurchaseTicket(Uri uri) {
        this.mType = uri.getQueryParameter("mainType");
    }

    @Override
    public Consumer<AppSchemeNavigationController> getConsumer() {
        return controller -> {
            // Only the exact, case-sensitive value "INFO" shows the user's tickets. Any other
            // value opens the purchase screen, including a missing one, so mainType=info also goes
            // to purchase.
            boolean isInfo = TextUtils.equals(mType, "INFO");
            Activity activity = controller.getActivity();
            if (isInfo) {
                mTicketNavigator.showMyTicket(activity);
            } else {
                mTicketNavigator.showPurchaseTicket(activity);
            }
        };
    }

    @Override
    public int getExecuteMode() {
        return ExecuteMode.STANDALONE;
    }

    @Override
    public boolean isValid() {
        return true;
    }
}
