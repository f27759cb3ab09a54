/*
 * Builds the JSON body for setting a melody. The class-level @JsonAdapter sends Gson to
 * Serializer, which writes fixed keys by hand, so the field names never reach the JSON. The two
 * create overloads choose between a plain setting and a customized one with a period start and
 * length, and setStoryShare may be called afterwards.
 */
package com.naver.vibe.repository.model;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.google.gson.annotations.JsonAdapter;
import com.naver.vibe.ui.melody.MelodyType;

import java.lang.reflect.Type;

/**
 * Melody 설정 요청
 */
@JsonAdapter(MelodySettingRequest.Serializer.class)
public class MelodySettingRequest {
    /**
     * Maps BGM, RING_TONE and RING_BACK_TONE to their wire strings and any other constant to an
     * empty string; a null src throws NullPointerException from the switch.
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

    private static final String DEVICE_TYPE = "android";

    private MelodyType type;
    /**
     * Fixed to "android" with no setter, so every request sends device_type "android".
     */
    private String deviceType = DEVICE_TYPE;
    private String trackId;
    private boolean isCustomized;
    private double setPeriodStart;
    private double setPeriodLength;
    private boolean storyShare;

    private MelodySettingRequest() {
    }

    /**
     * Leaves isCustomized false, so the period fields stay 0.0 and Serializer omits them.
     */
    public static MelodySettingRequest create(MelodyType type, String trackId) {
        MelodySettingRequest request = new MelodySettingRequest();
        request.type = type;
        request.trackId = trackId;
        request.isCustomized = false;
        return request;
    }

    public static MelodySettingRequest create(MelodyType type, String trackId, double setPeriodStart, double setPeriodLength) {
        MelodySettingRequest request = new MelodySettingRequest();
        request.type = type;
        request.trackId = trackId;
        request.isCustomized = true;
        request.setPeriodStart = setPeriodStart;
        request.setPeriodLength = setPeriodLength;
        return request;
    }

    public void setStoryShare(boolean storyShare) {
        this.storyShare = storyShare;
    }

    static public class Serializer implements JsonSerializer<MelodySettingRequest> {

        @Override
        public JsonElement serialize(MelodySettingRequest src, Type typeOfSrc, JsonSerializationContext context) {
            // Returns null instead of an object unless the declared type is exactly
            // MelodySettingRequest.
            if (typeOfSrc != MelodySettingRequest.class) {
                return null;
            }

            MelodyTypeSerializer typeSerializer = new MelodyTypeSerializer();

            JsonObject object = new JsonObject();
            // The enum is first turned into a JsonPrimitive, which context.serialize returns as an
            // equivalent element; src.type must not be null here.
            object.add("type", context.serialize(typeSerializer.serialize(src.type, MelodyType.class, context)));
            object.add("trackId", context.serialize(src.trackId));
            object.add("device_type", context.serialize(src.deviceType));
            object.add("isCustomized", context.serialize(src.isCustomized));
            object.add("storyShare", context.serialize(src.storyShare));
            // Period keys appear only for customized requests, e.g. create(BGM, "42", 10.5, 30.0)
            // adds set_period_start 10.5 and set_period_length 30.0 after storyShare false.
            if (src.isCustomized) {
                object.add("set_period_start", context.serialize(src.setPeriodStart));
                object.add("set_period_length", context.serialize(src.setPeriodLength));
            }
            return object;
        }
    }

}
