/*
 * Gson model of a wrapped result holding a download URL, a Track and an integer quality; absent
 * keys leave null or 0.
 */
package com.naver.vibe.repository.model

import com.google.gson.annotations.SerializedName
import com.naver.vibe.network.api.response.JsonResponseWrapper

class DownloadInfoResponse : JsonResponseWrapper<DownloadInfoResponse.Result>() {
    class Result {
        @SerializedName("downloadUrl")
        var downloadUrl: String? = null

        @SerializedName("track")
        var track: Track? = null

        @SerializedName("quality")
        var quality: Int = 0
    }
}
