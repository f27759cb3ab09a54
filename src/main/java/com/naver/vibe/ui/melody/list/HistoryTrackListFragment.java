/*
 * Supplies the melody history tab with an empty-state message and a paged list whose initial load
 * flattens the melody tracks of every history entry into one stream of item view models.
 */
package com.naver.vibe.ui.melody.list;

import com.naver.vibe.R;
import com.naver.vibe.network.api.request.param.ListPagingParameter;
import com.naver.vibe.repository.melody.MelodyRepository;
import com.naver.vibe.repository.model.MelodyHistoryResponse;
import com.naver.vibe.ui.list.paged.PagedListViewModel;

import io.reactivex.Flowable;

public class HistoryTrackListFragment extends MelodyTrackListFragment {
    @Override
    protected PagedListViewModel<MelodyTrackItemViewModel> createPagedListViewModel() {
        return new PagedListViewModel<MelodyTrackItemViewModel>() {
            @Override
            public Flowable<MelodyTrackItemViewModel> loadInitial(int startPosition, int requestedLoadSize) {
                // Uses a default paging parameter and ignores startPosition and requestedLoadSize,
                // so the whole history arrives in the initial load; order is entry by entry, then
                // track by track, so entries [A, B] and [C] yield A, B, C.
                return MelodyRepository.getMelodyHistory(ListPagingParameter.newInstance())
                    .map(MelodyHistoryResponse::getHistoryList)
                    .flatMapPublisher(Flowable::fromIterable)
                    .map(MelodyHistoryResponse.MelodyHistory::getMelodyTracks)
                    .flatMap(Flowable::fromIterable)
                    .map(MelodyTrackItemViewModel::new);
            }
        };
    }

    @Override
    protected int getEmptyMessageRes() {
        return R.string.melody_fromline_tab_melody_empty;
    }
}
