/*
 * Retrofit interface for artist endpoints, each returning a Single of the parsed response.
 * PATH_ARTIST_ID binds the artistId argument into the {artistId} segment. When a RestApiParameter
 * is present, @QueryMap flattens it into query parameters. The paths mix versioned prefixes (v1,
 * v2, v3) with unversioned ones, so each method targets its own endpoint version, and that version
 * must be kept per method when editing.
 */
package com.naver.vibe.network.api.request.service;

import com.naver.vibe.network.annotations.Json;
import com.naver.vibe.network.api.request.param.RestApiParameter;
import com.naver.vibe.network.api.response.AlbumListResponse;
import com.naver.vibe.network.api.response.ArtistAlbumListResponse;
import com.naver.vibe.network.api.response.ArtistHomeResponse;
import com.naver.vibe.network.api.response.ArtistListResponse;
import com.naver.vibe.network.api.response.MusicianAlbumSummaryResponse;
import com.naver.vibe.network.api.response.PlaylistListResponse;
import com.naver.vibe.network.api.response.TrackListResponse;
import com.naver.vibe.network.api.response.VideoListResponse;

import io.reactivex.Single;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

public interface ArtistService {
    /**
     * Every template here uses {artistId}; renaming this constant without updating them leaves the
     * placeholder unbound.
     */
    String PATH_ARTIST_ID = "artistId";

    /**
     * The album list, artist home, playlists, tracks and videos calls accept extra query values
     * through the map. The album summary, similar artists and recent albums calls send only the
     * path.
     */
    @Json
    @GET("vibeMusic/musicapiapp/v2/musician/artist/{artistId}/albums.json")
    Single<ArtistAlbumListResponse> getAlbumList(@Path(PATH_ARTIST_ID) String artistId, @QueryMap RestApiParameter param);

    @Json
    @GET("vibeMusic/musicapiapp/musician/artist/{artistId}/albumSummary.json")
    Single<MusicianAlbumSummaryResponse> getAlbumSummary(@Path(PATH_ARTIST_ID) String artistId);

    @Json
    @GET("vibeMusic/musicapiapp/musician/artist/{artistId}.json")
    Single<ArtistHomeResponse> getArtist(@Path(PATH_ARTIST_ID) String artistId, @QueryMap RestApiParameter param);

    @Json
    @GET("vibeMusic/musicapiapp/vibe/v1/artist/{artistId}/artists.json")
    Single<ArtistListResponse> getArtistSimilarArtists(@Path(PATH_ARTIST_ID) String artistId);

    @Json
    @GET("vibeMusic/musicapiapp/vibe/v2/artist/{artistId}/playlists.json")
    Single<PlaylistListResponse> getArtistsPlaylist(@Path(PATH_ARTIST_ID) String artistId, @QueryMap RestApiParameter param);

    @Json
    @GET("vibeMusic/musicapiapp/vibe/v1/artist/{artistId}/recentAlbums.json")
    Single<AlbumListResponse> getLatestAlbums(@Path(PATH_ARTIST_ID) String artistId);

    @Json
    @GET("vibeMusic/musicapiapp/v1/artist/{artistId}/tracks.json")
    Single<TrackListResponse> getTrackList(@Path(PATH_ARTIST_ID) String artistId, @QueryMap RestApiParameter param);

    @Json
    @GET("vibeMusic/musicapiapp/v3/musician/artist/{artistId}/videos.json")
    Single<VideoListResponse> getVideoList(@Path(PATH_ARTIST_ID) String artistId, @QueryMap RestApiParameter param);
}
