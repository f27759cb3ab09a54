/*
 * URI scheme names as string constants, used when building service API URIs.
 */
package com.naver.vibe.network.api;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface ApiUriScheme {
    String HTTP = "http";
    String HTTPS = "https";
}
