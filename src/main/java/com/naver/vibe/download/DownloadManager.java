/*
 * Keeps the single set of download repositories and a stream of download state changes. Callers
 * must call init before the static getters, which return null until then. Init builds every local
 * repository on one database. After a delay it restores the saved queue with fresh track data,
 * verifies download rights, restarts the job service if work remains, and recovers licenses.
 * enqueue adds requests to queue and local storage. The delete methods remove files, DRM licenses,
 * database rows and lyrics.
 */
package com.naver.vibe.download;

import android.content.Context;
import android.text.TextUtils;

import com.naver.vibe.VibeApplication;
import com.naver.vibe.database.download.DownloadDatabase;
import com.naver.vibe.database.download.DownloadLocalRepository;
import com.naver.vibe.database.download.DownloadLocalRepositoryImpl;
import com.naver.vibe.database.download.DownloadLyricsRepository;
import com.naver.vibe.database.download.DownloadLyricsRepositoryImpl;
import com.naver.vibe.download.recover.DownloadRecoverManager;
import com.naver.vibe.drm.DrmManager;
import com.naver.vibe.likeit.LikeChangedEvent;
import com.naver.vibe.likeit.LikeItActionType;
import com.naver.vibe.likeit.LikeItConverter;
import com.naver.vibe.repository.download.DownloadRemoteRepository;
import com.naver.vibe.repository.download.DownloadRemoteRepositoryImpl;
import com.naver.vibe.repository.model.Lyric;
import com.naver.vibe.repository.model.item.DownloadLocalTrack;
import com.naver.vibe.repository.model.item.TrackItem;
import com.naver.vibe.repository.track.TrackRepositoryProvider;
import com.naver.vibe.repository.track.TrackRequestOptionProvider;
import com.naver.vibe.util.EnumUtils;
import com.naver.vibe.util.FileUtils;
import com.naver.vibe.util.bus.RxBus;

import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.Subject;

import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import timber.log.Timber;

public enum DownloadManager {
    INSTANCE;

    private DownloadLocalRepository mDownloadLocalRepository;
    private DownloadRemoteRepository mDownloadRemoteRepository;
    private DownloadLyricsRepository mLyricsRepository;
    private DownloadQueueRepository mQueueRepository;
    private AtomicBoolean mInitialized = new AtomicBoolean(false);
    /**
     * A BehaviorSubject seeded with an IDLE post for an empty request, so each new subscriber at
     * once receives the latest state.
     */
    private final Subject<DownloadRequestPost> mDownloadStateChangedSubject = BehaviorSubject.createDefault(
            DownloadRequestPost.create(DownloadRequest.empty().build(), DownloadRequestPost.State.IDLE));

    public static void init(Context context) {
        INSTANCE.initInternal(context.getApplicationContext());
    }

    public static DownloadManager getInstance() {
        return INSTANCE;
    }

    public static DownloadRemoteRepository getRemoteRepository() {
        return INSTANCE.mDownloadRemoteRepository;
    }

    public static DownloadLocalRepository getLocalRepository() {
        return INSTANCE.mDownloadLocalRepository;
    }

    public static DownloadQueueRepository getQueueRepository() {
        return INSTANCE.mQueueRepository;
    }

    public static DownloadLyricsRepository getLyricsRepository() {
        return INSTANCE.mLyricsRepository;
    }

    public static Observable<DownloadRequestPost> getDownloadRequestChangedSubject() {
        return INSTANCE.mDownloadStateChangedSubject;
    }

    /**
     * type is a DownloadRequestPost.State value such as PREPARE, STOPPED or FINISHED.
     */
    public static void notifyDownloadStateChanged(DownloadRequest downloadRequest,
                                                  int type) {
        INSTANCE.mDownloadStateChangedSubject.onNext(DownloadRequestPost.create(downloadRequest, type));
    }

    public static void requestToDownload(Context context) {
        requestToDownload(context, null);
    }

    /**
     * A null id is passed through unchanged; the service then resolves it to a queued request
     * itself.
     */
    public static void requestToDownload(Context context, String requestId) {
        DownloadJobService.startDownloadService(context, DownloadJobService.IntentExtra.builder()
                .setRequestId(requestId)
                .build());
    }

