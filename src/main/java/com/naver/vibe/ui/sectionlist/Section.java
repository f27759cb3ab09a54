/*
 * Abstract value type for one titled group of list entries. builder() returns the SectionValue
 * builder, whose setters reject null and whose build() requires both title and items.
 */
package com.naver.vibe.ui.sectionlist;

import java.util.List;

public abstract class Section {

    public abstract String getTitle();

    public abstract List<SectionItem> getSectionItems();

    public static Builder builder() {
        return new SectionValue.SectionBuilder();
    }

    public static abstract class Builder {
        public abstract Builder setTitle(String title);

        public abstract Builder setSectionItems(List<SectionItem> sectionItems);

        public abstract Section build();
    }
}
