/*
 * Abstract value type for a timeline post: device, text, group id, target URL, a nested template
 * and a thumbnail. Posts are built through builder(), which fills in the device. The JSON shape
 * comes from typeAdapter(gson) and follows the @SerializedName keys, including "targetURL".
 */
package com.naver.vibe.repository.model.lineshare;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

public abstract class LineShareTimelinePost {

    @SerializedName("device")
    public abstract String getDevice();

    @SerializedName("postText")
    public abstract String getPostText();

    @SerializedName("groupId")
    public abstract String getGroupId();

    /**
     * The JSON key is "targetURL" even though the property is targetUrl. The adapter in
     * AutoValue_LineShareTimelinePost uses the same spelling.
     */
    @SerializedName("targetURL")
    public abstract String getTargetUrl();

    @SerializedName("template")
    public abstract LineShareTimelinePostTemplate getTemplate();

    @SerializedName("thumbnail")
    public abstract LineShareTimelinePostThumbnail getThumbnail();

    public static LineShareTimelinePost.Builder builder() {
        // The device is preset to "Android" for every builder. Calling setDevice later replaces
        // it.
        return new com.naver.vibe.repository.model.lineshare.$AutoValue_LineShareTimelinePost.Builder()
                .setDevice("Android");
    }

    public static TypeAdapter<LineShareTimelinePost> typeAdapter(Gson gson) {
        return new com.naver.vibe.repository.model.lineshare.AutoValue_LineShareTimelinePost.GsonTypeAdapter(gson);
    }

    public abstract static class Builder {
        public abstract Builder setDevice(String device);

        public abstract Builder setPostText(String postText);

        public abstract Builder setGroupId(String groupId);

        public abstract Builder setTargetUrl(String targetUrl);

        public abstract Builder setTemplate(LineShareTimelinePostTemplate template);

        public abstract Builder setThumbnail(LineShareTimelinePostThumbnail thumbnail);

        public abstract LineShareTimelinePost build();
    }
}
