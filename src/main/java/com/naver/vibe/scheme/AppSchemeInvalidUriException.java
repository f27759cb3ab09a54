/*
 * Thrown by the facade when AppSchemeValidator rejects the uri.
 */
package com.naver.vibe.scheme;

import android.net.Uri;

public class AppSchemeInvalidUriException extends AppSchemeException {

    AppSchemeInvalidUriException(Uri uri) {
        super(uri);
    }
}
