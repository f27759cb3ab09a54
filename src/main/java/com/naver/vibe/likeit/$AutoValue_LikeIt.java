/*
 * Holds the five LikeIt properties in final fields and supplies the getters, string form, equality
 * and hashing that LikeIt leaves abstract, plus the mutable builder behind LikeIt.builder() and
 * toBuilder(). Equality compares field by field against any LikeIt through its getters, and a null
 * field matches only null. The builder keeps timestamp boxed so an unset value can be told apart
 * from zero. autoBuild rejects that unset case and passes the values to the concrete
 * AutoValue_LikeIt; LikeIt.Builder.build calls it after setting the action type.
 */
package com.naver.vibe.likeit;

import java.util.List;

abstract class $AutoValue_LikeIt extends LikeIt {

    private final List<LikeItReaction> reactions;
    private final String contentId;
    private final long timestamp;
    private final LikeItActionType actionType;
    private final String token;

    $AutoValue_LikeIt(
            List<LikeItReaction> reactions,
            String contentId,
            long timestamp,
            LikeItActionType actionType,
            String token) {
        this.reactions = reactions;
        this.contentId = contentId;
        this.timestamp = timestamp;
        this.actionType = actionType;
        this.token = token;
    }

    @Override
    public List<LikeItReaction> getReactions() {
        return reactions;
    }

    @Override
    public String getContentId() {
        return contentId;
    }

    @Override
    public long getTimestamp() {
        return timestamp;
    }

    @Override
    public LikeItActionType getActionType() {
        return actionType;
    }

    @Override
    public String getToken() {
        return token;
    }

    @Override
    public String toString() {
        return "LikeIt{"
                + "reactions=" + reactions + ", "
                + "contentId=" + contentId + ", "
                + "timestamp=" + timestamp + ", "
                + "actionType=" + actionType + ", "
                + "token=" + token
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof LikeIt) {
            LikeIt that = (LikeIt) o;
            // Each nullable field counts as equal only when both sides are null or equals agrees;
            // timestamp is compared as a primitive.
            return ((this.reactions == null) ? (that.getReactions() == null) : this.reactions.equals(that.getReactions()))
                    && ((this.contentId == null) ? (that.getContentId() == null) : this.contentId.equals(that.getContentId()))
                    && (this.timestamp == that.getTimestamp())
                    && ((this.actionType == null) ? (that.getActionType() == null) : this.actionType.equals(that.getActionType()))
                    && ((this.token == null) ? (that.getToken() == null) : this.token.equals(that.getToken()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Multiplies by 1000003 and XORs in each field in the same order as equals, so equal
        // values give equal hashes; a null field adds 0.
        int h = 1000003;
        h ^= (reactions == null) ? 0 : this.reactions.hashCode();
        h *= 1000003;
        h ^= (contentId == null) ? 0 : this.contentId.hashCode();
        h *= 1000003;
        // Folds the 64-bit timestamp into 32 bits by XORing its halves: timestamp 1 adds 1, and
        // 1L<<32 also adds 1.
        h ^= (int) ((this.timestamp >>> 32) ^ this.timestamp);
        h *= 1000003;
        h ^= (actionType == null) ? 0 : this.actionType.hashCode();
        h *= 1000003;
        h ^= (token == null) ? 0 : this.token.hashCode();
        return h;
    }

    @Override
    public LikeIt.Builder toBuilder() {
        return new LikeItBuilder(this);
    }

    static class LikeItBuilder extends $AutoValue_LikeIt.Builder {

        private List<LikeItReaction> reactions;
        private String contentId;
        /**
         * Boxed so that null means the timestamp was never set.
         */
        private Long timestamp;
        private LikeItActionType actionType;
        private String token;
        LikeItBuilder() {
        }

        /**
         * Copies every property from source. The reaction list reference is shared, not copied, so
         * when it is non-null, addReaction on this builder edits the same list object that the
         * source returns.
         */
        private LikeItBuilder(LikeIt source) {
            this.reactions = source.getReactions();
            this.contentId = source.getContentId();
            this.timestamp = source.getTimestamp();
            this.actionType = source.getActionType();
            this.token = source.getToken();
        }

        @Override
        public LikeIt.Builder setReactions(List<LikeItReaction> reactions) {
            this.reactions = reactions;
            return this;
        }

        @Override
        public List<LikeItReaction> getReactions() {
            return reactions;
        }

        @Override
        public LikeIt.Builder setContentId(String contentId) {
            this.contentId = contentId;
            return this;
        }

        @Override
        public String getContentId() {
            return contentId;
        }

        @Override
        public LikeIt.Builder setTimestamp(long timestamp) {
            this.timestamp = timestamp;
            return this;
        }

        @Override
        public LikeIt.Builder setActionType(LikeItActionType actionType) {
            this.actionType = actionType;
            return this;
        }

        @Override
        public LikeIt.Builder setToken(String token) {
            this.token = token;
            return this;
        }

        @Override
        LikeIt autoBuild() {
            // Only timestamp is required; the other four properties may be null. LikeIt.builder()
            // presets timestamp to 0, so only a bare LikeItBuilder() that never sets it can reach
            // the exception.
            String missing = "";
            if (this.timestamp == null) {
                missing += " timestamp";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new AutoValue_LikeIt(
                    this.reactions,
                    this.contentId,
                    this.timestamp,
                    this.actionType,
                    this.token);
        }
    }

}
