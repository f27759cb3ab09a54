/*
 * Supplies the rows of the downloaded-album library page: one header row, then album item view
 * models read from the local download repository in the current sort order. loadInitial first
 * fetches the downloaded album count to fill the total label on the sort header, then loads the
 * first range. Later pages skip the count and go straight to loadAlbumRange. A failed count
 * becomes zero and a failed album query becomes an empty page, so failures surface as missing rows
 * rather than errors.
 */
package com.naver.vibe.ui.library.subpage.downloadalbum;

import com.naver.vibe.AppResources;
import com.naver.vibe.R;
import com.naver.vibe.database.download.DownloadLocalRepository;
import com.naver.vibe.download.DownloadManager;
import com.naver.vibe.download.DownloadSourceType;
import com.naver.vibe.repository.model.item.AlbumItem;
import com.naver.vibe.sort.SortItemViewModelConverter;
import com.naver.vibe.sort.SortOptionCriteria;
import com.naver.vibe.ui.UiFeatures;
import com.naver.vibe.ui.common.ItemViewModel;
import com.naver.vibe.ui.common.VerticalEmptySpaceItemViewModel;
import com.naver.vibe.ui.end.list.listmodel.ListLabelViewModel;
import com.naver.vibe.ui.library.subpage.LibraryGroupItemListViewModel;
import com.naver.vibe.ui.library.subpage.album.LibraryAlbumItemViewModel;
import com.naver.vibe.util.converter.SoundInitialConverter;

import io.reactivex.Flowable;

import java.util.List;

import org.reactivestreams.Publisher;

public class LibraryDownloadAlbumListViewModel extends LibraryGroupItemListViewModel<ItemViewModel> {

    private final DownloadLocalRepository localRepository;

    LibraryDownloadAlbumListViewModel() {
        this.localRepository = DownloadManager.getLocalRepository();
    }

    @Override
    public Flowable<ItemViewModel> getHeaders() {
        // Exactly one header row: the sort header when local library sorting is supported,
        // otherwise a spacer row.
        return UiFeatures.isSupportedLocalLibrarySort()
            ? Flowable.fromArray(getListSortViewModel())
            : Flowable.fromArray(new VerticalEmptySpaceItemViewModel());
    }

    @Override
    public Flowable<ItemViewModel> loadInitial(int start, int count) {
        // Runs on every initial load, including refreshes, so the header's bottom margin follows
        // the sort chosen since the last load; it is removed only for artist-name sort.
        getListSortViewModel().setMarginBottomDisable(getSortOption() == SortOptionCriteria.SORT_ARTIST_NAME);

        // The count comes before any album rows, so the total label is set first; a failed count
        // shows as zero and the page load still goes ahead.
        return localRepository.getDownloadedGroupCount(DownloadSourceType.ALBUM)
            .onErrorReturnItem(0)
            .doOnSuccess(this::showTotalCount)
            .flatMapPublisher(itemCount -> loadRangeAfterCount(start, count, itemCount));
    }

    private void showTotalCount(Integer groupCount) throws Exception {
        getListSortViewModel().setTotalItemCount(AppResources.getQuantityString(
                R.plurals.library_num_album, groupCount));
    }

    /**
     * groupCount is not used; the count only sets the order so the album query starts after the
     * total label is updated.
     */
    private Publisher<? extends ItemViewModel> loadRangeAfterCount(
        int start, int count, Integer groupCount) throws Exception {
        return loadAlbumRange(start, count);
    }

    @Override
    public Flowable<ItemViewModel> loadRange(int start, int count) {
        return loadAlbumRange(start, count);
    }

    /**
     * Each page arrives as one list and is flattened into single rows; any error ends the page
     * with no rows instead of failing the paged list.
     */
    private Flowable<ItemViewModel> loadAlbumRange(int start, int count) {
        return localRepository.getAlbumList(start, count, getSortOption())
            .map(this::toItemViewModels)
            .flatMapPublisher(Flowable::fromIterable)
            .onErrorResumeNext(Flowable.empty());
    }

    private List<ItemViewModel> toItemViewModels(List<AlbumItem> albumItems) throws Exception {
        return convertAlbumsToItems(albumItems, getSortOption());
    }

    private List<ItemViewModel> convertAlbumsToItems(List<AlbumItem> items, SortOptionCriteria sortOption) {
        // Rows are built by the converter from this list model, the sort option, an artist-name
        // initial converter and createItemViewModel; label rows it adds get applyLabelStyle.
        return new SortItemViewModelConverter<>(this, sortOption, new SoundInitialConverter<>(AlbumItem::getArtistName), this::createItemViewModel)
            .setLabelViewModelApplier(LibraryDownloadAlbumListViewModel::applyLabelStyle)
            .convert(items);
    }

    private static void applyLabelStyle(ListLabelViewModel labelViewModel) {
        labelViewModel.setDisablePadding(true);
        labelViewModel.setDisableBottomMargin(false);
    }

    private LibraryAlbumItemViewModel createItemViewModel(AlbumItem item) {
        LibraryAlbumItemViewModel viewModel = new LibraryAlbumItemViewModel(item.getAlbum());
        // showItemInfo is read once when the row is built, so a row keeps the value the list model
        // held at that moment.
        viewModel.setFocusedOnScroll(showItemInfo);
        return viewModel;
    }

}
