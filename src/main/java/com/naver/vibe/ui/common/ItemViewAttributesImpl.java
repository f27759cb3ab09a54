/*
 * Immutable pair of flags for an item view, equal to any ItemViewAttributes with the same two
 * flags. toBuilder gives a builder pre-filled with both values, so a caller can change one flag
 * and build a new value.
 */
package com.naver.vibe.ui.common;

/**
 * Immutable ItemViewAttributes. Both flags are required at build().
 */
final class ItemViewAttributesImpl extends ItemViewAttributes {
    private final boolean dataLoaded;
    private final boolean matchParentWidth;

    /**
     * Private, so instances come only from the builder's build().
     */
    private ItemViewAttributesImpl(boolean dataLoaded, boolean matchParentWidth) {
        this.dataLoaded = dataLoaded;
        this.matchParentWidth = matchParentWidth;
    }

    @Override
    public boolean isDataLoaded() {
        return dataLoaded;
    }

    @Override
    public boolean isMatchParentWidth() {
        return matchParentWidth;
    }

    @Override
    public ItemViewAttributes.Builder toBuilder() {
        // Both flags are set, so build() on a copy never throws for a missing property.
        return new ItemViewAttributesBuilderImpl()
                .setDataLoaded(dataLoaded)
                .setMatchParentWidth(matchParentWidth);
    }

    @Override
    public String toString() {
        return "ItemViewAttributes{dataLoaded=" + dataLoaded + ", matchParentWidth=" + matchParentWidth + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof ItemViewAttributes) {
            ItemViewAttributes that = (ItemViewAttributes) o;
            return dataLoaded == that.isDataLoaded() && matchParentWidth == that.isMatchParentWidth();
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        // 1231 and 1237 are the hash values Boolean.hashCode uses for true and false.
        h ^= dataLoaded ? 1231 : 1237;
        h *= 1000003;
        h ^= matchParentWidth ? 1231 : 1237;
        return h;
    }

    /**
     * Boxed, so build() can tell an unset flag from false.
     */
    static final class ItemViewAttributesBuilderImpl extends ItemViewAttributes.Builder {
        private Boolean dataLoaded;
        private Boolean matchParentWidth;

        @Override
        public ItemViewAttributes.Builder setDataLoaded(boolean dataLoaded) {
            this.dataLoaded = dataLoaded;
            return this;
        }

        @Override
        public ItemViewAttributes.Builder setMatchParentWidth(boolean matchParentWidth) {
            this.matchParentWidth = matchParentWidth;
            return this;
        }

        @Override
        public ItemViewAttributes build() {
            String missing = "";
            if (dataLoaded == null) {
                missing += " dataLoaded";
            }
            if (matchParentWidth == null) {
                missing += " matchParentWidth";
            }
            if (!missing.isEmpty()) {
                // With only setDataLoaded called, the message is "Missing required properties:
                // matchParentWidth".
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            // The boxed flags are unboxed here, which cannot fail after the check above.
            return new ItemViewAttributesImpl(dataLoaded, matchParentWidth);
        }
    }
}
