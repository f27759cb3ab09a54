/*
 * Opens the url query parameter with ACTION_VIEW in whatever app handles it, running STANDALONE
 * from the controller's activity.
 */
package com.naver.vibe.scheme;

import android.content.Intent;
import android.net.Uri;

import io.reactivex.functions.Consumer;

public class UriSchemeExternalWebBrowser implements AppScheme<AppSchemeNavigationController> {

    public static final String AUTHORITY = "webBrowser";

    private String mUrl;

    public UriSchemeExternalWebBrowser(Uri uri) {
        mUrl = uri.getQueryParameter("url");
    }

    @Override
    public Consumer<AppSchemeNavigationController> getConsumer() {
        return controller -> {
            controller.getActivity().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(mUrl)));
        };
    }

    @Override
    public boolean isValid() {
        // Only a missing url makes the scheme invalid; the url text itself is not checked before
        // Uri.parse.
        return mUrl != null;
    }


    @Override
    public int getExecuteMode() {
        return ExecuteMode.STANDALONE;
    }

}
