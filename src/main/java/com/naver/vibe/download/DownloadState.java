/*
 * Lifecycle states of a download request, each with an int code; findByCode restores a state from
 * a stored code.
 */
package com.naver.vibe.download;

/**
 * 0 : none, no idle
 * 10 : idle
 * 15: preparing download
 * 20 : waiting
 * 30 : processing
 * 40 : failed
 * 50 : success
 * 99 : delete
 */
public enum DownloadState {
    NONE(0),
    IDLE(10),
    PREPARE(15),
    READY(20),
    PROGRESS(30),
    FAIL(40),
    SUCCESS(50),
    DELETED(99);

    /**
     * The code is readable both as a public final field and through getCode().
     */
    public final int code;

    DownloadState(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    public static class Utils {
        /**
         * An unknown code yields IDLE, not NONE, so a request restored with an unrecognised code
         * looks pending to DownloadRequestQueue.peek.
         */
        public static DownloadState findByCode(int code) {
            for (DownloadState item : DownloadState.values()) {
                if (item.code == code) {
                    return item;
                }
            }
            return IDLE;
        }
    }
}
