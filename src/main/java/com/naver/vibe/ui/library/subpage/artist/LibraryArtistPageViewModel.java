/*
 * Holds the artist page's state across view recreation: the paged list model, the empty-state
 * error model and a loading progress model built for paging. The constructor subscribes to the
 * list's load states, records the latest one and maps it to sticky-header and error-view changes.
 * The fragment calls start once its views are wired, calls refresh on user or bus triggers, and
 * reads canShowTooltip and getHeaderItemPosition for the tooltip. onCleared ends both this model's
 * subscriptions and the list model's.
 */
package com.naver.vibe.ui.library.subpage.artist;

import android.app.Application;

import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.AndroidViewModel;
import androidx.recyclerview.widget.RecyclerView;

import com.naver.vibe.AppResources;
import com.naver.vibe.R;
import com.naver.vibe.sort.SortOptionCriteria;
import com.naver.vibe.ui.common.ItemViewModel;
import com.naver.vibe.ui.error.ErrorHandlingViewModel;
import com.naver.vibe.ui.library.subpage.LibraryLoadingProgressViewModel;
import com.naver.vibe.ui.list.DataLoadState;

import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;

public final class LibraryArtistPageViewModel extends AndroidViewModel {
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    private final LibraryArtistPagedListViewModel mListModel;
    private final ErrorHandlingViewModel mErrorHandlingViewModel = new ErrorHandlingViewModel();
    public final LibraryLoadingProgressViewModel loadingProgress;
    /**
     * This stays null until the first load state arrives, and only canShowTooltip reads it.
     */
    private DataLoadState mLatestDataLoadState = null;

    /**
     * Bound by the layout. It is false while loading and, after a finished load, follows whether
     * the sort option uses labels.
     */
    public final ObservableBoolean enableStickyHeader = new ObservableBoolean(false);

    public LibraryArtistPageViewModel(Application application) {
        super(application);

        mListModel = new LibraryArtistPagedListViewModel();

        // createForPaging receives mDisposables, so its subscriptions end in onCleared. initialize
        // is called right after it is built.
        loadingProgress = LibraryLoadingProgressViewModel.createForPaging(mListModel, mDisposables);
        loadingProgress.initialize();

        mDisposables.add(mListModel.getDataLoadStateSubject().subscribe(dataLoadState -> {
            mLatestDataLoadState = dataLoadState;
            switch (dataLoadState) {
                case DATA_LOAD_START:
                    // Each load start turns the sticky header off until the next finished load
                    // decides again.
                    enableStickyHeader.set(false);
                    break;
                case DATA_LOAD_FINISHED:
                    mErrorHandlingViewModel.hideErrorView();
                    enableStickyHeader.set(getSortOption().isLabeling());
                    break;
                case DATA_LOAD_FINISHED_NO_DATA:
                    final String msg = AppResources.getString(R.string.library_msg_like_artist_primary);
                    final String msgSub = AppResources.getString(R.string.library_msg_like_artist_sub);
                    final String actionTxt =
                            AppResources.getString(R.string.like_artist_add_title);

                    // The action text becomes the error view's button, and the fragment answers
                    // its click by opening the like settings screen.
                    mErrorHandlingViewModel.showDataEmptyError(msg, msgSub, actionTxt);
                    break;
            }
        }));
    }

    public final LibraryArtistPagedListViewModel getListModel() {
        return mListModel;
    }

    void setSortMode(SortOptionCriteria sortType) {
        mListModel.setSortOption(sortType);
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

    public final ErrorHandlingViewModel getErrorHandlingViewModel() {
        return mErrorHandlingViewModel;
    }

    @Override
    protected void onCleared() {
        super.onCleared();

        mDisposables.clear();

        mListModel.clearDisposables();
    }

    public boolean canShowTooltip() {
        return mLatestDataLoadState != null && mLatestDataLoadState == DataLoadState.DATA_LOAD_FINISHED;
    }

    public void setUserVisibleHint(boolean isVisibleToUser) {
        loadingProgress.setUserVisibleHint(isVisibleToUser);
    }

    public ObservableBoolean isShowSwipeRefreshing() {
        return loadingProgress.isShowSwipeRefreshing();
    }

    /**
     * Collects every header, then returns the index of the first one whose class is exactly type,
     * so subclasses do not match. For example, headers [sort row, add row] with
     * LibraryArtistAddViewModel give 1, and no match gives NO_POSITION.
     */
    public <T extends ItemViewModel> Single<Integer> getHeaderItemPosition(Class<T> type) {
        return mListModel.getHeaders()
                .toList()
                .map(viewModels -> {
                    for (ItemViewModel vm : viewModels) {
                        if (vm.getClass() == type) {
                            return viewModels.indexOf(vm);
                        }
                    }

                    return RecyclerView.NO_POSITION;
                });
    }
}
