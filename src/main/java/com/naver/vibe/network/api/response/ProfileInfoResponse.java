/*
 * Flat JSON profile response with a numeric return code and message beside the nickname and image
 * URL, parsed without the shared wrapper.
 */
package com.naver.vibe.network.api.response;

import com.google.gson.annotations.SerializedName;

public class ProfileInfoResponse {
    @SerializedName("rtn_cd")
    private int returnCode;

    @SerializedName("rtn_msg")
    private String returnMessage;

    /**
     * Starts as an empty string, so the getter returns "" instead of null when the key is missing.
     */
    @SerializedName("nick_name")
    private String nickName = "";

    @SerializedName("image_url")
    private String imageUrl = "";

    public int getReturnCode() {
        return returnCode;
    }

    public String getReturnMessage() {
        return returnMessage;
    }

    public String getNickName() {
        return nickName;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