    /**
     * The stored queue is cleared first. The CANCEL command then makes the service clear its own
     * queue and finish.
     */
    public void cancelAll() {
        getQueueRepository().clear();
        DownloadJobService.startDownloadService(VibeApplication.getContext(), DownloadJobService.IntentExtra.builder()
                .setCommand(DownloadJobService.IntentExtra.Command.CANCEL)
                .build());
    }

    private synchronized void initInternal(Context context) {
        // The method is synchronized and the flag is set only at its end, so a second call waits
        // and then returns here.
        if (mInitialized.get()) {
            return;
        }
        DownloadDatabase database = DownloadDatabase.Companion.getDatabase(context);
        mDownloadRemoteRepository = new DownloadRemoteRepositoryImpl();
        mDownloadLocalRepository = new DownloadLocalRepositoryImpl(database);
        mQueueRepository = new DownloadQueueRepository(database);
        mLyricsRepository = new DownloadLyricsRepositoryImpl(database);

        DownloadRecoverManager.getInstance().init(context);

        // After a 2-second delay, the saved queue is read in batches of 100 requests. Track items
        // for each batch are refetched by their comma-joined ids, matched back to their requests,
        // reset to IDLE and offered to the queue.
        Observable.timer(2, TimeUnit.SECONDS)
                .flatMap(it -> mQueueRepository.getLocalQueueList().observeOn(Schedulers.io())
                        .flatMapObservable(Observable::fromIterable)
                        .buffer(100)
                        .flatMapSingle(downloadRequestList -> extractTrackIds(downloadRequestList)
                                .map(trackIds -> TrackRequestOptionProvider.fromTrackIds(trackIds).build())
                                .flatMapSingle(requestOption -> TrackRepositoryProvider.getDefaultRepository().getTrackItems(requestOption))
                                .flatMap(trackItems -> Observable.fromIterable(trackItems)
                                        .map(trackItem -> {
                                            // The first request in the batch with the same content
                                            // item id is rebuilt around the freshly fetched track
                                            // item.
                                            for (DownloadRequest downloadRequest : downloadRequestList) {
                                                if (TextUtils.equals(downloadRequest.getTrackItem().getContentItemId(),
                                                        trackItem.getContentItemId())) {
                                                    return downloadRequest.toBuilder()
                                                            .setTrackItem(trackItem)
                                                            .build();
                                                }
                                            }

                                            // An unmatched track yields an empty request. The
                                            // filter below keeps only requests whose source type
                                            // is not NONE.
                                            return DownloadRequest.empty().build();
                                        })
                                        .filter(downloadRequest -> downloadRequest.getSourceType() != DownloadSourceType.NONE)
                                        .doOnNext(downloadRequest -> downloadRequest.setDownloadState(DownloadState.IDLE))
                                        .doOnNext(downloadRequest -> mQueueRepository.offer(downloadRequest))
                                        .toList()
                                )
                        )
                )
                .doOnComplete(() -> {
                    // Counted once every restored batch has been offered, before rights are
                    // checked.
                    boolean existsPreviousDownloadQueue = mQueueRepository.getQueueCount() > 0;
                    mDownloadRemoteRepository.verifyDownloadableRights()
                            .doOnComplete(() -> {
                                // The job service is started only if the queue has entries, while
                                // license recovery runs either way. A rights-check error is logged
                                // and skips both.
                                if (existsPreviousDownloadQueue) {
                                    requestToDownload(context);
                                }

                                DownloadRecoverManager.getInstance().recoverLicenseIfNeeded();
                            })
                            .doOnError(Timber::e)
                            .subscribe(() -> { }, throwable -> { });
                })
                .subscribe(it -> { }, Timber::e);

        observeLikeChanged();

        // Set last, so a failure above leaves the manager uninitialized and a later init retries.
        mInitialized.compareAndSet(false, true);
    }

    /**
     * Joins ids in reverse order: for a, b, c the reduce gives "b,a" and then "c,b,a". An empty
     * list completes empty.
     */
    private Maybe<String> extractTrackIds(List<DownloadRequest> downloadRequestList) {
        return Observable.fromIterable(downloadRequestList)
                .map(it -> it.getTrackItem().getContentItemId())
                .reduce((prev, current) -> current + "," + prev);
    }

