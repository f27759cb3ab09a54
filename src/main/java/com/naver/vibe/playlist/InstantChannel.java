/*
 * AutoValue channel model that adds a transaction id to the Channel fields; instances come from a
 * Builder that starts with modified set to false.
 */
package com.naver.vibe.playlist;

import com.google.auto.value.AutoValue;

/**
 * 즉석 재생 플레이리스트 관리를 위한 채널 모델.
 */
@AutoValue
public abstract class InstantChannel implements Channel {

    public static InstantChannel.Builder builder() {
        return new InstantChannelImpl.InstantChannelBuilder().setModified(false);
    }

    public abstract String getTransactionId();

    public abstract InstantChannel.Builder toBuilder();

    @AutoValue.Builder
    public static abstract class Builder {

        public abstract InstantChannel build();

        public abstract Builder setId(String id);

        public abstract Builder setTransactionId(String transactionId);

        public abstract Builder setSourceId(String sourceId);

        public abstract Builder setSourceTitle(String sourceTitle);

        public abstract Builder setChannelType(int channelType);

        public abstract Builder setPlaylist(Playlist playlist);

        public abstract Builder setIndex(int index);

        public abstract Builder setModified(boolean modified);

    }

    /**
     * Equality and hashing use only the id, so channels with the same id but a different playlist,
     * index or transaction id are equal; a null id makes both methods throw NullPointerException.
     */
    @Override
    public int hashCode() {
        return getId().hashCode();
    }

    @Override
    public boolean equals(Object target) {
        if (!(target instanceof InstantChannel)) {
            return false;
        }
        InstantChannel other = (InstantChannel) target;
        return getId().equals(other.getId());
    }
}
