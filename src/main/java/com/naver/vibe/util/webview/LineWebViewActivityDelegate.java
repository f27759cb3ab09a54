/*
 * Adapts the notice-board implementation for the web view screen. After the base onCreate, it
 * loads the Uri given at construction, sending headers built from that Uri's host. Its URL hook
 * finishes the activity on a pageClose authority. It sends links that pass the app-scheme check to
 * AppSchemeActivity instead of the WebView.
 */
package com.naver.vibe.util.webview;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.naver.vibe.scheme.AppSchemeActivity;
import com.naver.vibe.scheme.AppSchemeValidator;

import jp.quatenex.common.android.notice.board.NoticeBoardActivityImpl;

import timber.log.Timber;

public final class LineWebViewActivityDelegate extends NoticeBoardActivityImpl {

    private Uri uri;

    public LineWebViewActivityDelegate(Activity activity, Uri uri) {
        super(activity);
        this.uri = uri;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Exceptions from the base setup are printed and not rethrown, so the page load below
        // still runs.
        try {
            super.onCreate(savedInstanceState);
        } catch (Exception e) {
            e.printStackTrace();
        }
        final LineWebViewHttpHeader header = new LineWebViewHttpHeader(uri.getHost());
        webView.loadUrl(uri.toString(), header.create());
    }

    @Override
    public void addHeader(LinearLayout root) {
        // does not add a header
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public boolean webViewShouldOverrideUrlLoading(WebView view, final String url) {
        try {
            final Uri uri = Uri.parse(url);

            final boolean isPageClose = closeOnPageClose(uri);

            final boolean isAppScheme = AppSchemeValidator.verifyUri(uri, "linemusictw", "line", "intent", "market");
            final boolean isMWebScheme = TextUtils.equals(uri.getAuthority(), "webView");
            // Only a URI that passes the scheme check and has authority webView is tagged. Such a
            // URI gains fromWebView=true as a query parameter before launch.
            final boolean fromWebView = isAppScheme && isMWebScheme;
            final Uri appUri = fromWebView ? uri.buildUpon()
                .appendQueryParameter("fromWebView", Boolean.toString(true))
                .build() : uri;
            if (isAppScheme) {
                AppSchemeActivity.startAppSchemeActivity(activity, appUri);
            }

            // Returning true tells the WebView not to load the URL. Any other URL, or one that
            // throws and is logged below, returns false and loads normally.
            if (isPageClose || isAppScheme) {
                return true;
            }
        } catch (Exception e) {
            Timber.e(e);
        }
        return false;
    }

    private boolean closeOnPageClose(Uri uri) {
        // Finishing with RESULT_OK lets a caller that used startActivityForResult see that the
        // page closed itself.
        final boolean isPageClose = "pageClose".equals(uri.getAuthority());
        if (isPageClose) {
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
        }
        return isPageClose;
    }
}
