/*
 * Value type for item view flags, namely whether data has loaded and whether the view fills its
 * parent's width, built through builder and copied for edits through toBuilder.
 */
package com.naver.vibe.ui.common;

public abstract class ItemViewAttributes {

    public static Builder builder() {
        return new ItemViewAttributesImpl.ItemViewAttributesBuilderImpl();
    }

    public abstract Builder toBuilder();

    public abstract boolean isDataLoaded();

    public abstract boolean isMatchParentWidth();

    public static abstract class Builder {

        public abstract Builder setDataLoaded(boolean dataLoaded);

        public abstract Builder setMatchParentWidth(boolean matchParentWidth);

        public abstract ItemViewAttributes build();
    }
}
