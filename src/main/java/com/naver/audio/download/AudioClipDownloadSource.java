/*
 * Immutable value object for one audio clip download. It holds the download kind, a caller-chosen
 * key, a content id, the media URL, a license URL and the cookie to send. All of these are fixed
 * at construction and read through getters.
 */
package com.naver.audio.download;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class AudioClipDownloadSource {
    /**
     * Marker for ints meant to hold WIDEVINE or PROGRESSIVE_DOWNLOAD. With SOURCE retention it is
     * dropped at compile time, so nothing checks the value at run time.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Type {
    }

    /**
     * WIDEVINE is a DRM download that also needs the license URL and content id.
     * PROGRESSIVE_DOWNLOAD is a plain file fetched from its URL.
     */
    public static final int WIDEVINE = 0;
    public static final int PROGRESSIVE_DOWNLOAD = 1;

    @Type
    private final int type;

    private final String downloadKey;
    private final String cid;
    private final String url;
    private final String licenseUrl;
    private final String cookie;

    public AudioClipDownloadSource(@Type int type, String downloadKey, String cid, String url, String licenseUrl, String cookie) {
        this.downloadKey = downloadKey;
        this.type = type;
        this.cid = cid;
        this.url = url;
        this.licenseUrl = licenseUrl;
        this.cookie = cookie;
    }

    public String getDownloadKey() {
        return downloadKey;
    }

    @Type
    public int getType() {
        return type;
    }

    public String getCid() {
        return cid;
    }

    public String getUrl() {
        return url;
    }

    public String getLicenseUrl() {
        return licenseUrl;
    }

    public String getCookie() {
        return cookie;
    }

    @Override
    public String toString() {
        // The text includes the cookie value unchanged, so any log of this object carries the
        // cookie as well.
        return "AudioClipDownloadSource{" +
                "type=" + type +
                ", downloadKey='" + downloadKey + '\'' +
                ", cid='" + cid + '\'' +
                ", url='" + url + '\'' +
                ", licenseUrl='" + licenseUrl + '\'' +
                ", cookie='" + cookie + '\'' +
                '}';
    }
}
