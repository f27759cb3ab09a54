/*
 * Row view model with a fixed label and a second text that is filled in after creation.
 * setContentExtra notifies the binding, so the extra text can appear after the row is already
 * shown. A tap posts an event built from the builder's action type through invokeEvent.
 */
package com.naver.vibe.ui.config.item;

import androidx.databinding.Bindable;

import com.naver.vibe.BR;
import com.naver.vibe.R;
import com.naver.vibe.ui.common.ItemActionEventFactory;
import com.naver.vibe.ui.common.ItemActionType;
import com.naver.vibe.ui.common.ItemViewModel;

/**
 * Row with a label and an extra label (e.g. a promotion) that appears once it is set.
 */
public final class ContentExtraItemViewModel extends ItemViewModel {
    private final String content;
    private final ItemActionType itemActionType;
    /**
     * Null until setContentExtra is called; nothing in the builder sets it.
     */
    private String contentExtra;

    private ContentExtraItemViewModel(String content, ItemActionType itemActionType) {
        this.content = content;
        this.itemActionType = itemActionType;
    }

    @Bindable
    public String getContent() {
        return content;
    }

    @Bindable
    public String getContentExtra() {
        return contentExtra;
    }

    public void setContentExtra(String contentExtra) {
        this.contentExtra = contentExtra;
        notifyPropertyChanged(BR.contentExtra);
    }

    @Override
    public void onClickItem() {
        // Without an action type no event is posted, so the tap does nothing.
        if (itemActionType != null) {
            invokeEvent(ItemActionEventFactory.create(itemActionType));
        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.view_config_content_extra_item;
    }

    public static final class Builder {
        private final String content;
        private ItemActionType itemActionType;

        /**
         * Package-private, so rows are built only in this package; the action type is optional.
         */
        Builder(String content) {
            this.content = content;
        }

        public Builder setItemActionType(ItemActionType itemActionType) {
            this.itemActionType = itemActionType;
            return this;
        }

        public ContentExtraItemViewModel build() {
            return new ContentExtraItemViewModel(content, itemActionType);
        }
    }
}
