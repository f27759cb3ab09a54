/*
 * Supplies the category rows for the page as a paged list. loadInitial builds four queries, one
 * each for tracks, artists, albums and folders, and runs them through a shared
 * TypeCountMediaLocalItemLoader, mapping each result into a row view model. The offset and limit
 * arguments are not used, so the whole list comes from this single load.
 */
package com.naver.vibe.ui.library.subpage.medialocal;

import androidx.annotation.NonNull;

import com.naver.vibe.VibeApplication;
import com.naver.vibe.repository.medialocal.MediaCountableData;
import com.naver.vibe.repository.medialocal.QueryRequestOption;
import com.naver.vibe.repository.medialocal.loader.TypeCountMediaLocalItemLoader;
import com.naver.vibe.ui.list.paged.PagedListViewModel;

import io.reactivex.Flowable;

public class LibraryMediaLocalTypeListViewModel extends PagedListViewModel<LibraryMediaLocalTypeItemViewModel> {
    /**
     * Created once for this list view model and used by all four queries.
     */
    private TypeCountMediaLocalItemLoader itemLoader = new TypeCountMediaLocalItemLoader(VibeApplication.getContext());

    LibraryMediaLocalTypeListViewModel() {
    }

    @Override
    public int getItemTotalCount() {
        return super.getItemTotalCount();
    }

    @Override
    public Flowable<LibraryMediaLocalTypeItemViewModel> loadInitial(int offset, int limit) {
        // Flowable.concat subscribes to each query only after the previous one completes, so rows
        // always appear in the order tracks, artists, albums, folders; an error in one query ends
        // the stream and no later rows arrive.
        return Flowable.concat(loadTypeItems(QueryRequestOption.builder()
                        .withDefaultValues()
                        .setTargetType(QueryRequestOption.TARGET_TRACK)
                        .build()),
                loadTypeItems(QueryRequestOption.builder()
                        .withDefaultValues()
                        .setTargetType(QueryRequestOption.TARGET_ARTIST)
                        .setSelectType(5)
                        .build()),
                loadTypeItems(QueryRequestOption.builder()
                        .withDefaultValues()
                        .setTargetType(QueryRequestOption.TARGET_ALBUM)
                        .setSelectType(6)
                        .build()),
                loadTypeItems(QueryRequestOption.builder()
                        .withDefaultValues()
                        .setTargetType(QueryRequestOption.TARGET_FOLDER)
                        .build()));
    }

    private Flowable<LibraryMediaLocalTypeItemViewModel> loadTypeItems(@NonNull QueryRequestOption option) {
        // queryForTyped yields at most one result, converted to a Flowable so the four queries can
        // be concatenated; each query therefore adds at most one row.
        return itemLoader.queryForTyped(option)
                .toFlowable()
                .map(this::toItemViewModel);
    }

    private LibraryMediaLocalTypeItemViewModel toItemViewModel(@NonNull MediaCountableData item) {
        return new LibraryMediaLocalTypeItemViewModel(item);
    }
}
