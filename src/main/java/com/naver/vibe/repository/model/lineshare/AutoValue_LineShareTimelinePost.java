/*
 * Converts LineShareTimelinePost values to and from JSON objects with six keys. Five match the
 * property names, and the target URL uses "targetURL". The nested GsonTypeAdapter writes the
 * properties in a fixed order: four strings, then the template and thumbnail objects. It reads
 * them back in any order into LineShareTimelinePost.builder(), which starts with the device
 * already set. The four string properties share one lazily fetched String adapter. The template
 * and thumbnail are each delegated to a separately cached adapter from the same Gson, so their
 * inner layout is whatever those adapters produce.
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

final class AutoValue_LineShareTimelinePost extends $AutoValue_LineShareTimelinePost {
    /**
     * The constructor hands all six values unchanged to the $AutoValue_LineShareTimelinePost
     * superclass, in the same order as the properties.
     */
    AutoValue_LineShareTimelinePost(String device, String postText, String groupId, String targetUrl, LineShareTimelinePostTemplate template, LineShareTimelinePostThumbnail thumbnail) {
        super(device, postText, groupId, targetUrl, template, thumbnail);
    }

    /**
     * LineShareTimelinePost.typeAdapter(gson) creates this adapter. Its state is limited to the
     * Gson instance and the three cached sub-adapters.
     */
    public static final class GsonTypeAdapter extends TypeAdapter<LineShareTimelinePost> {
        private final Gson gson;
        /**
         * Each cache is filled the first time a non-null value of its type passes through write or
         * read, and is then reused. The fields are volatile so that other threads see the stored
         * adapter.
         */
        private volatile TypeAdapter<LineShareTimelinePostTemplate> lineShareTimelinePostTemplate_adapter;
        private volatile TypeAdapter<LineShareTimelinePostThumbnail> lineShareTimelinePostThumbnail_adapter;
        private volatile TypeAdapter<String> string_adapter;
        private final Map<String, String> realFieldNames;

        public GsonTypeAdapter(Gson gson) {
            List<String> fieldNames = new ArrayList<>();
            fieldNames.add("device");
            fieldNames.add("postText");
            fieldNames.add("groupId");
            fieldNames.add("targetUrl");
            fieldNames.add("template");
            fieldNames.add("thumbnail");
            this.gson = gson;
            this.realFieldNames = Util.renameFields($AutoValue_LineShareTimelinePost.class, fieldNames, gson.fieldNamingStrategy());
        }

        /**
         * A null post becomes JSON null. Otherwise every one of the six keys is emitted, with null
         * for an absent property. A post with only postText "x" and the default device therefore
         * writes
         * {"device":"Android","postText":"x","groupId":null,"targetURL":null,"template":null,"thumbnail":null}.
         */
        public void write(JsonWriter jsonWriter, LineShareTimelinePost object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("device");
            if (object.getDevice() == null) {
                jsonWriter.nullValue();
            } else {
                // Copying the volatile field into a local makes the null check and the write use
                // one reference. A concurrent first call may fetch the adapter twice, and the
                // later store simply replaces the first.
                TypeAdapter stringAdapter = this.string_adapter;
                if (stringAdapter == null) {
                    stringAdapter = this.gson.getAdapter(String.class);
                    this.string_adapter = stringAdapter;
                }
                stringAdapter.write(jsonWriter, object.getDevice());
            }
            jsonWriter.name("postText");
            if (object.getPostText() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter stringAdapter = this.string_adapter;
                if (stringAdapter == null) {
                    stringAdapter = this.gson.getAdapter(String.class);
                    this.string_adapter = stringAdapter;
                }
                stringAdapter.write(jsonWriter, object.getPostText());
            }
            jsonWriter.name("groupId");
            if (object.getGroupId() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter stringAdapter = this.string_adapter;
                if (stringAdapter == null) {
                    stringAdapter = this.gson.getAdapter(String.class);
                    this.string_adapter = stringAdapter;
                }
                stringAdapter.write(jsonWriter, object.getGroupId());
            }
            // The JSON key is "targetURL", not the property name targetUrl. It matches the
            // @SerializedName on getTargetUrl and the case label in read, so all three must change
            // together.
            jsonWriter.name("targetURL");
            if (object.getTargetUrl() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter stringAdapter = this.string_adapter;
                if (stringAdapter == null) {
                    stringAdapter = this.gson.getAdapter(String.class);
                    this.string_adapter = stringAdapter;
                }
                stringAdapter.write(jsonWriter, object.getTargetUrl());
            }
            jsonWriter.name("template");
            if (object.getTemplate() == null) {
                jsonWriter.nullValue();
            } else {
                // The nested template is written by Gson's adapter for
                // LineShareTimelinePostTemplate, which may be another adapter built the same way
                // as this one.
                TypeAdapter templateAdapter = this.lineShareTimelinePostTemplate_adapter;
                if (templateAdapter == null) {
                    templateAdapter = this.gson.getAdapter(LineShareTimelinePostTemplate.class);
                    this.lineShareTimelinePostTemplate_adapter = templateAdapter;
                }
                templateAdapter.write(jsonWriter, object.getTemplate());
            }
            jsonWriter.name("thumbnail");
            if (object.getThumbnail() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter thumbnailAdapter = this.lineShareTimelinePostThumbnail_adapter;
                if (thumbnailAdapter == null) {
                    thumbnailAdapter = this.gson.getAdapter(LineShareTimelinePostThumbnail.class);
                    this.lineShareTimelinePostThumbnail_adapter = thumbnailAdapter;
                }
                thumbnailAdapter.write(jsonWriter, object.getThumbnail());
            }
            jsonWriter.endObject();
        }

        /**
         * Reads one JSON object. A top-level JSON null is consumed and yields null without
         * touching a builder.
         */
        public LineShareTimelinePost read(JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // The builder arrives with device already "Android". A document that omits "device",
            // or gives it as null, therefore still builds a post with device "Android". Only a
            // non-null string in the JSON replaces it.
            LineShareTimelinePost.Builder builder = LineShareTimelinePost.builder();
            while (jsonReader.hasNext()) {
                String nextName = jsonReader.nextName();
                // A null-valued member is consumed and its setter is skipped. The property keeps
                // what the builder already had, which for device is the preset value.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                } else {
                    // Keys are matched case-sensitively and in any order. For example, "targetUrl"
                    // with a lowercase "rl" falls to the default branch and is ignored.
                    switch (nextName) {
                        case "device": {
                            TypeAdapter stringAdapter = this.string_adapter;
                            if (stringAdapter == null) {
                                stringAdapter = this.gson.getAdapter(String.class);
                                this.string_adapter = stringAdapter;
                            }
                            builder.setDevice((String) stringAdapter.read(jsonReader));
                            break;
                        }
                        case "template": {
                            TypeAdapter templateAdapter = this.lineShareTimelinePostTemplate_adapter;
                            if (templateAdapter == null) {
                                templateAdapter = this.gson.getAdapter(LineShareTimelinePostTemplate.class);
                                this.lineShareTimelinePostTemplate_adapter = templateAdapter;
                            }
                            builder.setTemplate((LineShareTimelinePostTemplate) templateAdapter.read(jsonReader));
                            break;
                        }
                        // Reading accepts the same "targetURL" spelling that write emits, so a
                        // written post reads back with its target URL intact.
                        case "targetURL": {
                            TypeAdapter stringAdapter = this.string_adapter;
                            if (stringAdapter == null) {
                                stringAdapter = this.gson.getAdapter(String.class);
                                this.string_adapter = stringAdapter;
                            }
                            builder.setTargetUrl((String) stringAdapter.read(jsonReader));
                            break;
                        }
                        case "groupId": {
                            TypeAdapter stringAdapter = this.string_adapter;
                            if (stringAdapter == null) {
                                stringAdapter = this.gson.getAdapter(String.class);
                                this.string_adapter = stringAdapter;
                            }
                            builder.setGroupId((String) stringAdapter.read(jsonReader));
                            break;
                        }
                        case "postText": {
                            TypeAdapter stringAdapter = this.string_adapter;
                            if (stringAdapter == null) {
                                stringAdapter = this.gson.getAdapter(String.class);
                                this.string_adapter = stringAdapter;
                            }
                            builder.setPostText((String) stringAdapter.read(jsonReader));
                            break;
                        }
                        case "thumbnail": {
                            TypeAdapter thumbnailAdapter = this.lineShareTimelinePostThumbnail_adapter;
                            if (thumbnailAdapter == null) {
                                thumbnailAdapter = this.gson.getAdapter(LineShareTimelinePostThumbnail.class);
                                this.lineShareTimelinePostThumbnail_adapter = thumbnailAdapter;
                            }
                            builder.setThumbnail((LineShareTimelinePostThumbnail) thumbnailAdapter.read(jsonReader));
                            break;
                        }
                        default:
                            // Unrecognised keys have their entire value skipped, whatever its
                            // depth, so the loop resumes at the next name.
                            jsonReader.skipValue();
                            break;
                    }
                }
            }
            jsonReader.endObject();
            // Repeated keys call their setter again, so the last non-null occurrence is the value
            // passed to the builder before build().
            return builder.build();
        }
    }
}
