/*
 * Loads the tracks of the first chart in the chart home as one list of numbered track items.
 * loadInitial sends each track through createTrackItem, which stamps the next value of the shared
 * trackNumber counter. The counter is reset to 1 whenever the load is subscribed, so a reload
 * numbers from 1 again. loadRange returns nothing, so no page follows the first, and the start and
 * size arguments are ignored.
 */
package com.naver.vibe.ui.lineshare.selection;

import com.naver.vibe.repository.chart.ChartRepository;
import com.naver.vibe.repository.chart.ChartRepositoryProvider;
import com.naver.vibe.repository.model.Chart;
import com.naver.vibe.repository.model.ChartHome;
import com.naver.vibe.repository.model.Track;
import com.naver.vibe.ui.lineshare.selection.item.LineShareTrackItemViewModel;

import io.reactivex.Flowable;
import io.reactivex.functions.Function;

class LineShareChartTrackViewModel extends LineShareTrackListViewModel {
    /**
     * Numbers tracks from 1 in emission order and is reset to 1 each time a load is subscribed.
     */
    private int trackNumber = 1;
    private ChartRepository chartRepository = ChartRepositoryProvider.getDefaultRepository();

    @Override
    public Flowable<LineShareTrackItemViewModel> loadInitial(int start, int size) {
        // firstElement keeps only the first chart; if the chart list is empty, no items are
        // emitted. Unlike the parent's loads, errors are not replaced with an empty result here,
        // so they reach the subscriber.
        return chartRepository.getChartHome()
                .map(ChartHome::getCharts)
                .flatMapPublisher(Flowable::fromIterable)
                .firstElement()
                .map(Chart::getTracks)
                .flatMapPublisher(Flowable::fromIterable)
                .map(getTrackConverter())
                .doOnSubscribe(subscription -> trackNumber = 1);
    }

    @Override
    public Flowable<LineShareTrackItemViewModel> loadRange(int start, int count) {
        return Flowable.empty();
    }

    @Override
    protected Function<Track, LineShareTrackItemViewModel> getTrackConverter() {
        return this::createTrackItem;
    }

    private LineShareTrackItemViewModel createTrackItem(Track track) throws Exception {
        LineShareTrackItemViewModel item = new LineShareTrackItemViewModel(track);
        // Post-increment gives the first emitted track 1, the second 2, and so on.
        item.setTrackNumber(trackNumber++);
        return item;
    }
}
