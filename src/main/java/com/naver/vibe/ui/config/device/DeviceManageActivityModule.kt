/*
 * Gives the device management screen its view model and a config delegate that adds a
 * device-specific setup helper after the default one. Both helpers get the same activity-scoped
 * view model, so the list binding and the device logic share its state.
 */
package com.naver.vibe.ui.config.device

import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import com.naver.vibe.base.BaseActivity
import com.naver.vibe.ui.config.ConfigActivityDelegate
import com.naver.vibe.ui.config.ConfigListAndroidViewModel
import com.naver.vibe.ui.config.DefaultConfigSetupHelper
import com.naver.vibe.ui.config.device.internal.DeviceManageSetupHelper
import com.naver.vibe.ui.config.device.internal.DeviceManageViewModel

class DeviceManageActivityModule(
        private val activity: BaseActivity,
        private val contentsView: RecyclerView
) : DeviceManageActivity.Module {
    /**
     * Typed as DeviceManageViewModel, not the base class, so it can be passed to
     * DeviceManageSetupHelper. It still works as the base type for the provider below.
     */
    private val viewModel: DeviceManageViewModel by lazy(LazyThreadSafetyMode.PUBLICATION) {
        ViewModelProviders.of(activity).get(DeviceManageViewModel::class.java)
    }

    /**
     * Each call builds a new delegate. Both helpers get the same view model instance.
     */
    override fun provideConfigActivityDelegate(): ConfigActivityDelegate {
        return ConfigActivityDelegate(
                activity,
                DefaultConfigSetupHelper(activity, contentsView, viewModel),
                DeviceManageSetupHelper(activity, viewModel))
    }

    override fun provideConfigListAndroidViewModel(): ConfigListAndroidViewModel {
        return viewModel
    }
}
