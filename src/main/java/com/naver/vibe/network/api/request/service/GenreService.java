/*
 * Retrofit interface for genre browsing. getGenres lists the genres, and the other calls take a
 * genreCode path segment to fetch that genre's albums, representative artists and playlists. Calls
 * with a RestApiParameter add its entries as query values, while getGenreRepresentativeArtists
 * sends only the path.
 */
package com.naver.vibe.network.api.request.service;

import com.naver.vibe.network.annotations.Json;
import com.naver.vibe.network.api.request.param.RestApiParameter;
import com.naver.vibe.network.api.response.AlbumListResponse;
import com.naver.vibe.network.api.response.ArtistListResponse;
import com.naver.vibe.network.api.response.GenreListResponse;
import com.naver.vibe.network.api.response.PlaylistListResponse;

import io.reactivex.Single;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

public interface GenreService {
    @Json
    @GET("vibeMusic/musicapiapp/vibe/v1/genres.json")
    Single<GenreListResponse> getGenres();

    @Json
    @GET("vibeMusic/musicapiapp/vibe/v1/genre/{genreCode}/albums.json")
    Single<AlbumListResponse> getGenreLatestAlbum(@Path("genreCode") String genreCode, @QueryMap RestApiParameter param);

    @Json
    @GET("vibeMusic/musicapiapp/vibe/v1/genre/{genreCode}/artists.json")
    Single<ArtistListResponse> getGenreRepresentativeArtists(@Path("genreCode") String genreCode);

    /**
     * This path is at v2 while the representative-artists playlist path is at v1, so the two
     * playlist calls hit different versions even though both return PlaylistListResponse.
     */
    @Json
    @GET("vibeMusic/musicapiapp/vibe/v2/genre/{genreCode}/playlists.json")
    Single<PlaylistListResponse> getGenrePlaylists(@Path("genreCode") String genreCode, @QueryMap RestApiParameter param);

    @Json
    @GET("vibeMusic/musicapiapp/vibe/v1/genre/{genreCode}/artists/playlists.json")
    Single<PlaylistListResponse> getGenreRepresentativeArtistsPlaylist(@Path("genreCode") String genreCode, @QueryMap RestApiParameter param);
}
