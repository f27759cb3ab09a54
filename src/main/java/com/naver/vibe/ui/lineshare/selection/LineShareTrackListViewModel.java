/*
 * Pages tracks from the track repository using a mutable request-option builder. Each load sets
 * the start index and display count on the shared builder, builds an option, fetches a countable
 * list, records its total count, and converts each track with getTrackConverter, which subclasses
 * can override. Failed loads yield an empty page.
 */
package com.naver.vibe.ui.lineshare.selection;

import androidx.annotation.NonNull;

import com.naver.vibe.repository.model.Track;
import com.naver.vibe.repository.model.item.CountableList;
import com.naver.vibe.repository.track.TrackRepository;
import com.naver.vibe.repository.track.TrackRepositoryProvider;
import com.naver.vibe.repository.track.TrackRequestOption;
import com.naver.vibe.ui.lineshare.selection.item.LineShareTrackItemViewModel;
import com.naver.vibe.ui.list.paged.PagedListViewModel;

import io.reactivex.Flowable;
import io.reactivex.Single;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.Collections;
import java.util.List;

public class LineShareTrackListViewModel extends PagedListViewModel<LineShareTrackItemViewModel> {
    /**
     * Every load and every applyOption call mutates this one builder, so applied options carry
     * over to later loads.
     */
    private final TrackRequestOption.Builder requestOptionBuilder;
    private final TrackRepository trackRepository;

    LineShareTrackListViewModel() {
        this(TrackRequestOption.builder());
    }

    LineShareTrackListViewModel(@NonNull TrackRequestOption.Builder paramOptionBuilder) {
        this.requestOptionBuilder = paramOptionBuilder;
        trackRepository = TrackRepositoryProvider.getDefaultRepository();
    }

    void applyOption(@NonNull Consumer<TrackRequestOption.Builder> consumer) {
        try {
            // A consumer exception is printed and swallowed, and the builder keeps any changes
            // made before the throw.
            consumer.accept(requestOptionBuilder);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public Flowable<LineShareTrackItemViewModel> loadInitial(int start, int pageCount) {
        // loadInitial and loadRange run the same pipeline; errors are replaced with an empty
        // stream before conversion.
        return loadTracks(start, pageCount)
                .flatMapPublisher(Flowable::fromIterable)
                .onErrorResumeNext(Flowable.empty())
                .map(getTrackConverter());
    }

    @Override
    public Flowable<LineShareTrackItemViewModel> loadRange(int start, int pageCount) {
        return loadTracks(start, pageCount)
                .flatMapPublisher(Flowable::fromIterable)
                .onErrorResumeNext(Flowable.empty())
                .map(getTrackConverter());
    }

    @NonNull
    private Single<List<Track>> loadTracks(int start, int displayCount) {
        // A null builder gives an empty page without any request.
        if (requestOptionBuilder == null) {
            return Single.just(Collections.emptyList());
        }

        // For example, start 20 and displayCount 20 request the third page of twenty tracks.
        return trackRepository.getCountableTrackList(requestOptionBuilder.setStartIndex(start).setDisplayCount(displayCount).build())
                .doOnSuccess(this::updateTotalCount)
                .map(CountableList::getItems);
    }

    private void updateTotalCount(CountableList list) throws Exception {
        setItemTotalCount(list.getItemTotalCount());
    }

    protected Function<Track, LineShareTrackItemViewModel> getTrackConverter() {
        // Default converter with no numbering; LineShareChartTrackViewModel overrides it to add
        // track numbers.
        return LineShareTrackItemViewModel::new;
    }
}
