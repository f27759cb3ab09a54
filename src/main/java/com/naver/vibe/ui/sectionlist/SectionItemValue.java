/*
 * Immutable title-and-action pair behind SectionItem, created only by its nested builder. Both
 * setters throw NullPointerException on null, and build() throws IllegalStateException naming
 * every unset field. Every instance therefore has a non-null title and action, which equals,
 * hashCode and toString use without null checks.
 */
package com.naver.vibe.ui.sectionlist;

import com.naver.vibe.util.bus.RxAction;

final class SectionItemValue extends SectionItem {
    private final String title;
    private final RxAction itemAction;

    private SectionItemValue(
            String title,
            RxAction itemAction) {
        this.title = title;
        this.itemAction = itemAction;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public RxAction getItemAction() {
        return itemAction;
    }

    @Override
    public String toString() {
        return "SectionItem{"
                + "title=" + title + ", "
                + "itemAction=" + itemAction
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Compares with any SectionItem through its getters, so equality depends on the title and
        // on the RxAction's own equals.
        if (o instanceof SectionItem) {
            SectionItem that = (SectionItem) o;
            return this.title.equals(that.getTitle())
                    && this.itemAction.equals(that.getItemAction());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Multiplies by 1000003 before XORing in each field's hash, title first and then action,
        // so the result matches equals.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= title.hashCode();
        h$ *= 1000003;
        h$ ^= itemAction.hashCode();
        return h$;
    }

    static final class SectionItemBuilder extends SectionItem.Builder {
        private String title;
        private RxAction itemAction;

        @Override
        public SectionItem.Builder setTitle(String title) {
            if (title == null) {
                throw new NullPointerException("Null title");
            }
            this.title = title;
            return this;
        }

        @Override
        public SectionItem.Builder setItemAction(RxAction itemAction) {
            if (itemAction == null) {
                throw new NullPointerException("Null itemAction");
            }
            this.itemAction = itemAction;
            return this;
        }

        @Override
        public SectionItem build() {
            // Checks both fields even though the setters reject null, because build() may run
            // before either setter; an empty builder fails with "Missing required properties:
            // title itemAction".
            String missing = "";
            if (this.title == null) {
                missing += " title";
            }
            if (this.itemAction == null) {
                missing += " itemAction";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new SectionItemValue(
                    this.title,
                    this.itemAction);
        }
    }

}
