/*
 * Fetches download information for one track, sending the track id as the id query parameter and
 * returning a Single of DownloadInfoResponse.
 */
package com.naver.vibe.network.api.request.service;

import com.naver.vibe.network.annotations.Json;
import com.naver.vibe.repository.model.DownloadInfoResponse;

import io.reactivex.Single;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface Download3pmService {

    @Json
    @GET("omusic/play/downloadUrl.json")
    Single<DownloadInfoResponse> getDownloadInfo(@Query("id") String trackId);
}
