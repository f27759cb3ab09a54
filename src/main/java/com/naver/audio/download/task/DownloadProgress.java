package com.naver.audio.download.task;

/**
 * Bytes written so far out of the expected length of the file.
 */
public class DownloadProgress {
    private final long downloadedSize;
    private final long totalSize;

    public DownloadProgress(long downloadedSize, long totalSize) {
        this.downloadedSize = downloadedSize;
        this.totalSize = totalSize;
    }
}
