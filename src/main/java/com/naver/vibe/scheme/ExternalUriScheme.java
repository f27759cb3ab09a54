/*
 * Wraps a uri of the LINE_APP_SCHEME or MARKET_SCHEME kind in a STANDALONE AppScheme. That scheme
 * hands the uri unchanged to the system with ACTION_VIEW, starting it from the controller's
 * activity.
 */
package com.naver.vibe.scheme;

import android.content.Intent;
import android.net.Uri;

import io.reactivex.functions.Consumer;

public class ExternalUriScheme implements UriSchemeFactory {
    private Uri uri;

    public ExternalUriScheme(Uri uri) {
        this.uri = uri;
    }

    @Override
    public AppScheme<AppSchemeNavigationController> create() throws AppSchemeException {
        AppScheme<AppSchemeNavigationController> appScheme = new AppScheme<AppSchemeNavigationController>() {

            @Override
            public Consumer<AppSchemeNavigationController> getConsumer() {
                return controller -> controller.getActivity().startActivity(
                        new Intent(Intent.ACTION_VIEW, uri));
            }

            @Override
            public boolean isValid() {
                // Valid whenever a uri was given; the uri's content is not examined here.
                return uri != null;
            }

            @Override
            public int getExecuteMode() {
                return ExecuteMode.STANDALONE;
            }
        };

        return appScheme;
    }
}
