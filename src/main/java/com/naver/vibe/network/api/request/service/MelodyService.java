/*
 * Retrofit interface for melody features: recommended melody playlists, the user's status for a
 * track, a track's stream URL, saving settings, checking rights and reading history.
 * getMelodyTrackUrl is the only call tagged Xml instead of Json, and its path has no .json suffix.
 * The calls under v1/ use a different path prefix from the vibeMusic one used by the playlist
 * call.
 */
package com.naver.vibe.network.api.request.service;

import com.naver.audio.service.music.TrackResultMessage;
import com.naver.vibe.network.annotations.Json;
import com.naver.vibe.network.annotations.Xml;
import com.naver.vibe.network.api.request.param.ListPagingParameter;
import com.naver.vibe.network.api.response.PlaylistListResponse;
import com.naver.vibe.repository.model.MelodyHistoryResponse;
import com.naver.vibe.repository.model.MelodyRightCheckRequest;
import com.naver.vibe.repository.model.MelodyRights;
import com.naver.vibe.repository.model.MelodySettingRequest;
import com.naver.vibe.repository.model.MelodySettingResult;
import com.naver.vibe.repository.model.UserStatus;

import io.reactivex.Single;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface MelodyService {

    @Json
    @GET("vibeMusic/musicapiapp/vibe/today/melodyPlaylist.json")
    Single<PlaylistListResponse> getRecommendMelodyPlaylists();

    @Json
    @GET("v1/userStatus.json")
    Single<UserStatus> getMelodyUserStatus(
            @Query("trackId") String trackId
    );

    /**
     * The Java parameter trackId is sent under the query key playtrackId.
     */
    @Xml
    @GET("v1/BGMStPlay")
    Single<TrackResultMessage> getMelodyTrackUrl(
            @Query("playtrackId") String trackId
    );

    /**
     * The request object is sent as the body, and the Json annotation on the parameter is passed
     * to the body converter.
     */
    @Json
    @POST("v1/BGMSettingInfo.json")
    Single<MelodySettingResult> setMelodyInfo(@Json @Body MelodySettingRequest body);

    @Json
    @POST("v1/BGMRightsCheck.json")
    Single<MelodyRights> getMelodyRights(@Body MelodyRightCheckRequest body);

    /**
     * This is a POST whose paging values go in the query string and not in a body.
     */
    @Json
    @POST("v1/BGMhistory.json")
    Single<MelodyHistoryResponse> getBgmHistory(@QueryMap ListPagingParameter parameter);
}
