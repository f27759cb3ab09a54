/*
 * JSON response listing tracks that friends listened to, together with a total count supplied by
 * the server.
 */
package com.naver.vibe.network.api.response;

import com.google.gson.annotations.SerializedName;
import com.naver.vibe.repository.model.SocialUserTrack;

import java.util.List;

/**
 * "result" : {
 * "totalCount" : 3,
 * "friendTracks" [
 * {
 */
public class SocialFriendListenListResponse extends JsonResponseWrapper<SocialFriendListenListResponse.Result> {

    public static class Result {
        /**
         * Taken from the payload, not counted from friendTracks; it stays 0 when the key is
         * missing.
         */
        @SerializedName("totalCount")
        private int totalCount;

        @SerializedName("friendTracks")
        private List<SocialUserTrack> friendTracks;

        public int getTotalCount() {
            return totalCount;
        }

        public List<SocialUserTrack> getFriendTracks() {
            return friendTracks;
        }
    }
}
