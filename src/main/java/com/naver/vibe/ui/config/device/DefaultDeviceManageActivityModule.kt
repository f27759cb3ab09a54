/*
 * Gives the device management screen its view model and a config delegate built only on the
 * default setup helper. Both come from one lazily fetched, activity-scoped view model, so the list
 * and the delegate see the same state.
 */
package com.naver.vibe.ui.config.device

import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import com.naver.vibe.base.BaseActivity
import com.naver.vibe.ui.config.ConfigActivityDelegate
import com.naver.vibe.ui.config.ConfigListAndroidViewModel
import com.naver.vibe.ui.config.DefaultConfigSetupHelper

class DefaultDeviceManageActivityModule(
        private val activity: BaseActivity,
        private val contentsView: RecyclerView
) : DeviceManageActivity.Module {
    /**
     * PUBLICATION lets the initializer run more than once under races, but only the first result
     * is kept. ViewModelProviders returns the same activity-scoped instance anyway.
     */
    private val viewModel: ConfigListAndroidViewModel by lazy(LazyThreadSafetyMode.PUBLICATION) {
        ViewModelProviders.of(activity).get(DeviceManageViewModel::class.java)
    }

    /**
     * Each call builds a new delegate around the shared view model.
     */
    override fun provideConfigActivityDelegate(): ConfigActivityDelegate {
        return ConfigActivityDelegate(
                activity,
                DefaultConfigSetupHelper(activity, contentsView, viewModel))
    }

    override fun provideConfigListAndroidViewModel(): ConfigListAndroidViewModel {
        return viewModel
    }
}
