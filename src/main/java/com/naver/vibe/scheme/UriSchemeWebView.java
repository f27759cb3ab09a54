/*
 * Opens the url query parameter of a webView URI through the web view helper. It also passes on
 * whether the request came from a web view, and it runs standalone rather than above the main app.
 */
package com.naver.vibe.scheme;

import android.net.Uri;
import android.text.TextUtils;

import com.naver.vibe.util.webview.WebViewHelper;

import io.reactivex.functions.Consumer;

public class UriSchemeWebView implements AppScheme<AppSchemeNavigationController> {

    public static final String QUERY_PARAMETER = "url";

    public static final String QUERY_FROM_WEB_VIEW = "fromWebView";

    public static final String AUTHORITY = "webView";

    private String mUrl;

    private boolean mFromWebView;

    public UriSchemeWebView(Uri uri) {
        mUrl = uri.getQueryParameter(QUERY_PARAMETER);
        // True only for the exact text "true": fromWebView=TRUE, fromWebView=1 or a missing
        // parameter all give false.
        mFromWebView = TextUtils.equals(Boolean.toString(true), uri.getQueryParameter(QUERY_FROM_WEB_VIEW));
    }

    @Override
    public Consumer<AppSchemeNavigationController> getConsumer() {
        return controller -> {
            WebViewHelper.builder()
                    .setUri(Uri.parse(mUrl))
                    .setFromWebView(mFromWebView)
                    .start(controller.getActivity());
        };
    }

    @Override
    public boolean isValid() {
        // The consumer passes this url to Uri.parse, so a missing url is reported as invalid here.
        return mUrl != null;
    }

    @Override
    public int getExecuteMode() {
        return ExecuteMode.STANDALONE;
    }
}
