/*
 * Singleton that drives license recovery for downloaded tracks. init registers a network monitor
 * once; on each connection until a pass has finished, or when recoverLicensesRetry is called, it
 * verifies download rights, pages through the downloaded tracks 500 at a time, asks the server
 * which are refreshable, queues those whose local file exists but lacks a valid license, and
 * enqueues DownloadRecoverJobService. The job works through this queue and hands each finished
 * request to complete, which emits it on the recover subject.
 */
package com.naver.vibe.download.recover;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.naver.vibe.VibeApplication;
import com.naver.vibe.database.download.DownloadLocalRepository;
import com.naver.vibe.download.DownloadManager;
import com.naver.vibe.drm.DrmManager;
import com.naver.vibe.network.utils.NetworkStateMonitor;
import com.naver.vibe.network.utils.NetworkStateMonitorFactory;
import com.naver.vibe.repository.model.item.DownloadLocalTrack;
import com.naver.vibe.repository.model.item.TrackItem;
import com.naver.vibe.util.ListUtils;
import com.naver.vibe.util.rx.RxUtils;

import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

import java.io.File;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import timber.log.Timber;

/**
 * 라이선스 재발급 매니저
 */

public class DownloadRecoverManager {

    //DOWNLOAD DRM LICENSE
    private DownloadRecoverQueueRepository mQueueRepository;
    /**
     * A PublishSubject keeps no history, so a subscriber sees only requests completed after it
     * subscribed.
     */
    private Subject<DownloadRecoverRequest> mRecoverSubject = PublishSubject.create();
    private AtomicBoolean mInitialized = new AtomicBoolean(false);
    /**
     * Set true when a recovery pass ends, with or without error, which stops further
     * network-triggered passes; setExecutedRecoverLicenses can reset it.
     */
    private boolean executedRecoverLicenses;

    public static DownloadRecoverManager getInstance() {
        return InstanceHolder.instance;
    }

    private DownloadRecoverManager() {
    }

    public void init(Context context) {
        startMonitoring(context);
    }

    /**
     * The synchronized method plus the flag make repeated init calls no-ops, so only one monitor
     * is registered. The queue repository is created here, so the queue and count methods below
     * need init to have run first.
     */
    private synchronized void startMonitoring(Context context) {
        if (mInitialized.get()) {
            return;
        }

        mQueueRepository = new DownloadRecoverQueueRepository();

        new NetworkStateMonitorFactory()
                .build(context, this::onNetworkStateChanged)
                .register();

        mInitialized.compareAndSet(false, true);
    }

    private void onNetworkStateChanged(NetworkStateMonitor.State networkState) {
        if (NetworkStateMonitor.Utils.isNetworkConnected(networkState)) {
            // A failed verifyDownloadableRights never reaches recoverLicenseIfNeeded, so the flag
            // stays false and the next connection tries again.
            if (!executedRecoverLicenses) {
                recoverLicensesRetry();
            }
        }
    }

    public void complete(DownloadRecoverRequest request) {
        mRecoverSubject.onNext(request);
    }

    public void setExecutedRecoverLicenses(boolean executedRecoverLicenses) {
        this.executedRecoverLicenses = executedRecoverLicenses;
    }

    public Observable<DownloadRecoverRequest> getRecoverSubject() {
        return mRecoverSubject;
    }

    public int getQueueCount() {
        return mQueueRepository.getQueueCount();
    }

    public int getRequestCount() {
        return mQueueRepository.getRequestCount();
    }

    public int getSucceedCount() {
        return mQueueRepository.getSucceedCount();
    }

    public int getFailureCount() {
        return mQueueRepository.getFailureCount();
    }

    public DownloadRecoverRequest peek() {
        return mQueueRepository.peek();
    }

    public boolean poll(DownloadRecoverRequest request) {
        return mQueueRepository.poll(request);
    }

    public void offer(@NonNull TrackItem trackItem) {
        // Only DownloadLocalTrack items are queued; any other track item is skipped without
        // notice.
        if (trackItem instanceof DownloadLocalTrack) {
            mQueueRepository.offer(new DownloadRecoverRequest((DownloadLocalTrack) trackItem));
        }
    }

    public void clear() {
        mQueueRepository.clear();
    }

    void updateExpiredDate(@NonNull DownloadRecoverRequest request) {
        DownloadManager.getLocalRepository()
                .updateExpiredDateByTrackId(request.getTrackItem().getContentItemId(),
                        request.getExpiredDate());
    }

    public void recoverLicensesRetry() {
        DownloadManager.getRemoteRepository()
                .verifyDownloadableRights()
                .doOnComplete(this::recoverLicenseIfNeeded)
                .doOnError(Timber::e)
                .subscribe();
    }

    public void recoverLicenseIfNeeded() {
        DownloadLocalRepository repository = DownloadManager.getLocalRepository();

        final int PAGE_SIZE = 500;

        // Each value from RxUtils.paging is used as a page index: index 2 reads up to 500 rows
        // from offset 1000. With a zero count the filter empties the chain, yet toList still
        // succeeds with an empty list, so the job is enqueued anyway and finds an empty queue.
        // doFinally sets the flag after success or error alike.
        repository.getDownloadedTrackCount()
                .filter(it -> it > 0)
                .flatMapObservable(it -> RxUtils.paging(it, it, PAGE_SIZE))
                .flatMapMaybe(it -> repository.getTrackEntities(it * PAGE_SIZE, PAGE_SIZE))
                .flatMapSingle(it -> DownloadManager.getRemoteRepository().getRefreshableTracks(it, true))
                .filter(it -> !it.isEmpty())
                .flatMapMaybe(it -> recoverLicensesForList(Arrays.asList(it.toArray(new TrackItem[0]))))
                .toList()
                .doOnError(Timber::w)
                .doOnSuccess(it -> enqueueWork(VibeApplication.getContext()))
                .doFinally(() -> executedRecoverLicenses = true)
                .subscribe();
    }

    public Maybe<List<TrackItem>> recoverLicensesForList(List<TrackItem> trackItems) {

        // Runs on the io scheduler because each item checks the file system and DRM state. Items
        // are walked in reverse order and queued as a side effect; the Maybe completes empty when
        // none qualified, so that page contributes nothing downstream.
        return Maybe.fromCallable(() -> trackItems)
                .subscribeOn(Schedulers.io())
                .map(ListUtils::getReverseList)

                .flatMapObservable(Observable::fromIterable)
                .filter(it -> !TextUtils.isEmpty(it.getContentUrl()))
                .filter(it -> new File(it.getContentUrl()).exists())
                .filter(it -> !DrmManager.INSTANCE.hasValidLicense(it.getContentUrl()))
                .doOnNext(it -> getInstance().offer(it))

                .toList()
                .filter(it -> !it.isEmpty());
    }

    public static void enqueueWork(Context context) {
        Intent intent = new Intent(context, DownloadRecoverJobService.class);

        // JobIntentService expects the same job id on every enqueue for a given service class, so
        // this id stays fixed.
        DownloadRecoverJobService.enqueueWork(context, DownloadRecoverJobService.class, 10_002, intent);
    }

    /**
     * The holder class defers creating the singleton until getInstance is first called, and JVM
     * class initialisation makes that creation happen once across threads.
     */
    private static class InstanceHolder {
        private static final DownloadRecoverManager instance = new DownloadRecoverManager();
    }
}
