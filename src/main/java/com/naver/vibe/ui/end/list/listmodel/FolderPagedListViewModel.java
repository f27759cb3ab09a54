/*
 * Lists the device media library's folders page by page, with a sort header while the local
 * library sort feature is on. Each page is queried with the current sort option. Rows whose label
 * path was already seen since the last initial load are dropped, and the rest are sorted by label
 * when that sort is chosen. They are then turned into folder items and label rows. The constructor
 * starts a folder count query whose result fills the header's total label.
 */
package com.naver.vibe.ui.end.list.listmodel;

import com.naver.vibe.AppResources;
import com.naver.vibe.R;
import com.naver.vibe.VibeApplication;
import com.naver.vibe.repository.medialocal.MediaCountableData;
import com.naver.vibe.repository.medialocal.QueryRequestOption;
import com.naver.vibe.repository.medialocal.loader.FolderMediaLocalItemLoader;
import com.naver.vibe.repository.medialocal.loader.TypeCountMediaLocalItemLoader;
import com.naver.vibe.repository.model.LocalFolder;
import com.naver.vibe.sort.SortItemViewModelConverter;
import com.naver.vibe.sort.SortOptionCriteria;
import com.naver.vibe.ui.UiFeatures;
import com.naver.vibe.ui.card.item.FolderItemViewModel;
import com.naver.vibe.ui.common.ItemViewModel;
import com.naver.vibe.ui.library.subpage.SortPagedListViewModel;
import com.naver.vibe.util.converter.SoundInitialConverter;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class FolderPagedListViewModel extends SortPagedListViewModel<ItemViewModel> {

    private FolderMediaLocalItemLoader localItemLoader;
    /**
     * Label paths already emitted since the last reset; loadInitial clears it, so a reload can
     * show every folder again.
     */
    private List<String> seenFolderPaths;

    public FolderPagedListViewModel() {
        seenFolderPaths = new ArrayList<>();
        localItemLoader = new FolderMediaLocalItemLoader(VibeApplication.getContext());
        QueryRequestOption option = QueryRequestOption.builder()
                .withDefaultValues()
                .setTargetType(QueryRequestOption.TARGET_FOLDER)
                .build();
        // Runs once for each instance; success updates the header label, and errors are dropped.
        new TypeCountMediaLocalItemLoader(VibeApplication.getContext())
                .queryForTyped(option)
                .doOnSuccess(this::updateTotalItemCount).subscribe(data -> { }, throwable -> { });
    }

    private void updateTotalItemCount(MediaCountableData data) throws Exception {
        getListSortViewModel().setTotalItemCount(AppResources.getQuantityString(
                R.plurals.library_num_folder,
                data.getCount()));
    }

    @Override
    public Flowable<ItemViewModel> getHeaders() {
        // Unlike the album and artist lists, there is no data source check here: every folder list
        // shows the header while the feature is on.
        if (UiFeatures.isSupportedLocalLibrarySort()) {
            return Flowable.fromArray(getListSortViewModel());
        }
        return Flowable.empty();
    }

    @Override
    public Flowable<ItemViewModel> loadInitial(int startIndex, int count) {
        getListSortViewModel().setPaddingEnable(true);
        // recyclerview position starts from 1 as header count is 1.
        int position = startIndex - 1;
        // Passing true clears the seen paths, so a fresh load starts deduplication from empty.
        return loadFolders(true, position, count);
    }

    private Flowable<ItemViewModel> loadFolders(boolean resetFilter, int startIndex, int count) {
        if (resetFilter) {
            seenFolderPaths.clear();
        }

        QueryRequestOption option = QueryRequestOption.builder()
                .withDefaultValues()
                .setSelectType(7)
                .setSortOption(getSortOption())
                .setStartIndex(startIndex)
                .setDisplayCount(count)
                .build();
        // Duplicates are removed before sorting. toList gathers the page, so sorting and label
        // rows work on the whole page at once. A page whose folders were all seen before yields no
        // rows.
        return localItemLoader.queryForList(option)
                .flatMapPublisher(Flowable::fromIterable)
                .filter(this::isNewFolder)
                .toList()
                .map(this::sortFoldersByLabel)
                .map(this::toItemViewModelsInCurrentSort)
                .flatMapPublisher(Flowable::fromIterable);
    }

    /**
     * The first folder with a given label path passes and records it; later folders with the same
     * path fail, so paths A, B, A give A, B. contains scans every path seen so far.
     */
    private boolean isNewFolder(LocalFolder folder) throws Exception {
        if (!seenFolderPaths.contains(folder.getLabelPath())) {
            seenFolderPaths.add(folder.getLabelPath());
            return true;
        }
        return false;
    }

    private List toItemViewModelsInCurrentSort(List<LocalFolder> folders) throws Exception {
        return toItemViewModels(folders, getSortOption());
    }

    /**
     * Other sort options keep the order the loader returned.
     */
    private List<LocalFolder> sortFoldersByLabel(List<LocalFolder> folders) {
        if (getSortOption() == SortOptionCriteria.SORT_MEDIA_LOCAL_FILES_FOLDER) {
            // Sorts in place on the list collected above, ignoring letter case, so
            // "alpha" comes before "Zed".
            Collections.sort(folders, FolderPagedListViewModel::compareFolderLabels);
        }
        return folders;
    }

    private static int compareFolderLabels(LocalFolder folder1, LocalFolder folder2) {
        return folder1.getLabel().compareToIgnoreCase(folder2.getLabel());
    }

    /**
     * SoundInitialConverter is applied to folder labels, and each folder row is a
     * FolderItemViewModel built from its folder.
     */
    private List<ItemViewModel> toItemViewModels(List<LocalFolder> folders, SortOptionCriteria sortOption) {
        return new SortItemViewModelConverter<>(
                this,
                sortOption,
                new SoundInitialConverter<>(LocalFolder::getLabel),
                FolderItemViewModel::new)
                .setLabelViewModelApplier(FolderPagedListViewModel::applyLabelPadding)
                .convert(folders);
    }

    private static void applyLabelPadding(ListLabelViewModel model) {
        model.setDisablePadding(true);
    }
}
