/*
 * Abstract value type for a shared message with a text, a music attachment and a recipient "to".
 * Instances are made through builder(). JSON conversion goes through the adapter from
 * typeAdapter(gson), which uses the keys named in the @SerializedName annotations.
 */
package com.naver.vibe.repository.model.lineshare;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

public abstract class LineShareMessage {

    @SerializedName("messageText")
    public abstract String getMessageText();

    @SerializedName("music")
    public abstract LineShareMessageMusic getMusic();

    @SerializedName("to")
    public abstract String getTo();

    /**
     * Each call returns a new, empty builder from $AutoValue_LineShareMessage.
     */
    public static LineShareMessage.Builder builder() {
        return new $AutoValue_LineShareMessage.Builder();
    }

    /**
     * A new adapter is made per call. It caches sub-adapters only for its own lifetime.
     */
    public static TypeAdapter<LineShareMessage> typeAdapter(Gson gson) {
        return new AutoValue_LineShareMessage.GsonTypeAdapter(gson);
    }

    public abstract static class Builder {
        public abstract Builder setTo(String to);

        public abstract Builder setMusic(LineShareMessageMusic music);

        public abstract Builder setMessageText(String messageText);

        public abstract LineShareMessage build();
    }
}
