/*
 * Sorts image URIs into source types by scheme, with a separate check for the media provider's
 * album thumbnail files. LoadDataHelper uses the result to choose between reading a local audio
 * file and a network fetch.
 */
package com.naver.vibe.glide.loader;

import android.net.Uri;

import com.naver.vibe.util.StorageUtils;

/**
 * ImageSource classifies image uris by their scheme
 */

public class ImageSource {

    public enum Type {

        UNDEFINED,
        REMOTE_URL,
        LOCAL_FILE,
        LOCAL_MEDIA,
        LOCAL_CONTENT;

        /**
         * Checks run in order, and the first match wins: http or https, then content, then the
         * album thumbnail file path, then any other file URI or whatever
         * StorageUtils.isLocalContents accepts. The thumbnail test must stay before the general
         * file test, or those paths would become LOCAL_MEDIA.
         */
        public static Type find(Uri uri) {
            if (uri == null)
                return UNDEFINED;

            String scheme = uri.getScheme();
            if (Scheme.contains(scheme, Scheme.HTTP, Scheme.HTTPS)) {
                return REMOTE_URL;
            } else if (Scheme.contains(scheme, Scheme.CONTENT)) {
                return LOCAL_CONTENT;
            } else if (Scheme.contains(scheme, Scheme.FILE) && uri != null && uri.getPath() != null
                    && uri.getPath().contains("com.android.providers.media/albumthumbs")) {
                return LOCAL_FILE;
            } else if (Scheme.contains(scheme, Scheme.FILE) || StorageUtils.isLocalContents(uri.toString())) {
                return LOCAL_MEDIA;
            } else {
                return UNDEFINED;
            }
        }
    }

    public enum Scheme {
        HTTP("http"),
        HTTPS("https"),
        FILE("file"),
        CONTENT("content"),

        ;

        private String scheme;

        Scheme(String scheme) {
            this.scheme = scheme;
        }

        public String getScheme() {
            return scheme;
        }

        /**
         * The comparison is exact and case-sensitive, and a null scheme matches none of the
         * values.
         */
        public static boolean contains(String scheme, Scheme... schemes) {
            for (Scheme s : schemes) {
                if (s.getScheme().equals(scheme)) {
                    return true;
                }
            }
            return false;
        }
    }
}
