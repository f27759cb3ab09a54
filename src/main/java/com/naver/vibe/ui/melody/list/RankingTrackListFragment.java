/*
 * Ranking tab whose view model ignores paging: it loads the melody ranking once, takes only the
 * first chart's tracks, and numbers them from 1 as they are converted. loadRange returns nothing,
 * so the list holds only that first chart.
 */
package com.naver.vibe.ui.melody.list;

import com.naver.vibe.R;
import com.naver.vibe.repository.melody.MelodyRepository;
import com.naver.vibe.repository.model.Chart;
import com.naver.vibe.repository.model.ChartHome;
import com.naver.vibe.repository.model.Track;
import com.naver.vibe.ui.list.paged.PagedListViewModel;

import io.reactivex.Flowable;
import io.reactivex.functions.Function;

public class RankingTrackListFragment extends MelodyTrackListFragment {
    @Override
    protected PagedListViewModel<MelodyTrackItemViewModel> createPagedListViewModel() {
        return new RankingTrackListViewModel();
    }

    @Override
    protected int getEmptyMessageRes() {
        return R.string.empty;
    }

    private static class RankingTrackListViewModel extends MelodyTrackListViewModel {

        /**
         * Incremented for each converted track and not reset between loads on the same instance.
         */
        private int nextTrackNumber = 1;

        @Override
        public Flowable<MelodyTrackItemViewModel> loadInitial(int startPosition, int requestedLoadSize) {
            return MelodyRepository.getMelodyRanking()
                    .map(ChartHome::getCharts)
                    .flatMapPublisher(Flowable::fromIterable)
                    .firstElement()
                    .map(Chart::getTracks)
                    .flatMapPublisher(Flowable::fromIterable)
                    .map(getTrackConverter());
        }

        @Override
        public Flowable<MelodyTrackItemViewModel> loadRange(int startPosition, int loadSize) {
            return Flowable.empty();
        }

        @Override
        protected Function<Track, MelodyTrackItemViewModel> getTrackConverter() {
            return this::createItemViewModel;
        }

        private MelodyTrackItemViewModel createItemViewModel(Track track) throws Exception {
            MelodyTrackItemViewModel item = new MelodyTrackItemViewModel(track);
            // Post-increment gives the first track 1 and the next 2.
            item.setTrackNumber(nextTrackNumber++);
            return item;
        }
    }
}
