/*
 * Fetches the next batch of Vibe AI DJ tracks for a seed. The AI DJ server returns track IDs with
 * transitions, and the Vibe music API then supplies their details in one blocking request. Tracks
 * that cannot stream, have no transition or are adult for an unverified user are dropped. Each
 * remaining track becomes an AiDjTrackItem. A server error yields an empty batch rather than a
 * failure.
 */
package com.naver.vibe.playback.aidj;

import com.naver.audio.Sori;
import com.naver.audio.SoriUserInfo;
import com.naver.audio.aidj.AiDjArtistInfo;
import com.naver.audio.aidj.AiDjTrackImpl;
import com.naver.audio.aidj.AiDjTrackInfo;
import com.naver.audio.aidj.AiDjTrackItem;
import com.naver.audio.aidj.AiDjTrackUtils;
import com.naver.audio.aidj.AiDjVibeMetadataSource;
import com.naver.audio.service.AiDjServer;
import com.naver.audio.service.AiDjTrackPoolResult;
import com.naver.audio.service.ResultItem;
import com.naver.audio.service.Transition;
import com.naver.audio.service.music.MusicRequestHeader;
import com.naver.audio.service.music.vibemusic.VibeMusicApi;
import com.naver.audio.service.music.vibemusic.VibeTrack;
import com.naver.audio.service.music.vibemusic.VibeTrackListResponse;
import com.naver.audio.utils.CollectionUtils;
import com.naver.playback.utils.CookieHelper;
import com.naver.vibe.login.AdultStatus;
import com.naver.vibe.login.LoginManager;
import com.naver.vibe.login.auth.UserAuthHelper;

import io.reactivex.Single;
import io.reactivex.SingleSource;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/**
 * Keeps the constructor arguments in its own fields, because getNextAiDjTrackItem and
 * buildTrackItems use them directly.
 */
public class VibeAiDjTrack extends AiDjTrackImpl {

    private AiDjServer server;
    private HashMap<String, String> headers;
    private String seedId;
    private String playHistoryGroupId;

    public VibeAiDjTrack(AiDjServer server, String seedId, String playHistoryGroupId, HashMap<String, String> headers) {
        super(server, seedId, playHistoryGroupId, headers);
        this.server = server;
        this.seedId = seedId;
        this.playHistoryGroupId = playHistoryGroupId;
        this.headers = headers;
    }

    @Override
    protected Single<List<AiDjTrackItem>> getNextAiDjTrackItem() {
        // onErrorReturnItem sits after map, so a failed request and a null result list (which map
        // rejects) both turn into an empty list. buildTrackItems then runs with no IDs.
        return server.getNextTrack(seedId)
                .map(AiDjTrackPoolResult::getResult)
                .onErrorReturnItem(Collections.<ResultItem>emptyList())
                .flatMap(this::buildTrackItems);
    }

    /**
     * Builds two parallel lists so that the track at index i of the API reply is paired with the
     * transition at index i. This relies on the reply keeping the requested order.
     */
    private SingleSource buildTrackItems(List<ResultItem> resultItems) throws Exception {
        List<String> trackIds = new ArrayList<>();
        List<Transition> trackTransitions = new ArrayList<>();
        for (ResultItem item : resultItems) {
            trackIds.add(String.valueOf(item.getId()));
            trackTransitions.add(item.getTransition());
        }

        // The same cookie is used for the details request and for each item's request header.
        String cookie = CookieHelper.getCookie(VibeMusicApi.getBaseApiUrl());
        // This blocks the thread running flatMap. An exception here propagates out of the Single,
        // since onErrorReturnItem sits upstream of it.
        List<VibeTrack> tracks = VibeMusicApi
                .getTracks(trackIds, MusicRequestHeader.getDefaultHeader(cookie))
                .map(VibeTrackListResponse::getResult)
                .map(VibeTrackListResponse.Result::getTracks)
                .blockingGet();

        List<AiDjTrackItem> aiDjTrackItems = new ArrayList<>();
        AdultStatus adultStatus = UserAuthHelper.getAdultStatus(LoginManager.getInstance().getCurrentUser());
        for (int index = 0, count = tracks.size(); index < count; index++) {
            VibeTrack track = tracks.get(index);
            // A null transition makes the next check skip the track, so only tracks with a server
            // transition are queued.
            Transition transition = CollectionUtils.getItemByIndexSafety(trackTransitions, index);

            if (transition == null || !track.isStreaming()) {
                continue;
            }
            if (track.isAdult()) {
                // Adult tracks are kept only for a status not listed here. For example, a YOUTH
                // user skips the track, while any other status falls through to default and keeps
                // it.
                switch (adultStatus) {
                    case UNKNOWN_NEED_LOGIN:
                    case UNKNOWN:
                    case ADULT_BUT_UNTIL_SELF_AUTH:
                    case YOUTH:
                    case GROUP_ID:
                        continue;

                    default:
                }
            }
            List<AiDjArtistInfo> artistsInfo = AiDjTrackUtils.parseAiDJArtistsInfo(track);
            AiDjTrackInfo trackInfo = new AiDjTrackInfo.Builder(track.getTrackId())
                    .setTrackTitle(track.getTrackTitle())
                    .setAlbumId(track.getAlbum().getAlbumId())
                    .setAlbumTitle(track.getAlbum().getAlbumTitle())
                    .setAlbumImageUrl(track.getAlbum().getImageUrl())
                    .setAlbumReleaseDate(track.getAlbum().getReleaseDate())
                    .setArtists(artistsInfo)
                    .build();
            // Items get no audio effect params and a freshly built default header from the same
            // cookie.
            aiDjTrackItems.add(new AiDjTrackItem(
                    track.getTrackId(),
                    playHistoryGroupId,
                    currentUserId(),
                    new AiDjVibeMetadataSource(track, headers),
                    trackInfo,
                    transition,
                    null,  // audio effect params
                    MusicRequestHeader.getDefaultHeader(cookie)
            ));
        }
        // May wrap an empty list when every track was filtered out or none came back.
        return Single.just(aiDjTrackItems);
    }

    private String currentUserId() {
        SoriUserInfo userInfo = Sori.getUserInfo();
        // With no user info the item gets a null user ID.
        return (userInfo != null) ? userInfo.getUserId() : null;
    }
}
