/*
 * Describes an API endpoint by its client type, HTTPS support and base Uri.
 */
package com.naver.vibe.network.api;

import android.net.Uri;

public interface ApiAuthority {

    ApiClientType getType();

    boolean isHttpsSupported();

    Uri toUri();
}
