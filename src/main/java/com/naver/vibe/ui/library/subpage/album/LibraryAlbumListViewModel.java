/*
 * Pages the user's liked albums into grid rows. Each page request builds an AlbumRequestOption
 * from the start index, the page size, the current sort option and the id of the last album
 * already held. The response's total count updates the list and the sort header's count text. The
 * raw albums are then stored in items, replaced on the initial load and appended on later ranges.
 * Finally the page is converted into item view models with sort labels and emitted one by one; a
 * failed request yields an empty page instead of an error.
 */
package com.naver.vibe.ui.library.subpage.album;

import com.naver.vibe.AppResources;
import com.naver.vibe.R;
import com.naver.vibe.repository.album.AlbumRepository;
import com.naver.vibe.repository.album.AlbumRepositoryImpl;
import com.naver.vibe.repository.album.AlbumRequestOption;
import com.naver.vibe.repository.album.AlbumRequestOptionProvider;
import com.naver.vibe.repository.model.Album;
import com.naver.vibe.repository.model.item.CountableList;
import com.naver.vibe.repository.model.util.ArtistItemUtils;
import com.naver.vibe.sort.SortItemViewModelConverter;
import com.naver.vibe.sort.SortOptionCriteria;
import com.naver.vibe.ui.UiFeatures;
import com.naver.vibe.ui.common.ItemList;
import com.naver.vibe.ui.common.ItemViewModel;
import com.naver.vibe.ui.common.SimpleItemList;
import com.naver.vibe.ui.common.VerticalEmptySpaceItemViewModel;
import com.naver.vibe.ui.end.list.listmodel.ListLabelViewModel;
import com.naver.vibe.ui.library.subpage.LibraryGroupItemListViewModel;
import com.naver.vibe.util.converter.SoundInitialConverter;

import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.List;

public class LibraryAlbumListViewModel extends LibraryGroupItemListViewModel<ItemViewModel> {
    /**
     * Holds the raw albums loaded so far, and supplies the last-item id that goes with the next
     * request.
     */
    private ItemList<Album> items = new SimpleItemList<>();

    private AlbumRepository albumRepository = new AlbumRepositoryImpl();

    @Override
    public Flowable<ItemViewModel> getHeaders() {
        if (UiFeatures.isSupportedLibrarySort()) {
            return Flowable.fromArray(getListSortViewModel());
        } else {
            return Flowable.fromArray(new VerticalEmptySpaceItemViewModel());
        }
    }

    @Override
    public Flowable<ItemViewModel> loadInitial(int startIndex, int pageSize) {
        // Cleared before requestAlbums runs, so the option for the first page is built from an
        // empty list rather than from the previous load's last album.
        items.clear();
        getListSortViewModel().setMarginBottomDisable(getSortOption() == SortOptionCriteria.SORT_ARTIST_NAME);

        return requestAlbums(startIndex, pageSize).doOnSuccess(this::replaceAlbums)
                .map(this::sortAlbums).flatMapPublisher(Flowable::fromIterable).onErrorResumeNext(Flowable.empty());
    }

    private void replaceAlbums(List replacedItems) throws Exception {
        items.replaceItems(replacedItems);
    }

    private List sortAlbums(List albums) throws Exception {
        return convertToItemViewModels(albums, getSortOption());
    }

    @Override
    public Flowable<ItemViewModel> loadRange(int startIndex, int pageSize) {
        // The converter sees only the albums in this response, not the ones already loaded by
        // earlier pages.
        return requestAlbums(startIndex, pageSize).doOnSuccess(this::appendAlbums)
                .map(this::sortAppendedAlbums).flatMapPublisher(Flowable::fromIterable)
                .onErrorResumeNext(Flowable.empty());
    }

    private void appendAlbums(List appendedItems) throws Exception {
        items.addItems(appendedItems);
    }

    private List sortAppendedAlbums(List albums) throws Exception {
        return convertToItemViewModels(albums, getSortOption());
    }

    private String getLastItemId() {
        Album lastItem = items.getLastItem();
        if (lastItem != null) {
            return lastItem.getAlbumId();
        }
        return null;
    }

    private Single<List<Album>> requestAlbums(int startIndex, int pageSize) {
        AlbumRequestOption option = AlbumRequestOptionProvider.fromLikeIt().setStartIndex(startIndex).setDisplayCount(pageSize)
                .setSortType(getSortOption().getSortType()).setSortOrder(getSortOption().getSortOrder())
                .setLastItemId(getLastItemId()).build();
        return albumRepository.getCountableAlbums(option).map(this::extractAlbums);
    }

    /**
     * Runs on every page response, so the item total and the header's plural count text, whose
     * plural form is chosen by that total, always follow the latest response.
     */
    private List extractAlbums(CountableList response) throws Exception {
        setItemTotalCount(response.getItemTotalCount());
        getListSortViewModel().setTotalItemCount(AppResources.getQuantityString(R.plurals.library_num_album, response.getItemTotalCount()));
        return response.getItems();
    }

    /**
     * Each album's sort label comes from getSortLabel, wrapped in a SoundInitialConverter.
     * SortItemViewModelConverter builds the album cells with createItemViewModel and styles the
     * label view models with applyLabelStyle.
     */
    private List<ItemViewModel> convertToItemViewModels(List<Album> items, SortOptionCriteria sortOptionCriteria) {
        SoundInitialConverter<Album> soundConverter = new SoundInitialConverter<>(album -> {
            return getSortLabel(sortOptionCriteria, album);
        });
        return new SortItemViewModelConverter<>(this, sortOptionCriteria,
                soundConverter, this::createItemViewModel).setLabelViewModelApplier(LibraryAlbumListViewModel::applyLabelStyle).convert(items);
    }

    /**
     * Artist-name sorting labels an album by its joined artist names; every other sort option uses
     * the album title.
     */
    private static String getSortLabel(SortOptionCriteria sortOptionCriteria, Album album) {
        if (sortOptionCriteria == SortOptionCriteria.SORT_ARTIST_NAME) {
            return ArtistItemUtils.concatArtistsNames(album);
        }
        return album.getAlbumTitle();
    }

    private static void applyLabelStyle(ListLabelViewModel viewModel) {
        viewModel.setDisablePadding(true);
        viewModel.setDisableBottomMargin(false);
    }

    /**
     * Every cell receives the list's one showItemInfo object, so all cells observe the same flag.
     */
    private LibraryAlbumItemViewModel createItemViewModel(Album album) {
        LibraryAlbumItemViewModel itemViewModel = new LibraryAlbumItemViewModel(album);
        itemViewModel.setFocusedOnScroll(showItemInfo);
        return itemViewModel;
    }
}
