/*
 * Kinds of content a download can come from, each with a stored numeric code; findByCode maps a
 * code back to its kind.
 */
package com.naver.vibe.download;

public enum DownloadSourceType {
    NONE(0), TRACK(100), ALBUM(200), PLAYLIST(300), MY_ALBUM(400);

    private int code;

    DownloadSourceType(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    public static class Utils {
        /**
         * Linear scan over the values; an unknown code yields NONE, never null or an exception.
         */
        public static DownloadSourceType findByCode(int code) {
            for (DownloadSourceType item : DownloadSourceType.values()) {
                if (item.code == code) {
                    return item;
                }
            }
            return NONE;
        }
    }
}
