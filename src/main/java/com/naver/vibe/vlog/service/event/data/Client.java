/*
 * Client carries device and session identifiers as public fields that Gson maps to short JSON
 * keys; it has no constructor or builder, so values are assigned to the fields directly or filled
 * in by Gson.
 */
package com.naver.vibe.vlog.service.event.data;

import com.google.gson.annotations.SerializedName;

public class Client {

    @SerializedName("d")
    public String d;
    @SerializedName("did")
    public String did;
    @SerializedName("lo")
    public String lo;
    @SerializedName("sid")
    public String sid;

    /**
     * Prints did first and d third, which differs from the field order.
     */
    @Override
    public String toString() {
        return new StringBuffer("Client{")
                .append("did='").append(did).append('\'')
                .append(", lo='").append(lo).append('\'')
                .append(", d='").append(d).append('\'')
                .append(", sid='").append(sid).append('\'')
                .append('}').toString();
    }
}
