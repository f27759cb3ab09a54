/*
 * Header row model for the device list, with a fixed label.
 */
package com.naver.vibe.ui.config.device.internal

import com.naver.vibe.AppResources
import com.naver.vibe.R
import com.naver.vibe.ui.common.ItemViewModel

internal class DeviceManageHeaderViewModel : ItemViewModel() {
    val label: String
    override fun getLayoutRes(): Int = R.layout.view_config_device_manage_header_internal

    /**
     * The label is read from string resources once, at construction, so it does not change on
     * later locale or resource changes.
     */
    init {
        label = AppResources.getString(R.string.setting_device_registered)
    }
}
