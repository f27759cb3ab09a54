package com.naver.vibe.network.api.parser;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;

import java.lang.reflect.Type;

/**
 * For flags the server sends as 0 / 1: any non-zero number is true. A JSON boolean is taken as it
 * is, and a string as Boolean.parseBoolean reads it.
 */
public class IntegerBooleanDeserializer implements JsonDeserializer<Boolean> {

    @Override
    public Boolean deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
            throws JsonParseException {
        JsonPrimitive primitive = json.getAsJsonPrimitive();
        if (primitive.isNumber()) {
            return primitive.getAsInt() != 0;
        }
        return primitive.getAsBoolean();
    }
}
