/*
 * Row view model for a settings entry: a fixed label, a state text that can change after binding,
 * and up to two optional actions. The main action type drives clickability, the right arrow and
 * the tap event together, because all three test the same field. The question mark action type
 * separately drives the question mark icon and its own tap. Both taps post an event that
 * ItemActionEventFactory makes from the stored type.
 */
package com.naver.vibe.ui.config.item;

import androidx.databinding.Bindable;

import com.naver.vibe.BR;
import com.naver.vibe.R;
import com.naver.vibe.ui.common.ItemActionEventFactory;
import com.naver.vibe.ui.common.ItemActionType;
import com.naver.vibe.ui.common.ItemViewModel;

/**
 * Row with a label and an optional state text on the right. A row with an action type is
 * clickable, shows the arrow and posts its action type when tapped.
 */
public final class ContentItemViewModel extends ItemViewModel {
    private final String content;
    private final ItemActionType itemActionType;
    private final ItemActionType questionMarkActionType;
    /**
     * Null until setContentState; notifying BR.contentState lets the bound state text change while
     * the row is shown.
     */
    private String contentState;

    private ContentItemViewModel(Builder builder) {
        this.content = builder.content;
        this.itemActionType = builder.itemActionType;
        this.questionMarkActionType = builder.questionMarkActionType;
    }

    @Bindable
    public String getContent() {
        return content;
    }

    @Bindable
    public String getContentState() {
        return contentState;
    }

    public void setContentState(String contentState) {
        this.contentState = contentState;
        notifyPropertyChanged(BR.contentState);
    }

    @Bindable
    public boolean isClickable() {
        // Same expression as isVisibleRightArrow, so the two values are always equal.
        return itemActionType != null;
    }

    @Bindable
    public boolean isVisibleRightArrow() {
        return itemActionType != null;
    }

    @Bindable
    public boolean isVisibleQuestionMark() {
        return questionMarkActionType != null;
    }

    @Override
    public void onClickItem() {
        if (itemActionType != null) {
            invokeEvent(ItemActionEventFactory.create(itemActionType));
        }
    }

    /**
     * Posts the question mark action, separate from the row tap; with no type set it does nothing.
     */
    public void onClickQuestionMark() {
        if (questionMarkActionType != null) {
            invokeEvent(ItemActionEventFactory.create(questionMarkActionType));
        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.view_config_content_item;
    }

    public static final class Builder {
        private final String content;
        private ItemActionType itemActionType;
        private ItemActionType questionMarkActionType;

        /**
         * Only the label is required; either action type may stay null.
         */
        Builder(String content) {
            this.content = content;
        }

        public Builder setItemActionType(ItemActionType itemActionType) {
            this.itemActionType = itemActionType;
            return this;
        }

        public Builder setQuestionMarkActionType(ItemActionType questionMarkActionType) {
            this.questionMarkActionType = questionMarkActionType;
            return this;
        }

        public ContentItemViewModel build() {
            return new ContentItemViewModel(this);
        }
    }
}
