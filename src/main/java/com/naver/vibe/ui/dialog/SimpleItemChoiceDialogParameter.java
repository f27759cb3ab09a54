/*
 * Holds the settings for a dialog that lets the user pick from a list: the dialog and per-item
 * layouts, a theme, the list of choice entries typed by T, and the listener for item clicks. The
 * nested builder collects the values, and build requires the three int settings before calling the
 * private constructor; the list and the listener may stay null. Equals and hashCode cover all five
 * fields, and equals accepts any SimpleItemChoiceDialog.Parameter.
 */
package com.naver.vibe.ui.dialog;

import java.util.List;

/**
 * Immutable holder whose final fields are assigned only by the private constructor, which only the
 * nested builder calls.
 */
final class SimpleItemChoiceDialogParameter<T> extends SimpleItemChoiceDialog.Parameter<T> {
    private final int layoutResId;
    private final int itemLayoutResId;
    private final int dialogTheme;
    /**
     * Stores the reference passed to the builder without copying it, so later changes to that list
     * show through getContentList, equals and hashCode.
     */
    private final List<SimpleItemChoiceDialogContent<T>> contentList;
    private final SimpleItemChoiceDialog.OnItemClickListener<T> onItemClickListener;

    private SimpleItemChoiceDialogParameter(int layoutResId,
                                            int itemLayoutResId,
                                            int dialogTheme,
                                            List<SimpleItemChoiceDialogContent<T>> contentList,
                                            SimpleItemChoiceDialog.OnItemClickListener<T> onItemClickListener) {
        this.layoutResId = layoutResId;
        this.itemLayoutResId = itemLayoutResId;
        this.dialogTheme = dialogTheme;
        this.contentList = contentList;
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getLayoutResId() {
        return layoutResId;
    }

    @Override
    public int getItemLayoutResId() {
        return itemLayoutResId;
    }

    @Override
    public int getDialogTheme() {
        return dialogTheme;
    }

    @Override
    public List<SimpleItemChoiceDialogContent<T>> getContentList() {
        return contentList;
    }

    @Override
    public SimpleItemChoiceDialog.OnItemClickListener<T> getOnItemClickListener() {
        return onItemClickListener;
    }

    @Override
    public String toString() {
        return "Parameter{"
            + "layoutResId=" + layoutResId
            + ", itemLayoutResId=" + itemLayoutResId
            + ", dialogTheme=" + dialogTheme
            + ", contentList=" + contentList
            + ", onItemClickListener=" + onItemClickListener
            + "}";
    }

    /**
     * Matches any SimpleItemChoiceDialog.Parameter whatever its type argument, since generics are
     * erased at runtime. The list comparison uses List.equals, which compares elements in order.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof SimpleItemChoiceDialog.Parameter) {
            SimpleItemChoiceDialog.Parameter<?> that = (SimpleItemChoiceDialog.Parameter<?>) o;
            return this.layoutResId == that.getLayoutResId()
                && this.itemLayoutResId == that.getItemLayoutResId()
                && this.dialogTheme == that.getDialogTheme()
                && (this.contentList == null ? that.getContentList() == null : this.contentList.equals(that.getContentList()))
                && (this.onItemClickListener == null ? that.getOnItemClickListener() == null : this.onItemClickListener.equals(that.getOnItemClickListener()));
        }
        return false;
    }

    /**
     * Uses the same multiply-by-1000003-then-XOR fold in the same field order as equals; a null
     * list or listener contributes 0, and the list's hash depends on its current elements.
     */
    @Override
    public int hashCode() {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= layoutResId;
        h$ *= 1000003;
        h$ ^= itemLayoutResId;
        h$ *= 1000003;
        h$ ^= dialogTheme;
        h$ *= 1000003;
        h$ ^= (contentList == null) ? 0 : contentList.hashCode();
        h$ *= 1000003;
        h$ ^= (onItemClickListener == null) ? 0 : onItemClickListener.hashCode();
        return h$;
    }

    /**
     * Int fields are boxed so that null marks a value that was never set; setters return this for
     * chaining.
     */
    static final class SimpleItemChoiceDialogParameterBuilder<T> extends SimpleItemChoiceDialog.Parameter.Builder<T> {
        private Integer layoutResId;
        private Integer itemLayoutResId;
        private Integer dialogTheme;
        private List<SimpleItemChoiceDialogContent<T>> contentList;
        private SimpleItemChoiceDialog.OnItemClickListener<T> onItemClickListener;

        @Override
        public Builder<T> setLayoutResId(int layoutResId) {
            this.layoutResId = layoutResId;
            return this;
        }

        @Override
        public Builder<T> setItemLayoutResId(int itemLayoutResId) {
            this.itemLayoutResId = itemLayoutResId;
            return this;
        }

        @Override
        public Builder<T> setDialogTheme(int dialogTheme) {
            this.dialogTheme = dialogTheme;
            return this;
        }

        /**
         * Keeps the given list reference, or null, with no check on its size or contents.
         */
        @Override
        public Builder<T> setContentList(List<SimpleItemChoiceDialogContent<T>> contentList) {
            this.contentList = contentList;
            return this;
        }

        @Override
        public Builder<T> setOnItemClickListener(SimpleItemChoiceDialog.OnItemClickListener<T> onItemClickListener) {
            this.onItemClickListener = onItemClickListener;
            return this;
        }

        /**
         * Requires layoutResId, itemLayoutResId and dialogTheme. With only dialogTheme unset, it
         * throws "Missing required properties: dialogTheme". The check keeps the unboxing in the
         * constructor call from meeting a null.
         */
        @Override
        public SimpleItemChoiceDialog.Parameter<T> build() {
            String missing = "";
            if (this.layoutResId == null) {
                missing += " layoutResId";
            }
            if (this.itemLayoutResId == null) {
                missing += " itemLayoutResId";
            }
            if (this.dialogTheme == null) {
                missing += " dialogTheme";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new SimpleItemChoiceDialogParameter<>(this.layoutResId,
                this.itemLayoutResId,
                this.dialogTheme,
                this.contentList,
                this.onItemClickListener);
        }
    }
}
