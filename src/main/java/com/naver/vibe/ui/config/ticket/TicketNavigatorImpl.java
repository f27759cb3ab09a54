/*
 * Opens ticket pages in an in-app web view: each method turns a WebUriAuthority entry into a Uri
 * and passes it to WebViewHelper.start with the calling activity.
 */
package com.naver.vibe.ui.config.ticket;

import android.app.Activity;
import android.net.Uri;

import com.naver.vibe.network.api.WebUriAuthority;
import com.naver.vibe.util.webview.WebViewHelper;

@SuppressWarnings("WeakerAccess")
public final class TicketNavigatorImpl implements TicketNavigator {

    @Override
    public void showMyTicket(Activity activity) {
        WebViewHelper.start(
                activity,
                Uri.parse(WebUriAuthority.TICKET_INFO.toUri().toString())
        );
    }

    @Override
    public void showGiftCardRegistration(Activity activity) {
    }

    @Override
    public void showPurchaseTicket(Activity activity) {
        WebViewHelper.start(
                activity,
                Uri.parse(WebUriAuthority.TICKET_BUY.toUri().toString())
        );
    }
}
