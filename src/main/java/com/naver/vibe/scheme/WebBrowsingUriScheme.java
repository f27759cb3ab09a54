/*
 * Wraps an arbitrary URI in an anonymous standalone scheme that opens it directly in the web view
 * helper, with no query parsing. Each create call returns a new scheme object that shares the URI
 * given to the constructor.
 */
package com.naver.vibe.scheme;

import android.net.Uri;

import com.naver.vibe.util.webview.WebViewHelper;

import io.reactivex.functions.Consumer;

public class WebBrowsingUriScheme implements UriSchemeFactory {

    private Uri uri;

    public WebBrowsingUriScheme(Uri uri) {
        this.uri = uri;
    }

    @Override
    public AppScheme<AppSchemeNavigationController> create() throws AppSchemeException {
        return new AppScheme<AppSchemeNavigationController>() {
            @Override
            public Consumer<AppSchemeNavigationController> getConsumer() {
                return controller -> WebViewHelper.start(controller.getActivity(), uri);
            }

            @Override
            public boolean isValid() {
                // A null URI given to the constructor makes the scheme invalid.
                return uri != null;
            }

            @Override
            public int getExecuteMode() {
                return ExecuteMode.STANDALONE;
            }
        };
    }
}
