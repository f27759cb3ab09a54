/*
 * Retrofit interface for search: artist and general keyword autocomplete, news cards, and result
 * lists for tracks, artists, albums, videos and lyrics. The five result-list calls each take a
 * SearchParameter that is expanded into query pairs. Lyric results come back as a
 * TrackListResponse, the same type as track results.
 */
package com.naver.vibe.network.api.request.service;

import com.naver.vibe.network.annotations.Json;
import com.naver.vibe.network.api.request.param.SearchParameter;
import com.naver.vibe.network.api.response.AlbumListResponse;
import com.naver.vibe.network.api.response.ArtistListResponse;
import com.naver.vibe.network.api.response.SearchArtistAutoCompleteKeywordResponse;
import com.naver.vibe.network.api.response.SearchNewsCardListResponse;
import com.naver.vibe.network.api.response.SearchRecommendKeywordResponse;
import com.naver.vibe.network.api.response.TrackListResponse;
import com.naver.vibe.network.api.response.VideoListResponse;

import io.reactivex.Single;

import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface SearchService {

    /**
     * encoded = true tells Retrofit the keyword is already percent-encoded, so Retrofit does not
     * encode it a second time. getRecommendKeyword below does the same.
     */
    @Json
    @GET("search/v2/artist/sac.json")
    Single<SearchArtistAutoCompleteKeywordResponse> getArtistAutoCompleteKeyword(
            @Query(value = "q", encoded = true) String keyword
    );

    @Json
    @GET("vibeMusic/musicapiapp/vibe/v1/search/newsCards.json")
    Single<SearchNewsCardListResponse> getNewsCards();
    
    @Json
    @GET("search/v2/sac.json")
    Single<SearchRecommendKeywordResponse> getRecommendKeyword(
            @Query(value = "q", encoded = true) String keyword
    );

    @Json
    @GET("search/v2/track.json")
    Single<TrackListResponse> getTrackList(@QueryMap SearchParameter parameter);

    @Json
    @GET("search/v2/artist.json")
    Single<ArtistListResponse> getArtistList(@QueryMap SearchParameter parameter);

    @Json
    @GET("search/v2/album.json")
    Single<AlbumListResponse> getAlbumList(@QueryMap SearchParameter parameter);

    @Json
    @GET("search/v2/video.json")
    Single<VideoListResponse> getVideoList(@QueryMap SearchParameter parameter);

    @Json
    @GET("search/v2/lyric.json")
    Single<TrackListResponse> getLyricsList(@QueryMap SearchParameter parameter);

}
