/*
 * Keeps the downloaded-album page state across fragment view rebuilds: the list model, the error
 * view model, a loading-progress model tied to the list's paging, and a sticky-header flag the
 * layout binds to. The constructor maps list load states onto header, sort-header padding and
 * error-view changes. It also reloads the list when a library data-changed event names
 * DOWNLOAD_ALBUM. Subscriptions live in mDisposables and are cleared in onCleared together with
 * the list model's own.
 */
package com.naver.vibe.ui.library.subpage.downloadalbum;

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

public class LibraryDownloadAlbumPageViewModel extends AndroidViewModel {

    private final LibraryDownloadAlbumListViewModel mListModel = new LibraryDownloadAlbumListViewModel();

    private final ErrorHandlingViewModel mErrorHandlingViewModel = new ErrorHandlingViewModel();

    private final CompositeDisposable mDisposables = new CompositeDisposable();

    private final LikeItRepository mLikeItRepository = LikeItRepositoryFactory.createCachedDefault();

    /**
     * Built in a field initializer from mListModel and mDisposables, so those two must stay
     * declared above it.
     */
    public final LibraryLoadingProgressViewModel loadingProgress
        = LibraryLoadingProgressViewModel.createForPaging(mListModel, mDisposables);

    public final ObservableBoolean enableStickyHeader = new ObservableBoolean(false);

    public LibraryDownloadAlbumPageViewModel(@NonNull Application application) {
        super(application);

        // Initialized in the constructor, before this class adds its own load-state subscription
        // below.
        loadingProgress.initialize();

        mDisposables.add(mListModel.getDataLoadStateSubject()
            .subscribe(dataLoadState -> {
                switch (dataLoadState) {
                    case DATA_LOAD_START:
                        // The sticky header stays off while loading and comes back only on a
                        // finished load with data; an empty result leaves it off.
                        enableStickyHeader.set(false);
                        mListModel.getListSortViewModel().setPaddingEnable(true);
                        break;

                    case DATA_LOAD_FINISHED:
                        mErrorHandlingViewModel.hideErrorView();
                        // Enabled only for sort options that report labelling, since the sticky
                        // header mirrors label rows.
                        enableStickyHeader.set(getSortOption().isLabeling());
                        break;

                    case DATA_LOAD_FINISHED_NO_DATA:
                        String noDataMsg = AppResources.getString(R.string.library_msg_like_offline_album_primary);
                        String noDataSubMsg = AppResources.getString(R.string.library_msg_like_offline_album_sub);
                        // The empty-state view reuses the error view, with primary and secondary
                        // messages for having no offline albums.
                        mErrorHandlingViewModel.showDataEmptyError(noDataMsg, noDataSubMsg);
                        break;
                }
            }));

        // Only events whose library type is DOWNLOAD_ALBUM trigger a reload; events for other
        // library types are dropped.
        mDisposables.add(RxBus.toObservable(LibraryDataChangedEvent.class)
            .map(LibraryDataChangedEvent::getLibraryType)
            .filter(it -> EnumUtils.contains(it, new LibraryType[]{LibraryType.DOWNLOAD_ALBUM}))
            .subscribe(it -> refresh())
        );
    }

    public LibraryDownloadAlbumListViewModel getListModel() {
        return mListModel;
    }

    public ErrorHandlingViewModel getErrorHandlingViewModel() {
        return mErrorHandlingViewModel;
    }

    /**
     * The album id is turned into a like id of type ALBUM; nothing here subscribes to the returned
     * Single.
     */
    public Single<LikeIt> toggleLike(String id) {
        return mLikeItRepository.toggleForId(LikeItConverter.toLikeId(LikeItActionType.ALBUM, id));
    }

    /**
     * Does not reload by itself; the fragment calls start() or refresh() after setting the sort.
     */
    void setSortMode(SortOptionCriteria sortMode) {
        mListModel.setSortOption(sortMode);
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

    public ObservableBoolean isShowSwipeRefreshing() {
        return loadingProgress.isShowSwipeRefreshing();
    }

    public void setUserVisibleHint(boolean isVisibleToUser) {
        loadingProgress.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // The list model keeps its own subscriptions, so both sets are cleared when the view model
        // goes away.
        mDisposables.clear();
        mListModel.clearDisposables();
    }
}
