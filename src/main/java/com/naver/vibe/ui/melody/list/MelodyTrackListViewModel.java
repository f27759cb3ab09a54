/*
 * Paged view model that loads pages of tracks from the default TrackRepository through one mutable
 * TrackRequestOption.Builder. Each initial or range load sets the builder's start index and
 * display count, fetches a countable list, records its total count, and converts each track with
 * getTrackConverter, which subclasses may override.
 */
package com.naver.vibe.ui.melody.list;

import com.naver.vibe.repository.model.Track;
import com.naver.vibe.repository.model.item.CountableList;
import com.naver.vibe.repository.track.TrackRepository;
import com.naver.vibe.repository.track.TrackRepositoryProvider;
import com.naver.vibe.repository.track.TrackRequestOption;
import com.naver.vibe.ui.list.paged.PagedListViewModel;

import io.reactivex.Flowable;
import io.reactivex.Single;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.Collections;
import java.util.List;

public class MelodyTrackListViewModel extends PagedListViewModel<MelodyTrackItemViewModel> {

    private final TrackRepository repository;
    /**
     * One builder is reused and mutated by every load; setRequestOption lets callers change other
     * options first.
     */
    private final TrackRequestOption.Builder requestOptionBuilder;

    public MelodyTrackListViewModel() {
        this(TrackRequestOption.builder());
    }

    public MelodyTrackListViewModel(TrackRequestOption.Builder requestOptionBuilder) {
        this.requestOptionBuilder = requestOptionBuilder;
        this.repository = TrackRepositoryProvider.getDefaultRepository();
    }

    public void setRequestOption(Consumer<TrackRequestOption.Builder> builderBlock) {
        try {
            // If the block throws, the exception is printed and the builder keeps whatever changes
            // were applied before the throw.
            builderBlock.accept(requestOptionBuilder);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public Flowable<MelodyTrackItemViewModel> loadInitial(int startPosition, int requestedLoadSize) {
        // Errors turn into an empty stream, so a failed page adds no items instead of erroring; a
        // call with 0 and 20 requests startIndex 0 and displayCount 20.
        return loadTracks(startPosition, requestedLoadSize).flatMapPublisher(Flowable::fromIterable)
                .onErrorResumeNext(Flowable.<Track>empty())
                .map(getTrackConverter());
    }

    @Override
    public Flowable<MelodyTrackItemViewModel> loadRange(int startPosition, int loadSize) {
        return loadTracks(startPosition, loadSize).flatMapPublisher(Flowable::fromIterable)
                .onErrorResumeNext(Flowable.<Track>empty())
                .map(getTrackConverter());
    }

    private Single<List<Track>> loadTracks(int startPosition, int loadSize) {
        if(requestOptionBuilder == null) {
            // A null builder, possible through the second constructor, gives an empty page without
            // calling the repository.
            return Single.just(Collections.emptyList());
        }

        TrackRequestOption requestOption = requestOptionBuilder.setStartIndex(startPosition)
                                                                .setDisplayCount(loadSize)
                                                                .build();
        return repository.getCountableTrackList(requestOption)
                .doOnSuccess(this::updateTotalCount)
                .map(CountableList::getItems);
    }

    private void updateTotalCount(CountableList list) throws Exception {
        setItemTotalCount(list.getItemTotalCount());
    }

    /**
     * The default converter builds plain item view models; the ranking view model overrides it to
     * number each item.
     */
    protected Function<Track, MelodyTrackItemViewModel> getTrackConverter() {
        return MelodyTrackItemViewModel::new;
    }
}
