/*
 * Thrown when a uri's scheme or authority maps to no known AppScheme.
 */
package com.naver.vibe.scheme;

import android.net.Uri;

public class AppSchemeUndefinedException extends AppSchemeException {

    AppSchemeUndefinedException(Uri uri) {
        super(uri);
    }
}
