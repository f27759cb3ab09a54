/*
 * Page-level model that owns the list model, the error view state, the loading progress and the
 * sticky-header flag. The constructor subscribes to the list's load-state stream, which switches
 * sticky headers and the empty-state message. It also subscribes to bus events so the list
 * refreshes when download playlist data changes. start and refresh delegate to the list model, and
 * onCleared releases both sets of subscriptions.
 */
package com.naver.vibe.ui.library.subpage.downloadplaylist;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.AndroidViewModel;

import com.naver.vibe.AppResources;
import com.naver.vibe.R;
import com.naver.vibe.likeit.LikeIt;
import com.naver.vibe.likeit.LikeItActionType;
import com.naver.vibe.likeit.LikeItConverter;
import com.naver.vibe.likeit.LikeItRepository;
import com.naver.vibe.likeit.LikeItRepositoryFactory;
import com.naver.vibe.sort.SortOptionCriteria;
import com.naver.vibe.ui.error.ErrorHandlingViewModel;
import com.naver.vibe.ui.library.LibraryDataChangedEvent;
import com.naver.vibe.ui.library.LibraryType;
import com.naver.vibe.ui.library.subpage.LibraryLoadingProgressViewModel;
import com.naver.vibe.util.EnumUtils;
import com.naver.vibe.util.bus.RxBus;

import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;

public class LibraryDownloadPlaylistPageViewModel extends AndroidViewModel {

    private final LibraryDownloadPlaylistListViewModel mListModel = new LibraryDownloadPlaylistListViewModel();
    private final ErrorHandlingViewModel mErrorHandlingViewModel = new ErrorHandlingViewModel();
    private final CompositeDisposable mDisposables = new CompositeDisposable();
    /**
     * A cached like repository, used only by toggleLike.
     */
    private final LikeItRepository mLikeItRepository = LikeItRepositoryFactory.createCachedDefault();

    /**
     * Built from mListModel and mDisposables, so those two fields must stay declared above it,
     * because field initializers run in declaration order.
     */
    public final LibraryLoadingProgressViewModel loadingProgress = LibraryLoadingProgressViewModel.createForPaging(mListModel, mDisposables);
    public final ObservableBoolean enableStickyHeader = new ObservableBoolean(false);

    public LibraryDownloadPlaylistPageViewModel(@NonNull Application application) {
        super(application);
        // Set up before the load-state subscription below, so progress tracking is in place from
        // the first load event.
        loadingProgress.initialize();

        mDisposables.add(mListModel.getDataLoadStateSubject()
                .subscribe(dataLoadState -> {
                    switch (dataLoadState) {
                        case DATA_LOAD_START:
                            // Sticky headers are turned off while a load runs, so labels from the
                            // previous list are not drawn over new rows.
                            enableStickyHeader.set(false);
                            break;
                        case DATA_LOAD_FINISHED:
                            mErrorHandlingViewModel.hideErrorView();
                            // Only sort options that label their rows turn sticky headers back on;
                            // for other sorts they stay off after loading.
                            enableStickyHeader.set(getSortOption().isLabeling());
                            break;
                        case DATA_LOAD_FINISHED_NO_DATA:
                            final String primary = AppResources.getString(R.string.library_msg_like_offline_playlist_primary);
                            final String sub = AppResources.getString(R.string.library_msg_like_offline_playlist_sub);
                            // An empty result replaces the list with the offline playlist empty
                            // message, made of a primary line and a sub line.
                            mErrorHandlingViewModel.showDataEmptyError(primary, sub);
                            break;
                    }
                })
        );

        mDisposables.add(RxBus.toObservable(LibraryDataChangedEvent.class)
                .map(LibraryDataChangedEvent::getLibraryType)
                .filter(type -> EnumUtils.contains(type, LibraryType.DOWNLOAD_PLAYLIST))
                .subscribe(type -> refresh())
        );
    }

    public Single<LikeIt> toggleLike(String itemId) {
        // The like id is built with the PLAYLIST action type, and the toggled state is returned as
        // a Single for the caller to subscribe to.
        return mLikeItRepository.toggleForId(LikeItConverter.toLikeId(LikeItActionType.PLAYLIST, itemId));
    }

    void setSortMode(SortOptionCriteria criteria) {
        mListModel.setSortOption(criteria);
    }

    SortOptionCriteria getSortOption() {
        return mListModel.getSortOption();
    }

    public void start() {
        mListModel.startLoadList();
    }

    public void refresh() {
        mListModel.refreshList();
    }

    public LibraryDownloadPlaylistListViewModel getListModel() {
        return mListModel;
    }

    public ErrorHandlingViewModel getErrorHandlingViewModel() {
        return mErrorHandlingViewModel;
    }

    public ObservableBoolean isShowSwipeRefreshing() {
        return loadingProgress.isShowSwipeRefreshing();
    }

    public void setUserVisibleHint(boolean isVisibleToUser) {
        loadingProgress.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    protected void onCleared() {
        super.onCleared();

        // Clears this model's subscriptions and then the list model's own, so no load or bus
        // callback reaches a cleared model.
        mDisposables.clear();
        mListModel.clearDisposables();
    }
}
