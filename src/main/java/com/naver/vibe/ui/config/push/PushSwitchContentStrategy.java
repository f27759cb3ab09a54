/*
 * Gives both push rows the same switch behavior. A row tap only hands the opposite of the current
 * value to the item's switch-value consumer. The switch widget reports itself as not clickable,
 * and switch-driven updates do nothing.
 */
package com.naver.vibe.ui.config.push;

import com.naver.vibe.ui.config.item.ContentSwitchItemViewModel;

public final class PushSwitchContentStrategy implements ContentSwitchItemViewModel.SwitchContentStrategy {
    @Override
    public void onClickItem(ContentSwitchItemViewModel viewModel) {
        // 단순히 switchValue를 반대로 바꾼다.
        viewModel.getSwitchValueConsumer().accept(!viewModel.isSwitchValue());
    }

    @Override
    public void onUpdateBySwitchAction(ContentSwitchItemViewModel viewModel,
                                       boolean switchValue) {
        // 아무 작업도 하지 않는다.
    }

    @Override
    public boolean isSwitchClickable() {
        return false;
    }
}
