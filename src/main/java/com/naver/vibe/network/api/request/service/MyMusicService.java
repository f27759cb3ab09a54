/*
 * Retrofit interface for the user's own albums: listing them, reading one album's tracks, creating
 * and renaming an album, and adding or modifying its tracks. Creating and renaming send
 * form-encoded fields and emit a MyAlbumResponse. The two track calls emit a
 * MyAlbumModifyResponse.
 */
package com.naver.vibe.network.api.request.service;

import com.naver.vibe.network.annotations.Json;
import com.naver.vibe.network.api.request.param.RestApiParameter;
import com.naver.vibe.network.api.response.MyAlbumListResponse;
import com.naver.vibe.network.api.response.MyAlbumModifyResponse;
import com.naver.vibe.network.api.response.MyAlbumResponse;
import com.naver.vibe.network.api.response.TrackListResponse;

import io.reactivex.Single;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

public interface MyMusicService {

    @Json
    @GET("vibeMusic/musicapiapp/myMusic/myAlbums.json")
    Single<MyAlbumListResponse> getMyAlbums(@QueryMap RestApiParameter parameter);

    /**
     * This overload of getMyAlbums puts the ids string into the path instead of sending paging
     * query pairs. Retrofit URL-encodes the value, so a slash inside it is escaped instead of
     * adding a path segment.
     */
    @Json
    @GET("vibeMusic/musicapiapp/myMusic/myAlbums/{myAlbumIds}.json")
    Single<MyAlbumListResponse> getMyAlbums(@Path("myAlbumIds") String myAlbumIds);

    @Json
    @GET("vibeMusic/musicapiapp/myMusic/myAlbum/v2/{myAlbumId}/tracks.json")
    Single<TrackListResponse> getMyAlbumTracks(
            @Path("myAlbumId") String myAlbumId,
            @QueryMap RestApiParameter parameter
    );

    /**
     * The title argument is sent as the form field name.
     */
    @Json
    @FormUrlEncoded
    @POST("vibeMusic/musicapiapp/myMusic/myAlbum.json")
    Single<MyAlbumResponse> createMyAlbum(@Field("name") String title);

    @Json
    @FormUrlEncoded
    @PUT("vibeMusic/musicapiapp/myMusic/myAlbum/{myAlbumId}.json")
    Single<MyAlbumResponse> modifyMyAlbumName(
            @Path("myAlbumId") String myAlbumId,
            @Field("name") String name
    );

    /**
     * This call sends trackIds as one form field in a POST. modifyMyAlbumTracks below uses a PUT
     * on the same path whose body is a serialized list.
     */
    @Json
    @FormUrlEncoded
    @POST("vibeMusic/musicapiapp/myMusic/myAlbum/{myAlbumId}/tracks.json")
    Single<MyAlbumModifyResponse> putTrackInMyAlbum(
            @Path("myAlbumId") String myAlbumId,
            @Field("trackIds") String trackIds
    );

    /**
     * The list parameter also carries the Json annotation, which Retrofit passes along to the body
     * converter.
     */
    @Json
    @PUT("vibeMusic/musicapiapp/myMusic/myAlbum/{myAlbumId}/tracks.json")
    Single<MyAlbumModifyResponse> modifyMyAlbumTracks(
            @Path("myAlbumId") String myAlbumId,
            @Json @Body List<String> trackIds
    );

}
