/*
 * Holds an immutable channel record and its builder. The record carries a transaction id alongside
 * the id, source title, source id, playlist, modified flag, index and channel type. The private
 * constructor is reached only through build, so callers either start a fresh builder or call
 * toBuilder to copy an existing instance and change some values. build insists on id, modified,
 * index and channelType; sourceTitle, sourceId, playlist and transactionId may stay null.
 */
package com.naver.vibe.playlist;

final class InstantChannelImpl extends InstantChannel {
    private final String id;
    private final String sourceTitle;
    private final String sourceId;
    private final Playlist playlist;
    private final boolean modified;
    private final int index;
    private final int channelType;
    /**
     * This value is optional: build never checks it, so an instant channel may be built with a
     * null transaction id.
     */
    private final String transactionId;

    /**
     * Assigns the fields without validation; callers rely on build having enforced the required
     * values first.
     */
    private InstantChannelImpl(
            final String id,
            final String sourceTitle,
            final String sourceId,
            final Playlist playlist,
            final boolean modified,
            final int index,
            final int channelType,
            final String transactionId) {
        this.id = id;
        this.sourceTitle = sourceTitle;
        this.sourceId = sourceId;
        this.playlist = playlist;
        this.modified = modified;
        this.index = index;
        this.channelType = channelType;
        this.transactionId = transactionId;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public String getSourceTitle() {
        return sourceTitle;
    }

    @Override
    public String getSourceId() {
        return sourceId;
    }

    @Override
    public Playlist getPlaylist() {
        return playlist;
    }

    @Override
    public boolean isModified() {
        return modified;
    }

    @Override
    public int getIndex() {
        return index;
    }

    @Override
    public int getChannelType() {
        return channelType;
    }

    @Override
    public String getTransactionId() {
        return transactionId;
    }

    @Override
    public String toString() {
        // Null fields, including a null transactionId, print as the text null. The playlist is
        // printed through its own toString.
        return "InstantChannel{"
                + "id=" + id + ", "
                + "sourceTitle=" + sourceTitle + ", "
                + "sourceId=" + sourceId + ", "
                + "playlist=" + playlist + ", "
                + "modified=" + modified + ", "
                + "index=" + index + ", "
                + "channelType=" + channelType + ", "
                + "transactionId=" + transactionId
                + "}";
    }

    @Override
    public InstantChannel.Builder toBuilder() {
        // The new builder holds its own copies of the field references, so setting values on it
        // leaves this immutable instance unchanged.
        return new InstantChannelBuilder(this);
    }

    static final class InstantChannelBuilder extends InstantChannel.Builder {
        private String id;
        private String sourceTitle;
        private String sourceId;
        private Playlist playlist;
        /**
         * Boxed types let null stand for unset. build uses exactly this to detect a missing
         * modified, index or channelType.
         */
        private Boolean modified;
        private Integer index;
        private Integer channelType;
        private String transactionId;
        InstantChannelBuilder() {
        }
        /**
         * Copies all eight values from the source. The primitive getters autobox, so the required
         * non-id values are already set.
         */
        private InstantChannelBuilder(InstantChannel source) {
            this.id = source.getId();
            this.sourceTitle = source.getSourceTitle();
            this.sourceId = source.getSourceId();
            this.playlist = source.getPlaylist();
            this.modified = source.isModified();
            this.index = source.getIndex();
            this.channelType = source.getChannelType();
            this.transactionId = source.getTransactionId();
        }
        @Override
        public InstantChannel.Builder setId(String id) {
            // Fails fast on a null id; every other reference setter accepts null.
            if (id == null) {
                throw new NullPointerException("Null id");
            }
            this.id = id;
            return this;
        }
        @Override
        public InstantChannel.Builder setSourceTitle(String sourceTitle) {
            this.sourceTitle = sourceTitle;
            return this;
        }
        @Override
        public InstantChannel.Builder setSourceId(String sourceId) {
            this.sourceId = sourceId;
            return this;
        }
        @Override
        public InstantChannel.Builder setPlaylist(Playlist playlist) {
            this.playlist = playlist;
            return this;
        }
        @Override
        public InstantChannel.Builder setModified(boolean modified) {
            this.modified = modified;
            return this;
        }
        @Override
        public InstantChannel.Builder setIndex(int index) {
            this.index = index;
            return this;
        }
        @Override
        public InstantChannel.Builder setChannelType(int channelType) {
            this.channelType = channelType;
            return this;
        }
        @Override
        public InstantChannel.Builder setTransactionId(String transactionId) {
            // There is no null check here, which matches build treating transactionId as optional.
            this.transactionId = transactionId;
            return this;
        }
        @Override
        public InstantChannel build() {
            // Names of unset required properties accumulate here. For example, a builder with only
            // id set produces Missing required properties: modified index channelType.
            String missing = "";
            if (this.id == null) {
                missing += " id";
            }
            if (this.modified == null) {
                missing += " modified";
            }
            if (this.index == null) {
                missing += " index";
            }
            if (this.channelType == null) {
                missing += " channelType";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            // This point is reached only when all four required values are non-null, so unboxing
            // modified, index and channelType cannot throw.
            return new InstantChannelImpl(
                this.id,
                this.sourceTitle,
                this.sourceId,
                this.playlist,
                this.modified,
                this.index,
                this.channelType,
                this.transactionId);
        }
    }
}
