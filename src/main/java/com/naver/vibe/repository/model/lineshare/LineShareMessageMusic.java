/*
 * Abstract, Parcelable value type for the music item attached to a LineShareMessage, with six
 * string properties. It is created through builder() and converted to JSON by the adapter from
 * typeAdapter(gson). The Type constants are the short codes meant for the type property.
 */
package com.naver.vibe.repository.model.lineshare;

import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

public abstract class LineShareMessageMusic implements Parcelable {

    /**
     * The annotation type only groups four string constants. Each is a short code to pass to
     * setType. Nothing in these files checks that a type value is one of them.
     */
    public @interface Type {
        String TRACK = "mt";
        String ALBUM = "mb";
        String PLAYLIST = "up";
        String TOPIC = "ct";
    }

    @SerializedName("id")
    public abstract String getId();

    @SerializedName("linkUri")
    public abstract String getLinkUri();

    @SerializedName("previewUrl")
    public abstract String getPreviewUrl();

    @SerializedName("subText")
    public abstract String getSubText();

    @SerializedName("text")
    public abstract String getText();

    @SerializedName("type")
    public abstract String getType();

    public static LineShareMessageMusic.Builder builder() {
        // The builder comes from $$AutoValue_LineShareMessageMusic, while the adapter comes from
        // $AutoValue_LineShareMessageMusic.
        return new $$AutoValue_LineShareMessageMusic.Builder();
    }

    public static TypeAdapter<LineShareMessageMusic> typeAdapter(Gson gson) {
        return new $AutoValue_LineShareMessageMusic.GsonTypeAdapter(gson);
    }

    public abstract static class Builder {
        public abstract Builder setText(String text);

        public abstract Builder setSubText(String subText);

        public abstract Builder setType(String type);

        public abstract Builder setPreviewUrl(String previewUrl);

        public abstract Builder setId(String id);

        public abstract Builder setLinkUri(String linkUri);

        public abstract LineShareMessageMusic build();
    }
}
