/*
 * Runs one request's download. The constructor marks the request READY and makes sure a directory
 * exists under external storage. start resolves the target file, records its path on the request
 * and subscribes to FileDownloader, turning progress, errors and completion into
 * DownloadStateHelper calls. On completion it also pre-fetches the track's image.
 */
package com.naver.vibe.download;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.util.concurrent.TimeUnit;

import timber.log.Timber;

public class FileDownloaderImpl implements Downloader {
    private final DownloadRequest request;
    private final DownloadStateHelper stateHelper;

    private final File downloadDir;

    public FileDownloaderImpl(Context context, DownloadStateHelper stateHelper, DownloadRequest request) {
        this.stateHelper = stateHelper;
        stateHelper.setDownloadState(request, DownloadState.READY);
        this.request = request;

        downloadDir = new File(
                Environment.getExternalStorageDirectory(),
                "linemusictw");
        if (!downloadDir.exists()) {
            if (downloadDir.mkdir()) {
                Timber.i("%s make dir ", downloadDir.getAbsolutePath());
            }
        }
    }

    @Override
    public void start() {
        String contentName = request.getContentName();
        String contentUrl = request.getContentUrl();
        // With no name or URL this returns with the request still READY; nothing here marks it
        // FAIL.
        if (contentName == null || contentUrl == null) {
            Timber.w("contentName or contentUrl is empty");
            return;
        }
        // The path is stored before downloading so that checkLicense can later read the file
        // through getContentPath.
        File contentFile = new File(downloadDir, contentName);
        request.setContentPath(contentFile.getAbsolutePath());

        FileDownloader downloader = new FileDownloader.Factory().build();
        downloader.download(contentUrl, contentFile)
                .throttleFirst(200, TimeUnit.MILLISECONDS)
                .doOnNext(this::updateProgress)
                .doAfterNext(this::notifyProgress)
                .doOnError(this::onError)
                .doOnComplete(new ImageDownloadAction(request.getTrackItem().getImageUrl()))
                .doOnComplete(this::onComplete)
                .subscribe(response -> { }, throwable -> Timber.e(throwable, "download failed"));
    }

    private void updateProgress(DownloadResponse downloadResponse) throws Exception {
        request.setProgress(downloadResponse.getProgress());
    }

    private void notifyProgress(DownloadResponse downloadResponse) throws Exception {
        stateHelper.setDownloadState(request, DownloadState.PROGRESS);
    }

    private void onError(Throwable throwable) throws Exception {
        stateHelper.setDownloadState(request, DownloadState.FAIL);
    }

    private void onComplete() throws Exception {
        stateHelper.onDownloaded(request);
    }
}
