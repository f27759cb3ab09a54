/*
 * Abstract value type for a search-suggestion row holding a title, subtitle, primary flag and
 * category. It is built through the nested Builder, whose concrete form is
 * SearchAssistantItemValue.SearchAssistantItemBuilder.
 */
package com.naver.vibe.ui.search;

public abstract class SearchAssistantItem {

    public abstract CharSequence getTitle();

    public abstract CharSequence getSubtitle();

    public abstract boolean isPrimary();

    public abstract int getCategory();

    /**
     * Presets primary to false and category to -1, so an item whose builder never sets them keeps
     * these values.
     */
    public static Builder builder() {
        return new SearchAssistantItemValue.SearchAssistantItemBuilder()
                .setPrimary(false)
                .setCategory(-1);
    }


    public abstract static class Builder {

        public abstract Builder setTitle(CharSequence s);

        public abstract Builder setSubtitle(CharSequence s);

        public abstract Builder setPrimary(boolean primary);

        public abstract Builder setCategory(int category);

        public abstract SearchAssistantItem build();
    }
}
