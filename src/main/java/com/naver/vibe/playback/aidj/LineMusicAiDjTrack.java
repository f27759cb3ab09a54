/*
 * Supplies the next batch of AI DJ track items for one station. It asks the AI DJ API for a pool
 * of ids with transitions, fetches full details for those ids in one track request, and turns each
 * returned track into a LineMusicAiDjTrackItem with its metadata, artist info and transition. The
 * output follows the pool's order, and pool ids with no returned track are dropped. The
 * constructor keeps its own references to the api, station id, type and extras, because the
 * override below needs them.
 */
package com.naver.vibe.playback.aidj;

import android.text.TextUtils;

import com.naver.audio.Sori;
import com.naver.audio.SoriUserInfo;
import com.naver.audio.aidj.AiDjArtistInfo;
import com.naver.audio.aidj.AiDjTrackImpl;
import com.naver.audio.aidj.AiDjTrackItem;
import com.naver.audio.service.AiDjTrackPoolResult;
import com.naver.audio.service.ResultItem;
import com.naver.audio.service.Transition;
import com.naver.audio.utils.CollectionUtils;
import com.naver.vibe.network.api.client.ApiClientHelper;
import com.naver.vibe.network.api.request.service.TrackService;
import com.naver.vibe.network.api.response.JsonResponseWrapper;
import com.naver.vibe.network.api.response.TrackListResponse;
import com.naver.vibe.repository.model.Artist;
import com.naver.vibe.repository.model.Track;

import io.reactivex.Single;
import io.reactivex.SingleSource;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * AI DJ 곡 Provider
 */
public class LineMusicAiDjTrack extends AiDjTrackImpl {

    private LineMusicAiDjApi api;
    private String stationId;
    private String stationType;
    private HashMap<String, String> extras;

    public LineMusicAiDjTrack(LineMusicAiDjApi api, String stationId, String stationType,
            HashMap<String, String> extras) {
        super(api, stationId, stationType, extras);

        this.api = api;
        this.stationId = stationId;
        this.stationType = stationType;
        this.extras = extras;

    }

    /**
     * Any API failure becomes an empty pool, which buildTrackItems then reports as
     * IllegalStateException, so both cases reach the caller as the same error.
     */
    @Override
    protected Single<List<AiDjTrackItem>> getNextAiDjTrackItem() {
        return api.getNextTrack(stationId).map(AiDjTrackPoolResult::getResult)
                .onErrorReturnItem(Collections.emptyList())
                .flatMap(this::buildTrackItems);
    }

    /**
     * Waits on the track-detail request with blockingGet, so it blocks whatever thread delivers
     * the pool and should not run on the main thread; a failure of that request is thrown out of
     * this method.
     */
    private SingleSource<List<AiDjTrackItem>> buildTrackItems(List<ResultItem> results) throws Exception {
        // trackIds and transitions are parallel lists: index i of each comes from the same pool
        // entry.
        List<String> trackIds = new ArrayList<>();
        List<Transition> transitions = new ArrayList<>();
        for (ResultItem item : results) {
            trackIds.add(String.valueOf(item.getId()));
            transitions.add(item.getTransition());
        }

        if (trackIds.isEmpty()) {
            return Single.error(new IllegalStateException("result empty"));
        }

        // String placeholders fix the pool order before tracks arrive, and a duplicate id keeps
        // one slot at its first position; for example, pool 7, 3, 9 with tracks returned as 9, 7
        // gives items 7 then 9, because slot 3 keeps its placeholder and is skipped below.
        Map<String, Object> trackMap = new LinkedHashMap<>();
        for (String id : trackIds) {
            trackMap.put(id, "");
        }

        // All ids go out comma-joined in a single request.
        List<Track> tracks = ApiClientHelper.createApiClientByService(TrackService.class)
                .getTracks(TextUtils.join(",", trackIds))
                .map(JsonResponseWrapper::getResult)
                .map(TrackListResponse.TrackListResult::getTracks)
                .blockingGet();

        List<AiDjTrackItem> items = new ArrayList<>();
        // Transitions are paired with tracks by id, not by position. A track whose id is not in
        // the pool gets null and is skipped.
        for (int i = 0, size = tracks.size(); i < size; i++) {
            Track track = tracks.get(i);
            int poolIndex = trackIds.indexOf(track.getTrackId());
            Transition transition = poolIndex < 0 ? null : transitions.get(poolIndex);

            if (null != transition) {
                List<AiDjArtistInfo> artists = parseAiDJArtistsInfo(track);

                // The album must be non-null here, because its fields are read directly.
                LineMusicAiDjTrackInfo info = new LineMusicAiDjTrackInfo.Builder(
                        track.getTrackId()).setTrackTitle(track.getTrackTitle())
                        .setAlbumId(track.getAlbum().getAlbumId())
                        .setAlbumTitle(track.getAlbum().getAlbumTitle())
                        .setAlbumImageUrl(track.getAlbum().getImageUrl())
                        .setAlbumReleaseDate(track.getAlbum().getReleaseDate())
                        .setArtists(artists)
                        .build();
                AiDjTrackItem item;

                if (trackMap.containsKey(track.getTrackId())) {

                    // Each item's metadata source shares the one extras map given to the
                    // constructor.
                    item = new LineMusicAiDjTrackItem(track.getTrackId(), stationType,
                            currentUserId(),
                            new LineMusicAiDjMetadataSource(track, extras),
                            info, transition, null, new HashMap<>());

                    trackMap.put(track.getTrackId(), item);
                }
            }
        }

        for (Object item: trackMap.values()) {
            if (item instanceof String) {
                continue;
            }
            items.add((AiDjTrackItem) item);
        }
        return Single.just(items);
    }

    /**
     * Returns null when Sori has no user info, so item creation goes on without a user id.
     */
    private String currentUserId() {
        SoriUserInfo userInfo = Sori.getUserInfo();
        return null != userInfo ? userInfo.getUserId() : null;
    }

    /**
     * Returns null, not an empty list, when the track has no artists; each artist's last info
     * argument is passed as null.
     */
    public static List<AiDjArtistInfo> parseAiDJArtistsInfo(Track track) {
        List<Artist> artists = track.getArtists();
        if (CollectionUtils.isEmpty(artists)) {
            return null;
        }

        List<AiDjArtistInfo> artistsInfo = new ArrayList<>();
        for (Artist artist : artists) {
            AiDjArtistInfo info = new AiDjArtistInfo(artist.getArtistId(),
                    artist.getArtistName(), artist.getImageUrl(), artist.isGroup(), null);
            artistsInfo.add(info);
        }
        return artistsInfo;
    }
}
