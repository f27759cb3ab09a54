/*
 * Retrofit declarations for the like-it endpoints: reading the like state of one content or of
 * several, and performing or cancelling a like. Each method returns an RxJava Single that sends
 * its GET only when subscribed and emits the decoded response once. doLikeIt and cancelLikeIt take
 * the same contentsId, likeItToken and timestamp values, and doLikeIt also sends timeLineShare.
 */
package com.naver.vibe.network.api.request.service;

import com.naver.vibe.likeit.LikeItContentCancelResponse;
import com.naver.vibe.likeit.LikeItContentPerformResponse;
import com.naver.vibe.likeit.LikeItContentResponse;
import com.naver.vibe.likeit.LikeItContentsResponse;
import com.naver.vibe.network.annotations.Json;

import io.reactivex.Single;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface LikeItService {

    @Json
    @GET("naverMusic/likeit/likeItContent.json")
    Single<LikeItContentResponse> getLikeItContent(
            @Query("contentsId") String contentsId
    );

    /**
     * The Java parameter is named contentIds, but the query key sent is contentsIds, and the whole
     * string goes out as one value.
     */
    @Json
    @GET("naverMusic/likeit/common_likeItContentListByTotalCount.json")
    Single<LikeItContentsResponse> getLikeItContents(
            @Query("contentsIds") String contentIds
    );

    /**
     * Every argument here, including those of this state-changing call, becomes a query parameter.
     * The timestamp is written as its decimal long value.
     */
    @Json
    @GET("naverMusic/likeit/doLikeIt.json")
    Single<LikeItContentPerformResponse> doLikeIt(
            @Query("contentsId") String contentsId,
            @Query("likeItToken") String likeItToken,
            @Query("timestamp") long timestamp,
            @Query("timeLineShare") String timeLineShare
    );

    @Json
    @GET("naverMusic/likeit/cancelLikeIt.json")
    Single<LikeItContentCancelResponse> cancelLikeIt(
            @Query("contentsId") String contentsId,
            @Query("likeItToken") String likeItToken,
            @Query("timestamp") long timestamp
    );

}
