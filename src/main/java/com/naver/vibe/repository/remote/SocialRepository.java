/*
 * Static RxJava wrappers around the social and user-agreement API services. Each method builds its
 * request parameter, asks ApiClientHelper for a service client on every invocation, runs the call
 * on the io scheduler and delivers the outcome on the Android main thread. Most methods strip the
 * response envelope down to the one payload object the caller needs. Several write operations
 * reduce a SocialRequestResultResponse to its validate() flag and turn false into a failed
 * Completable. The class holds no fields, so no state is shared between calls and they can be made
 * in any order.
 */
package com.naver.vibe.repository.remote;

import android.text.TextUtils;

import com.naver.vibe.network.api.client.ApiClientHelper;
import com.naver.vibe.network.api.request.param.ListPagingParameter;
import com.naver.vibe.network.api.request.param.SocialParameter;
import com.naver.vibe.network.api.request.service.SocialService;
import com.naver.vibe.network.api.request.service.UserService;
import com.naver.vibe.network.api.response.JsonResponseWrapper;
import com.naver.vibe.network.api.response.ProfileContentListResponse;
import com.naver.vibe.network.api.response.SocialConnectStateResponse;
import com.naver.vibe.network.api.response.SocialFollowResultResponse;
import com.naver.vibe.network.api.response.SocialReceivedTrackResponse;
import com.naver.vibe.network.api.response.SocialRequestResultResponse;
import com.naver.vibe.network.api.response.SocialTrackSendResponse;
import com.naver.vibe.network.api.response.SocialUserListResult;
import com.naver.vibe.repository.model.Profile;
import com.naver.vibe.repository.model.SocialProfileConfig;
import com.naver.vibe.repository.model.SocialProfileContentsConfig;
import com.naver.vibe.repository.model.SocialUser;
import com.naver.vibe.repository.model.SocialUserTrack;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class SocialRepository {
    /**
     * Links the given social-network key to the account with a hard-coded social type. The service
     * Completable is returned as it is, so, unlike disconnectSocial, no validate step runs here.
     */
    public static Completable connectSocial(String snsPrimaryKey) {
        return ApiClientHelper.createApiClientByService(SocialService.class)
                .connectSocial(SocialParameter.newInstance().setSocialType("FACEBOOK").setSocialId(snsPrimaryKey))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Unlinks the account. The response is reduced to its validate() flag, and a false flag
     * becomes an error carrying a plain Throwable with no message, so subscribers can tell success
     * from failure but not the reason. Because map follows observeOn, the validation runs on the
     * main thread.
     */
    public static Completable disconnectSocial() {
        return ApiClientHelper.createApiClientByService(SocialService.class)
                .disconnectSocial()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(SocialRequestResultResponse::validate)
                .flatMapCompletable(valid -> valid ? Completable.complete() : Completable.error(new Throwable()));
    }

    /**
     * Emits only the connect-state object nested in the response result. Here map comes before
     * subscribeOn and observeOn, so the unwrapping runs on the io thread; a null result in the
     * envelope makes the lambda throw, and the Single fails with that exception.
     */
    public static Single<SocialConnectStateResponse.SocialConnectState> checkConnectSocial() {
        return ApiClientHelper.createApiClientByService(SocialService.class)
                .checkSocialConnect()
                .map(socialConnectStateResponse -> socialConnectStateResponse.getResult().getSocialConnectState())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Fetches the profile for the user identified by idNo and unwraps result.profile on the io
     * thread before switching to the main thread.
     */
    public static Single<Profile> getProfile(String idNo) {
        SocialParameter parameter = SocialParameter.newInstance().setIdNo(idNo);
        return ApiClientHelper.createApiClientByService(SocialService.class)
                .getProfile(parameter)
                .map(profileResponse -> profileResponse.getResult().getProfile())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Reads the current follow relation with idNo. It emits the same FollowRequestResult type as
     * requestFollow and requestUnfollow, so one handler can consume all three.
     */
    public static Single<SocialFollowResultResponse.FollowRequestResult> getFollowStatus(String idNo) {
        SocialParameter parameter = SocialParameter.newInstance().setIdNo(idNo);
        return ApiClientHelper.createApiClientByService(SocialService.class)
                .getFollowStatus(parameter)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(socialFollowResultResponse ->
                        socialFollowResultResponse.getResult().getFollowRequestResult());
    }

    /**
     * Sends a follow request to idNo and emits the follow state the server reports back, rather
     * than a plain success flag.
     */
    public static Single<SocialFollowResultResponse.FollowRequestResult> requestFollow(String idNo) {
        SocialParameter parameter = SocialParameter.newInstance().setIdNo(idNo);
        return ApiClientHelper.createApiClientByService(SocialService.class)
                .requestFollow(parameter)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(socialFollowResultResponse ->
                        socialFollowResultResponse.getResult().getFollowRequestResult());
    }

    /**
     * Mirror of requestFollow for unfollowing; the emitted state is the one in the server's
     * response to the change.
     */
    public static Single<SocialFollowResultResponse.FollowRequestResult> requestUnfollow(String idNo) {
        SocialParameter parameter = SocialParameter.newInstance().setIdNo(idNo);
        return ApiClientHelper.createApiClientByService(SocialService.class)
                .requestUnfollow(parameter)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(socialFollowResultResponse ->
                        socialFollowResultResponse.getResult().getFollowRequestResult());
    }

    /**
     * Convenience overload that delegates with an empty sort type.
     */
    public static Single<SocialUserListResult> getFollowings(String idNo) {
        return getFollowings(idNo, "");
    }

    /**
     * Both sortType and idNo go into one SocialParameter, and the list is taken from
     * result.socialFriendsResult after the switch to the main thread.
     */
    public static Single<SocialUserListResult> getFollowings(String idNo, String sortType) {
        SocialParameter parameter = SocialParameter
                .newInstance()
                .setSortType(sortType)
                .setIdNo(idNo);
        return ApiClientHelper.createApiClientByService(SocialService.class)
                .getFollowingList(parameter)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(socialFriendResult -> socialFriendResult.getResult().getSocialFriendsResult());
    }

    /**
     * Same unwrapping as getFollowings, but no sort type is set on the parameter.
     */
    public static Single<SocialUserListResult> getFollowers(String idNo) {
        SocialParameter parameter = SocialParameter.newInstance().setIdNo(idNo);
        return ApiClientHelper.createApiClientByService(SocialService.class)
                .getFollowerList(parameter)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(socialFriendResult -> socialFriendResult.getResult().getSocialFriendsResult());
    }

    /**
     * Looks up registered users among the given social friend IDs. friendIDList carries all IDs in
     * one string, in a format the caller produces. A null or empty value fails at once with
     * IllegalArgumentException and no request is made; getMutualSocialFriends and
     * getAllSocialFriends have no such guard.
     */
    public static Single<List<SocialUser>> getRecommendedSocialFriends(String friendIDList) {
        // TextUtils.isEmpty is true for both null and the empty string.
        if (TextUtils.isEmpty(friendIDList)) {
            return Single.error(new IllegalArgumentException());
        }
        SocialParameter parameter = SocialParameter.newInstance().setSocialType("FACEBOOK").setSocialFriendIds(friendIDList);
        return ApiClientHelper.createApiClientByService(SocialService.class)
                .getRecommendedSocialFriends(parameter)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(socialFriendResult -> socialFriendResult.getResult().getFoundUserResult().getFoundUsers());
    }

    /**
     * Same request shape as getRecommendedSocialFriends against the mutual-friends endpoint, but a
     * null or empty friendIDList is sent to the server as it is.
     */
    public static Single<List<SocialUser>> getMutualSocialFriends(String friendIDList) {
        SocialParameter parameter = SocialParameter.newInstance().setSocialType("FACEBOOK").setSocialFriendIds(friendIDList);
        return ApiClientHelper.createApiClientByService(SocialService.class)
                .getMutualSocialFriends(parameter)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(socialFriendResult -> socialFriendResult.getResult().getFoundUserResult().getFoundUsers());
    }

    /**
     * Third variant of the friend lookup; all three unwrap result.foundUserResult.foundUsers.
     */
    public static Single<List<SocialUser>> getAllSocialFriends(String friendIDList) {
        SocialParameter parameter = SocialParameter.newInstance().setSocialType("FACEBOOK").setSocialFriendIds(friendIDList);
        return ApiClientHelper.createApiClientByService(SocialService.class)
                .getAllSocialFriends(parameter)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(socialFriendResult -> socialFriendResult.getResult().getFoundUserResult().getFoundUsers());
    }

    /**
     * Lists pending follow requests; no parameter is sent with the call, and the users come from
     * result.followRequestsResult.
     */
    public static Single<List<SocialUser>> getFollowRequests() {
        return ApiClientHelper.createApiClientByService(SocialService.class)
                .getFollowRequests()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(socialFriendResult -> socialFriendResult.getResult().getFollowRequestsResult().getUsers());
    }

    /**
     * Accepts the request from followerIdNo using the same validate-to-Completable step as
     * disconnectSocial, so a false flag fails with a message-less Throwable.
     */
    public static Completable acceptFollowRequest(String followerIdNo) {
        SocialParameter parameter = SocialParameter.newInstance().setFollowerIdNo(followerIdNo);
        return ApiClientHelper.createApiClientByService(SocialService.class)
                .acceptFollowRequest(parameter)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(SocialRequestResultResponse::validate)
                .flatMapCompletable(valid -> valid ? Completable.complete() : Completable.error(new Throwable()));
    }

    /**
     * Counterpart of acceptFollowRequest with identical error handling.
     */
    public static Completable rejectFollowRequest(String followerIdNo) {
        SocialParameter parameter = SocialParameter.newInstance().setFollowerIdNo(followerIdNo);
        return ApiClientHelper.createApiClientByService(SocialService.class)
                .rejectFollowRequest(parameter)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(SocialRequestResultResponse::validate)
                .flatMapCompletable(valid -> valid ? Completable.complete() : Completable.error(new Throwable()));

    }

    /**
     * The track ID is passed to the call as its own argument, while the receiver ID travels inside
     * the parameter; the result is the send-result object from the response.
     */
    public static Single<SocialTrackSendResponse.SocialTrackSendResult> sendTrackToFriends(String receiverIdNo, String trackId) {
        SocialParameter parameter = SocialParameter.newInstance().setTrackReceiverId(receiverIdNo);
        return ApiClientHelper.createApiClientByService(SocialService.class)
                .sendTrack(trackId, parameter)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(socialTrackSendResponse -> socialTrackSendResponse.getResult().getSocialTrackSendResult());
    }

    /**
     * page is written into the paging start field and count into the display size without
     * conversion, so page 1 with count 20 sends start=1 and display=20.
     */
    public static Single<SocialReceivedTrackResponse.SocialReceivedMessageResult> getReceivedMessages(int page, int count) {
        ListPagingParameter parameter = new ListPagingParameter();
        parameter.setStart(page);
        parameter.setDisplay(count);
        return ApiClientHelper.createApiClientByService(SocialService.class)
                .getReceivedTrack(parameter)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(socialReceivedTrackResponse -> socialReceivedTrackResponse.getResult().getSocialReceivedMessageResult());
    }

    /**
     * Returns the raw SocialRequestResultResponse without calling validate, so the caller has to
     * inspect it to detect a failure reported by the server.
     */
    public static Single<SocialRequestResultResponse> deleteReceivedMessages(String messageIdNo) {
        return ApiClientHelper.createApiClientByService(SocialService.class)
                .deleteReceivedTrack(messageIdNo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Reads the profile visibility configuration from result.socialProfileConfig.
     */
    public static Single<SocialProfileConfig> getSocialPublicConfig() {
        return ApiClientHelper.createApiClientByService(SocialService.class)
                .getSocialPublicConfig()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(socialConfigResultResponse -> socialConfigResultResponse.getResult().getSocialProfileConfig());
    }

    /**
     * Sets only the public flag, against a different endpoint from setSocialProfileConfig, which
     * also sends the artist and playlist flags. A false validate() result becomes an error
     * Completable.
     */
    public static Completable setSocialPublicConfig(boolean status) {
        SocialParameter parameter = SocialParameter.newInstance().setPublic(status);
        return ApiClientHelper.createApiClientByService(SocialService.class)
                .setSocialPublicConfig(parameter)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(SocialRequestResultResponse::validate)
                .flatMapCompletable(valid -> valid ? Completable.complete() : Completable.error(new Throwable()));
    }

    /**
     * Sends all three visibility flags in one parameter, with playlistStatus stored through
     * setMixtapePublic. The service Completable is returned without a validate step.
     */
    public static Completable setSocialProfileConfig(boolean status, boolean artistStatus, boolean playlistStatus) {
        SocialParameter parameter = SocialParameter.newInstance();
        parameter.setPublic(status);
        parameter.setArtistPublic(artistStatus);
        parameter.setMixtapePublic(playlistStatus);
        return ApiClientHelper.createApiClientByService(SocialService.class)
                .setProfileConfig(parameter)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * showAllContents is always set to true, so this method cannot request a filtered list. The
     * envelope is stripped with JsonResponseWrapper.getResult on the io thread.
     */
    public static Single<ProfileContentListResponse.Result> getProfileContents(String mediaId) {
        SocialParameter parameter = SocialParameter.newInstance();
        parameter.setShowAllContents(true);
        return ApiClientHelper.createApiClientByService(SocialService.class)
                .getProfileContents(mediaId, parameter)
                .map(JsonResponseWrapper::getResult)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Saves the content visibility config for mediaId; the config object is handed to the service
     * unchanged.
     */
    public static Completable setProfileContents(String mediaId, SocialProfileContentsConfig socialProfileContentsConfig) {
        return ApiClientHelper.createApiClientByService(SocialService.class)
                .setProfileContents(mediaId, socialProfileContentsConfig)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Looks up one social user by userId and emits result.socialUser.
     */
    public static Single<SocialUser> getSocialUser(String userId) {
        return ApiClientHelper.createApiClientByService(SocialService.class)
                .getSocialUser(userId)
                .map(socialFindUserResultResponse -> socialFindUserResultResponse.getResult().getSocialUser())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The caller supplies the whole paging parameter, unlike getReceivedMessages, which builds one
     * from page and count.
     */
    public static Single<List<SocialUserTrack>> getSocialFriendListenTracks(ListPagingParameter param) {
        return ApiClientHelper.createApiClientByService(SocialService.class)
                .getSocialFriendListen(param)
                .map(socialFriendListenListResponse -> socialFriendListenListResponse.getResult().getFriendTracks())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Maps the VIBE_SOCIAL agreement flag to three outcomes. A null or empty result completes the
     * Maybe with no value, "Y" emits true, and any other non-empty value emits false, so "no
     * answer" stays distinct from an explicit refusal.
     */
    public static Maybe<Boolean> isAgree() {
        return ApiClientHelper.createApiClientByService(UserService.class)
                .isUserAgree("VIBE_SOCIAL")
                .flatMapMaybe(userAgreeResponse -> {
                    if (TextUtils.isEmpty(userAgreeResponse.getResult())) {
                        return Maybe.empty();
                    }
                    // TextUtils.equals compares exactly, so "y" or "YES" yield false.
                    return Maybe.just(TextUtils.equals("Y", userAgreeResponse.getResult()));
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Writes the agreement for the same VIBE_SOCIAL category that isAgree reads, sending true as
     * "Y" and false as "N".
     */
    public static Completable setAgreeToUse(boolean agree) {
        return ApiClientHelper.createApiClientByService(UserService.class)
                .agree("VIBE_SOCIAL", agree ? "Y" : "N")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
