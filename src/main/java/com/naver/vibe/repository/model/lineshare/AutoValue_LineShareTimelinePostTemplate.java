/*
 * Converts LineShareTimelinePostTemplate values to and from JSON objects with the keys
 * "titleText", "mainText" and "music". Write emits the two strings and then the music object,
 * always all three keys, with null for absent values. Read accepts the keys in any order and fills
 * LineShareTimelinePostTemplate.builder() from them. The String adapter and the music adapter are
 * fetched from Gson on first use and kept for later calls.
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

final class AutoValue_LineShareTimelinePostTemplate extends $AutoValue_LineShareTimelinePostTemplate {
    /**
     * The constructor passes the title, main text and music through to the
     * $AutoValue_LineShareTimelinePostTemplate superclass unchanged.
     */
    AutoValue_LineShareTimelinePostTemplate(String titleText, String mainText, LineShareTimelinePostTemplateMusic music) {
        super(titleText, mainText, music);
    }

    /**
     * LineShareTimelinePostTemplate.typeAdapter(gson) builds this adapter. The post adapter
     * reaches it when it asks Gson for a template adapter, as long as that Gson resolves the type
     * to this factory method.
     */
    public static final class GsonTypeAdapter extends TypeAdapter<LineShareTimelinePostTemplate> {
        private final Gson gson;
        /**
         * Each cache starts null and is set on the first non-null value of its type. It is
         * volatile so that other threads see the stored adapter.
         */
        private volatile TypeAdapter<LineShareTimelinePostTemplateMusic> lineShareTimelinePostTemplateMusic_adapter;
        private volatile TypeAdapter<String> string_adapter;
        private final Map<String, String> realFieldNames;

        public GsonTypeAdapter(Gson gson) {
            List<String> fieldNames = new ArrayList<>();
            fieldNames.add("titleText");
            fieldNames.add("mainText");
            fieldNames.add("music");
            this.gson = gson;
            this.realFieldNames = Util.renameFields($AutoValue_LineShareTimelinePostTemplate.class, fieldNames, gson.fieldNamingStrategy());
        }

        /**
         * A null template becomes JSON null. Otherwise the output always has three keys, for
         * example {"titleText":"t","mainText":null,"music":{...}} when only the title and music
         * are set.
         */
        public void write(JsonWriter jsonWriter, LineShareTimelinePostTemplate object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("titleText");
            if (object.getTitleText() == null) {
                jsonWriter.nullValue();
            } else {
                // The volatile field is read once into a local so the check and the write agree.
                // Two threads racing on the first call both ask Gson, and the later store wins.
                TypeAdapter stringAdapter = this.string_adapter;
                if (stringAdapter == null) {
                    stringAdapter = this.gson.getAdapter(String.class);
                    this.string_adapter = stringAdapter;
                }
                stringAdapter.write(jsonWriter, object.getTitleText());
            }
            jsonWriter.name("mainText");
            if (object.getMainText() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter stringAdapter = this.string_adapter;
                if (stringAdapter == null) {
                    stringAdapter = this.gson.getAdapter(String.class);
                    this.string_adapter = stringAdapter;
                }
                stringAdapter.write(jsonWriter, object.getMainText());
            }
            jsonWriter.name("music");
            if (object.getMusic() == null) {
                jsonWriter.nullValue();
            } else {
                // The music value is written by Gson's adapter for
                // LineShareTimelinePostTemplateMusic, which decides the keys inside the nested
                // object.
                TypeAdapter musicAdapter = this.lineShareTimelinePostTemplateMusic_adapter;
                if (musicAdapter == null) {
                    musicAdapter = this.gson.getAdapter(LineShareTimelinePostTemplateMusic.class);
                    this.lineShareTimelinePostTemplateMusic_adapter = musicAdapter;
                }
                musicAdapter.write(jsonWriter, object.getMusic());
            }
            jsonWriter.endObject();
        }

        /**
         * Reads one object, or consumes a top-level JSON null and returns null.
         */
        public LineShareTimelinePostTemplate read(JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            LineShareTimelinePostTemplate.Builder builder = LineShareTimelinePostTemplate.builder();
            while (jsonReader.hasNext()) {
                String nextName = jsonReader.nextName();
                // A member whose value is JSON null is consumed, and the matching setter is not
                // called. {"titleText":null,"mainText":"m"} therefore sets only mainText.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                } else {
                    switch (nextName) {
                        case "titleText": {
                            TypeAdapter stringAdapter = this.string_adapter;
                            if (stringAdapter == null) {
                                stringAdapter = this.gson.getAdapter(String.class);
                                this.string_adapter = stringAdapter;
                            }
                            builder.setTitleText((String) stringAdapter.read(jsonReader));
                            break;
                        }
                        case "mainText": {
                            TypeAdapter stringAdapter = this.string_adapter;
                            if (stringAdapter == null) {
                                stringAdapter = this.gson.getAdapter(String.class);
                                this.string_adapter = stringAdapter;
                            }
                            builder.setMainText((String) stringAdapter.read(jsonReader));
                            break;
                        }
                        case "music": {
                            TypeAdapter musicAdapter = this.lineShareTimelinePostTemplateMusic_adapter;
                            if (musicAdapter == null) {
                                musicAdapter = this.gson.getAdapter(LineShareTimelinePostTemplateMusic.class);
                                this.lineShareTimelinePostTemplateMusic_adapter = musicAdapter;
                            }
                            builder.setMusic((LineShareTimelinePostTemplateMusic) musicAdapter.read(jsonReader));
                            break;
                        }
                        default:
                            // Unknown keys have their value skipped in full, nested content
                            // included, so parsing continues at the next member.
                            jsonReader.skipValue();
                            break;
                    }
                }
            }
            jsonReader.endObject();
            // A key given twice calls its setter twice, and the later non-null value is the one
            // the builder receives last.
            return builder.build();
        }
    }
}
