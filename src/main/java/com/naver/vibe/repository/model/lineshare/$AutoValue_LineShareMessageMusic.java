/*
 * Turns a LineShareMessageMusic into a JSON object and back for Gson. write emits all six keys in
 * a fixed order from the getters; read walks the object's keys, feeds each known one to a fresh
 * builder, and ends with build(). Both directions reuse one String adapter taken lazily from the
 * Gson instance the adapter was created with.
 */
package com.naver.vibe.repository.model.lineshare;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Gson part of LineShareMessageMusic. Its adapter maps the value to and from a JSON object with
 * the keys id, linkUri, previewUrl, subText, text and type.
 */
abstract class $AutoValue_LineShareMessageMusic extends $$AutoValue_LineShareMessageMusic {
    $AutoValue_LineShareMessageMusic(String id, String linkUri, String previewUrl, String subText, String text, String type) {
        super(id, linkUri, previewUrl, subText, text, type);
    }

    /**
     * All six properties are strings, so one String adapter, fetched on first use, serves them.
     */
    public static final class GsonTypeAdapter extends TypeAdapter<LineShareMessageMusic> {
        private final Gson gson;
        /**
         * Empty until stringAdapter() first runs; volatile so an adapter cached by one thread is
         * seen by the others.
         */
        private volatile TypeAdapter<String> string_adapter;

        public GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        /**
         * If two threads find the cache empty at once, each fetches an adapter and either result
         * is kept, which costs only a repeated lookup.
         */
        private TypeAdapter<String> stringAdapter() {
            TypeAdapter<String> stringAdapter = this.string_adapter;
            if (stringAdapter == null) {
                stringAdapter = this.gson.getAdapter(String.class);
                this.string_adapter = stringAdapter;
            }
            return stringAdapter;
        }

        /**
         * A null property is written as JSON null; with serializeNulls off its key is dropped.
         */
        @Override
        public void write(JsonWriter jsonWriter, LineShareMessageMusic object) throws IOException {
            // A null message becomes a JSON null rather than an empty object, which read turns
            // back into null.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("id");
            if (object.getId() == null) {
                jsonWriter.nullValue();
            } else {
                stringAdapter().write(jsonWriter, object.getId());
            }
            jsonWriter.name("linkUri");
            if (object.getLinkUri() == null) {
                jsonWriter.nullValue();
            } else {
                stringAdapter().write(jsonWriter, object.getLinkUri());
            }
            jsonWriter.name("previewUrl");
            if (object.getPreviewUrl() == null) {
                jsonWriter.nullValue();
            } else {
                stringAdapter().write(jsonWriter, object.getPreviewUrl());
            }
            jsonWriter.name("subText");
            if (object.getSubText() == null) {
                jsonWriter.nullValue();
            } else {
                stringAdapter().write(jsonWriter, object.getSubText());
            }
            jsonWriter.name("text");
            if (object.getText() == null) {
                jsonWriter.nullValue();
            } else {
                stringAdapter().write(jsonWriter, object.getText());
            }
            jsonWriter.name("type");
            if (object.getType() == null) {
                jsonWriter.nullValue();
            } else {
                stringAdapter().write(jsonWriter, object.getType());
            }
            jsonWriter.endObject();
        }

        /**
         * Keys may come in any order; unknown keys are skipped and null values leave the property
         * unset.
         */
        @Override
        public LineShareMessageMusic read(JsonReader jsonReader) throws IOException {
            // A JSON null in place of the object returns null, consuming the token so the caller's
            // reader stays in step.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            LineShareMessageMusic.Builder builder = LineShareMessageMusic.builder();
            while (jsonReader.hasNext()) {
                String nextName = jsonReader.nextName();
                // The null must be consumed with nextNull before moving on, or the next nextName
                // call would fail on an unread value.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                // A repeated key is read again and its setter overwrites the earlier value; for
                // example {"text":"a","text":"b"} leaves text as "b".
                switch (nextName) {
                    case "id":
                        builder.setId(stringAdapter().read(jsonReader));
                        break;
                    case "linkUri":
                        builder.setLinkUri(stringAdapter().read(jsonReader));
                        break;
                    case "previewUrl":
                        builder.setPreviewUrl(stringAdapter().read(jsonReader));
                        break;
                    case "subText":
                        builder.setSubText(stringAdapter().read(jsonReader));
                        break;
                    case "text":
                        builder.setText(stringAdapter().read(jsonReader));
                        break;
                    case "type":
                        builder.setType(stringAdapter().read(jsonReader));
                        break;
                    // skipValue consumes the whole value, nested objects and arrays included, so
                    // {"extra":{"a":1}} is passed over without losing the place in the stream.
                    default:
                        jsonReader.skipValue();
                        break;
                }
            }
            // Consumes the closing brace so the enclosing reader can go on; a key missing from the
            // JSON leaves its property null in the built value.
            jsonReader.endObject();
            return builder.build();
        }
    }
}
