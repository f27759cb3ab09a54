/*
 * Collects a request's URI and its headers. Query parameters go straight into an Android
 * Uri.Builder, and headers go into an insertion-ordered map. toUri and toString build a fresh Uri
 * from the current state on every call.
 */
package com.naver.vibe.network.api;

import android.net.Uri;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Consisting of the path, query, and headers of the API.
 *
 */
@SuppressWarnings({"unused", "WeakerAccess"})
public class RequestUri {

    private final Uri.Builder uriBuilder;
    private final Map<String, String> headers;

    public RequestUri() {
        uriBuilder = new Uri.Builder();
        headers = new LinkedHashMap<>();
    }

    public RequestUri(Uri uri) {
        uriBuilder = uri.buildUpon();
        headers = new LinkedHashMap<>();
    }

    public void appendQueryParameter(String key, String value) {
        uriBuilder.appendQueryParameter(key, value);
    }

    // Formats the number in decimal, so ("page", 2) appends page=2.
    public void appendQueryParameter(String key, int param) {
        appendQueryParameter(key, String.valueOf(param));
    }

    // Adding a key that already exists replaces its value but keeps the key's first position in
    // the order.
    public void addHeader(String key, String value) {
        headers.put(key, value);
    }

    // Returns a read-only view, so headers added later still show through it.
    public Map<String, String> getHeader() {
        return Collections.unmodifiableMap(headers);
    }

    public boolean containsHeaderKey(String key) {
        return headers.containsKey(key);
    }

    public Uri toUri() {
        return uriBuilder.build();
    }

    public String getQuery() {
        return toUri().getQuery();
    }

    @Override
    public String toString() {
        return uriBuilder.build().toString();
    }
}
