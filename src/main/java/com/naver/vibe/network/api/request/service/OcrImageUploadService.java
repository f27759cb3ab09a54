/*
 * Uploads a single multipart part to the OCR tracklist endpoint and emits the reply decoded as a
 * TrackListResponse. The MultipartBody.Part supplies its own name and headers.
 */
package com.naver.vibe.network.api.request.service;

import com.naver.vibe.network.annotations.Json;
import com.naver.vibe.network.api.response.TrackListResponse;

import io.reactivex.Single;

import okhttp3.MultipartBody;

import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface OcrImageUploadService {

    @Json
    @POST("line-tw/v1/ocr/tracklist/")
    @Multipart
    Single<TrackListResponse> upload(@Part MultipartBody.Part part);

}
