/*
 * Turns parsed voice parameters into a Maybe of track results by searching remotely and, for
 * artists and albums, fetching their tracks. Artist and album queries search by name, take the
 * first hit, build a popularity-sorted track request for its id and wrap the returned list. Song
 * and NONE queries search the free-text query for one track. An empty search list ends the chain
 * as an empty Maybe, which callers treat as no results, while search or fetch failures arrive as
 * Maybe errors.
 */
package com.naver.vibe.external;

import android.text.TextUtils;

import com.naver.vibe.network.api.request.param.SearchParameter;
import com.naver.vibe.repository.model.Album;
import com.naver.vibe.repository.model.Artist;
import com.naver.vibe.repository.model.Track;
import com.naver.vibe.repository.remote.SearchRepository;
import com.naver.vibe.repository.remote.SearchRepositoryImpl;
import com.naver.vibe.repository.track.TrackRepository;
import com.naver.vibe.repository.track.TrackRepositoryProvider;
import com.naver.vibe.repository.track.TrackRequestOption;
import com.naver.vibe.repository.track.TrackRequestOptionProvider;
import com.naver.vibe.repository.track.TrackSort;

import io.reactivex.Maybe;
import io.reactivex.MaybeSource;
import io.reactivex.Observable;

import java.util.Collections;
import java.util.List;

public class VoiceActionQueryRepository {

    private SearchRepository searchRepository;
    private TrackRepository trackRepository;

    public VoiceActionQueryRepository() {
        searchRepository = new SearchRepositoryImpl();
        trackRepository = TrackRepositoryProvider.getDefaultRepository();
    }

    public Maybe<VoiceActionResult> query(VoiceActionParameter parameter) {

        if (parameter == null || !parameter.isValid()) {
            // Null or focus-less parameters yield an error rather than an empty result, so callers
            // handle them on their error path.
            return Maybe.error(new IllegalArgumentException());
        }

        switch (parameter.getType()) {
            case ARTIST: {
                return queryArtist(parameter);
            }
            case ALBUM: {
                return queryAlbum(parameter);
            }
            // NONE falls through to the track search as well, which uses only the free-text query.
            case SONG:
            default: {
                return queryTrack(parameter);
            }
        }
    }

    private Maybe<VoiceActionResult> queryTrack(VoiceActionParameter parameter) {
        SearchParameter param = SearchParameter.newInstance();
        // Asks the search for a single item, since only the first track is used.
        param.setDisplay(1);

        StringBuilder query = new StringBuilder();
        // A null or empty query is sent as an empty string.
        if (!TextUtils.isEmpty(parameter.getQuery())) {
            query.append(parameter.getQuery());
        }

        param.setQuery(query.toString());

        // Flattens the list, keeps its first track if there is one, and wraps it as a one-item
        // result; an empty list gives an empty Maybe.
        return searchRepository.getTrackList(param)
                .flatMapObservable(Observable::fromIterable)
                .firstElement()
                .map(VoiceActionQueryRepository::toTrackResult);
    }

    private Maybe<VoiceActionResult> queryAlbum(VoiceActionParameter parameter) {

        SearchParameter param = SearchParameter.newInstance();
        param.setQuery(parameter.getAlbum());

        // The first matching album's numeric id becomes a string for a popularity-sorted album
        // track request, and the fetched list becomes the result.
        return searchRepository.getAlbumList(param).flatMapObservable(Observable::fromIterable)
                .firstElement()
                .map(VoiceActionQueryRepository::albumIdOf)
                .map(VoiceActionQueryRepository::buildAlbumOption)
                .flatMap(this::fetchAlbumTracks)
                .map(VoiceActionQueryRepository::toAlbumResult);
    }

    private Maybe<VoiceActionResult> queryArtist(VoiceActionParameter parameter) {

        SearchParameter param = SearchParameter.newInstance();

        param.setQuery(parameter.getArtist());
        // Follows the same steps as the album path, but keyed by the first matching artist's id.
        return searchRepository.getArtistList(param)
                .flatMapObservable(Observable::fromIterable)
                .firstElement()
                .map(Artist::getArtistId)
                .map(VoiceActionQueryRepository::buildArtistOption)
                .flatMap(this::fetchArtistTracks)
                .map(VoiceActionQueryRepository::toArtistResult);
    }

    private static TrackRequestOption buildArtistOption(String artistId) throws Exception {
        return TrackRequestOptionProvider.fromArtist(artistId)
                .setSort(TrackSort.POPULAR.getValue())
                .build();
    }

    private static String albumIdOf(final Album album) throws Exception {
        return String.valueOf(album.getAlbumId());
    }

    /**
     * Returns the track list as a typed MaybeSource, which the following map takes.
     */
    private MaybeSource<List<Track>> fetchArtistTracks(final TrackRequestOption requestOption) throws Exception {
        // Converts the repository's track response to a MaybeSource so that flatMap can join it
        // into the chain.
        return trackRepository.getTracks(requestOption).toMaybe();
    }

    private static TrackRequestOption buildAlbumOption(final String albumId) throws Exception {
        return TrackRequestOptionProvider.fromAlbum(albumId)
                .setSort(TrackSort.POPULAR.getValue())
                .build();
    }

    private MaybeSource<List<Track>> fetchAlbumTracks(final TrackRequestOption requestOption)
            throws Exception {
        return trackRepository.getTracks(requestOption).toMaybe();
    }

    /**
     * Artist and album results carry only the track list, and their id and name keep the builder's
     * defaults.
     */
    private static VoiceActionResult toArtistResult(final List<Track> tracks) throws Exception {
        return new VoiceActionResult.VoiceActionResultBuilder().setItems(tracks).build();
    }

    private static VoiceActionResult toAlbumResult(final List<Track> tracks) throws Exception {
        return new VoiceActionResult.VoiceActionResultBuilder().setItems(tracks).build();
    }

    private static VoiceActionResult toTrackResult(final Track track) throws Exception {
        return new VoiceActionResult.VoiceActionResultBuilder()
                .setItems(Collections.singletonList(track)).build();
    }
}
