/*
 * Gson model for an error body: the result holds a status code and an optional dialog. A custom
 * deserializer maps the integer code to ErrorStatusCode, and unlisted codes or a null element
 * become UNKNOWN_ERROR.
 */
package com.naver.vibe.repository.model

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.naver.vibe.network.api.response.JsonResponseWrapper

import java.lang.reflect.Type

class DownloadInfoErrorResponse : JsonResponseWrapper<DownloadInfoErrorResponse.Result>() {
    class Result {
        @JsonAdapter(ResultStatusCodeSerializer::class)
        @SerializedName("resultStatusCode")
        var resultStatusCode: ErrorStatusCode = ErrorStatusCode.UNKNOWN_ERROR

        @SerializedName("dialog")
        var dialog: NaverDialog? = null
    }

    enum class ErrorStatusCode(val code: Int) {
        USER_NOT_AUTHORIZED(1011),
        SONG_NOT_AUTHORIZED(4001),
        DATA_ERROR(4009),
        UNKNOWN_ERROR(9999);

        companion object {
            /**
             * Performs a linear scan of the entries. For example, 4001 gives SONG_NOT_AUTHORIZED
             * and 1234 gives UNKNOWN_ERROR.
             */
            fun findByCode(code: Int) = values().firstOrNull { it.code == code } ?: UNKNOWN_ERROR
        }
    }

    private class ResultStatusCodeSerializer : JsonDeserializer<ErrorStatusCode> {
        override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): ErrorStatusCode {
            return json?.run { asInt }?.let { ErrorStatusCode.findByCode(it) } ?: ErrorStatusCode.UNKNOWN_ERROR
        }
    }
}
