/*
 * Fetches lyrics for a track from the remote lyrics service and parses them into a LyricsItem.
 * Invalid responses and records without lyric text both end as an empty Maybe, so
 * CacheLyricsRepository stores nothing for them.
 */
package com.naver.vibe.repository.lyrics;

import android.text.TextUtils;

import com.naver.vibe.network.api.client.ApiClientHelper;
import com.naver.vibe.network.api.request.service.LyricsService;
import com.naver.vibe.network.api.response.JsonResponseWrapper;
import com.naver.vibe.network.api.response.LyricsResponse;
import com.naver.vibe.repository.model.Lyric;

import io.reactivex.Maybe;
import io.reactivex.functions.Function;

public class RemoteLyricsRepository implements LyricsRepository {

    private Function<Lyric, LyricsItem> lyricsItemMapper;

    public RemoteLyricsRepository() {
        this.lyricsItemMapper = LyricsParser.toLyricsItem();
    }

    @Override
    public Maybe<LyricsItem> queryForId(String trackId) {

        // A null or empty id returns empty without any request.
        if (TextUtils.isEmpty(trackId)) {
            return Maybe.empty();
        }

        // A new service client is created on each call. Responses that fail validate are dropped
        // before extractLyric reads their result, so only validated responses are unwrapped.
        return ApiClientHelper.createApiClientByService(LyricsService.class)
                              .getLyrics(trackId)
                              .filter(JsonResponseWrapper::validate)
                              .map(RemoteLyricsRepository::extractLyric)
                              .filter(RemoteLyricsRepository::hasLyricText)
                              .map(lyricsItemMapper);
    }

    private static Lyric extractLyric(LyricsResponse lyricsResponse) throws Exception {
        return lyricsResponse.getResult().getLyric();
    }

    private static boolean hasLyricText(Lyric lyric) throws Exception {
        return !TextUtils.isEmpty(lyric.getLyric());
    }
}
