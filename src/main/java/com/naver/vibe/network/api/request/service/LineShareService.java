/*
 * Retrofit interface for share endpoints: verifying the user, listing chat rooms, groups and
 * friends, and sending a message or a timeline post. The three list calls emit a decoded result
 * through a Single. verifyUser, sendMessage and postTimeline return Completable, so their response
 * bodies are dropped and only success or an error reaches the caller.
 */
package com.naver.vibe.network.api.request.service;

import com.naver.vibe.network.annotations.Json;
import com.naver.vibe.repository.model.LineChatRoomResult;
import com.naver.vibe.repository.model.LineFriendsResult;
import com.naver.vibe.repository.model.LineGroupsResult;
import com.naver.vibe.repository.model.VerifyUserRequest;
import com.naver.vibe.repository.model.lineshare.LineShareMessage;
import com.naver.vibe.repository.model.lineshare.LineShareTimelinePost;

import io.reactivex.Completable;
import io.reactivex.Single;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface LineShareService {

    /**
     * The VerifyUserRequest is sent as the request body. An HTTP error status arrives as onError
     * of the Completable.
     */
    @Json
    @POST("share/v1/verify")
    Completable verifyUser(@Body VerifyUserRequest body);
    
    @Json
    @GET("share/v1/rooms")
    Single<LineChatRoomResult> getLineChatRooms();

    @Json
    @GET("share/v1/groups")
    Single<LineGroupsResult> getLineGroups();

    @Json
    @GET("share/v1/friends")
    Single<LineFriendsResult> getLineFriends();

    @Json
    @POST("share/v1/sendMessage")
    Completable sendMessage(@Body LineShareMessage body);

    @Json
    @POST("share/v1/postTimeline")
    Completable postTimeline(@Body LineShareTimelinePost body);

}
