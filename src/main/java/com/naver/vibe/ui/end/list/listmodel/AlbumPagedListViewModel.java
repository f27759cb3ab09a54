/*
 * Supplies album rows for a paged list, either from the remote album repository or, when the
 * request option names the local data source, from the device media library. Remote pages become
 * CardAlbumViewModel items, and the first page falls back to the preloaded albums. Local pages go
 * through a sort-aware converter and come with a sort header whose total is filled by a separate
 * count query. setAlbumRequestOption and the rank flags should be set before the first load, since
 * each load reads them.
 */
package com.naver.vibe.ui.end.list.listmodel;

import com.naver.vibe.AppResources;
import com.naver.vibe.R;
import com.naver.vibe.VibeApplication;
import com.naver.vibe.repository.album.AlbumRepository;
import com.naver.vibe.repository.album.AlbumRepositoryImpl;
import com.naver.vibe.repository.album.AlbumRequestOption;
import com.naver.vibe.repository.medialocal.MediaCountableData;
import com.naver.vibe.repository.medialocal.QueryRequestOption;
import com.naver.vibe.repository.medialocal.loader.AlbumMediaLocalItemLoader;
import com.naver.vibe.repository.medialocal.loader.TypeCountMediaLocalItemLoader;
import com.naver.vibe.repository.model.Album;
import com.naver.vibe.repository.model.item.CountableList;
import com.naver.vibe.repository.model.util.ArtistItemUtils;
import com.naver.vibe.sort.SortItemViewModelConverter;
import com.naver.vibe.sort.SortOptionCriteria;
import com.naver.vibe.ui.UiFeatures;
import com.naver.vibe.ui.card.item.CardAlbumViewModel;
import com.naver.vibe.ui.common.ItemViewModel;
import com.naver.vibe.ui.library.subpage.SortPagedListViewModel;
import com.naver.vibe.util.converter.SoundInitialConverter;

import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.MaybeSource;

import java.util.ArrayList;
import java.util.List;

public class AlbumPagedListViewModel extends SortPagedListViewModel<ItemViewModel> {
    /**
     * A one-element array gives the method references a mutable counter. Each initial load resets
     * it, and numbering carries on across pages: a first page of 20 gets 0 to 19, and the next page
     * starts at 20.
     */
    private final int[] indexCounter = new int[]{0};
    private AlbumRepository repository;
    private AlbumRequestOption requestOption;
    /**
     * Fallback list for the first remote page; setPreloadedAlbums adds to it, and nothing here
     * clears it.
     */
    private List<Album> preloadedAlbums;
    private boolean showRank;
    private boolean showRankVariation;
    private AlbumMediaLocalItemLoader localItemLoader;

    public AlbumPagedListViewModel() {
        preloadedAlbums = new ArrayList<>();
        repository = new AlbumRepositoryImpl();
        localItemLoader = new AlbumMediaLocalItemLoader(VibeApplication.getContext());
    }

    // data source 7 is the local media library
    private boolean isLocalDataSource() {
        return requestOption != null
                && requestOption.getAlbumDataSource() == 7;
    }

    /**
     * A local option starts an album count query at once. Its result only updates the sort
     * header's total label, and errors are dropped, so the label keeps its old text.
     */
    public void setAlbumRequestOption(AlbumRequestOption requestOption) {
        this.requestOption = requestOption;
        if (isLocalDataSource()) {
            QueryRequestOption totalOption = QueryRequestOption.builder()
                    .withDefaultValues()
                    .setSelectType(6)
                    .setTargetType(QueryRequestOption.TARGET_ALBUM)
                    .build();
            new TypeCountMediaLocalItemLoader(VibeApplication.getContext())
                    .queryForTyped(totalOption)
                    .doOnSuccess(this::updateTotalItemCount)
                    .subscribe(data -> { }, throwable -> { });
        }
    }

    /**
     * The count is formatted as a plural string, so a count of 1 and a count of 12 can pick
     * different wordings.
     */
    private void updateTotalItemCount(MediaCountableData data) throws Exception {
        getListSortViewModel().setTotalItemCount(AppResources.getQuantityString(
                R.plurals.library_num_album,
                data.getCount()));
    }

    /**
     * A null list is ignored; repeated calls add to the albums already held rather than replacing
     * them.
     */
    public void setPreloadedAlbums(List<Album> albums) {
        if (albums != null) {
            preloadedAlbums.addAll(albums);
        }
    }

    public void setShowRank(boolean showRank) {
        this.showRank = showRank;
    }

    public void setShowRankVariation(boolean showRankVariation) {
        this.showRankVariation = showRankVariation;
    }

    @Override
    public Flowable<ItemViewModel> getHeaders() {
        // The sort header appears only for the local source, and only while the local library sort
        // feature is on.
        if (UiFeatures.isSupportedLocalLibrarySort() && isLocalDataSource()) {
            return Flowable.fromArray(getListSortViewModel());
        }
        return Flowable.empty();
    }

