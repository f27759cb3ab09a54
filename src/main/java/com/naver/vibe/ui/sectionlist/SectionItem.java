/*
 * Abstract value type for one list entry: a title and the RxAction that SectionItemViewModel
 * invokes on click. builder() returns the SectionItemValue builder, which rejects null for both.
 */
package com.naver.vibe.ui.sectionlist;

import com.naver.vibe.util.bus.RxAction;

public abstract class SectionItem {

    public abstract String getTitle();

    public abstract RxAction getItemAction();

    public static Builder builder() {
        return new SectionItemValue.SectionItemBuilder();
    }

    public static abstract class Builder {
        public abstract Builder setTitle(String title);

        public abstract Builder setItemAction(RxAction itemAction);

        public abstract SectionItem build();
    }
}
