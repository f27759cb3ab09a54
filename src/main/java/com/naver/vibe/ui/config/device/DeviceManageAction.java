/*
 * Operations the device states call back into: row selection and the three footer button actions.
 */
package com.naver.vibe.ui.config.device;

public interface DeviceManageAction {

    void selectRadioStyle(DeviceManageItemViewModel value);

    void updateCurrentDevice();

    void deleteSelectedDevice();

    void saveCurrentDevice();
}
