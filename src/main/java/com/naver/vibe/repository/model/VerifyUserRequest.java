/*
 * Gson request body carrying one value, serialized under the key encrypted_mid, set once through
 * the constructor and with no getter.
 */
package com.naver.vibe.repository.model;

import com.google.gson.annotations.SerializedName;

public class VerifyUserRequest {
    @SerializedName("encrypted_mid")
    private String encryptedMid;

    public VerifyUserRequest(String encryptedMid) {
        this.encryptedMid = encryptedMid;
    }
}
