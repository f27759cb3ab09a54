/*
 * Posts video play and play-log requests as form-encoded bodies built from parameter maps, and
 * reads each @Xml-marked reply through a Single.
 */
package com.naver.vibe.network.api.request.service;

import com.naver.vibe.network.annotations.Xml;
import com.naver.vibe.network.api.request.param.VideoStreamingLogParameter;
import com.naver.vibe.network.api.request.param.VideoStreamingPlayParameter;
import com.naver.vibe.network.api.response.VideoStreamingLogResponse;
import com.naver.vibe.network.api.response.VideoStreamingPlayResponse;

import io.reactivex.Single;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface VideoStPlayService {

    /**
     * Each VideoStreamingPlayParameter entry becomes a form field, which needs FormUrlEncoded and
     * requires the parameter type to be a Map.
     */
    @POST("vibeMusic/music/stplay_videoStPlay")
    @FormUrlEncoded
    @Xml
    Single<VideoStreamingPlayResponse> getVideoStreamingPlay(@FieldMap VideoStreamingPlayParameter parameter);

    /**
     * Retrofit ignores annotation order; this log request is form-encoded just like the play
     * request.
     */
    @POST("stplay/videoStLog")
    @Xml
    @FormUrlEncoded
    Single<VideoStreamingLogResponse> getVideoStreamingLog(@FieldMap VideoStreamingLogParameter parameter);

}
