/*
 * Renews DRM licenses for downloaded tracks queued in DownloadRecoverManager, one request per run.
 * A run stops early on mobile data unless the preference allows it, otherwise processes the head
 * of the queue, pauses briefly and enqueues itself again; finding the queue empty instead logs the
 * counts and clears them, which ends the chain. processRequest fetches a license when the state
 * code calls for one, saves the new expiry date on success, and on every path polls the request
 * and reports it to the manager's subject.
 */
package com.naver.vibe.download.recover;

import android.content.Intent;
import android.os.SystemClock;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.core.app.JobIntentService;

import com.naver.vibe.download.DownloadState;
import com.naver.vibe.drm.DrmManager;
import com.naver.vibe.network.utils.NetworkStateMonitor;
import com.naver.vibe.preference.ConfigPreferenceManager;
import com.naver.vibe.util.logger.LogMessage;

import java.util.Date;

import timber.log.Timber;

public class DownloadRecoverJobService extends JobIntentService {

    @Override
    public void onCreate() {
        super.onCreate();

        // The DRM manager is set up when the service is created, before any work runs; without a
        // key store a certificate download is tried, and a failure is only logged, so work still
        // goes ahead.
        DrmManager drmManager = DrmManager.INSTANCE;
        drmManager.init(getApplicationContext());

        if (!drmManager.hasKeyStore()) {
            if (!drmManager.downloadCertification()) {
                Timber.tag("DRM_RECOVER")
                        .e("Download certification failed");
            }
        }
    }

    @Override
    protected void onHandleWork(@NonNull Intent intent) {
        DownloadRecoverManager recoverManager = DownloadRecoverManager.getInstance();

        boolean mobileConnected = NetworkStateMonitor.Utils.isMobileConnected(getApplication());
        boolean permitDownloadInMobileNetwork = ConfigPreferenceManager.getInstance(getApplication()).getPermitDownloadInNoneWifiYn();

        // Returning here does not reschedule, so queued requests wait until something else
        // enqueues the job again.
        if (mobileConnected && !permitDownloadInMobileNetwork) {
            return;
        }

        // Peek leaves the request in the queue; processRequest removes it in its finally block.
        DownloadRecoverRequest recoverRequest = recoverManager.peek();
        if (recoverRequest == null) {
            int requestCount = recoverManager.getRequestCount();

            if (requestCount > 0) {
                String message = new LogMessage().append("REQUEST", requestCount)
                        .append("SUCCESS", recoverManager.getSucceedCount())
                        .append("FAILURE", recoverManager.getFailureCount())
                        .toString();

                Timber.tag("DRM_RECOVER")
                        .i("RECOVER_COUNT %s", message);
            }

            recoverManager.clear();
            return;
        }

        processRequest(recoverRequest);

        // A 50 ms pause before enqueueing the next run, which then takes the following request.
        SystemClock.sleep(50);
        rescheduleWork();
    }

    private void processRequest(@NonNull DownloadRecoverRequest recoverRequest) {
        DrmManager drmManager = DrmManager.INSTANCE;
        DownloadRecoverManager recoverManager = DownloadRecoverManager.getInstance();

        try {
            String contentUrl = recoverRequest.getContentPath();
            if (!TextUtils.isEmpty(contentUrl)) {
                recoverRequest.setDownloadState(DownloadState.PROGRESS);

                // license state codes for which a new license is fetched
                int stateCode = drmManager.getLicenseStateCode(contentUrl);
                // Only these three codes trigger a license download; any other code goes straight
                // to the validity check below.
                if (stateCode == -9
                        || stateCode == -2
                        || stateCode == -1) {
                    drmManager.downloadLicense(contentUrl);
                }

                // Success needs both a valid license and a known expiry date; otherwise, or when
                // the content path is empty, the request falls through to FAIL.
                if (drmManager.hasValidLicense(contentUrl)) {
                    Date expiredDate = drmManager.getLicenseExpireDate(contentUrl);
                    if (expiredDate != null) {
                        recoverRequest.setExpiredDate(expiredDate);
                        recoverRequest.setDownloadState(DownloadState.SUCCESS);

                        recoverManager.updateExpiredDate(recoverRequest);
                        // The finally block still runs after this return, so a successful request
                        // is also polled and reported.
                        return;
                    }
                }
            }

            recoverRequest.setDownloadState(DownloadState.FAIL);

        } finally {
            // Runs even if a DRM call throws; the request is passed to complete, and so to
            // subscribers, only when poll returns true.
            if (recoverManager.poll(recoverRequest)) {
                recoverManager.complete(recoverRequest);
            }
        }
    }

    private void rescheduleWork() {
        DownloadRecoverManager.enqueueWork(this);
    }
}
