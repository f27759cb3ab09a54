/*
 * Immutable, Parcelable record of one reaction on a content: its type, whether the user reacted,
 * and a count. AutoValue generates the implementation and builder.
 */
package com.naver.vibe.likeit;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class LikeItReaction implements Parcelable {

    /**
     * Presets count 0, reacted false and type LIKE, so the response classes that set only reacted
     * and count get a like reaction.
     */
    public static Builder builder() {
        return new $AutoValue_LikeItReaction.LikeItReactionBuilder()
                .setCount(0)
                .setReacted(false)
                .setReactionType(LikeItReactionType.LIKE);
    }

    public abstract long getCount();
    public abstract String getReactionType();
    public abstract boolean isReacted();
    @SuppressWarnings("WeakerAccess") public abstract Builder toBuilder();

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder setCount(long count);

        public abstract Builder setReactionType(String likeItReaction);

        public abstract Builder setReacted(boolean reacted);

        public abstract LikeItReaction build();
    }

}
