/*
 * Holds the liked-tracks page state that survives view recreation: the list model, the error view
 * model, loading progress, and flags bound to the layout. It turns the list model's load states
 * into play-button, sticky-header and empty-message changes. It also gives the fragment start,
 * refresh, sort and like toggling. Its subscriptions and the list model's are released only in
 * onCleared.
 */
package com.naver.vibe.ui.library.subpage.track;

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
import com.naver.vibe.ui.library.subpage.LibraryLoadingProgressViewModel;

import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;

public class LibraryTrackPageViewModel extends AndroidViewModel {

    private final LibraryTrackListViewModel mListModel = new LibraryTrackListViewModel();
    private final ErrorHandlingViewModel mErrorHandlingViewModel = new ErrorHandlingViewModel();
    private final CompositeDisposable mDisposables = new CompositeDisposable();
    private final LikeItRepository mLikeItRepository = LikeItRepositoryFactory.createCachedDefault();
    public final ObservableBoolean showPlayBtn = new ObservableBoolean(false);
    public final LibraryLoadingProgressViewModel loadingProgress;

    public final ObservableBoolean enableStickyHeader = new ObservableBoolean(false);

    public LibraryTrackPageViewModel(@NonNull Application application) {
        super(application);
        // Loading progress shares mDisposables, so its subscriptions also end in onCleared.
        loadingProgress = LibraryLoadingProgressViewModel.createForPaging(mListModel, mDisposables);
        loadingProgress.initialize();
        mDisposables.add(mListModel.getDataLoadStateSubject()
                .subscribe(state -> {
                    switch (state) {
                        // Sticky headers are off while loading and, after a load with data, on
                        // only if the current sort uses labels; the play button shows only after
                        // such a load.
                        case DATA_LOAD_START:
                            enableStickyHeader.set(false);
                            break;
                        case DATA_LOAD_FINISHED:
                            mErrorHandlingViewModel.hideErrorView();
                            showPlayBtn.set(true);
                            enableStickyHeader.set(getSortOption().isLabeling());

                            break;
                        // A failure hides the play button but leaves the error view as it is,
                        // while an empty result shows the liked-track empty message and hides the
                        // button.
                        case DATA_LOAD_FAIL:
                            showPlayBtn.set(false);
                            break;
                        case DATA_LOAD_FINISHED_NO_DATA:
                            final String primaryMsg = AppResources.getString(R.string.library_msg_like_track_primary);
                            final String subMsg = AppResources.getString(R.string.library_msg_like_track_sub);
                            mErrorHandlingViewModel.showDataEmptyError(primaryMsg, subMsg);
                            showPlayBtn.set(false);
                            break;
                        default:
                            break;
                    }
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

    public LibraryTrackListViewModel getListModel() {
        return mListModel;
    }

    /**
     * Turns the id into a TRACK like id and toggles it through the cached repository; nothing
     * happens until the returned Single is subscribed.
     */
    public Single<LikeIt> toggleLike(String trackId) {
        return mLikeItRepository.toggleForId(LikeItConverter.toLikeId(LikeItActionType.TRACK, trackId));
    }

    public ErrorHandlingViewModel getErrorHandlingViewModel() {
        return mErrorHandlingViewModel;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        mDisposables.clear();
        mListModel.clearDisposables();
    }

    public ObservableBoolean isShowSwipeRefreshing() {
        return loadingProgress.isShowSwipeRefreshing();
    }

    public void setUserVisibleHint(boolean userVisibleHint) {
        loadingProgress.setUserVisibleHint(userVisibleHint);
    }
}
