/*
 * Page-level state for the downloaded-tracks screen. It owns the list model and an error view
 * model and turns the list's load states into the play-button, sticky-header and empty-state
 * flags. It also reloads the list on any library data change, and 200 ms after a like change that
 * involves tracks. The fragment must set the sort mode before calling start(), and onCleared ends
 * the subscriptions here and in the list model.
 */
package com.naver.vibe.ui.library.subpage.downloadtrack;

import android.app.Application;

import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.AndroidViewModel;

import com.naver.vibe.AppResources;
import com.naver.vibe.R;
import com.naver.vibe.likeit.LikeChangedEvent;
import com.naver.vibe.likeit.LikeItActionType;
import com.naver.vibe.sort.SortOptionCriteria;
import com.naver.vibe.ui.error.ErrorHandlingViewModel;
import com.naver.vibe.ui.library.LibraryDataChangedEvent;
import com.naver.vibe.ui.library.subpage.LibraryLoadingProgressViewModel;
import com.naver.vibe.util.EnumUtils;
import com.naver.vibe.util.bus.RxBus;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import java.util.concurrent.TimeUnit;

public class LibraryDownloadTrackPageViewModel extends AndroidViewModel {
    private final LibraryDownloadTrackListViewModel mListModel;
    private final ErrorHandlingViewModel mErrorHandlingViewModel;

    /**
     * Bound by the layout; set true only after a load that returned data.
     */
    public final ObservableBoolean showPlayBtn = new ObservableBoolean(false);

    private final CompositeDisposable mDisposables;

    public final LibraryLoadingProgressViewModel loadingProgress;
    public final ObservableBoolean enableStickyHeader = new ObservableBoolean(false);

    public LibraryDownloadTrackPageViewModel(Application application) {
        super(application);

        mListModel = new LibraryDownloadTrackListViewModel();
        mErrorHandlingViewModel = new ErrorHandlingViewModel();
        mDisposables = new CompositeDisposable();

        // The loading progress model shares mDisposables, so its subscriptions also end in
        // onCleared.
        loadingProgress = LibraryLoadingProgressViewModel.createForPaging(mListModel, mDisposables);
        loadingProgress.initialize();

        mDisposables.add(
            mListModel.getDataLoadStateSubject().subscribe(dataLoadState -> {
                switch (dataLoadState) {
                    case DATA_LOAD_START:
                        // The sticky header is off during a load; after a load with data it is
                        // turned on only if the sort option uses labels.
                        enableStickyHeader.set(false);
                        break;
                    case DATA_LOAD_FINISHED:
                        // A load that returns data hides any empty or error view left from before.
                        mErrorHandlingViewModel.hideErrorView();
                        showPlayBtn.set(true);
                        enableStickyHeader.set(getSortOption().isLabeling());
                        break;
                    case DATA_LOAD_FAIL:
                        showPlayBtn.set(false);
                        break;
                    case DATA_LOAD_FINISHED_NO_DATA:
                        // With no downloads, the empty-state message is shown and the play button
                        // is hidden.
                        String errorTitle =
                            AppResources.getString(R.string.library_msg_like_offline_track_primary);
                        String errorDescription = AppResources.getString(
                            R.string.library_msg_like_offline);
                        mErrorHandlingViewModel.showDataEmptyError(errorTitle, errorDescription);
                        showPlayBtn.set(false);
                        break;
                    default:
                        break;
                }
            }));

        // Every library type causes a refresh; the mapped type is never checked.
        mDisposables.add(RxBus.toObservable(LibraryDataChangedEvent.class)
            .map(LibraryDataChangedEvent::getLibraryType)
            .subscribe(type -> {
                refresh();
            }));

        // Only like events whose action type is among the track types get through; the refresh
        // runs 200 ms later, on the main thread.
        mDisposables.add(RxBus.toObservable(LikeChangedEvent.class)
            .filter(event -> EnumUtils.contains(event.getLikeIt().getActionType(),
                LikeItActionType.TRACKS))
            .delay(200, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(likeChangedEvent -> {
                refresh();
            }));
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

    public LibraryDownloadTrackListViewModel getListModel() {
        return mListModel;
    }

    public ErrorHandlingViewModel getErrorHandlingViewModel() {
        return mErrorHandlingViewModel;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // This model's own subscriptions end first, then the list model's paging and playback
        // work.
        mDisposables.clear();
        mListModel.clearDisposables();
    }

    public void setUserVisibleHint(boolean visible) {
        loadingProgress.setUserVisibleHint(visible);
    }

    public ObservableBoolean isShowSwipeRefreshing() {
        return loadingProgress.isShowSwipeRefreshing();
    }
}
