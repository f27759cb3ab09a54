/*
 * Gson deserializer that turns a field sent as the text "true" or "false" into a Boolean.
 */
package com.naver.vibe.network.api.parser

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement

import java.lang.reflect.Type

/**
 * "true" | "false" 문자열로 내려오는 필드
 */
class StringBooleanTrueFalseAdapter : JsonDeserializer<Boolean> {

    companion object {
        private const val TRUE = "true"
    }

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): Boolean {
        // Only the exact lowercase "true" gives true; a null element, "TRUE" or any other text
        // gives false.
        return json?.asString == TRUE
    }
}
