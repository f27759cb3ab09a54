/*
 * Holds one immutable channel record of seven values and the builder that produces it. Instances
 * come only from the builder, since the constructor is private. A new builder starts empty, while
 * toBuilder seeds one from an existing channel so that a changed copy can be built. Setters return
 * the same builder for chaining. build rejects the result unless id, modified, index and
 * channelType have been set; sourceTitle, sourceId and playlist may be left null.
 */
package com.naver.vibe.playlist;

final class DefaultChannelImpl extends DefaultChannel {
    private final String id;
    private final String sourceTitle;
    private final String sourceId;
    private final Playlist playlist;
    private final boolean modified;
    private final int index;
    private final int channelType;

    /**
     * Stores the values as given, with no checks. The required-field rules live in the builder's
     * build method, which is the only caller.
     */
    private DefaultChannelImpl(
            final String id,
            final String sourceTitle,
            final String sourceId,
            final Playlist playlist,
            final boolean modified,
            final int index,
            final int channelType) {
        this.id = id;
        this.sourceTitle = sourceTitle;
        this.sourceId = sourceId;
        this.playlist = playlist;
        this.modified = modified;
        this.index = index;
        this.channelType = channelType;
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
    public String toString() {
        // String concatenation prints a null sourceTitle, sourceId or playlist as the text null
        // rather than throwing. The playlist appears through its own toString.
        return "DefaultChannel{"
                + "id=" + id + ", "
                + "sourceTitle=" + sourceTitle + ", "
                + "sourceId=" + sourceId + ", "
                + "playlist=" + playlist + ", "
                + "modified=" + modified + ", "
                + "index=" + index + ", "
                + "channelType=" + channelType
                + "}";
    }

    @Override
    public DefaultChannel.Builder toBuilder() {
        // Every field is final, so edits on the returned builder never touch this channel;
        // building from it yields a separate instance.
        return new DefaultChannelBuilder(this);
    }

    static final class DefaultChannelBuilder extends DefaultChannel.Builder {
        private String id;
        private String sourceTitle;
        private String sourceId;
        private Playlist playlist;
        /**
         * These are boxed so that null can mean not yet set, which build relies on to spot missing
         * required values.
         */
        private Boolean modified;
        private Integer index;
        private Integer channelType;
        DefaultChannelBuilder() {
        }
        /**
         * The three primitive getters autobox, so a builder made this way already has modified,
         * index and channelType filled in.
         */
        private DefaultChannelBuilder(DefaultChannel source) {
            this.id = source.getId();
            this.sourceTitle = source.getSourceTitle();
            this.sourceId = source.getSourceId();
            this.playlist = source.getPlaylist();
            this.modified = source.isModified();
            this.index = source.getIndex();
            this.channelType = source.getChannelType();
        }
        @Override
        public DefaultChannel.Builder setId(String id) {
            // Only id is null-checked when set. A null here fails at once rather than surfacing
            // later as a missing property in build.
            if (id == null) {
                throw new NullPointerException("Null id");
            }
            this.id = id;
            return this;
        }
        @Override
        public DefaultChannel.Builder setSourceTitle(String sourceTitle) {
            this.sourceTitle = sourceTitle;
            return this;
        }
        @Override
        public DefaultChannel.Builder setSourceId(String sourceId) {
            this.sourceId = sourceId;
            return this;
        }
        @Override
        public DefaultChannel.Builder setPlaylist(Playlist playlist) {
            this.playlist = playlist;
            return this;
        }
        @Override
        public DefaultChannel.Builder setModified(boolean modified) {
            this.modified = modified;
            return this;
        }
        @Override
        public DefaultChannel.Builder setIndex(int index) {
            this.index = index;
            return this;
        }
        @Override
        public DefaultChannel.Builder setChannelType(int channelType) {
            this.channelType = channelType;
            return this;
        }
        @Override
        public DefaultChannel build() {
            // Each unset required property appends its name, so all gaps are reported together.
            // With only index and channelType unset, the message reads Missing required
            // properties: index channelType.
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
            // The checks above ensure modified, index and channelType are non-null before they are
            // unboxed for the constructor.
            return new DefaultChannelImpl(
                this.id,
                this.sourceTitle,
                this.sourceId,
                this.playlist,
                this.modified,
                this.index,
                this.channelType);
        }
    }
}
