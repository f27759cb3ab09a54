/*
 * Builds, only when BuildConfig.JP_BUILD is set, a download-bitrate section: a title, then one
 * checked item per supported BitrateType, seeded from the stored download bitrate. Selecting an
 * item re-runs updateChecked over the whole group and saves the type. The Rx chain completes
 * synchronously in init through blockingGet, so the items are in place when the constructor
 * returns.
 */
package com.naver.vibe.ui.config.streaming

import androidx.core.util.Consumer
import com.naver.vibe.AppResources
import com.naver.vibe.BuildConfig
import com.naver.vibe.R
import com.naver.vibe.repository.remote.ConfigRepository
import com.naver.vibe.ui.common.ItemViewModel
import com.naver.vibe.ui.config.item.ConfigCheckedItemViewModelProvider
import com.naver.vibe.ui.config.item.ConfigItemFactory
import io.reactivex.Observable

class DownloadConfigItemViewModelProvider(
        itemFactory: ConfigItemFactory,
        configRepository: ConfigRepository
) : ConfigCheckedItemViewModelProvider<BitrateType>() {

    init {
        // Otherwise nothing is added and the provider is left with no items.
        if (BuildConfig.JP_BUILD) {
            add(itemFactory.createTitle(R.string.app_config_device_with_app_save))

            Observable.fromArray(*BitrateType.getSupportedTypes())
                    .map {
                        itemFactory
                                .createContentChecked(it.getConfigTitle(), it)
                                .setContentDescription(AppResources.getString(it.configDetailDescription))
                                .build()
                    }
                    .toList()
                    .doOnSuccess { viewModels -> updateChecked(viewModels, configRepository.downloadBitrateType) }
                    .flatMapObservable { viewModels ->
                        Observable.fromIterable(viewModels)
                                .doOnNext {
                                    // The consumer captures the full list, so one selection
                                    // updates every item in the group, not just the tapped one.
                                    it.setSelectTypeConsumer(Consumer { type ->
                                        updateChecked(viewModels, type)
                                        configRepository.saveDownloadBitrateType(type)
                                    })
                                }
                    }
                    .cast(ItemViewModel::class.java)
                    .toList()
                    .blockingGet()
                    .run {
                        // Here this is the collected item list, appended after the title in
                        // supported-type order.
                        addAll(this)
                    }
        }
    }
}
