/*
 * Holds the search screen's state across configuration changes: the input text, the current mode,
 * and relays that carry the recent-keyword and suggestion lists to the view. Recent keywords come
 * from local storage, suggestions come from the search repository for each query, and results come
 * from a paged track list whose query option is replaced on every search. A keyword is saved as
 * recent only once its search first finishes loading with data. setMode stores the mode and
 * publishes it on modeChangeEvent.
 */
package com.naver.vibe.ui.lineshare.selection;

import android.text.TextUtils;

import androidx.lifecycle.ViewModel;

import com.jakewharton.rxrelay2.BehaviorRelay;
import com.jakewharton.rxrelay2.PublishRelay;
import com.jakewharton.rxrelay2.Relay;
import com.naver.vibe.database.temporary.LocalRecentlySearchKeywordRepository;
import com.naver.vibe.repository.model.SacResult;
import com.naver.vibe.repository.remote.SearchRepository;
import com.naver.vibe.repository.remote.SearchRepositoryImpl;
import com.naver.vibe.repository.track.TrackRequestOptionProvider;
import com.naver.vibe.ui.common.ItemViewModel;
import com.naver.vibe.ui.common.SimpleSearchInputViewModel;
import com.naver.vibe.ui.list.DataLoadState;
import com.naver.vibe.ui.search.RecentlySearchItemViewModel;
import com.naver.vibe.ui.search.RecentlySearchMelodyPanelViewModel;

import io.reactivex.Flowable;
import io.reactivex.disposables.CompositeDisposable;

import java.util.Collections;
import java.util.List;

public class LineShareItemSearchViewModel extends ViewModel {
    public final SimpleSearchInputViewModel searchInputViewModel = new SimpleSearchInputViewModel();
    LineShareTrackListViewModel mLineShareLikedTrackListViewModel;

    /**
     * These are PublishRelays, so a list emitted while nothing is subscribed is lost.
     */
    Relay<List<ItemViewModel>> mRecentlySearchItemsRelay = PublishRelay.create();
    Relay<List<ItemViewModel>> mSearchAssistantItemsRelay = PublishRelay.create();

    /**
     * The BehaviorRelay replays the latest mode to each new subscriber. currentMode mirrors it for
     * synchronous reads, and setMode keeps the two in step.
     */
    Relay<LineShareItemSearchMode> modeChangeEvent = BehaviorRelay.createDefault(LineShareItemSearchMode.SEARCH_RECENTLY);
    private LineShareItemSearchMode currentMode = LineShareItemSearchMode.SEARCH_RECENTLY;

    private CompositeDisposable mDisposables = new CompositeDisposable();

    private final SearchRepository mSearchRepository = new SearchRepositoryImpl();

    public LineShareItemSearchViewModel() {
        super();
        // The track list starts with an empty query, and showSearchResults replaces the query
        // before each load.
        mLineShareLikedTrackListViewModel = new LineShareTrackListViewModel(TrackRequestOptionProvider.fromSearch(""));
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        mDisposables.clear();
    }

    LineShareItemSearchMode getCurrentMode() {
        return currentMode;
    }

    public void setMode(LineShareItemSearchMode mode) {
        currentMode = mode;
        modeChangeEvent.accept(mode);
    }

    void showRecentlySearch() {
        mDisposables.add(LocalRecentlySearchKeywordRepository.getRecentlySearchKeywords()
                .onErrorReturnItem(Collections.emptyList())
                .flatMapPublisher(Flowable::fromIterable)
                .map(RecentlySearchItemViewModel::new)
                .cast(ItemViewModel.class)
                .toList()
                .subscribe(items -> {
                    // The panel header is added only when keywords exist. For example, two
                    // keywords give three items with the header first, and zero keywords give an
                    // empty list with no header.
                    if (!items.isEmpty()) {
                        items.add(0, new RecentlySearchMelodyPanelViewModel());
                    }
                    mRecentlySearchItemsRelay.accept(items);
                }));
    }

    void clearRecentlySearch() {
        mDisposables.add(LocalRecentlySearchKeywordRepository.clearRecentlySearchKeywords()
                .subscribe(() -> mRecentlySearchItemsRelay.accept(Collections.emptyList())));
    }

    void showAssistantResult() {
        String query = searchInputViewModel.getInputText();
        // An empty query sends no request and clears the suggestions.
        if (TextUtils.isEmpty(query)) {
            mSearchAssistantItemsRelay.accept(Collections.emptyList());
            return;
        }

        mDisposables.add(mSearchRepository.getRecommendKeyword(query)
                .map(SacResult::getSacList)
                .flatMapPublisher(Flowable::fromIterable)
                .map(RecentlySearchItemViewModel::new)
                .cast(ItemViewModel.class)
                .toList()
                .subscribe(viewModels -> mSearchAssistantItemsRelay.accept(viewModels), throwable -> { }));
    }

    void showSearchResults() {
        String query = searchInputViewModel.getInputText();

        // The query option is replaced before reloading, so the load uses the current input text.
        mLineShareLikedTrackListViewModel.applyOption(b -> b.setQuery(query));
        mLineShareLikedTrackListViewModel.startLoadList();

        // The keyword is saved on the first DATA_LOAD_FINISHED state only. A load that ends in
        // DATA_LOAD_FINISHED_NO_DATA does not save it.
        mDisposables.add(mLineShareLikedTrackListViewModel.getDataLoadStateSubject()
                .filter(state -> state == DataLoadState.DATA_LOAD_FINISHED)
                .firstOrError()
                .flatMapCompletable(state -> LocalRecentlySearchKeywordRepository.addRecentlySearchKeyword(query))
                .subscribe());

        // The mode switch publishes SEARCH_RESULT, and the view responds by swapping in the result
        // adapter.
        setMode(LineShareItemSearchMode.SEARCH_RESULT);
    }
}
