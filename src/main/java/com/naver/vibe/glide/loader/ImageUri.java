/*
 * GlideUrl whose r…Fll size type parameter is rewritten to a requested pixel size. Empty input
 * resolves to a fixed android.resource fallback URI instead.
 */
package com.naver.vibe.glide.loader;

import android.net.Uri;
import android.text.TextUtils;

import com.bumptech.glide.load.model.GlideUrl;

import timber.log.Timber;

/**
 * This class makes url to change type to r{size}Fll
 * (ex. r480Fll)
 */

public class ImageUri extends GlideUrl {

    private static final Uri fallbackUri = Uri.parse("android.resource://com.linecorp.tw.linemusic/2131231049");

    public ImageUri(String url, int sizeType) {
        super(buildImageUrl(url, sizeType));
    }

    public static String addTypeImageSize(String originUrl, int size) {
        if (TextUtils.isEmpty(originUrl)) {
            return fallbackUri.toString();
        }

        try {
            return Uri.parse(originUrl).buildUpon().clearQuery().appendQueryParameter("type", String.format("r%sFll",size)).build().toString();
        } catch (Exception e) {
            Timber.e(e);
            return originUrl;
        }
    }

    private static String buildImageUrl(String url, int sizeType) {
        if (TextUtils.isEmpty(url)) {
            return fallbackUri.toString();
        }

        try {
            Uri uri = Uri.parse(url);
            Uri.Builder builder = uri.buildUpon().clearQuery();
            for (String key: uri.getQueryParameterNames()) {
                String value = uri.getQueryParameter(key);
                if (value == null) continue;
                // Only values shaped r…Fll are resized: type=r480Fll with 900 becomes
                // type=r900Fll, while type=m1600_1200 is kept. Other keys keep their first value.
                if ("type".equals(key) && value.startsWith("r") && value.endsWith("Fll")) {
                    value = String.format("r%sFll", sizeType);
                }
                builder.appendQueryParameter(key, value);
            }
            return builder.build().toString();
        } catch (Exception e) {
            Timber.e(e);
            return url;
        }
    }
}
