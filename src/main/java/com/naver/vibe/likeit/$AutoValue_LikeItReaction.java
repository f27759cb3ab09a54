/*
 * Holds a reaction's type, reacted flag and count in final fields and implements the getters,
 * string form, equality, hashing and builder that LikeItReaction leaves abstract. reactionType is
 * never null, because both the constructor and the builder setter throw NullPointerException on
 * null; this lets equals and hashCode call it directly. The builder keeps the flag and count boxed
 * so that build can report every property left unset.
 */
package com.naver.vibe.likeit;

abstract class $AutoValue_LikeItReaction extends LikeItReaction {

    private final String reactionType;
    private final boolean reacted;
    private final long count;

    $AutoValue_LikeItReaction(
            String reactionType,
            boolean reacted,
            long count) {
        if (reactionType == null) {
            throw new NullPointerException("Null reactionType");
        }
        this.reactionType = reactionType;
        this.reacted = reacted;
        this.count = count;
    }

    @Override
    public String getReactionType() {
        return reactionType;
    }

    @Override
    public boolean isReacted() {
        return reacted;
    }

    @Override
    public long getCount() {
        return count;
    }

    @Override
    public String toString() {
        return "LikeItReaction{"
                + "reactionType=" + reactionType + ", "
                + "reacted=" + reacted + ", "
                + "count=" + count
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof LikeItReaction) {
            LikeItReaction that = (LikeItReaction) o;
            return (this.reactionType.equals(that.getReactionType()))
                    && (this.reacted == that.isReacted())
                    && (this.count == that.getCount());
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1000003;
        h ^= this.reactionType.hashCode();
        h *= 1000003;
        // Adds 1231 for true and 1237 for false, the same values Boolean.hashCode uses.
        h ^= this.reacted ? 1231 : 1237;
        h *= 1000003;
        // XOR of the high and low halves of count; a count of 5 adds 5.
        h ^= (int) ((this.count >>> 32) ^ this.count);
        return h;
    }

    @Override
    public LikeItReaction.Builder toBuilder() {
        return new LikeItReactionBuilder(this);
    }

    static class LikeItReactionBuilder extends $AutoValue_LikeItReaction.Builder {

        private String reactionType;
        /**
         * Boxed so that build can tell an unset flag or count from false or zero.
         */
        private Boolean reacted;
        private Long count;
        LikeItReactionBuilder() {
        }

        /**
         * Copies all three values, so a builder obtained from toBuilder always passes the checks
         * in build.
         */
        private LikeItReactionBuilder(LikeItReaction source) {
            this.reactionType = source.getReactionType();
            this.reacted = source.isReacted();
            this.count = source.getCount();
        }

        @Override
        public LikeItReaction.Builder setReactionType(String reactionType) {
            if (reactionType == null) {
                throw new NullPointerException("Null reactionType");
            }
            this.reactionType = reactionType;
            return this;
        }

        @Override
        public LikeItReaction.Builder setReacted(boolean reacted) {
            this.reacted = reacted;
            return this;
        }

        @Override
        public LikeItReaction.Builder setCount(long count) {
            this.count = count;
            return this;
        }

        @Override
        public LikeItReaction build() {
            // Collects every missing name before throwing, so a builder with nothing set reports "
            // reactionType reacted count" in one message.
            String missing = "";
            if (this.reactionType == null) {
                missing += " reactionType";
            }
            if (this.reacted == null) {
                missing += " reacted";
            }
            if (this.count == null) {
                missing += " count";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new AutoValue_LikeItReaction(
                    this.reactionType,
                    this.reacted,
                    this.count);
        }
    }

}
