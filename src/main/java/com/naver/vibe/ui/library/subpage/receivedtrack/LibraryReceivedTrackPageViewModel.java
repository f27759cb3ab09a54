/*
 * Backs the received-track page and outlives the fragment's views: it owns the list model, the
 * error and empty-state view model, a play-button flag and the loading progress. Load states
 * coming from the list model drive the error view and the play button, and a
 * LibraryDataChangedEvent for RECEIVED_TRACK on the RxBus triggers a refresh. start and refresh
 * delegate to the list model, and onCleared releases both this model's subscriptions and the list
 * model's.
 */
package com.naver.vibe.ui.library.subpage.receivedtrack;

import android.app.Application;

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

public class LibraryReceivedTrackPageViewModel extends AndroidViewModel {

    private final LibraryReceivedTrackListViewModel mListModel = new LibraryReceivedTrackListViewModel();

    private final ErrorHandlingViewModel mErrorHandlingViewModel = new ErrorHandlingViewModel();

    /**
     * Bound from the layout; set true when a load finishes with data and false on failure or an
     * empty result.
     */
    public final ObservableBoolean showPlayBtn = new ObservableBoolean(false);

    private final CompositeDisposable mDisposables = new CompositeDisposable();

    private final LikeItRepository mLikeItRepository;

    /**
     * Exposed to the layout and used for the swipe-refresh state and the visibility hint.
     */
    public final LibraryLoadingProgressViewModel loadingProgress;

    public LibraryReceivedTrackPageViewModel(Application application) {
        super(application);

        mLikeItRepository = LikeItRepositoryFactory.createCachedDefault();
        // Built from the list model and this model's disposables, so its subscriptions end in
        // onCleared.
        loadingProgress = LibraryLoadingProgressViewModel.createForPaging(mListModel, mDisposables);
        loadingProgress.initialize();

        mDisposables.add(mListModel.getDataLoadStateSubject()
                .subscribe(dataLoadState -> {
                    // Load states not listed here leave the error view and the button unchanged.
                    switch (dataLoadState) {
                        case DATA_LOAD_FINISHED:
                            // Clears any earlier empty or error view once data arrives.
                            mErrorHandlingViewModel.hideErrorView();
                            showPlayBtn.set(true);
                            break;
                        case DATA_LOAD_FAIL:
                            showPlayBtn.set(false);
                            break;
                        case DATA_LOAD_FINISHED_NO_DATA:
                            // An empty result is shown through the error view with the
                            // received-track empty messages.
                            String primary = AppResources.getString(R.string.library_msg_received_track_primary);
                            String sub = AppResources.getString(R.string.library_msg_received_track_sub);
                            mErrorHandlingViewModel.showDataEmptyError(primary, sub);
                            showPlayBtn.set(false);
                            break;
                    }
                }));

        mDisposables.add(RxBus.toObservable(LibraryDataChangedEvent.class)
                .map(LibraryDataChangedEvent::getLibraryType)
                .filter(libraryType -> EnumUtils.contains(libraryType, new LibraryType[]{LibraryType.RECEIVED_TRACK}))
                .subscribe(libraryType -> refresh()));
    }

    /**
     * Package-private so the fragment's sort callback can set it; the option takes effect on the
     * next refresh.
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

    public void setUserVisibleHint(boolean visible) {
        loadingProgress.setUserVisibleHint(visible);
    }

    public LibraryReceivedTrackListViewModel getListModel() {
        return mListModel;
    }

    public Single<LikeIt> toggleLike(String likeId) {
        // Converts the track id into a TRACK like id before toggling it in the cached repository.
        return mLikeItRepository.toggleForId(LikeItConverter.toLikeId(LikeItActionType.TRACK, likeId));
    }

    public ErrorHandlingViewModel getErrorHandlingViewModel() {
        return mErrorHandlingViewModel;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Both composites are cleared, since the list model holds its own subscriptions, including
        // like requests.
        mDisposables.clear();
        mListModel.clearDisposables();
    }
}
