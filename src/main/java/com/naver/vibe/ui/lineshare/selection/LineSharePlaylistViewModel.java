/*
 * Pages the user's library playlists for the playlist tab. loadInitial and loadRange both call
 * loadPlaylists, which passes start and page size as the request's start and display values. Each
 * response first updates the total count through extractLibraries, then its items are wrapped as
 * item view models.
 */
package com.naver.vibe.ui.lineshare.selection;

import androidx.annotation.NonNull;

import com.naver.vibe.network.api.request.param.ListPagingParameter;
import com.naver.vibe.network.api.response.LibraryListResult;
import com.naver.vibe.repository.model.LibraryItem;
import com.naver.vibe.repository.remote.LibraryRepository;
import com.naver.vibe.ui.lineshare.selection.item.LineSharePlaylistItemViewModel;
import com.naver.vibe.ui.list.paged.PagedListViewModel;

import io.reactivex.Flowable;

import java.util.List;

class LineSharePlaylistViewModel extends PagedListViewModel<LineSharePlaylistItemViewModel> {
    @Override
    public Flowable<LineSharePlaylistItemViewModel> loadInitial(int start, int size) {
        return loadPlaylists(start, size);
    }

    @Override
    public Flowable<LineSharePlaylistItemViewModel> loadRange(int start, int count) {
        return loadPlaylists(start, count);
    }

    @NonNull
    private Flowable<LineSharePlaylistItemViewModel> loadPlaylists(int start, int display) {
        ListPagingParameter parameter = ListPagingParameter.newInstance();
        parameter.setStart(start);
        parameter.setDisplay(display);
        return LibraryRepository.getLibraryPlaylists(parameter)
                .map(this::extractLibraries)
                .flatMapPublisher(Flowable::fromIterable)
                .onErrorResumeNext(Flowable.empty())
                .map(LineSharePlaylistItemViewModel::new);
    }

    private List<LibraryItem> extractLibraries(LibraryListResult result) throws Exception {
        // Runs once per successful response, so the total count always reflects the latest page
        // fetched.
        setItemTotalCount(result.getTotalCount());
        return result.getLibraries();
    }
}
