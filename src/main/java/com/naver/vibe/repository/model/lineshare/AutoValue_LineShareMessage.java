/*
 * Converts LineShareMessage values to and from JSON objects with the keys "messageText", "music"
 * and "to". The nested GsonTypeAdapter writes the three properties in a fixed order and reads them
 * back in any order through LineShareMessage.builder(). It fetches its per-type adapters from the
 * Gson instance only on first use and reuses them afterwards. Both strings share one cached
 * adapter, and the music object is handed to whatever adapter Gson has for LineShareMessageMusic.
 */
package com.naver.vibe.repository.model.lineshare;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.ryanharter.auto.value.gson.internal.Util;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The constructor only passes the three values through to the $AutoValue_LineShareMessage
 * superclass, which holds them.
 */
final class AutoValue_LineShareMessage extends $AutoValue_LineShareMessage {
    AutoValue_LineShareMessage(String messageText, LineShareMessageMusic music, String to) {
        super(messageText, music, to);
    }

    /**
     * LineShareMessage.typeAdapter(gson) returns an instance of this adapter, so one instance
     * serves every LineShareMessage that the owning Gson writes or reads.
     */
    public static final class GsonTypeAdapter extends TypeAdapter<LineShareMessage> {
        private final Gson gson;
        /**
         * These two fields stay null until a non-null value of their type is first written or
         * read. They are volatile so that an adapter stored by one thread is seen by others.
         */
        private volatile TypeAdapter<LineShareMessageMusic> lineShareMessageMusic_adapter;
        private volatile TypeAdapter<String> string_adapter;
        private final Map<String, String> realFieldNames;

        public GsonTypeAdapter(Gson gson) {
            List<String> fieldNames = new ArrayList<>();
            fieldNames.add("messageText");
            fieldNames.add("music");
            fieldNames.add("to");
            this.gson = gson;
            this.realFieldNames = Util.renameFields($AutoValue_LineShareMessage.class, fieldNames, gson.fieldNamingStrategy());
        }

        /**
         * A null message becomes JSON null. Otherwise each property is written as a key followed
         * by either null or the value from its adapter, so all three keys are always present.
         */
        public void write(JsonWriter jsonWriter, LineShareMessage object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("messageText");
            if (object.getMessageText() == null) {
                jsonWriter.nullValue();
            } else {
                // The field is copied into a local so that the null check and the call use the
                // same reference. If two threads race here, both ask Gson and the later store
                // simply replaces the first.
                TypeAdapter stringAdapter = this.string_adapter;
                if (stringAdapter == null) {
                    stringAdapter = this.gson.getAdapter(String.class);
                    this.string_adapter = stringAdapter;
                }
                stringAdapter.write(jsonWriter, object.getMessageText());
            }
            jsonWriter.name("music");
            if (object.getMusic() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter musicAdapter = this.lineShareMessageMusic_adapter;
                if (musicAdapter == null) {
                    musicAdapter = this.gson.getAdapter(LineShareMessageMusic.class);
                    this.lineShareMessageMusic_adapter = musicAdapter;
                }
                musicAdapter.write(jsonWriter, object.getMusic());
            }
            jsonWriter.name("to");
            if (object.getTo() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter stringAdapter = this.string_adapter;
                if (stringAdapter == null) {
                    stringAdapter = this.gson.getAdapter(String.class);
                    this.string_adapter = stringAdapter;
                }
                stringAdapter.write(jsonWriter, object.getTo());
            }
            jsonWriter.endObject();
        }

        /**
         * Reads one object. A top-level null is consumed and returns null instead of a builder
         * result.
         */
        public LineShareMessage read(JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            LineShareMessage.Builder builder = LineShareMessage.builder();
            while (jsonReader.hasNext()) {
                String nextName = jsonReader.nextName();
                // A key whose value is JSON null is consumed, and its setter is never called. For
                // example, {"to":null,"messageText":"hi"} sets only messageText to "hi".
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                } else {
                    switch (nextName) {
                        case "messageText": {
                            TypeAdapter stringAdapter = this.string_adapter;
                            if (stringAdapter == null) {
                                stringAdapter = this.gson.getAdapter(String.class);
                                this.string_adapter = stringAdapter;
                            }
                            builder.setMessageText((String) stringAdapter.read(jsonReader));
                            break;
                        }
                        case "to": {
                            TypeAdapter stringAdapter = this.string_adapter;
                            if (stringAdapter == null) {
                                stringAdapter = this.gson.getAdapter(String.class);
                                this.string_adapter = stringAdapter;
                            }
                            builder.setTo((String) stringAdapter.read(jsonReader));
                            break;
                        }
                        case "music": {
                            TypeAdapter musicAdapter = this.lineShareMessageMusic_adapter;
                            if (musicAdapter == null) {
                                musicAdapter = this.gson.getAdapter(LineShareMessageMusic.class);
                                this.lineShareMessageMusic_adapter = musicAdapter;
                            }
                            builder.setMusic((LineShareMessageMusic) musicAdapter.read(jsonReader));
                            break;
                        }
                        default:
                            // Unknown keys have their whole value skipped, including nested
                            // objects, so the reader stays on the next name.
                            jsonReader.skipValue();
                            break;
                    }
                }
            }
            jsonReader.endObject();
            // If a key appears twice, its setter runs twice and the later value is the one passed
            // last.
            return builder.build();
        }
    }
}
