/*
 * Always builds a FileDownloaderImpl, whose constructor already moves the request to READY.
 */
package com.naver.vibe.download;

import android.content.Context;

public class DownloaderFactory {
    public static Downloader create(Context context, DownloadStateHelper stateHelper, DownloadRequest request) {
        return new FileDownloaderImpl(context, stateHelper, request);
    }
}
