/*
 * Backs the search page: it loads the front page (news cards, genres, themes) and the recent
 * keywords, fetches keyword suggestions while the user types, and runs a five-section search whose
 * sorted sections are led by a summary section. Data from LikableSearchTrackRepository,
 * GenreRepository and the local keyword store flows through Rx chains into observable lists and
 * fields that the page binds to. Page loads, keyword loads, suggestions and searches all share
 * mSearchDisposables, which each new search or suggestion clears first, disposing whatever is
 * still pending. The view model is its own LifecycleOwner, created in the constructor and
 * destroyed in onCleared. setSearchFragmentContract must be called before the banner load ends,
 * because its doFinally calls the contract without a null check.
 */
package com.naver.vibe.ui.search;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import com.naver.vibe.AppResources;
import com.naver.vibe.R;
import com.naver.vibe.database.temporary.LocalRecentlySearchKeywordRepository;
import com.naver.vibe.network.api.request.param.SearchParameter;
import com.naver.vibe.network.utils.NetworkStateMonitor;
import com.naver.vibe.preference.PreferenceManager;
import com.naver.vibe.repository.album.AlbumRequestOption;
import com.naver.vibe.repository.artist.ArtistRequestOption;
import com.naver.vibe.repository.model.Album;
import com.naver.vibe.repository.model.Artist;
import com.naver.vibe.repository.model.Genre;
import com.naver.vibe.repository.model.GenreCategory;
import com.naver.vibe.repository.remote.GenreRepository;
import com.naver.vibe.repository.track.TrackRequestOptionProvider;
import com.naver.vibe.repository.video.VideoRequestOption;
import com.naver.vibe.ui.common.ItemViewModel;
import com.naver.vibe.ui.common.LoadingProgressObservable;
import com.naver.vibe.ui.common.PageTextHeaderViewModel;
import com.naver.vibe.ui.common.PageTopBannerObserver;
import com.naver.vibe.ui.common.PageTopBannerSubscriber;
import com.naver.vibe.ui.common.PageTopBannerViewModel;
import com.naver.vibe.ui.end.list.AlbumListEndData;
import com.naver.vibe.ui.end.list.ArtistListEndData;
import com.naver.vibe.ui.end.list.ListEndDataParameterFactory;
import com.naver.vibe.ui.end.list.TrackListEndData;
import com.naver.vibe.ui.end.list.VideoListEndData;
import com.naver.vibe.ui.error.ErrorHandlingViewModel;
import com.naver.vibe.util.ListUtils;
import com.naver.vibe.util.StringUtils;
import com.naver.vibe.util.VibeToastHelper;
import com.naver.vibe.util.lifecycle.LifecycleDestroyDisposable;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public final class SearchPageViewModel extends AndroidViewModel implements LifecycleOwner {

    private SearchFragmentContract mFragmentContract;
    /**
     * Holds page, keyword, suggestion and search streams; search() and assistantSearchByQuery()
     * clear it on entry, and clearDisposables and onCleared clear it too.
     */
    private final CompositeDisposable mSearchDisposables = new CompositeDisposable();
    /**
     * Shared with the banner and loading-progress models below and cleared only in onCleared; it
     * must be declared before them, since field initializers run in order.
     */
    private final CompositeDisposable mDisposables = new CompositeDisposable();
    public final PageTextHeaderViewModel headerViewModel = new PageTextHeaderViewModel(AppResources.getString(R.string.title_search));
    public final PageTopBannerViewModel topBannerViewModel = new PageTopBannerViewModel(mDisposables);
    public final SearchInputViewModel searchInputViewModel = new SearchInputViewModel();
    public final ErrorHandlingViewModel errorHandlingViewModel = new ErrorHandlingViewModel();
    /**
     * Raw SearchMode value written by setSearchMode; searchModeCondition derives the displayed
     * mode from it and the query.
     */
    public final ObservableInt searchMode = new ObservableInt();
    public final ObservableBoolean pageLoaded = new ObservableBoolean(false);
    public final ObservableBoolean emptyResult = new ObservableBoolean(false);
    public final ObservableField<String> inputQuery = new ObservableField<>();
    public final LoadingProgressObservable loadingProgress = new LoadingProgressObservable(mDisposables);
    /**
     * Sections for the front page, the suggestion list and the search result; each list is
     * replaced by a clear followed by add or addAll.
     */
    public final ObservableList<SearchItemContainerViewModel> frontObservables = new ObservableArrayList<>();
    public final ObservableList<SearchItemContainerViewModel> assistantObservables = new ObservableArrayList<>();
    public final ObservableList<SearchItemContainerViewModel> resultObservables = new ObservableArrayList<>();
    public final SearchItemContainerViewModel<String> keywordObservable = new SearchItemContainerViewModel<>();
    private final LifecycleRegistry mLifecycleRegistry = new LifecycleRegistry(this);
    /**
     * Relies on mLifecycleRegistry being initialized first, since field order sets initialization
     * order.
     */
    private final LikableSearchTrackRepository mLikableSearchRepository = new LikableSearchTrackRepository(
            LifecycleDestroyDisposable.of(mLifecycleRegistry)
    );

    /**
     * Recomputed whenever searchMode or inputQuery changes, since both are passed as dependencies.
     */
    public final ObservableInt searchModeCondition = new ObservableInt(searchMode, inputQuery) {

        private boolean isEmptyInputQuery() {
            return StringUtils.isEmptyTrimmed(SearchPageViewModel.this.inputQuery.get());
        }

        @Override
        public int get() {
            // Only a stored ASSISTANT mode gives a non-NORMAL value: in ASSISTANT, a query that
            // isEmptyTrimmed accepts returns ASSISTANT and any other returns RESULT, while a
            // stored NORMAL or RESULT returns NORMAL.
            return SearchPageViewModel.this.isAssistantMode() ? (isEmptyInputQuery() ? SearchMode.ASSISTANT : SearchMode.RESULT) : SearchMode.NORMAL;
        }

        @Override
        public void notifyChange() {
            super.notifyChange();

            boolean prevEmptyResult = SearchPageViewModel.this.emptyResult.get();
            // Activation follows the stored mode, not the value get() derives, so a stored RESULT
            // still counts as active.
            boolean searchActivated = !SearchPageViewModel.this.isNormalMode();

            SearchPageViewModel.this.searchInputViewModel.setSearchActivated(searchActivated);
            SearchPageViewModel.this.searchInputViewModel.setQueryEmpty(isEmptyInputQuery());
            // Clears the empty-result state when leaving result mode after an empty search, or
            // whenever the query is blank, so a stale empty message is not kept.
            if ((prevEmptyResult && !SearchPageViewModel.this.isResultMode()) || isEmptyInputQuery()) {
                SearchPageViewModel.this.emptyResult.set(false);
            }
        }
    };

    /**
     * Changed in place by every search(); the navigate methods read its query, so they open lists
     * for the query of the last search() call, not the text last typed.
     */
    private final SearchParameter mParameter = SearchParameter.newInstance();

    @SuppressWarnings("unchecked")
    public SearchPageViewModel(Application application) {
        super(application);
        // Moves the registry to CREATED at once so onCleared can later move it to DESTROYED.
        this.mLifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);

        // Registers the header and top banner as banner-change observers; the subscription lives
        // in mDisposables.
        PageTopBannerSubscriber.subscribeBannerChanged(mDisposables,
                Arrays.asList(new PageTopBannerObserver[]{headerViewModel, topBannerViewModel}));
    }

    void setSearchFragmentContract(SearchFragmentContract fragmentContract) {
        this.mFragmentContract = fragmentContract;
    }

    void setSearchInputViewModel() {
        this.searchInputViewModel.setHintString(this.getApplication().getString(R.string.text_input_search_hint));
        this.searchInputViewModel.setQueryEmpty(true);
    }

    boolean isPageLoaded() {
        return this.pageLoaded.get();
    }

    void assistantSearchByQuery(String query) {
        // Disposes every pending stream in mSearchDisposables, including an unfinished page load
        // or search.
        mSearchDisposables.clear();

        this.inputQuery.set(query);

        // A query that isEmptyTrimmed accepts only empties the suggestions and sends no request.
        if (StringUtils.isEmptyTrimmed(query)) {
            this.assistantObservables.clear();
            return;
        }

        // A response with an empty sacList is dropped by the first filter, yet toList still emits
        // an empty list, so in ASSISTANT mode the section becomes a container with no items. If
        // the mode has left ASSISTANT by the time the list is ready, the Maybe completes empty and
        // nothing is updated; errors clear the suggestions and the subscriber swallows them.
        mSearchDisposables.add(mLikableSearchRepository
                .getRecommendKeyword(query)
                .subscribeOn(Schedulers.io())
                .toObservable()
                .filter(it -> !ListUtils.isEmpty(it.getSacList()))
                .flatMap(it -> Observable.fromIterable(it.getSacList()).map(s -> SearchAssistantItem.builder().setTitle(s).build()))
                .toList()
                .filter(list -> this.isAssistantMode())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(throwable -> this.assistantObservables.clear())
                .doOnSuccess(list -> {
                    // Old suggestions are replaced by a single container of ASSISTANT_ITEM rows.
                    SearchItemContainerViewModel containerViewModel = new SearchItemContainerViewModel();
                    containerViewModel.setItemViewType(SearchItemComponent.ASSISTANT_ITEM);
                    containerViewModel.setItems(list);
                    this.assistantObservables.clear();
                    this.assistantObservables.add(containerViewModel);
                })
                .subscribe(list -> {}, throwable -> {}));
    }

    public void search(final String query) {
        // As in assistantSearchByQuery, starts by disposing every pending stream here.
        mSearchDisposables.clear();

        this.inputQuery.set(query);
        // The shared parameter is changed in place before the five requests are built from it.
        this.mParameter.setDisplay(3);
        this.mParameter.setQuery(query);

        List<Single<SearchItemContainerViewModel>> sources = new ArrayList<>();
        // Each source maps its list into one titled section with an arrow and a fixed order, from
        // 1 for tracks to 5 for videos; that order sets the section's position after sorting.
        sources.add(mLikableSearchRepository.getTracks(mParameter).map(it -> {
            SearchItemContainerViewModel viewModel = new SearchItemContainerViewModel();
            viewModel.setItemViewType(SearchItemComponent.RESULT_TRACK_ITEM);
            viewModel.setTitle(AppResources.getString(R.string.search_label_track));
            viewModel.setShowNavigationArrow(true);
            viewModel.setItems(it);
            viewModel.setOrder(1);
            return viewModel;
        }));
        sources.add(mLikableSearchRepository.getAlbumList(mParameter).map(it -> {
            SearchItemContainerViewModel viewModel = new SearchItemContainerViewModel();
            viewModel.setItemViewType(SearchItemComponent.RESULT_ALBUM_ITEM);
            viewModel.setTitle(AppResources.getString(R.string.search_label_album));
            viewModel.setShowNavigationArrow(true);
            viewModel.setItems(it);
            viewModel.setOrder(2);
            return viewModel;
        }));
        sources.add(mLikableSearchRepository.getArtistList(mParameter).map(it -> {
            SearchItemContainerViewModel viewModel = new SearchItemContainerViewModel();
            viewModel.setItemViewType(SearchItemComponent.RESULT_ARTIST_ITEM);
            viewModel.setTitle(AppResources.getString(R.string.search_label_artist));
            viewModel.setShowNavigationArrow(true);
            viewModel.setItems(it);
            viewModel.setOrder(3);
            return viewModel;
        }));
        sources.add(mLikableSearchRepository.getLyrics(mParameter).map(it -> {
            SearchItemContainerViewModel viewModel = new SearchItemContainerViewModel();
            viewModel.setItemViewType(SearchItemComponent.RESULT_LYRICS_ITEM);
            viewModel.setTitle(AppResources.getString(R.string.search_label_lyrics));
            viewModel.setShowNavigationArrow(true);
            viewModel.setItems(it);
            viewModel.setOrder(4);
            return viewModel;
        }));
        sources.add(mLikableSearchRepository.getVideoList(mParameter).map(it -> {
            SearchItemContainerViewModel viewModel = new SearchItemContainerViewModel();
            viewModel.setItemViewType(SearchItemComponent.RESULT_VIDEO_ITEM);
            viewModel.setTitle(AppResources.getString(R.string.search_label_video));
            viewModel.setShowNavigationArrow(true);
            viewModel.setItems(it);
            viewModel.setOrder(5);
            return viewModel;
        }));

        // mergeDelayError lets all five requests finish before any error is signalled, so the
        // sections that succeeded are already emitted; onErrorReturnItem then adds one blank
        // container whose view type is the default 0, and the filter drops it. If album and video
        // fail, the sorted list is track, artist and lyrics with orders 1, 3 and 4.
        mSearchDisposables.add(decorateDataStream(Single.mergeDelayError(sources)
                .onErrorReturnItem(new SearchItemContainerViewModel())
                .filter(it -> it.getItemViewType() > 0)
                .toSortedList((lhs, rhs) -> lhs.getOrder() - rhs.getOrder())
        )
                .doOnSuccess(list -> {
                    // The summary section, when there is one, goes first and the sorted sections
                    // follow; the bound list is replaced in one clear and addAll.
                    ObservableList<SearchItemContainerViewModel> observables = new ObservableArrayList<>();
                    SearchItemContainerViewModel summaryResultItem = createSummaryResultItem(list);
                    if (summaryResultItem != null) {
                        observables.add(summaryResultItem);
                    }
                    observables.addAll(list);

                    this.resultObservables.clear();
                    this.resultObservables.addAll(observables);

                    // A section with an empty item list still counts, so this is true only when no
                    // section survived at all, and never for an empty query string. After success
                    // the query is saved to recent keywords and the keyword list is reloaded
                    // whether saving succeeds or not; a failed search shows a toast instead.
                    this.emptyResult.set(!query.isEmpty() && observables.isEmpty());
                })
                .doAfterSuccess(list -> LocalRecentlySearchKeywordRepository
                        .addRecentlySearchKeyword(query)
                        .doFinally(this::loadKeywords)
                        .subscribe())
                .doOnError(throwable -> VibeToastHelper.showUnknownErrorMessage())
                .subscribe());
    }

    /**
     * Registers the stream as a task of loadingProgress with RequestParam(true); every search and
     * banner load goes through here.
     */
    private <T> Single<T> decorateDataStream(Single<T> source) {
        return this.loadingProgress.addTaskIn(source, new LoadingProgressObservable.RequestParam(true));
    }

    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        return this.mLifecycleRegistry;
    }

    // RecentlySearchKeywords
    void clearRecentlySearchKeywords() {
        // Runs in mSearchDisposables, so a search or suggestion started before it completes
        // disposes it and the list is not emptied.
        mSearchDisposables.add(LocalRecentlySearchKeywordRepository
                .clearRecentlySearchKeywords()
                .subscribe(() -> {
                    this.keywordObservable.clear();
                    // clear() notifies only when items is non-null, so this second call also
                    // covers a list that was never loaded.
                    this.keywordObservable.notifyChange();
                }));
    }

    // RecentlySearchKeywords End

    // Search Result
    private int getSummaryItemOrder(Object obj) {
        // Artist first, then track, then album; anything else sorts as 0, ahead of all three.
        return obj instanceof Artist ? 1 : obj instanceof TrackItemObservable ? 2 : obj instanceof Album ? 3 : 0;
    }

    /**
     * Takes the first item of the track, album and artist sections. An empty section contributes
     * nothing. blockingGet runs on the calling thread.
     */
    private SearchItemContainerViewModel createSummaryResultItem(List<SearchItemContainerViewModel> containerViewModels) {
        // 인기 검색 결과
        List<Object> summaryItems = (List<Object>) Observable.fromIterable(containerViewModels)
                .filter(vm -> {
                    // Lyrics and video sections take no part in the summary.
                    int itemViewType = vm.getItemViewType();
                    return itemViewType == SearchItemComponent.RESULT_TRACK_ITEM || itemViewType == SearchItemComponent.RESULT_ALBUM_ITEM || itemViewType == SearchItemComponent.RESULT_ARTIST_ITEM;
                })
                .concatMapDelayError(vm -> Observable.<Object>fromIterable(vm.getItems()).take(1))
                .toSortedList((object, object2) -> Integer.compare(getSummaryItemOrder(object), getSummaryItemOrder(object2)))
                .blockingGet();
        // Example: tracks [t1, t2], no albums and artists [a1] give [a1, t1]; with no first items
        // at all it returns null and search() adds no summary.
        if (summaryItems != null && summaryItems.size() > 0) {
            SearchItemContainerViewModel popularResultItem = new SearchItemContainerViewModel();
            popularResultItem.setItemViewType(SearchItemComponent.RESULT_SUMMARY_ITEM);
            popularResultItem.setTitle(AppResources.getString(R.string.search_label_popular_result));
            popularResultItem.setItems(summaryItems);
            // Order 0 keeps it ahead of sections 1 to 5, although search() places it first anyway.
            popularResultItem.setOrder(0);
            return popularResultItem;
        }
        return null;
    }
    // Search Result End

    int getSearchMode() {
        return this.searchMode.get();
    }

    void setSearchMode(@SearchMode int mode) {
        // Because searchMode is a dependency of searchModeCondition, this also refreshes the
        // derived mode and the input view state.
        this.searchMode.set(mode);
    }

    boolean isNormalMode() {
        return SearchMode.Utils.isNormal(getSearchMode());
    }

    boolean isAssistantMode() {
        return SearchMode.Utils.isAssistant(getSearchMode());
    }

    boolean isResultMode() {
        return SearchMode.Utils.isResult(getSearchMode());
    }

    /*
    Page Load Data
     */
    public void loadData() {
        // When offline, only the offline error is shown and nothing is loaded.
        if (!NetworkStateMonitor.Utils.isConnected(getApplication())) {
            errorHandlingViewModel.showOfflineError();
            return;
        }

        if (errorHandlingViewModel.isShown()) {
            errorHandlingViewModel.hideErrorView();
        }

        // Both loads go into mSearchDisposables, so starting a search or suggestion before they
        // end disposes them.
        loadBanners();
        loadKeywords();
    }

    private void loadBanners() {
        List<Single<SearchItemContainerViewModel>> sources = new ArrayList<>();
        // An empty news list ends this source in an error from toSingle, which the shared handling
        // below turns into no news section rather than an empty one.
        sources.add(mLikableSearchRepository
                .getNewsCards()
                .filter(it -> it.size() > 0)
                .toSingle()
                .map(it -> {
                    SearchItemContainerViewModel viewModel = new SearchItemContainerViewModel();
                    viewModel.setItemViewType(SearchItemComponent.FRONT_NEWS_ITEM);
                    viewModel.setOrder(0);
                    viewModel.setItems(it);
                    return viewModel;
                }));
        // Genres sorted by visit order form order 1 and themes form order 2; an empty genre or
        // theme list likewise ends its source in an error and drops that section.
        sources.add(GenreRepository.getGenres()
                .map(GenreCategory::getGenres)
                .filter(it -> it.size() > 0)
                .flatMapSingle(genres -> Observable.fromIterable(genres)
                        .toSortedList(new GenreOrderComparator())
                        .map(genreList -> {
                            SearchItemContainerViewModel viewModel = new SearchItemContainerViewModel();
                            viewModel.setItemViewType(SearchItemComponent.FRONT_GENRE_ITEM);
                            viewModel.setOrder(1);
                            viewModel.setTitle(AppResources.getString(R.string.search_label_genre));
                            viewModel.setItems((List) genreList);
                            return viewModel;
                        })));
        sources.add(GenreRepository.getGenres()
                .map(GenreCategory::getThemes)
                .filter(it -> it.size() > 0)
                .flatMapSingle(themes -> Observable.fromIterable(themes)
                        .toList()
                        .map(themeList -> {
                            SearchItemContainerViewModel viewModel = new SearchItemContainerViewModel();
                            viewModel.setItemViewType(8);
                            viewModel.setOrder(2);
                            viewModel.setTitle(AppResources.getString(R.string.dj_theme_btn));
                            viewModel.setItems(themeList);
                            return viewModel;
                        })));
        // Same merge as in search(): a failure in one source keeps the other sections, and the
        // front page updates only once all three have finished.
        mSearchDisposables.add(decorateDataStream(Single.mergeDelayError(sources)
                .onErrorReturnItem(new SearchItemContainerViewModel())
                .filter(it -> it.getItemViewType() > 0)
                .toSortedList((lhs, rhs) -> lhs.getOrder() - rhs.getOrder()))
                .doFinally(() -> {
                    // doFinally also runs when the stream is disposed, so even a load cut short by
                    // a new search marks the page loaded and asks the fragment for NORMAL mode.
                    pageLoaded.set(true);
                    this.mFragmentContract.changeSearchMode(SearchMode.NORMAL);
                })
                .doOnSuccess(list -> {
                    this.frontObservables.clear();
                    this.frontObservables.addAll(list);
                })
                .subscribe());
    }

    private void loadKeywords() {
        // A failed read becomes an empty list; setItems notifies items and notifyChange then
        // refreshes every property.
        mSearchDisposables.add(LocalRecentlySearchKeywordRepository
                .getRecentlySearchKeywords()
                .onErrorReturnItem(Collections.emptyList())
                .subscribe(recentlySearchKeywords -> {
                    this.keywordObservable.setItems(recentlySearchKeywords);
                    this.keywordObservable.notifyChange();
                }));
    }
    /*
    Page Load Data End
     */

    void navigateTrackListEnd() {
        // Does nothing until a contract is set, or after onCleared has dropped it.
        if (this.mFragmentContract != null) {
            this.mFragmentContract.navigateTrackListEnd(new TrackListEndData(ListEndDataParameterFactory
                    .createTrackListEndParameter()
                    .title(mParameter.getQuery())
                    .requestOption(TrackRequestOptionProvider
                            .fromSearch(mParameter.getQuery())
                            .build())
                    .build()));
        }
    }

    /**
     * Same track list screen as navigateTrackListEnd, but with a lyrics search request option.
     */
    void navigateTrackLyricListEnd() {
        if (this.mFragmentContract != null) {
            this.mFragmentContract.navigateTrackListEnd(new TrackListEndData(ListEndDataParameterFactory
                    .createTrackListEndParameter()
                    .title(mParameter.getQuery())
                    .requestOption(TrackRequestOptionProvider
                            .fromSearchLyrics(mParameter.getQuery())
                            .build())
                    .build()));
        }
    }

    void navigateAlbumListEnd() {
        if (this.mFragmentContract != null) {
            // Title and request id are both the query of the last search.
            this.mFragmentContract.navigateAlbumListEnd(new AlbumListEndData(
                    mParameter.getQuery(),
                    new ArrayList<>(),
                    AlbumRequestOption
                            .builder()
                            .setAlbumDataSource(6)
                            .setRequestId(mParameter.getQuery())
                            .build()
            ));
        }
    }

    void navigateArtistListEnd() {
        if (this.mFragmentContract != null) {
            this.mFragmentContract.navigateArtistListEnd(new ArtistListEndData(
                    mParameter.getQuery(),
                    new ArrayList<>(),
                    ArtistRequestOption
                            .builder()
                            .setArtistDataSource(6)
                            .setRequestId(mParameter.getQuery())
                            .build()
            ));
        }
    }

    void navigateVideoListEnd() {
        if (this.mFragmentContract != null) {
            this.mFragmentContract.navigateVideoListEnd(new VideoListEndData(
                    mParameter.getQuery(),
                    new ArrayList<>(),
                    VideoRequestOption
                            .builder()
                            .setDataSource(0)
                            .setRequestId(mParameter.getQuery())
                            .build()
            ));
        }
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        mDisposables.clear();
        // Disposing before the contract is nulled matters: disposing an unfinished banner load
        // runs its doFinally, which calls the contract.
        this.clearDisposables();
        // Ends the lifecycle started in the constructor.
        mLifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        this.mFragmentContract = null;
    }

    public void clearDisposables() {
        // Leaves mDisposables alone, so banner-change and loading-progress subscriptions keep
        // running.
        mSearchDisposables.clear();
    }

    private static class GenreOrderComparator implements Comparator {
        /**
         * Read once per comparator, and loadBanners builds a new comparator on each call, so each
         * front-page load uses the visit order saved at that time.
         */
        List<String> genreOrder = PreferenceManager.getInstance().getVisitedGenreOrder();

        GenreOrderComparator() {
        }

        public int compare(Object a, Object b) {
            return this.compareGenre((Genre) a, (Genre) b);
        }

        public int compareGenre(Genre a, Genre b) {
            // Sorts by descending index: with order [A, B, C], C comes first, then B, then A
            // together with every genre not in the list, since a missing genre also scores 0.
            return this.orderIndexOf(b) - this.orderIndexOf(a);
        }

        private int orderIndexOf(Genre genre) {
            return this.genreOrder.contains(genre.getGenreCode()) ? this.genreOrder.indexOf(genre.getGenreCode()) : 0;
        }
    }
}
