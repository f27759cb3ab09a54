/*
 * Action type for the single item event on this screen, which asks for a confirm dialog before a
 * device is removed.
 */
package com.naver.vibe.ui.config.device.internal;

import com.naver.vibe.ui.common.ItemActionType;

public enum DeviceManageActionType implements ItemActionType {
    SHOW_REMOVING_DEVICE_CONFIRM;

    @Override
    public ItemActionType[] getValues() {
        return DeviceManageActionType.values();
    }

    @Override
    public ItemActionType getValue() {
        return this;
    }
}
