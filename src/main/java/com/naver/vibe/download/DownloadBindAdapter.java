/*
 * Copies a download state, progress maximum and current percentage onto a DownloadProgress view,
 * in that order.
 */
package com.naver.vibe.download;

import com.naver.vibe.view.DownloadProgress;

public class DownloadBindAdapter {

    public static void setDownloadState(DownloadProgress downloadProgress, DownloadState downloadState, int downloadPercent, int progressMax) {
        downloadProgress.setState(downloadState);
        downloadProgress.setMax(progressMax);
        downloadProgress.setProgress(downloadPercent);
    }
}
