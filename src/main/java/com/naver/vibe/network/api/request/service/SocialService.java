/*
 * Retrofit interface for social features: connecting the account, public settings, followers and
 * follow requests, finding friends, profiles and their content groups, and sending or receiving
 * tracks. Most calls take a RestApiParameter map that is expanded into query pairs, on POST and
 * PUT calls too, and setProfileContents is the only call with a request body. Calls returning
 * Completable drop the response body and report only success or failure. getUserProfile is the
 * only call under the social/v1 prefix and the only one with a fixed header.
 */
package com.naver.vibe.network.api.request.service;

import com.naver.vibe.network.annotations.Json;
import com.naver.vibe.network.api.request.param.RestApiParameter;
import com.naver.vibe.network.api.response.ProfileContentListResponse;
import com.naver.vibe.network.api.response.ProfileResponse;
import com.naver.vibe.network.api.response.SocialConfigResultResponse;
import com.naver.vibe.network.api.response.SocialConnectStateResponse;
import com.naver.vibe.network.api.response.SocialFindUserResultResponse;
import com.naver.vibe.network.api.response.SocialFollowRequestsResponse;
import com.naver.vibe.network.api.response.SocialFollowResultResponse;
import com.naver.vibe.network.api.response.SocialFoundUserListResponse;
import com.naver.vibe.network.api.response.SocialFriendListenListResponse;
import com.naver.vibe.network.api.response.SocialReceivedTrackResponse;
import com.naver.vibe.network.api.response.SocialRequestResultResponse;
import com.naver.vibe.network.api.response.SocialTrackSendResponse;
import com.naver.vibe.network.api.response.SocialUserListResponse;
import com.naver.vibe.repository.model.SocialProfileContentsConfig;
import com.naver.vibe.repository.model.SocialProfileResponse;

import io.reactivex.Completable;
import io.reactivex.Single;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface SocialService {

    @Json
    @GET("vibe/v1/social/connect/check.json")
    Single<SocialConnectStateResponse> checkSocialConnect();

    @Json
    @GET("vibe/v1/social/config.json")
    Single<SocialConfigResultResponse> getSocialPublicConfig();

    /**
     * This PUT carries the new settings in the query string, and the outcome comes back as a
     * SocialRequestResultResponse.
     */
    @Json
    @PUT("vibe/v1/social/config.json")
    Single<SocialRequestResultResponse> setSocialPublicConfig(@QueryMap RestApiParameter parameter);

    @Json
    @GET("vibe/v1/social/friendListen.json")
    Single<SocialFriendListenListResponse> getSocialFriendListen(@QueryMap RestApiParameter parameter);

    @Json
    @GET("vibe/v1/social/followers.json")
    Single<SocialUserListResponse> getFollowerList(@QueryMap RestApiParameter parameter);

    @Json
    @GET("vibe/v1/social/followings.json")
    Single<SocialUserListResponse> getFollowingList(@QueryMap RestApiParameter parameter);

    /**
     * A successful status completes the Completable, an error status signals onError, and the body
     * is ignored.
     */
    @Json
    @POST("vibe/v1/social/connect.json")
    Completable connectSocial(@QueryMap RestApiParameter parameter);

    @Json
    @POST("vibe/v1/social/disconnect.json")
    Single<SocialRequestResultResponse> disconnectSocial();

    /**
     * requestFollow, requestUnfollow and getFollowStatus all emit SocialFollowResultResponse, so
     * follow results share one type whichever call produced them.
     */
    @Json
    @POST("vibe/v1/social/follow.json")
    Single<SocialFollowResultResponse> requestFollow(@QueryMap RestApiParameter parameter);

    @Json
    @POST("vibe/v1/social/unfollow.json")
    Single<SocialFollowResultResponse> requestUnfollow(@QueryMap RestApiParameter parameter);

    @Json
    @GET("vibe/v1/social/follow/status.json")
    Single<SocialFollowResultResponse> getFollowStatus(@QueryMap RestApiParameter parameter);

    @Json
    @GET("vibe/v1/social/follow/requests.json")
    Single<SocialFollowRequestsResponse> getFollowRequests();

    @Json
    @PUT("vibe/v1/social/follow/accept.json")
    Single<SocialRequestResultResponse> acceptFollowRequest(@QueryMap RestApiParameter parameter);

    @Json
    @PUT("vibe/v1/social/follow/reject.json")
    Single<SocialRequestResultResponse> rejectFollowRequest(@QueryMap RestApiParameter parameter);

    /**
     * This is the only call that takes a single Query value. A null userId drops the parameter,
     * because Retrofit skips null query values.
     */
    @Json
    @GET("vibe/v1/social/socialUser.json")
    Single<SocialFindUserResultResponse> getSocialUser(@Query("userId") String userId);

    /**
     * The three friend-recommendation calls are POSTs with query parameters and no body, and all
     * of them emit SocialFoundUserListResponse.
     */
    @Json
    @POST("vibe/v1/social/recommend/allFriends.json")
    Single<SocialFoundUserListResponse> getAllSocialFriends(@QueryMap RestApiParameter parameter);

    @Json
    @POST("vibe/v1/social/recommend/mutualFriends.json")
    Single<SocialFoundUserListResponse> getMutualSocialFriends(@QueryMap RestApiParameter parameter);

    @Json
    @POST("vibe/v1/social/recommend/friends.json")
    Single<SocialFoundUserListResponse> getRecommendedSocialFriends(@QueryMap RestApiParameter parameter);

    @Json
    @GET("vibe/v1/social/profile.json")
    Single<ProfileResponse> getProfile(@QueryMap RestApiParameter parameter);

    /**
     * group fills the path segment before .json, and setProfileContents uses the same path as a
     * POST.
     */
    @Json
    @GET("vibe/v1/social/profile/{group}.json")
    Single<ProfileContentListResponse> getProfileContents(
            @Path("group") String group,
            @QueryMap RestApiParameter parameter
    );

    @Json
    @POST("vibe/v1/social/profile/config.json")
    Completable setProfileConfig(@QueryMap RestApiParameter parameter);

    /**
     * The config object is serialized by the body converter, which also receives the Json
     * annotation on the parameter.
     */
    @Json
    @POST("vibe/v1/social/profile/{group}.json")
    Completable setProfileContents(
            @Path("group") String group,
            @Json @Body SocialProfileContentsConfig requestBody
    );

    /**
     * TRACK is a fixed path segment. encoded = true on the query map means its keys and values are
     * inserted as given, so they must already be percent-encoded.
     */
    @Json
    @POST("vibe/v1/social/message/TRACK/{trackId}.json")
    Single<SocialTrackSendResponse> sendTrack(
            @Path("trackId") String trackId,
            @QueryMap(encoded = true) RestApiParameter parameter
    );

    @Json
    @GET("vibe/v1/social/message/tracks.json")
    Single<SocialReceivedTrackResponse> getReceivedTrack(@QueryMap RestApiParameter parameter);

    /**
     * This DELETE carries the message id in the path, sends no body, and emits a
     * SocialRequestResultResponse.
     */
    @Json
    @DELETE("vibe/v1/social/message/{messageId}.json")
    Single<SocialRequestResultResponse> deleteReceivedTrack(@Path("messageId") String messageId);

    /**
     * Adds the fixed header Token-Refresh with the value ignored to this request only; no other
     * call in this interface sends it.
     */
    @Json
    @GET("social/v1/profile")
    @Headers("Token-Refresh:ignored")
    Single<SocialProfileResponse> getUserProfile();
}
