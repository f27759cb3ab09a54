/*
 * Abstract value type for the template block of a timeline post, with a title, main text and a
 * music reference. It is made through builder() and serialized by the adapter from
 * typeAdapter(gson), which LineShareTimelinePost's adapter delegates to for its template key.
 */
package com.naver.vibe.repository.model.lineshare;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

public abstract class LineShareTimelinePostTemplate {

    @SerializedName("titleText")
    public abstract String getTitleText();

    @SerializedName("mainText")
    public abstract String getMainText();

    @SerializedName("music")
    public abstract LineShareTimelinePostTemplateMusic getMusic();

    public static LineShareTimelinePostTemplate.Builder builder() {
        // Each call yields a new builder with nothing preset, unlike
        // LineShareTimelinePost.builder().
        return new com.naver.vibe.repository.model.lineshare.$AutoValue_LineShareTimelinePostTemplate.Builder();
    }

    public static TypeAdapter<LineShareTimelinePostTemplate> typeAdapter(Gson gson) {
        return new com.naver.vibe.repository.model.lineshare.AutoValue_LineShareTimelinePostTemplate.GsonTypeAdapter(gson);
    }

    public abstract static class Builder {
        public abstract Builder setTitleText(String titleText);

        public abstract Builder setMainText(String mainText);

        public abstract Builder setMusic(LineShareTimelinePostTemplateMusic music);

        public abstract LineShareTimelinePostTemplate build();
    }
}
