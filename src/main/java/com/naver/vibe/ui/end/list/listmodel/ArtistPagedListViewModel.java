/*
 * Supplies artist rows for a paged list, either from the remote artist repository or, when the
 * request option names the local data source, from the device media library. Remote results become
 * CardArtistViewModel items, and a first page with no artists falls back to the preloaded list.
 * Local results go through a sort-aware converter and come with a sort header whose total comes
 * from a separate count query. Both paths build cards with toCardViewModel, which reads the
 * request option, so setArtistRequestOption has to be called before any load.
 */
package com.naver.vibe.ui.end.list.listmodel;

import com.naver.vibe.AppResources;
import com.naver.vibe.R;
import com.naver.vibe.VibeApplication;
import com.naver.vibe.repository.artist.ArtistRepository;
import com.naver.vibe.repository.artist.ArtistRepositoryProvider;
import com.naver.vibe.repository.artist.ArtistRequestOption;
import com.naver.vibe.repository.medialocal.MediaCountableData;
import com.naver.vibe.repository.medialocal.QueryRequestOption;
import com.naver.vibe.repository.medialocal.loader.ArtistMediaLocalItemLoader;
import com.naver.vibe.repository.medialocal.loader.TypeCountMediaLocalItemLoader;
import com.naver.vibe.repository.model.Artist;
import com.naver.vibe.repository.model.item.CountableList;
import com.naver.vibe.sort.SortItemViewModelConverter;
import com.naver.vibe.sort.SortOptionCriteria;
import com.naver.vibe.ui.UiFeatures;
import com.naver.vibe.ui.card.item.CardArtistViewModel;
import com.naver.vibe.ui.common.ItemViewModel;
import com.naver.vibe.ui.library.subpage.SortPagedListViewModel;
import com.naver.vibe.util.converter.SoundInitialConverter;

import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.MaybeSource;

import java.util.ArrayList;
import java.util.List;

public class ArtistPagedListViewModel extends SortPagedListViewModel<ItemViewModel> {
    /**
     * Copied onto each card by toCardViewModel; it stays false until setIsMediaLocal changes it.
     */
    private boolean isMediaLocal;
    private List<Artist> preloadedArtists;
    private ArtistRepository repository;
    private ArtistRequestOption requestOption;
    private ArtistMediaLocalItemLoader localItemLoader;

    public ArtistPagedListViewModel() {
        isMediaLocal = false;
        preloadedArtists = new ArrayList<>();
        repository = ArtistRepositoryProvider.getDefaultRepository();
        localItemLoader = new ArtistMediaLocalItemLoader(VibeApplication.getContext());
    }

    /**
     * A null list is ignored; each call appends, so two calls with the same artists hold them
     * twice.
     */
    public void setPreloadedArtists(List<Artist> artists) {
        if (artists != null) {
            preloadedArtists.addAll(artists);
        }
    }

    // data source 8 is the local media library
    private boolean isLocalDataSource() {
        return requestOption != null
                && requestOption.getArtistDataSource() == 8;
    }

    /**
     * A local option starts an artist count query right away; success sets the sort header's total
     * label, and failures are dropped.
     */
    public void setArtistRequestOption(ArtistRequestOption requestOption) {
        this.requestOption = requestOption;
        if (isLocalDataSource()) {
            QueryRequestOption totalOption = QueryRequestOption.builder()
                    .withDefaultValues()
                    .setSelectType(5)
                    .setTargetType(QueryRequestOption.TARGET_ARTIST)
                    .build();
            new TypeCountMediaLocalItemLoader(VibeApplication.getContext())
                    .queryForTyped(totalOption)
                    .doOnSuccess(this::updateTotalItemCount)
                    .subscribe(data -> { }, error -> { });
        }
    }

    private void updateTotalItemCount(MediaCountableData data) throws Exception {
        getListSortViewModel().setTotalItemCount(AppResources.getQuantityString(
                R.plurals.library_num_artist,
                data.getCount()));
    }

    public void setIsMediaLocal(boolean isMediaLocal) {
        this.isMediaLocal = isMediaLocal;
    }

    @Override
    public Flowable<ItemViewModel> getHeaders() {
        // Only the local source gets the sort header, and only while local library sort is
        // supported.
        if (UiFeatures.isSupportedLocalLibrarySort() && isLocalDataSource()) {
            return Flowable.fromArray(getListSortViewModel());
        }
        return Flowable.empty();
    }