    /**
     * Listens for like changes on tracks and drops consecutive equal events. For each event, it
     * updates every downloaded track whose stored like state differs from the new one.
     */
    private void observeLikeChanged() {
        RxBus.toObservable(LikeChangedEvent.class)
                .filter(it -> EnumUtils.contains(it.getLikeIt().getActionType(), LikeItActionType.TRACKS))
                .distinctUntilChanged()
                .doOnNext(
                        (LikeChangedEvent it) -> {
                            String trackId = LikeItConverter.toContentId(it.getLikeIt().getContentId());
                            mDownloadLocalRepository.getTracksByTrackId(trackId)
                                    .subscribeOn(Schedulers.io())
                                    .flatMapObservable(Observable::fromIterable)
                                    .ofType(DownloadLocalTrack.class)
                                    .filter(track -> it.isReacted() != track.isLike())
                                    .doOnNext(track -> mDownloadLocalRepository.updateLikeStateByTrackId(trackId, it.isReacted()))
                                    .subscribe();
                        })
                .subscribe();
    }

    /**
     * Nothing runs until subscription. Each track item becomes a request built from the parameter
     * and is offered to the queue. Once the list has been delivered, it is inserted into queue
     * storage and the local repository.
     */
    public Single<List<DownloadRequest>> enqueue(DownloadRequestParameter parameter, List<TrackItem> trackItems) {
        return Observable.fromIterable(trackItems)
                .map(item -> DownloadRequest.builder(parameter)
                        .setTrackItem(item)
                        .build())
                .doOnNext(downloadRequest -> mQueueRepository.offer(downloadRequest))
                .toList()
                .doAfterSuccess(downloadRequestList -> mQueueRepository.insert(downloadRequestList))
                .doAfterSuccess(downloadRequestList -> mDownloadLocalRepository.insert(parameter, downloadRequestList));
    }

    public Single<Boolean> requestToUpdateData(DownloadRequest downloadRequest) {
        Single<Boolean> updateLocalSingle = mDownloadLocalRepository.update(downloadRequest);
        // The queue is updated after any successful local update, whatever Boolean it returns.
        return updateLocalSingle
                .doOnSuccess(isUpdated -> mQueueRepository.update(downloadRequest));
    }

    public Maybe<Boolean> deleteBySourceId(String sourceId) {
        // A null or empty id returns an empty Maybe without touching any storage.
        if (TextUtils.isEmpty(sourceId)) {
            return Maybe.empty();
        }

        // Order: download files and licenses go first, then local rows, then lyrics for each
        // track, then queue rows. If no tracks are found, none of these run.
        return mDownloadLocalRepository.getTracksBySourceId(sourceId)
                .doOnSuccess(this::deleteDownloadFiles)
                .flatMap(trackList -> mDownloadLocalRepository.deleteBySourceId(sourceId)
                        .doOnSuccess(isDeleted -> deleteLyrics(trackList)))
                .doOnSuccess(isDeleted -> mQueueRepository.deleteBySourceId(sourceId));
    }

    private void deleteLyrics(List<TrackItem> trackList) {
        for (TrackItem track : trackList) {
            mLyricsRepository.delete(new Lyric.Builder().setTrackId(track.getContentItemId()).build());
        }
    }

    /**
     * Same cleanup as deleteBySourceId for one track id, but queue rows are left alone.
     */
    public Maybe<Boolean> deleteByTrackId(String trackId) {
        if (TextUtils.isEmpty(trackId)) {
            return Maybe.empty();
        }

        return mDownloadLocalRepository.getTracksByTrackId(trackId)
                .doOnSuccess(this::deleteDownloadFiles)
                .flatMap(trackList -> mDownloadLocalRepository.deleteByTrackId(trackId))
                .doOnSuccess(isDeleted -> mLyricsRepository.delete(new Lyric.Builder().setTrackId(trackId).build()));
    }

    /**
     * Runs on the calling thread. Each track's content URL is used as its file path. The DRM
     * license is deleted only when deleting the file returned true.
     */
    private void deleteDownloadFiles(List<TrackItem> trackList) {
        Observable.fromIterable(trackList)
                .map(track -> track.getContentUrl())
                .doOnNext(path -> {
                    if (FileUtils.deleteFile(path)) {
                        DrmManager.INSTANCE.deleteLicense(path);
                    }
                })
                .subscribe();
    }
}
