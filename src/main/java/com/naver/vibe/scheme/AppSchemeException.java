/*
 * Base scheme-resolution exception whose message is the uri text, or empty for a null uri.
 */
package com.naver.vibe.scheme;

import android.net.Uri;

public class AppSchemeException extends Exception {

    AppSchemeException(Uri uri) {
        super(uri != null ? uri.toString() : "");
    }
}
