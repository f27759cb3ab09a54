/*
 * Value type of a default channel, made through builder() or copied and changed through
 * toBuilder(); each setter returns the builder for chaining.
 */
package com.naver.vibe.playlist;

import com.google.auto.value.AutoValue;

/**
 * Channel of the user's own play queue, the one kept in the channel table.
 */
@AutoValue
public abstract class DefaultChannel implements Channel {

    public static DefaultChannel.Builder builder() {
        return new DefaultChannelImpl.DefaultChannelBuilder();
    }

    public abstract DefaultChannel.Builder toBuilder();

    @AutoValue.Builder
    public static abstract class Builder {

        public abstract DefaultChannel build();

        public abstract Builder setId(String id);

        public abstract Builder setSourceId(String sourceId);

        public abstract Builder setSourceTitle(String sourceTitle);

        /**
         * Takes any int; Channel.Type gives DEFAULT, 0, for channels of this kind.
         */
        public abstract Builder setChannelType(int channelType);

        public abstract Builder setPlaylist(Playlist playlist);

        public abstract Builder setIndex(int index);

        public abstract Builder setModified(boolean modified);
    }
}
