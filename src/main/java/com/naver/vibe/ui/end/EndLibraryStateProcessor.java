/*
 * Works out whether a content item is downloaded and pushes download progress and button state to
 * a LibraryStateListener, leaving the library-specific step to subclasses through
 * loadLibraryInfoInternal. loadLibraryInfo first resolves the download state (downloadSource null
 * means unknown) from the local repository, the download queue and track sync statistics. Once
 * downloadSource and allDownload are set, loadLibraryInfoInternal runs. setLibraryStateListener
 * must come before any load, because listener and contentUri are used without null checks.
 * clearDisposables ends every subscription, including the queue watcher made in the constructor.
 */
package com.naver.vibe.ui.end;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.jakewharton.rxrelay2.PublishRelay;
import com.jakewharton.rxrelay2.Relay;
import com.naver.vibe.download.DownloadManager;
import com.naver.vibe.download.DownloadQueueRepository;
import com.naver.vibe.download.DownloadState;
import com.naver.vibe.repository.ContentUri;
import com.naver.vibe.repository.model.DownloadTrackSyncStateStatistics;
import com.naver.vibe.ui.common.DefaultItemActionType;
import com.naver.vibe.ui.common.LibraryStateListener;
import com.naver.vibe.ui.toolbar.item.AddToLibraryItemViewModel;

