/*
 * Gson request body with a melody type and a trackId, built only through create because the
 * constructor is private.
 */
package com.naver.vibe.repository.model;

import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.naver.vibe.ui.melody.MelodyType;

import java.lang.reflect.Type;

/**
 * 보유권 체크 요청
 */

public class MelodyRightCheckRequest {
    /**
     * Turns a MelodyType into its wire string, e.g. RING_TONE gives "ringtone"; any constant other
     * than BGM, RING_TONE and RING_BACK_TONE gives an empty string.
     */
    static public class MelodyTypeSerializer implements JsonSerializer<MelodyType> {
        @Override
        public JsonElement serialize(MelodyType src, Type typeOfSrc, JsonSerializationContext context) {
            switch (src) {
                case BGM:
                    return new JsonPrimitive("profilebgm");
                case RING_TONE:
                    return new JsonPrimitive("ringtone");
                case RING_BACK_TONE:
                    return new JsonPrimitive("ringback");
                default:
                    return new JsonPrimitive("");
            }
        }
    }

    @SerializedName("type")
    @JsonAdapter(MelodyTypeSerializer.class)
    private MelodyType type;

    @SerializedName("trackId")
    private String trackId;

    private MelodyRightCheckRequest() {
    }

    public static MelodyRightCheckRequest create(MelodyType type, String trackId) {
        MelodyRightCheckRequest request = new MelodyRightCheckRequest();
        request.type = type;
        request.trackId = trackId;
        return request;
    }
}
