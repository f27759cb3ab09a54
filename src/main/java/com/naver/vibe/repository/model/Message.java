/*
 * Read-only message filled by Gson: the @SerializedName keys set the private fields, including a
 * nested Track, and the getters only return them; nothing in the class sets them.
 */
package com.naver.vibe.repository.model;

import com.google.gson.annotations.SerializedName;

public class Message {

    @SerializedName("messageId")
    private String messageId;
    @SerializedName("senderNickName")
    private String senderNickName;
    @SerializedName("senderProfileImage")
    private String senderProfileImage;
    @SerializedName("track")
    private Track track;

    public String getMessageId() {
        return messageId;
    }

    public String getSenderNickName() {
        return senderNickName;
    }

    public String getSenderProfileImage() {
        return senderProfileImage;
    }

    public Track getTrack() {
        return track;
    }

}
