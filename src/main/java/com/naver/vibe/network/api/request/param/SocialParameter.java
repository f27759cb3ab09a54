/*
 * Builds the query parameters for social requests as a chain of setters. Each setter stores one
 * keyed value through the inherited put and returns the same instance, so calls can be chained
 * after newInstance. Boolean flags are turned into strings before they are stored. The nested
 * annotation types only group the string constants that callers pass to setters such as
 * setSocialType and setSortType. validate always returns true, so no combination of set or missing
 * keys is rejected here.
 */
package com.naver.vibe.network.api.request.param;

import android.text.TextUtils;

public class SocialParameter extends PagingParameter {

    /**
     * Passes false to the PagingParameter constructor; what that flag controls is defined in the
     * superclass.
     */
    private SocialParameter() {
        super(false);
    }

    public static SocialParameter newInstance() {
        return new SocialParameter();
    }

    public @interface SocialType {
        String FACEBOOK = "FACEBOOK";
    }

    public @interface ProfileContentGroup {
        String ALBUM = "ALBUM";
        String ARTIST = "ARTIST";
        String PLAYLIST = "PLAYLIST";
    }

    public @interface FollowingListSortType {
        String NONE = "";
        String LATEST_MESSAGE_ASC = "message";
    }

    public SocialParameter setIdNo(String value) {
        put(RestApiParameterKey.ID_NO, value);
        return this;
    }

    public SocialParameter setSocialId(String socialId) {
        put(RestApiParameterKey.SOCIAL_ID, socialId);
        return this;
    }

    public SocialParameter setSocialType(String socialType) {
        put(RestApiParameterKey.SOCIAL_TYPE, socialType);
        return this;
    }

    public SocialParameter setSocialFriendIds(String ids) {
        put(RestApiParameterKey.SOCIAL_FRIEND_IDS, ids);
        return this;
    }

    public SocialParameter setTrackReceiverId(String value) {
        put(RestApiParameterKey.RECEIVER_ID_NO, value);
        return this;
    }

    public SocialParameter setFollowerIdNo(String followerIdNo) {
        put(RestApiParameterKey.FOLLOWER_ID_NO, followerIdNo);
        return this;
    }

    /**
     * The public-visibility flags are sent as "Y" or "N", while setShowAllContents sends "true" or
     * "false", so the two encodings must not be swapped.
     */
    public SocialParameter setPublic(boolean enable) {
        put(RestApiParameterKey.IS_PUBLIC, enable ? "Y" : "N");
        return this;
    }

    public SocialParameter setArtistPublic(boolean enable) {
        put(RestApiParameterKey.IS_ARTIST_PUBLIC, enable ? "Y" : "N");
        return this;
    }

    public SocialParameter setMixtapePublic(boolean enable) {
        put(RestApiParameterKey.IS_MIXTAPE_PUBLIC, enable ? "Y" : "N");
        return this;
    }

    public SocialParameter setShowAllContents(boolean value) {
        put(RestApiParameterKey.SHOW_ALL, value ? "true" : "false");
        return this;
    }

    /**
     * A null or empty value, including FollowingListSortType.NONE, is never put, so any earlier
     * sort type stays; for example setSortType("message") followed by setSortType("") still sends
     * "message".
     */
    public SocialParameter setSortType(String value) {
        if (!TextUtils.isEmpty(value)) {
            put(RestApiParameterKey.SORT_TYPE, value);
        }
        return this;
    }

    @Override
    protected boolean validate() {
        return true;
    }
}
