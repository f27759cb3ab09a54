package com.naver.vibe.network.api.parser;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * For flags the server sends as "Y" / "N" strings. "Y" and "true" (any case) read as true, other
 * text as false; a JSON boolean or a number (non-zero is true) is read too. Written back as "Y" or
 * "N".
 */
public class StringBooleanAdapter extends TypeAdapter<Boolean> {

    @Override
    public void write(JsonWriter out, Boolean value) throws IOException {
        if (value == null) {
            out.nullValue();
        } else {
            out.value(value ? "Y" : "N");
        }
    }

    /**
     * A JSON null gives null, which leaves a primitive field at its default false.
     */
    @Override
    public Boolean read(JsonReader in) throws IOException {
        JsonToken token = in.peek();
        if (token == JsonToken.NULL) {
            in.nextNull();
            return null;
        } else if (token == JsonToken.BOOLEAN) {
            return in.nextBoolean();
        } else if (token == JsonToken.NUMBER) {
            return in.nextInt() != 0;
        }
        String value = in.nextString();
        return "Y".equalsIgnoreCase(value) || "true".equalsIgnoreCase(value);
    }
}
