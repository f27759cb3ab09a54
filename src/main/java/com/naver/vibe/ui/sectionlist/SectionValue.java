/*
 * Immutable title-and-items pair behind Section, created only by its nested builder. The setters
 * throw on null, and build() throws IllegalStateException listing every unset field. Every
 * instance therefore holds a non-null title and item list, which equals, hashCode and toString use
 * without null checks.
 */
package com.naver.vibe.ui.sectionlist;

import java.util.List;

final class SectionValue extends Section {
    private final String title;
    private final List<SectionItem> sectionItems;

    private SectionValue(
            String title,
            List<SectionItem> sectionItems) {
        this.title = title;
        this.sectionItems = sectionItems;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public List<SectionItem> getSectionItems() {
        // The list passed to the builder is stored and returned as it is, with no copy, so changes
        // made through any reference show up here and in hashCode.
        return sectionItems;
    }

    @Override
    public String toString() {
        return "Section{"
                + "title=" + title + ", "
                + "sectionItems=" + sectionItems
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof Section) {
            Section that = (Section) o;
            // Compares with any Section through its getters; list equality goes element by element
            // through each SectionItem's equals.
            return this.title.equals(that.getTitle())
                    && this.sectionItems.equals(that.getSectionItems());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Uses the same multiply-by-1000003-then-XOR mixing over the title and then the list's
        // hash, which depends on every item in order.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= title.hashCode();
        h$ *= 1000003;
        h$ ^= sectionItems.hashCode();
        return h$;
    }

    static final class SectionBuilder extends Section.Builder {
        private String title;
        private List<SectionItem> sectionItems;

        @Override
        public Section.Builder setTitle(String title) {
            if (title == null) {
                throw new NullPointerException("Null title");
            }
            this.title = title;
            return this;
        }

        @Override
        public Section.Builder setSectionItems(List<SectionItem> sectionItems) {
            if (sectionItems == null) {
                throw new NullPointerException("Null sectionItems");
            }
            this.sectionItems = sectionItems;
            return this;
        }

        @Override
        public Section build() {
            // An empty builder fails with "Missing required properties: title sectionItems"; an
            // empty item list passes, because only null is rejected.
            String missing = "";
            if (this.title == null) {
                missing += " title";
            }
            if (this.sectionItems == null) {
                missing += " sectionItems";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new SectionValue(
                    this.title,
                    this.sectionItems);
        }
    }

}
