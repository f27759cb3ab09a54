/*
 * Retrofit interface for the album endpoints; each method returns an RxJava Single that emits one
 * parsed response or an error. The albumId argument fills the {albumId} path segment through
 * PATH_ALBUM_ID. Methods that take a RestApiParameter expand its entries into query parameters
 * through @QueryMap.
 */
package com.naver.vibe.network.api.request.service;

import com.naver.vibe.network.annotations.Json;
import com.naver.vibe.network.api.request.param.RestApiParameter;
import com.naver.vibe.network.api.response.AlbumImageStreamResponse;
import com.naver.vibe.network.api.response.AlbumListResponse;
import com.naver.vibe.network.api.response.AlbumResponse;
import com.naver.vibe.network.api.response.PlaylistListResponse;
import com.naver.vibe.network.api.response.SimilarArtistsResponse;
import com.naver.vibe.network.api.response.TrackListResponse;
import com.naver.vibe.network.api.response.VideoListResponse;

import io.reactivex.Single;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

public interface AlbumService {
    /**
     * Must match the placeholder name in every path template below; if it differs, Retrofit
     * rejects the method because the argument cannot be bound.
     */
    String PATH_ALBUM_ID = "albumId";

    @Json
    @GET("vibeMusic/musicapiapp/album/{albumId}.json")
    Single<AlbumResponse> getAlbumInfo(@Path(PATH_ALBUM_ID) String albumId, @QueryMap RestApiParameter param);

    @Json
    @GET("vibeMusic/musicapiapp/album/{albumId}/tracks.json")
    Single<TrackListResponse> getAlbumTrackList(@Path(PATH_ALBUM_ID) String albumId, @QueryMap RestApiParameter param);

    @Json
    @GET("vibeMusic/musicapiapp/album/{albumId}/videos.json")
    Single<VideoListResponse> getAlbumVideoList(@Path(PATH_ALBUM_ID) String albumId, @QueryMap RestApiParameter param);

    /**
     * The related-album, related-playlist, similar-artist and image-stream calls take no query
     * map, so only the path identifies the request.
     */
    @Json
    @GET("vibeMusic/musicapiapp/vibe/v1/album/{albumId}/albums.json")
    Single<AlbumListResponse> getAlbumRelatedAlbums(@Path(PATH_ALBUM_ID) String albumId);

    @Json
    @GET("vibeMusic/musicapiapp/vibe/v1/album/{albumId}/playlists.json")
    Single<PlaylistListResponse> getAlbumRelatedPlaylists(@Path(PATH_ALBUM_ID) String albumId);

    @Json
    @GET("vibeMusic/musicapiapp/vibe/v1/album/{albumId}/artists.json")
    Single<SimilarArtistsResponse> getAlbumSimilarArtists(@Path(PATH_ALBUM_ID) String albumId);

    @Json
    @GET("vibeMusic/musicapiapp/album/{albumId}/imageStreams.json")
    Single<AlbumImageStreamResponse> getImageStreams(@Path(PATH_ALBUM_ID) String albumId);
}
