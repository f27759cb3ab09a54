/*
 * Describes for Gson the JSON reply that lists received social messages. The wrapper's result
 * holds a "social" object, and that object carries two counts and a list of Message items. Gson
 * fills the private fields by reflection, so each getter only returns what was parsed. An absent
 * key leaves a count at 0 and leaves an object or the list null.
 */
package com.naver.vibe.network.api.response;

import com.google.gson.annotations.SerializedName;
import com.naver.vibe.repository.model.Message;

import java.util.List;

public class SocialReceivedTrackResponse extends JsonResponseWrapper<SocialReceivedTrackResponse.Result> {

    public static class Result {

        @SerializedName("social")
        private SocialReceivedMessageResult socialReceivedMessageResult;

        public SocialReceivedMessageResult getSocialReceivedMessageResult() {
            return socialReceivedMessageResult;
        }
    }

    public static class SocialReceivedMessageResult {

        @SerializedName("totalMessageCount")
        private int totalMessageCount;

        @SerializedName("resultMessageCount")
        private int resultMessageCount;

        @SerializedName("messages")
        private List<Message> messages;

        public int getTotalMessageCount() {
            return totalMessageCount;
        }

        public int getResultMessageCount() {
            return resultMessageCount;
        }

        public List<Message> getMessages() {
            return messages;
        }
    }
}
