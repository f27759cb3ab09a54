/*
 * One-method contract for starting a download; DownloaderFactory returns FileDownloaderImpl for
 * it.
 */
package com.naver.vibe.download;

public interface Downloader {
    void start();
}
