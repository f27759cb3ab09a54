package com.naver.vibe.ui.config.item;

import androidx.core.util.Consumer;
import androidx.databinding.Bindable;

import com.naver.vibe.BR;
import com.naver.vibe.R;
import com.naver.vibe.ui.common.ItemViewModel;

/**
 * Row with a label, an optional description and a switch. What a tap or a toggle does is decided
 * by the strategy; the default one flips the value and hands it to the consumer.
 */
public abstract class ContentSwitchItemViewModel extends ItemViewModel {

    static final SwitchContentStrategy DEFAULT_STRATEGY = new SwitchContentStrategy() {
        @Override
        public void onClickItem(ContentSwitchItemViewModel viewModel) {
            viewModel.setSwitchValue(!viewModel.isSwitchValue());
        }

        @Override
        public void onUpdateBySwitchAction(ContentSwitchItemViewModel viewModel, boolean switchValue) {
            viewModel.getSwitchValueConsumer().accept(switchValue);
        }

        @Override
        public boolean isSwitchClickable() {
            return true;
        }
    };

    private boolean switchValue;

    abstract SwitchContentStrategy getStrategy();

    @Bindable
    public abstract String getContent();

    @Bindable
    public abstract Consumer<Boolean> getSwitchValueConsumer();

    @Bindable
    public abstract String getContentDescription();

    @Bindable
    public boolean isSwitchValue() {
        return switchValue;
    }

    /**
     * Set by the user (the switch or a tap). Only a real change reaches the strategy, so the
     * binding writing back the value it just showed does nothing.
     */
    public void setSwitchValue(boolean switchValue) {
        if (this.switchValue == switchValue) {
            return;
        }
        this.switchValue = switchValue;
        notifyPropertyChanged(BR.switchValue);
        getStrategy().onUpdateBySwitchAction(this, switchValue);
    }

    /**
     * Shows a stored value without passing it to the consumer.
     */
    public void initializeSwitchValue(boolean switchValue) {
        this.switchValue = switchValue;
        notifyPropertyChanged(BR.switchValue);
    }

    @Bindable
    public boolean isSwitchClickable() {
        return getStrategy().isSwitchClickable();
    }

    @Override
    public void onClickItem() {
        getStrategy().onClickItem(this);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.view_config_content_switch_item;
    }

    static Builder builder() {
        return new ContentSwitchItemValue.ContentSwitchItemValueBuilder().setStrategy(DEFAULT_STRATEGY);
    }

    public interface SwitchContentStrategy {
        void onClickItem(ContentSwitchItemViewModel viewModel);

        void onUpdateBySwitchAction(ContentSwitchItemViewModel viewModel, boolean switchValue);

        boolean isSwitchClickable();
    }

    public abstract static class Builder {
        public abstract Builder setStrategy(SwitchContentStrategy strategy);

        public abstract Builder setContent(String content);

        public abstract Builder setSwitchValueConsumer(Consumer<Boolean> switchValueConsumer);

        public abstract Builder setContentDescription(String contentDescription);

        public abstract ContentSwitchItemViewModel build();
    }
}
