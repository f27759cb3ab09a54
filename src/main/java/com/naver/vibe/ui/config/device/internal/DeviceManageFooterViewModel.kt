/*
 * Footer row model for the device list; it carries whether the device can be modified, and uses
 * the internal footer layout.
 */
package com.naver.vibe.ui.config.device.internal

import com.naver.vibe.R
import com.naver.vibe.ui.common.ItemViewModel

internal class DeviceManageFooterViewModel(
        val isModifiableDevice: Boolean
) : ItemViewModel() {
    override fun getLayoutRes(): Int = R.layout.view_config_device_manage_footer_internal
}
