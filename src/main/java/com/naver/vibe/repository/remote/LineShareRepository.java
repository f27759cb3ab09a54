/*
 * Forwards sharing requests to LineShareService: fetching friends and groups, sending a message,
 * posting to the timeline and verifying a user. Each call subscribes on the io scheduler and logs
 * any error with Timber. The error still continues to the subscriber, and results arrive on the
 * Android main thread.
 */
package com.naver.vibe.repository.remote;

import com.naver.vibe.network.api.client.ApiClientHelper;
import com.naver.vibe.network.api.request.service.LineShareService;
import com.naver.vibe.repository.model.LineFriendsResult;
import com.naver.vibe.repository.model.LineGroupsResult;
import com.naver.vibe.repository.model.VerifyUserRequest;
import com.naver.vibe.repository.model.lineshare.LineShareMessage;
import com.naver.vibe.repository.model.lineshare.LineShareTimelinePost;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import timber.log.Timber;

public class LineShareRepository {

    /**
     * The map sits before subscribeOn, so the unwrapping with getData runs on the io thread,
     * unlike repositories that map after observeOn. doOnError only logs; the error still reaches
     * the subscriber on the main thread.
     */
    public static Single<List<LineFriendsResult.LineFriend>> getLineFriends() {
        return ApiClientHelper.createApiClientByService(LineShareService.class).getLineFriends()
                .map(LineFriendsResult::getData)
                .subscribeOn(Schedulers.io())
                .doOnError(Timber::e)
                .observeOn(AndroidSchedulers.mainThread());
    }

    public static Single<List<LineGroupsResult.LineGroup>> getLineGroups() {
        return ApiClientHelper.createApiClientByService(LineShareService.class).getLineGroups()
                .map(LineGroupsResult::getData)
                .subscribeOn(Schedulers.io())
                .doOnError(Timber::e)
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Completes with no value, and the message object goes to the service as given.
     */
    public static Completable sendMessage(LineShareMessage message) {
        return ApiClientHelper.createApiClientByService(LineShareService.class).sendMessage(message)
                .subscribeOn(Schedulers.io())
                .doOnError(Timber::e)
                .observeOn(AndroidSchedulers.mainThread());
    }

    public static Completable postTimeline(LineShareTimelinePost post) {
        return ApiClientHelper.createApiClientByService(LineShareService.class).postTimeline(post)
                .subscribeOn(Schedulers.io())
                .doOnError(Timber::e)
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The request wrapper is built when this method is called, not when the Completable is
     * subscribed, so it holds the id passed at call time.
     */
    public static Completable verifyUser(String id) {
        VerifyUserRequest verifyUserRequest = new VerifyUserRequest(id);
        return ApiClientHelper.createApiClientByService(LineShareService.class).verifyUser(verifyUserRequest)
                .subscribeOn(Schedulers.io())
                .doOnError(Timber::e)
                .observeOn(AndroidSchedulers.mainThread());
    }
}
