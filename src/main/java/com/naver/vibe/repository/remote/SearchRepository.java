/*
 * Defines the search operations as RxJava Singles: keyword suggestions, result lists by category,
 * artist autocomplete and news cards.
 */
package com.naver.vibe.repository.remote;

import com.naver.vibe.network.api.request.param.SearchParameter;
import com.naver.vibe.repository.model.Album;
import com.naver.vibe.repository.model.Artist;
import com.naver.vibe.repository.model.NewsCard;
import com.naver.vibe.repository.model.SacResult;
import com.naver.vibe.repository.model.Track;
import com.naver.vibe.repository.model.Video;

import io.reactivex.Single;

import java.util.List;

public interface SearchRepository {

    Single<SacResult> getRecommendKeyword(String keyword);

    /**
     * The track, lyric, album, artist and video searches all take a SearchParameter and differ in
     * the element type returned. Lyric search also yields Track items.
     */
    Single<List<Track>> getTrackList(SearchParameter param);

    Single<List<Track>> getLyricList(SearchParameter param);

    Single<List<Album>> getAlbumList(SearchParameter param);

    Single<List<Artist>> getArtistList(SearchParameter param);

    Single<List<Video>> getVideoList(SearchParameter param);

    /**
     * Takes a plain keyword rather than a SearchParameter, like getRecommendKeyword.
     */
    Single<List<Artist>> getArtistAutoCompleteKeyword(String keyword);

    Single<List<NewsCard>> getNewsCards();
}
