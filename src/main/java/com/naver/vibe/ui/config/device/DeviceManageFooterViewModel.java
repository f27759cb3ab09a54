/*
 * Footer row of the device list. Its label, button visibility, not-modifiable notice and button
 * click all defer to the DeviceManageState given at construction, so saveButton does nothing for
 * states that keep the default saveBehavior, such as the current-device and empty states.
 */
package com.naver.vibe.ui.config.device;

import androidx.databinding.Bindable;

import com.naver.vibe.R;
import com.naver.vibe.ui.common.ItemViewModel;

final public class DeviceManageFooterViewModel extends ItemViewModel {

    private DeviceManageState state;

    public DeviceManageFooterViewModel(DeviceManageState state) {
        this.state = state;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.view_config_device_manage_footer;
    }

    public void saveButton() {
        state.saveBehavior();
    }

    @Bindable
    public boolean isNoneModifiedErrorVisibility() {
        return state.isVisibleNoneModifyConfig();
    }

    @Bindable
    public String getControlButtonLabel() {
        return state.getControlButtonLabel();
    }

    @Bindable
    public boolean isVisibleControlButton() {
        return state.isVisibleControlButton();
    }
}
