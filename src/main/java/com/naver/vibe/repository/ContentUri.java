package com.naver.vibe.repository;

import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

/**
 * Identifies the content an end screen shows, as a Uri: the authority names the kind of content,
 * the path holds the ids and the query the options, e.g. album/123?downloaded=true. Screens put it
 * into their arguments under getExtraKey() and read it back with parse.
 */
public class ContentUri implements Parcelable {

    private static final String SCHEME = "content";
    private static final String EXTRA_KEY = "com.naver.vibe.repository.ContentUri";
    private static final String PARAM_DOWNLOADED = "downloaded";

    private final Uri uri;

    public ContentUri(Uri uri) {
        this.uri = uri;
    }

    /**
     * A builder with the scheme set; the subclasses add their authority, path and query.
     */
    protected static Uri.Builder builder() {
        return new Uri.Builder().scheme(SCHEME);
    }

    /**
     * Returns null when the bundle is null or holds no content URI.
     */
    @Nullable
    public static ContentUri parse(@Nullable Bundle bundle) {
        if (bundle == null) {
            return null;
        }
        return bundle.getParcelable(EXTRA_KEY);
    }

    public String getExtraKey() {
        return EXTRA_KEY;
    }

    public Uri getUri() {
        return uri;
    }

    /**
     * The last path segment, so album/123 and playlist/0/456 give 123 and 456.
     */
    public String getContentId() {
        return uri.getLastPathSegment();
    }

    public String getQueryParameter(String key) {
        return uri.getQueryParameter(key);
    }

    /**
     * True only when the "downloaded" query value is "true".
     */
    public boolean isDownloaded() {
        return Boolean.parseBoolean(getQueryParameter(PARAM_DOWNLOADED));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(uri, flags);
    }

    public static final Creator<ContentUri> CREATOR = new Creator<ContentUri>() {
        @Override
        public ContentUri createFromParcel(Parcel source) {
            return new ContentUri(source.readParcelable(Uri.class.getClassLoader()));
        }

        @Override
        public ContentUri[] newArray(int size) {
            return new ContentUri[size];
        }
    };
}
