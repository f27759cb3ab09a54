/*
 * Declares the track streaming calls: one GET builds its query from a string map, and two POSTs
 * send play logs, one as form fields and one as a serialized body. All three reply types are
 * marked @Xml.
 */
package com.naver.vibe.network.api.request.service;

import com.naver.audio.service.music.TrackLogResultMessage;
import com.naver.audio.service.music.TrackResultMessage;
import com.naver.vibe.network.annotations.Json;
import com.naver.vibe.network.annotations.Xml;
import com.naver.vibe.network.api.response.TrackOfflineLogResultMessage;
import com.naver.vibe.playback.log.LineMusicTrackStOfflineLogBody;

import io.reactivex.Single;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

public interface TrackPlayService {

    @GET("mobilemusicapp/stplay/TrackStPlay")
    @Xml
    Single<TrackResultMessage> getTrackUrl(@QueryMap Map<String, String> params);

    /**
     * FieldMap needs FormUrlEncoded; each map entry is sent as one form field in the POST body.
     */
    @POST("stplay/trackStLog")
    @FormUrlEncoded
    @Xml
    Single<TrackLogResultMessage> getTrackStLogUrl(@FieldMap Map<String, String> params);

    @POST("stplay/trackOfflineLog")
    @Xml
    Single<TrackOfflineLogResultMessage> getTrackStOfflineLogUrl(@Json @Body LineMusicTrackStOfflineLogBody log);


}
