/*
 * AsyncTask that runs a Downloadable on a background thread and returns its DownloadResult.
 * Progress goes through publishProgress to the subclass's onDownloadProgressUpdate on the UI
 * thread.
 */
package com.naver.audio.download.task;

import android.os.AsyncTask;

public abstract class DownloadTask extends AsyncTask<Void, DownloadProgress, DownloadResult> {
    private Downloadable downloadable;

    public DownloadTask(Downloadable downloadable) {
        this.downloadable = downloadable;
    }

    @Override
    protected DownloadResult doInBackground(Void... voids) {
        return downloadable.download(new Downloadable.ProgressListener() {
            @Override
            public void onProgress(DownloadProgress progress) {
                // Cancelling the AsyncTask does not stop the download by itself. The next progress
                // callback, or onCancelled, forwards the cancel to the Downloadable.
                if (isCancelled()) {
                    downloadable.cancel();
                } else {
                    publishProgress(progress);
                }
            }
        });
    }

    @Override
    protected void onProgressUpdate(DownloadProgress... values) {
        super.onProgressUpdate(values);

        // Updates already queued when the task is cancelled are dropped here.
        if (!isCancelled()) {
            onDownloadProgressUpdate(values);
        }
    }

    @Override
    protected void onCancelled() {
        super.onCancelled();
        downloadable.cancel();
    }

    protected abstract void onDownloadProgressUpdate(DownloadProgress... values);
}
