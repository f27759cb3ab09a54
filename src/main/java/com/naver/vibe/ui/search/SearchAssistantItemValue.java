/*
 * Holds one immutable search-assistant entry made of a title, an optional subtitle, an int
 * category and a primary flag, and instances come only from the nested builder. The builder
 * gathers values through chained setters. Its build() checks that title, category and primary were
 * set before it calls the private constructor. equals and hashCode compare and mix the same four
 * fields, and a null subtitle counts as a value of its own.
 */
package com.naver.vibe.ui.search;

final class SearchAssistantItemValue extends SearchAssistantItem {
    private final CharSequence title;
    private final CharSequence subtitle;
    private final int category;
    private final boolean primary;

    /**
     * Private, so instances come only from the builder, which has already rejected a null title;
     * subtitle is the one field that may be null here.
     */
    private SearchAssistantItemValue(
            CharSequence title,
            CharSequence subtitle,
            int category,
            boolean primary) {
        this.title = title;
        this.subtitle = subtitle;
        this.category = category;
        this.primary = primary;
    }


    @Override
    public CharSequence getTitle() {
        return title;
    }

    @Override
    public CharSequence getSubtitle() {
        return subtitle;
    }

    @Override
    public int getCategory() {
        return category;
    }

    @Override
    public boolean isPrimary() {
        return primary;
    }

    @Override
    public String toString() {
        return "SearchAssistantItem{"
                + "title=" + title + ", "
                + "subtitle=" + subtitle + ", "
                + "category=" + category + ", "
                + "primary=" + primary
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Accepts any SearchAssistantItem, not just this class, and compares through its getters;
        // subtitle is compared null-safely because it is the only field that may be null.
        if (o instanceof SearchAssistantItem) {
            SearchAssistantItem that = (SearchAssistantItem) o;
            return this.title.equals(that.getTitle())
                    && (this.subtitle == null ? that.getSubtitle() == null : this.subtitle.equals(that.getSubtitle()))
                    && this.category == that.getCategory()
                    && this.primary == that.isPrimary();
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Starts at 1 and, for each field in declaration order, multiplies by 1000003 and then
        // XORs in that field's hash; a null subtitle adds 0, and primary adds 1231 or 1237, the
        // values Boolean.hashCode uses, so equal items get equal hashes.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= title.hashCode();
        h$ *= 1000003;
        h$ ^= (subtitle == null) ? 0 : subtitle.hashCode();
        h$ *= 1000003;
        h$ ^= category;
        h$ *= 1000003;
        h$ ^= primary ? 1231 : 1237;
        return h$;
    }

    static final class SearchAssistantItemBuilder extends SearchAssistantItem.Builder {
        private CharSequence title;
        private CharSequence subtitle;
        /**
         * Boxed so that null can mean "never set"; build() relies on this to tell a missing
         * category from category 0 and a missing primary from false.
         */
        private Integer category;
        private Boolean primary;

        @Override
        public SearchAssistantItem.Builder setTitle(CharSequence title) {
            if (title == null) {
                throw new NullPointerException("Null title");
            }
            this.title = title;
            return this;
        }

        @Override
        public SearchAssistantItem.Builder setSubtitle(CharSequence subtitle) {
            this.subtitle = subtitle;
            return this;
        }

        @Override
        public SearchAssistantItem.Builder setCategory(int category) {
            this.category = category;
            return this;
        }

        @Override
        public SearchAssistantItem.Builder setPrimary(boolean primary) {
            this.primary = primary;
            return this;
        }

        @Override
        public SearchAssistantItem build() {
            // Collects the name of every unset required field so that one exception lists them
            // all; for example, a builder given only a title fails with "Missing required
            // properties: category primary". Subtitle is not checked.
            String missing = "";
            if (this.title == null) {
                missing += " title";
            }
            if (this.category == null) {
                missing += " category";
            }
            if (this.primary == null) {
                missing += " primary";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new SearchAssistantItemValue(
                    this.title,
                    this.subtitle,
                    this.category,
                    this.primary);
        }
    }

}
