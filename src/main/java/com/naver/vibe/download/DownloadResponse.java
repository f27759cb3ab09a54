/*
 * Mutable progress record emitted by FileDownloader, holding a percent value and the response's
 * content length. One instance is reused for every emission of a download.
 */
package com.naver.vibe.download;

public class DownloadResponse {
    private int progress;
    private long contentLength;

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public long getContentLength() {
        return contentLength;
    }

    public void setContentLength(long contentLength) {
        this.contentLength = contentLength;
    }
}
