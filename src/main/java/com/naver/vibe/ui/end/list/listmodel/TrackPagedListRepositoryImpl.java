/*
 * Fetches track pages from a TrackRepository and keeps the preloaded and fetched tracks in one
 * list. Each query copies the request option with the page's start index and count, and for pages
 * after the first it adds the id of the last held track. After a page arrives, appendPage resets
 * or extends the held list, so the next query's last id comes from it.
 */
package com.naver.vibe.ui.end.list.listmodel;

import com.naver.vibe.repository.model.Track;
import com.naver.vibe.repository.model.item.CountableList;
import com.naver.vibe.repository.track.TrackRepository;
import com.naver.vibe.repository.track.TrackRequestOption;
import com.naver.vibe.util.ListUtils;

import io.reactivex.Maybe;
import io.reactivex.MaybeSource;

import java.util.ArrayList;
import java.util.List;

public class TrackPagedListRepositoryImpl implements TrackPagedListRepository<Track> {

    private TrackRepository trackRepository;
    private List<Track> tracks;

    public TrackPagedListRepositoryImpl(TrackRepository trackRepository) {
        this.trackRepository = trackRepository;
        tracks = new ArrayList<>();
    }

    @Override
    public List<Track> getItems() {
        return tracks;
    }

    @Override
    public void setItems(List<Track> tracks) {
        this.tracks.clear();
        if (tracks != null && !tracks.isEmpty()) {
            this.tracks.addAll(tracks);
        }

    }

    @Override
    public Maybe<CountableList<Track>> queryForList(TrackRequestOption requestOption, int nRequestPosition, int nRequestCount) {
        // A null option makes fromCallable complete empty, so nothing is fetched or appended.
        return Maybe.fromCallable(() -> passThroughOption(requestOption))
                .map(option -> withPaging(nRequestPosition, nRequestCount, option))
                .flatMap(option -> fetchTracks(option))
                .doOnSuccess(countableList -> appendPage(nRequestPosition, countableList));
    }

    private TrackRequestOption withPaging(int nRequestPosition, int nRequestCount, TrackRequestOption requestOption) {
        // Example: with 50 held tracks whose last has id X, a query at position 51 sends start 51,
        // count 50 and last item id X, while position 1 sends no id. The id is read when the query
        // runs, after earlier pages were appended.
        return requestOption.toBuilder()
                .setStartIndex(nRequestPosition)
                .setDisplayCount(nRequestCount)
                .setLastItemId(nRequestPosition <= 1 ? null : lastTrackId())
                .build();
    }

    private MaybeSource<CountableList<Track>> fetchTracks(TrackRequestOption requestOption) {
        return trackRepository.getCountableTrackList(requestOption).toMaybe();
    }

    private void appendPage(int nRequestPosition, CountableList<Track> countableList) {
        // Position 1 or lower is the first page and resets the held tracks, so a reload does not
        // duplicate them. An empty first page keeps them, as they are the fallback then.
        if (nRequestPosition <= 1 && !countableList.getItems().isEmpty()) {
            tracks.clear();
        }
        tracks.addAll(countableList.getItems());
    }

    private String lastTrackId() {
        // An empty list or a null last element gives no id.
        if (ListUtils.isEmpty(tracks)) {
            return null;
        }
        Track lastTrack = tracks.get(tracks.size() - 1);
        return lastTrack != null ? lastTrack.getTrackId() : null;
    }

    private static TrackRequestOption passThroughOption(TrackRequestOption requestOption) {
        return requestOption;
    }
}