    @Override
    public Flowable<ItemViewModel> loadInitial(int startIndex, int count) {
        // Both Maybes are lazy, so building the remote one here sends no request when the local
        // branch returns first.
        Maybe<List<Artist>> maybePreloaded = Maybe.just(preloadedArtists);
        Maybe<List<Artist>> maybeNetworked = loadArtists(startIndex, count);

        if (isLocalDataSource()) {
            getListSortViewModel().setPaddingEnable(true);
            // recyclerview position starts from 1 as header count is 1.
            int position = startIndex - 1;
            return loadLocalArtists(position, count);
        }

        // The remote list wins whenever it yields a value. hasItems filters out results whose
        // total count is 0, so an empty server result falls back to the preloaded artists. A
        // remote error is passed on without the fallback.
        return Maybe.concat(maybeNetworked, maybePreloaded)
                .firstElement()
                .flatMapPublisher(Flowable::fromIterable)
                .map(this::toCardViewModel);
    }

    @Override
    public Flowable<ItemViewModel> loadRange(int startIndex, int count) {
        // Later pages never fall back; a remote page that is filtered out just emits nothing.
        if (isLocalDataSource()) {
            // recyclerview position starts from 1 as header count is 1.
            int position = startIndex - 1;
            return loadLocalArtists(position, count);
        } else {
            return loadArtists(startIndex, count)
                    .flatMapPublisher(Flowable::fromIterable)
                    .map(this::toCardViewModel);
        }
    }

    private Maybe<List<Artist>> loadArtists(int startIndex, int count) {
        // The option is read on subscription, so the most recent setArtistRequestOption is used.
        return Maybe.fromCallable(this::currentRequestOption)
                .map(option -> withPaging(startIndex, count, option))
                .flatMap(this::fetchCountableArtists)
                .filter(ArtistPagedListViewModel::hasItems)
                .map(this::extractArtists);
    }

    private ArtistRequestOption currentRequestOption() throws Exception {
        return requestOption;
    }

    /**
     * Puts this page's window on the option, for example start 20 and count 20 for the second page
     * of 20.
     */
    private static ArtistRequestOption withPaging(int startIndex, int count, ArtistRequestOption option) throws Exception {
        return option.toBuilder()
                .setStartIndex(startIndex)
                .setDisplayCount(count)
                .build();
    }

    private MaybeSource<CountableList<Artist>> fetchCountableArtists(ArtistRequestOption option) throws Exception {
        return repository.getCountableArtistList(option).toMaybe();
    }

    /**
     * Tests the reported total rather than the page size, so an empty later page still passes
     * while the total is non-zero.
     */
    private static boolean hasItems(CountableList<Artist> artists) throws Exception {
        return artists.getItemTotalCount() != 0;
    }

    /**
     * Stores the total for paging before returning the page's items.
     */
    private List<Artist> extractArtists(CountableList<Artist> countableArtists) throws Exception {
        setItemTotalCount(countableArtists.getItemTotalCount());
        return countableArtists.getItems();
    }

    /**
     * The query window starts at the header-adjusted position given by the caller and follows the
     * current sort option.
     */
    private Flowable<ItemViewModel> loadLocalArtists(int startIndex, int count) {
        QueryRequestOption option = QueryRequestOption.builder()
                .withDefaultValues()
                .setSelectType(5)
                .setSortOption(getSortOption())
                .setStartIndex(startIndex)
                .setDisplayCount(count)
                .build();

        return localItemLoader.queryForList(option)
                .map(this::toItemViewModelsInCurrentSort)
                .flatMapPublisher(Flowable::fromIterable);
    }

    private List toItemViewModelsInCurrentSort(List<Artist> artists) throws Exception {
        return toItemViewModels(artists, getSortOption());
    }

    /**
     * Artist names are the input to SoundInitialConverter, and each artist card comes from
     * toCardViewModel.
     */
    private List<ItemViewModel> toItemViewModels(List<Artist> artists, SortOptionCriteria sortOption) {
        return new SortItemViewModelConverter<>(
                this,
                sortOption,
                new SoundInitialConverter<>(Artist::getArtistName),
                this::toCardViewModel)
                .setLabelViewModelApplier(ArtistPagedListViewModel::applyLabelPadding)
                .convert(artists);
    }

    /**
     * Label rows lose their padding; unlike in the album list, their bottom margin is not touched
     * here.
     */
    private static void applyLabelPadding(ListLabelViewModel model) {
        model.setDisablePadding(true);
    }

    private CardArtistViewModel toCardViewModel(Artist artist) {
        CardArtistViewModel cardArtistViewModel = new CardArtistViewModel(artist);
        cardArtistViewModel.setMatchParentWidth(true);
        cardArtistViewModel.setIsMediaLocal(isMediaLocal);
        // Subtitles are turned on only for data source 6; other sources keep the card's default.
        if (requestOption.getArtistDataSource() == 6) {
            cardArtistViewModel.setShowSubtitle(true);
        }
        return cardArtistViewModel;
    }
}
