/*
 * Row view model for one option in a single-choice group, showing a label, an accessibility
 * description and a check mark drawable. The checked flag is set only from outside, through
 * setChecked, and a tap never changes it directly; an enabled row hands its type to the consumer,
 * which then calls setChecked on the rows of the group. Rows come only from the nested Builder,
 * whose package-private constructor keeps creation inside this package.
 */
package com.naver.vibe.ui.config.item;

import androidx.annotation.DrawableRes;
import androidx.core.util.Consumer;
import androidx.databinding.Bindable;

import com.naver.vibe.BR;
import com.naver.vibe.R;
import com.naver.vibe.ui.common.ItemViewModel;

/**
 * One choice of a group. A tap hands the row's type to the consumer, which decides the checked
 * rows.
 */
public final class ContentCheckedItemViewModel<T> extends ItemViewModel {
    private final String content;
    private final String contentDescription;
    private final T type;
    private final int checkedDrawable;
    private Consumer<T> selectTypeConsumer;
    /**
     * Starts false and is not taken from the builder, so every new row shows unchecked until its
     * group marks it.
     */
    private boolean checked;

    private ContentCheckedItemViewModel(Builder<T> builder) {
        this.content = builder.content;
        this.contentDescription = builder.contentDescription;
        this.type = builder.type;
        this.checkedDrawable = builder.checkedDrawable;
        this.selectTypeConsumer = builder.selectTypeConsumer;
    }

    @Bindable
    public String getContent() {
        return content;
    }

    @Bindable
    public String getContentDescription() {
        return contentDescription;
    }

    @Bindable
    public int getCheckedDrawable() {
        return checkedDrawable;
    }

    public T getType() {
        return type;
    }

    @Bindable
    public boolean isChecked() {
        return checked;
    }

    /**
     * Notifies BR.checked on every call, even when the value is unchanged, so the bound check
     * drawable is redrawn.
     */
    public void setChecked(boolean checked) {
        this.checked = checked;
        notifyPropertyChanged(BR.checked);
    }

    /**
     * Replaces the consumer given to the builder; passing null makes later taps do nothing.
     */
    public void setSelectTypeConsumer(Consumer<T> selectTypeConsumer) {
        this.selectTypeConsumer = selectTypeConsumer;
    }

    @Override
    public void onClickItem() {
        // A disabled row or a row without a consumer ignores the tap.
        if (isEnabled() && selectTypeConsumer != null) {
            selectTypeConsumer.accept(type);
        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.view_config_content_chekced_item;
    }

    public static final class Builder<T> {
        private final String content;
        private final T type;
        private String contentDescription;
        /**
         * Default check mark drawable; setCheckedDrawable replaces it with any other drawable
         * resource.
         */
        private int checkedDrawable = R.drawable.common_check_selector;
        private Consumer<T> selectTypeConsumer;

        /**
         * Content and type are fixed here; the description and consumer are optional and stay null
         * unless set.
         */
        Builder(String content, T type) {
            this.content = content;
            this.type = type;
        }

        public Builder<T> setContentDescription(String contentDescription) {
            this.contentDescription = contentDescription;
            return this;
        }

        public Builder<T> setCheckedDrawable(@DrawableRes int checkedDrawable) {
            this.checkedDrawable = checkedDrawable;
            return this;
        }

        public Builder<T> setSelectTypeConsumer(Consumer<T> selectTypeConsumer) {
            this.selectTypeConsumer = selectTypeConsumer;
            return this;
        }

        public ContentCheckedItemViewModel<T> build() {
            return new ContentCheckedItemViewModel<>(this);
        }
    }
}
