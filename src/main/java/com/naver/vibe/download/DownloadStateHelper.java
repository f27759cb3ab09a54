/*
 * Connects download workers to the queue repository and to notifications, with queues keyed by
 * source id. setDownloadState is the single place that writes a request's state, updates or
 * cancels its notification, and broadcasts a RUNNING post. After a file arrives, onDownloaded
 * checks the DRM license, marks the request SUCCESS and asks DownloadManager to update data. It
 * then polls the request from its source queue and, once that queue is finished, posts FINISHED
 * and removes the queue and its notification.
 */
package com.naver.vibe.download;

import android.text.TextUtils;

import com.naver.vibe.BuildConfig;
import com.naver.vibe.VibeApplication;
import com.naver.vibe.drm.DrmManager;
import com.naver.vibe.util.FileUtils;
import com.naver.vibe.util.IntDefUtils;

import io.reactivex.Observable;

import java.util.Date;

public class DownloadStateHelper {
    private final DownloadNotificationManager notificationManager;
    private final DownloadQueueRepository queueRepository;

    DownloadStateHelper(DownloadNotificationManager notificationManager) {
        this.notificationManager = notificationManager;
        queueRepository = DownloadManager.getQueueRepository();
    }

    public DownloadRequest getDownloadRequest(String sourceId) {
        return queueRepository.peek(sourceId);
    }

    public boolean isEmptyQueue() {
        return queueRepository.isEmpty();
    }

    public void clearQueue() {
        queueRepository.clear();
    }

    public boolean isCompletedQueue() {
        return queueRepository.isCompleted();
    }

    /**
     * Takes the first key, in the key set's iteration order, that differs from sourceId, is not
     * empty and is ready to download. It returns an empty string, not null, when there is none.
     */
    public String findNextRequestId(String sourceId) {
        return Observable.fromIterable(queueRepository.getKeySet())
                .filter(key -> isDifferentId(sourceId, key))
                .filter(id -> isNotEmpty(id))
                .filter(queueRepository::isReadyToDownload)
                .first("")
                .blockingGet();
    }

    private static boolean isDifferentId(String sourceId, String key) throws Exception {
        return !TextUtils.equals(sourceId, key);
    }

    private static boolean isNotEmpty(String id) throws Exception {
        return !TextUtils.isEmpty(id);
    }

    public void setDownloadState(DownloadRequest request, DownloadState state) {
        request.setDownloadState(state);
        // Only FAIL and PROGRESS touch the notification. Every change, SUCCESS included, is
        // broadcast as RUNNING, so FINISHED comes only from onUpdateDone.
        switch (state) {
            case FAIL:
                notificationManager.cancelNotification(request.getSourceId());
                break;
            case PROGRESS:
                notificationManager.updateProgress(request.getSourceId(), request.getProgress());
                break;
            default:
                break;
        }
        DownloadManager.notifyDownloadStateChanged(request, DownloadRequestPost.State.RUNNING);
    }

    public void cancelPendingQueue() {
        queueRepository.cancel();
    }

    public void cancelNotifications() {
        notificationManager.cancelAll();
    }

    public void cancelNotification(String id) {
        // Cancels by the string's hashCode, so it reaches only a notification posted with that
        // hash as its id.
        notificationManager.cancel(id.hashCode());
    }

    public void updateNotification(DownloadRequest request) {
        notificationManager.updateForRequest(request);
    }

    public void onDownloaded(DownloadRequest request) {
        // A failed license check marks FAIL and stops here, so the request is not polled from its
        // queue.
        if (!checkLicense(request)) {
            setDownloadState(request, DownloadState.FAIL);
            return;
        }
        // SUCCESS is set before the data update. If that update errors, onDownloadError turns the
        // state back to FAIL. The empty error consumer in subscribe keeps the error from reaching
        // RxJava's global handler.
        setDownloadState(request, DownloadState.SUCCESS);
        String id = request.getSourceId();
        DownloadManager.getInstance()
                .requestToUpdateData(request)
                .doOnError(throwable -> onDownloadError(request, throwable))
                .doOnSuccess(isSuccess -> onUpdateDone(id, request, isSuccess))
                .subscribe(isSuccess -> { }, throwable -> { });

    }

    private void onDownloadError(DownloadRequest request, Throwable throwable) throws Exception {
        setDownloadState(request, DownloadState.FAIL);
    }

    /**
     * isSuccess is ignored, so the request is polled either way. The source counts as finished
     * when all its requests succeeded or none remain in its queue.
     */
    private void onUpdateDone(String id, DownloadRequest request, Boolean isSuccess) throws Exception {
        queueRepository.poll(id, request);
        boolean isQueueSuccessful = queueRepository.isSuccessful(id);
        boolean isAllRequestEmpty = (queueRepository.getQueueCount(id) == 0);
        if (isQueueSuccessful || isAllRequestEmpty) {
            DownloadManager.notifyDownloadStateChanged(request, DownloadRequestPost.State.FINISHED);
            queueRepository.removeQueue(id);
            cancelNotification(id);
        }
    }

    private boolean checkLicense(DownloadRequest request) {
        // TW and JP builds skip the DRM check and set a fixed expiry date.
        if (BuildConfig.TW_BUILD || BuildConfig.JP_BUILD) {
            request.setExpiredDate(new Date(1558191599891L));
            return true;
        }

        DrmManager drmManager = DrmManager.INSTANCE;
        drmManager.init(VibeApplication.getContext());
        // The certificate is fetched only when no key store exists, and a failed fetch fails the
        // license check.
        if (!drmManager.hasKeyStore()) {
            if (!drmManager.downloadCertification()) {
                return false;
            }
        }

        String path = request.getContentPath();
        int licenseStateCode = drmManager.getLicenseStateCode(path);
        // A state code of -8 deletes the file and fails; codes -2, -1 and -9 trigger a license
        // download first. Any other code falls through to the final hasValidLicense test.
        if (licenseStateCode == -8) {
            FileUtils.deleteFile(path);
            return false;
        } else if (IntDefUtils.contains(licenseStateCode, -2, -1, -9)) {
            drmManager.downloadLicense(path);
        }

        if (drmManager.hasValidLicense(path)) {
            request.setExpiredDate(drmManager.getLicenseExpireDate(path));
            return true;
        }

        return false;
    }
}
