/*
 * Abstract title row: an implementation supplies the title and an optional question mark action
 * type. This class derives the icon's visibility and its tap behaviour from that one type.
 * builder() returns a TitleItemValue.TitleItemValueBuilder, the concrete builder used to create
 * rows.
 */
package com.naver.vibe.ui.config.item;

import androidx.databinding.Bindable;

import com.naver.vibe.R;
import com.naver.vibe.ui.common.ItemActionEventFactory;
import com.naver.vibe.ui.common.ItemActionType;
import com.naver.vibe.ui.common.ItemViewModel;

/**
 * Section title row. A question mark button is shown only when an action type is set for it.
 */
public abstract class TitleItemViewModel extends ItemViewModel {

    @Bindable
    public abstract String getTitle();

    public abstract ItemActionType getQuestionMarkActionType();

    @Bindable
    public boolean isVisibleQuestionMark() {
        return getQuestionMarkActionType() != null;
    }

    public void onClickQuestionMark() {
        // A null type makes the tap do nothing; the getter is called twice, so it must return the
        // same value each time.
        if (getQuestionMarkActionType() != null) {
            invokeEvent(ItemActionEventFactory.create(getQuestionMarkActionType()));
        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.view_config_title_item;
    }

    static Builder builder() {
        return new TitleItemValue.TitleItemValueBuilder();
    }

    public abstract static class Builder {
        public abstract Builder setTitle(String title);

        public abstract Builder setQuestionMarkActionType(ItemActionType questionMarkActionType);

        public abstract TitleItemViewModel build();
    }
}