import io.reactivex.Maybe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public abstract class EndLibraryStateProcessor {
    private CompositeDisposable disposables = new CompositeDisposable();

    private LibraryStateListener listener;
    /**
     * Three states: null until determined, true when downloaded, false when not downloaded.
     */
    private Boolean downloadSource = null;
    private boolean allDownload = false;
    private ContentUri contentUri;

    /**
     * Emits ITEM when downloaded tracks are found out of sync, so a subscriber can show the sync
     * notice.
     */
    public final Relay<DefaultItemActionType> localTrackNoneSyncSnapBarEvent = PublishRelay.create();

    private TrackItemSyncChecker syncChecker;

    public EndLibraryStateProcessor(@NonNull TrackItemSyncChecker syncChecker) {
        this.syncChecker = syncChecker;

        // Events are ignored until contentUri is set. After that, only requests whose source id
        // matches the current content id trigger a progress refresh.
        addDisposable(DownloadManager.getDownloadRequestChangedSubject()
                .filter(post -> contentUri != null)
                .filter(post -> TextUtils.equals(post.getDownloadRequest().getSourceId(), contentUri.getContentId()))
                .subscribe(post -> refreshDownloadProgress())
        );
    }

    public void setLibraryStateListener(@NonNull LibraryStateListener listener, @NonNull ContentUri contentUri) {
        this.listener = listener;
        this.contentUri = contentUri;
    }

    protected Boolean isDownloadSource() {
        return downloadSource;
    }

    protected boolean isAllDownload() {
        return allDownload;
    }

    protected final void setAddBtnType(AddToLibraryItemViewModel.AddBtnType addBtnType) {
        listener.setAddBtnType(addBtnType);
    }

    protected abstract void loadLibraryInfoInternal();

    /**
     * The first call resolves the download state, and that path calls loadLibraryInfoInternal
     * itself; once the state is known, later calls go straight to the subclass.
     */
    public final void loadLibraryInfo() {
        if (isDownloadSource() == null) {
            loadDownloadInfo();
        } else {
            loadLibraryInfoInternal();
        }
    }

    public void loadDownloadInfo() {
        // The lookup runs on the io scheduler and results are handled on the main thread. A Maybe
        // that completes without a value counts as not downloaded.
        addDisposable(DownloadManager.getLocalRepository().isDownloadedSource(getContentId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess(this::onDownloadedSourceLoaded)
                .doOnComplete(this::applyNotDownloadedState)
                .subscribe());
    }

    /**
     * For a downloaded source, sync statistics decide allDownload before the subclass loads, and
     * the out-of-sync check runs only when the ContentUri reports all tracks downloaded. Otherwise
     * the download queue decides the state, and a fully downloaded uri whose tracks are out of
     * sync still raises the notice.
     */
    private void onDownloadedSourceLoaded(boolean downloaded) {
        boolean allTrackDownloaded = getContentUri().isDownloaded();
        if (downloaded) {
            Maybe<DownloadTrackSyncStateStatistics> maybe = syncChecker.getDownloadTrackSyncStateStatistics()
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSuccess(this::applyDownloadCompleteState);
            if (allTrackDownloaded) {
                // Chained after applyDownloadCompleteState, so the state is applied before the
                // sync notice is emitted.
                maybe = maybe.doOnSuccess(this::notifyIfNotSynced);
            }
            addDisposable(maybe.subscribe());
        } else {
            refreshDownloadProgress();
            if (allTrackDownloaded) {
                addDisposable(syncChecker.getDownloadTrackSyncStateStatistics()
                        .observeOn(AndroidSchedulers.mainThread())
                        .filter(stateStatistics -> !stateStatistics.isSyncTrackItems())
                        .doOnSuccess(this::notifySyncSnapBar)
                        .subscribe());
            }
        }
    }

    /**
     * allDownload becomes true only when the statistics report every track item as complete.
     */
    private void applyDownloadCompleteState(@NonNull DownloadTrackSyncStateStatistics stateStatistics) throws Exception {
        boolean allDownload = stateStatistics.isDownloadCompleteTrackItems();
        applyDownloadedState(allDownload);
    }

    private void applyDownloadedState(boolean allDownload) {
        downloadSource = true;
        this.allDownload = allDownload;

        loadLibraryInfoInternal();
    }

    private void applyNotDownloadedState() {
        downloadSource = false;
        allDownload = false;

        loadLibraryInfoInternal();
    }

    private void refreshDownloadProgress() {
        DownloadQueueRepository repository = DownloadManager.getQueueRepository();
        int maxProgress = repository.getRequestCount(contentUri.getContentId());
        // The current step is succeeded plus one, capped at the request count. With 10 requests
        // and 3 successes the progress shows 4/10; with 10 successes it shows 10/10; with no
        // requests it shows 0/0.
        int curProgress = Math.min(repository.getSucceedCount(contentUri.getContentId()) + 1, maxProgress);
        listener.setCurDownloadProgress(curProgress);
        listener.setMaxDownloadProgress(maxProgress);

        // Success is checked first. With no requests and no success, the content is treated as not
        // downloaded.
        if (repository.isSuccessful(contentUri.getContentId())) {
            listener.setDownloadState(DownloadState.SUCCESS);
            applyDownloadedState(true);
        } else if (maxProgress > 0) {
            listener.setDownloadState(DownloadState.PROGRESS);
            // While downloading, the button shows DOWNLOADING and loadLibraryInfoInternal is not
            // called.
            listener.setAddBtnType(AddToLibraryItemViewModel.AddBtnType.DOWNLOADING);
        } else {
            applyNotDownloadedState();
        }
    }

    protected ContentUri getContentUri() {
        return contentUri;
    }

    public String getContentId() {
        return contentUri.getContentId();
    }

    /**
     * Collected so that clearDisposables can cancel them together; the container stays usable for
     * later additions after clear.
     */
    public void addDisposable(Disposable disposable) {
        disposables.add(disposable);
    }

    public void clearDisposables() {
        disposables.clear();
    }

    private void notifyIfNotSynced(@NonNull DownloadTrackSyncStateStatistics stateStatistics) throws Exception {
        if (!stateStatistics.isSyncTrackItems()) {
            localTrackNoneSyncSnapBarEvent.accept(DefaultItemActionType.ITEM);
        }
    }

    /**
     * Emits unconditionally, because its caller has already kept only out-of-sync statistics.
     */
    private void notifySyncSnapBar(@NonNull DownloadTrackSyncStateStatistics stateStatistics) throws Exception {
        localTrackNoneSyncSnapBarEvent.accept(DefaultItemActionType.ITEM);
    }
}
