package com.naver.audio.download.task;

/**
 * One file download that runs on the calling thread and can be stopped from another thread.
 */
public interface Downloadable {

    interface ProgressListener {
        void onProgress(DownloadProgress progress);
    }

    /**
     * Blocks until the file is written, cancelled or failed.
     */
    DownloadResult download(ProgressListener listener);

    void cancel();
}
