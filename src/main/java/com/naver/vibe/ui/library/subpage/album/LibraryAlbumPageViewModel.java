/*
 * Holds the album tab's state across view recreation: the list model, the error view model, a
 * loading-progress helper built for paging on the list model, and the sticky-header flag. A
 * subscription to the list model's load states drives the other pieces. A load start turns sticky
 * headers off. A finished load hides the error view, turns on sort-header padding, and enables
 * sticky headers when the sort uses labels. An empty result shows the empty-likes message.
 */
package com.naver.vibe.ui.library.subpage.album;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.AndroidViewModel;

import com.naver.vibe.AppResources;
import com.naver.vibe.R;
import com.naver.vibe.sort.SortOptionCriteria;
import com.naver.vibe.ui.error.ErrorHandlingViewModel;
import com.naver.vibe.ui.library.subpage.LibraryLoadingProgressViewModel;

import io.reactivex.disposables.CompositeDisposable;

public class LibraryAlbumPageViewModel extends AndroidViewModel {
    private final LibraryAlbumListViewModel mListModel;
    private final ErrorHandlingViewModel mErrorHandlingViewModel;
    private final CompositeDisposable mDisposables;

    public final LibraryLoadingProgressViewModel loadingProgress;
    public final ObservableBoolean enableStickyHeader = new ObservableBoolean(false);

    public LibraryAlbumPageViewModel(@NonNull Application application) {
        super(application);

        mListModel = new LibraryAlbumListViewModel();
        mErrorHandlingViewModel = new ErrorHandlingViewModel();
        mDisposables = new CompositeDisposable();
        loadingProgress = LibraryLoadingProgressViewModel.createForPaging(mListModel, mDisposables);
        loadingProgress.initialize();

        mDisposables.add(mListModel.getDataLoadStateSubject()
                .subscribe((state) -> {
                    switch (state) {
                        case DATA_LOAD_START:
                            enableStickyHeader.set(false);
                            break;
                        case DATA_LOAD_FINISHED:
                            mErrorHandlingViewModel.hideErrorView();
                            getListModel().getListSortViewModel().setPaddingEnable(true);
                            enableStickyHeader.set(getSortOption().isLabeling());
                            break;
                        case DATA_LOAD_FINISHED_NO_DATA:
                            String message1 = AppResources.getString(R.string.library_msg_like_album_primary);
                            String message2 = AppResources.getString(R.string.library_msg_like_album_sub);
                            mErrorHandlingViewModel.showDataEmptyError(message1, message2);
                            break;
                        // Other states leave the error view, the padding and the sticky headers
                        // unchanged.
                        default:
                    }
                }));
    }

    public ObservableBoolean isShowSwipeRefreshing() {
        return loadingProgress.isShowSwipeRefreshing();
    }

    /**
     * The fragment calls this with true from onResume and with false from onPause.
     */
    public void setUserVisibleHint(boolean isVisible) {
        loadingProgress.setUserVisibleHint(isVisible);
    }

    public LibraryAlbumListViewModel getListModel() {
        return mListModel;
    }

    /**
     * Takes effect on the next request, because requestAlbums reads the sort option at request
     * time; the fragment sets it before start and calls refresh after changing it.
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

    public ErrorHandlingViewModel getErrorHandlingViewModel() {
        return mErrorHandlingViewModel;
    }

    @Override
    protected void onCleared() {
        super.onCleared();

        // Clears this model's container, which holds the load-state subscription and was also
        // given to loadingProgress, and then clears the list model's own subscriptions.
        mDisposables.clear();
        mListModel.clearDisposables();
    }
}
