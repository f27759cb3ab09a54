/*
 * Builds a Glide URL whose "type" query value is replaced by a chosen size string and keeps every
 * other query parameter. The rewrite runs once, in the constructor, before GlideUrl stores the
 * result.
 */
package com.naver.vibe.glide.loader;

import android.net.Uri;
import android.text.TextUtils;

import com.bumptech.glide.load.model.GlideUrl;

import timber.log.Timber;

/**
 * ArtistImageUri replaces the "type" query parameter of the input url with the given size type
 */

public class ArtistImageUri extends GlideUrl {

    public ArtistImageUri(String url, @Type String sizeType) {
        super(buildArtistUrl(url, sizeType));
    }

    private static String buildArtistUrl(String url, @Type String sizeType) {
        if (TextUtils.isEmpty(url)) {
            return null;
        }

        try {
            Uri uri = Uri.parse(url);
            // The query is cleared and then rebuilt key by key. getQueryParameter returns only the
            // first value, so a repeated key keeps one value. Example: ?type=r480&v=1 with R900
            // gives ?type=r900Fll&v=1. A URL with no type key gets no size added.
            Uri.Builder builder = uri.buildUpon().clearQuery();
            for (String key: uri.getQueryParameterNames()) {
                String value = uri.getQueryParameter(key);
                if (value == null) continue;
                builder.appendQueryParameter(key, "type".equals(key) ? sizeType : value);
            }
            return builder.build().toString();
        } catch (Exception e) {
            Timber.e(e);
            return url;
        }
    }

    public @interface Type {

        String R480 = "r480";
        String R900 = "r900Fll";
        String M1600_1200 = "m1600_1200";
    }
}
