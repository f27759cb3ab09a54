/*
 * Owns the playlist list model for the page and, as an AndroidViewModel, survives view recreation.
 * It reacts to the list's load states by toggling the sticky header and by showing or hiding the
 * empty-state error. It reloads whenever a library data change event for playlists arrives on the
 * bus. The fragment sets the sort, calls start(), and calls refresh() on a swipe or a sort change.
 */
package com.naver.vibe.ui.library.subpage.playlist;

import android.app.Application;

import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.AndroidViewModel;

import com.naver.vibe.AppResources;
import com.naver.vibe.R;
import com.naver.vibe.sort.SortOptionCriteria;
import com.naver.vibe.ui.error.ErrorHandlingViewModel;
import com.naver.vibe.ui.library.LibraryDataChangedEvent;
import com.naver.vibe.ui.library.LibraryType;
import com.naver.vibe.ui.library.subpage.LibraryLoadingProgressViewModel;
import com.naver.vibe.util.EnumUtils;
import com.naver.vibe.util.bus.RxBus;

import io.reactivex.disposables.CompositeDisposable;

public class LibraryPlaylistPageViewModel extends AndroidViewModel {

    private final LibraryPlaylistListViewModel mListModel = new LibraryPlaylistListViewModel();
    private final ErrorHandlingViewModel mErrorHandlingViewModel = new ErrorHandlingViewModel();
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    public final LibraryLoadingProgressViewModel loadingProgress;
    public final ObservableBoolean enableStickyHeader = new ObservableBoolean(false);

    public LibraryPlaylistPageViewModel(Application application) {
        super(application);
        // Loading progress is built for paged loading over the list model and is given
        // mDisposables, the same container that onCleared clears.
        loadingProgress = LibraryLoadingProgressViewModel.createForPaging(mListModel, mDisposables);
        loadingProgress.initialize();

        mDisposables.add(mListModel.getDataLoadStateSubject().subscribe(state -> {
            switch (state) {
                case DATA_LOAD_START:
                    // Sticky headers are off while loading. After a load they are turned on only
                    // when the sort option uses labeling.
                    enableStickyHeader.set(false);
                    break;
                case DATA_LOAD_FINISHED:
                    mErrorHandlingViewModel.hideErrorView();
                    enableStickyHeader.set(getSortOption().isLabeling());
                    break;
                // No playlists loaded: show the empty-state message with a button, which the
                // fragment turns into playlist creation.
                case DATA_LOAD_FINISHED_NO_DATA:
                    String primaryMessage = AppResources.getString(R.string.library_msg_like_playlist_primary);
                    String subMessage = AppResources.getString(R.string.library_msg_like_playlist_sub);
                    String buttonTitle = AppResources.getString(R.string.library_msg_like_playlist_btn);
                    mErrorHandlingViewModel.showDataEmptyError(primaryMessage, subMessage, buttonTitle);
                    break;

                default:
                    break;
            }
        }));
        mDisposables.add(RxBus.toObservable(LibraryDataChangedEvent.class)
                .map(LibraryDataChangedEvent::getLibraryType)
                .filter(type -> EnumUtils.contains(type, new LibraryType[]{LibraryType.PLAYLIST}))
                .subscribe(type -> refresh()));
    }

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

    public LibraryPlaylistListViewModel getListModel() {
        return mListModel;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Clears this model's subscriptions and then the list model's, since both live as long as
        // this view model.
        mDisposables.clear();
        mListModel.clearDisposables();
    }

    public ErrorHandlingViewModel getErrorHandlingViewModel() {
        return mErrorHandlingViewModel;
    }
}