    @Override
    public Flowable<ItemViewModel> loadInitial(int startIndex, int count) {
        // A new initial load numbers from 0 again.
        indexCounter[0] = 0;
        if (isLocalDataSource()) {
            // Padding is enabled on the shared sort header before the first local page is queried.
            getListSortViewModel().setPaddingEnable(true);
            // recyclerview position starts from 1 as header count is 1.
            int position = startIndex - 1;
            // The header's bottom margin is turned off only when sorting by artist name.
            getListSortViewModel()
                    .setMarginBottomDisable(getSortOption() == SortOptionCriteria.SORT_ARTIST_NAME);
            return loadLocalAlbums(position, count);
        } else {
            // Concat runs the remote request first, and firstElement keeps its list if it yields
            // one, even an empty list. The preloaded albums are used only when the remote Maybe
            // completes without a value, for example when no option is set and fromCallable gets
            // null. A remote error is passed on, and the fallback is not tried.
            return Maybe.concat(loadAlbums(startIndex, count), Maybe.just(preloadedAlbums))
                    .firstElement()
                    .flatMapPublisher(Flowable::fromIterable)
                    .map(this::toCardViewModel);
        }
    }

    @Override
    public Flowable<ItemViewModel> loadRange(int startIndex, int count) {
        // Later pages have no preloaded fallback; a remote page that yields no value simply emits
        // nothing.
        if (isLocalDataSource()) {
            // recyclerview position starts from 1 as header count is 1.
            int position = startIndex - 1;
            return loadLocalAlbums(position, count);
        } else {
            return loadAlbums(startIndex, count)
                    .flatMapPublisher(Flowable::fromIterable)
                    .map(this::toCardViewModel);
        }
    }

    private Maybe<List<Album>> loadAlbums(int startIndex, int count) {
        // The request option is read when the chain is subscribed, not when it is built, so the
        // latest setAlbumRequestOption applies.
        return Maybe.fromCallable(this::currentRequestOption)
                .map(option -> withPaging(startIndex, count, option))
                .flatMap(this::fetchCountableAlbums)
                .map(this::extractAlbums);
    }

    private AlbumRequestOption currentRequestOption() throws Exception {
        return this.requestOption;
    }

    /**
     * Puts this page's window on the option, so a call with 40 and 20 asks for 20 items starting
     * at index 40.
     */
    private static AlbumRequestOption withPaging(int startIndex, int count, AlbumRequestOption option) throws Exception {
        return option.toBuilder()
                .setStartIndex(startIndex)
                .setDisplayCount(count)
                .build();
    }

    private MaybeSource<CountableList<Album>> fetchCountableAlbums(AlbumRequestOption option) throws Exception {
        return repository.getCountableAlbums(option).toMaybe();
    }

    /**
     * Records the server's total count for paging before handing on this page's items.
     */
    private List extractAlbums(CountableList<Album> countableAlbums) throws Exception {
        setItemTotalCount(countableAlbums.getItemTotalCount());
        return countableAlbums.getItems();
    }

    /**
     * Local queries carry the current sort option, so changing the sort changes the order of the
     * next page fetched.
     */
    private Flowable<ItemViewModel> loadLocalAlbums(int startIndex, int count) {
        QueryRequestOption option = QueryRequestOption.builder()
                .withDefaultValues()
                .setSelectType(6)
                .setSortOption(getSortOption())
                .setStartIndex(startIndex)
                .setDisplayCount(count)
                .build();

        return localItemLoader.queryForList(option)
                .map(this::toItemViewModelsInCurrentSort)
                .flatMapPublisher(Flowable::fromIterable);
    }

    private List toItemViewModelsInCurrentSort(List<Album> albums) throws Exception {
        return toItemViewModels(albums, getSortOption());
    }

    /**
     * SoundInitialConverter gets each album's joined artist names as its input, and every album
     * card comes from toCardViewModel, so local cards also use the rank counter.
     */
    private List<ItemViewModel> toItemViewModels(List<Album> albums, SortOptionCriteria sortOption) {
        return new SortItemViewModelConverter<>(
                this,
                sortOption,
                new SoundInitialConverter<>(ArtistItemUtils::concatArtistsNames),
                this::toCardViewModel)
                .setLabelViewModelApplier(AlbumPagedListViewModel::applyLabelPadding)
                .convert(albums);
    }

    /**
     * Album label rows get no padding but keep their bottom margin.
     */
    private static void applyLabelPadding(ListLabelViewModel model) {
        model.setDisablePadding(true);
        model.setDisableBottomMargin(false);
    }

    private CardAlbumViewModel toCardViewModel(Album album) {
        CardAlbumViewModel albumViewModel = new CardAlbumViewModel(album);
        albumViewModel.setMatchParentWidth(true);
        // The post-increment returns the current value and then advances it, so with ranks on, the
        // first three cards get 0, 1 and 2; with ranks off, every card gets 0 and the counter does
        // not move.
        albumViewModel.setIndex(showRank ? indexCounter[0]++ : 0);
        albumViewModel.setShowRankVariation(showRankVariation);
        return albumViewModel;
    }
}
