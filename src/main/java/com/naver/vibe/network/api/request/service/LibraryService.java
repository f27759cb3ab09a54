/*
 * Retrofit interface for the user library. It lists entries by library group, adds or deletes one
 * content item, and checks whether an item is in the library. Add and delete return Completable,
 * so they report only success or an error, with no body.
 */
package com.naver.vibe.network.api.request.service;

import com.naver.vibe.network.annotations.Json;
import com.naver.vibe.network.api.request.param.RestApiParameter;
import com.naver.vibe.network.api.response.LibraryListResponse;

import io.reactivex.Completable;
import io.reactivex.Single;

import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

public interface LibraryService {
    @Json
    @GET("vibeMusic/musicapiapp/vibe/v1/library/{libraryGroup}/libraries.json")
    Single<LibraryListResponse> getLibraryPlaylists(@Path("libraryGroup") String libraryGroup, @QueryMap RestApiParameter param);

    /**
     * Add and delete use the same path shape and differ only in HTTP method, POST or DELETE.
     */
    @Json
    @POST("vibeMusic/musicapiapp/vibe/v1/library/{CONTENT_TYPE}/{CONTENT_ID}.json")
    Completable addToLibrary(@Path("CONTENT_TYPE") String contentType, @Path("CONTENT_ID") String contentId);

    @Json
    @DELETE("vibeMusic/musicapiapp/vibe/v1/library/{CONTENT_TYPE}/{CONTENT_ID}.json")
    Completable deleteFromLibrary(@Path("CONTENT_TYPE") String contentType, @Path("CONTENT_ID") String contentId);

    /**
     * The check path puts a fixed PLAYLIST segment before the content type, unlike the add and
     * delete paths.
     */
    @Json
    @GET("vibeMusic/musicapiapp/vibe/v1/library/PLAYLIST/{CONTENT_TYPE}/{CONTENT_ID}.json")
    Single<LibraryListResponse> isAddToLibrary(@Path("CONTENT_TYPE") String contentType, @Path("CONTENT_ID") String contentId);
}
