/*
 * Builds the Wi-Fi streaming-quality section with the same flow as the cellular one but bound to
 * the Wi-Fi setting: a title, one checked item per supported BitrateType, the stored Wi-Fi type
 * checked first, then consumers that re-run updateChecked on the group and save each selection.
 * blockingGet makes the chain finish inside init.
 */
package com.naver.vibe.ui.config.streaming

import androidx.core.util.Consumer
import com.naver.vibe.AppResources
import com.naver.vibe.R
import com.naver.vibe.repository.remote.ConfigRepository
import com.naver.vibe.ui.common.ItemViewModel
import com.naver.vibe.ui.config.item.ConfigCheckedItemViewModelProvider
import com.naver.vibe.ui.config.item.ConfigItemFactory
import io.reactivex.Observable

class StreamingWifiConfigItemViewModelProvider(
        itemFactory: ConfigItemFactory,
        configRepository: ConfigRepository
) : ConfigCheckedItemViewModelProvider<BitrateType>() {

    init {
        add(itemFactory.createTitle(R.string.app_config_streaming_title_wifi))

        Observable.fromArray(*BitrateType.getSupportedTypes())
                .map {
                    itemFactory
                            .createContentChecked(it.getConfigTitle(), it)
                            .setContentDescription(AppResources.getString(it.configDetailDescription))
                            .build()
                }
                .toList()
                .doOnSuccess { viewModels -> updateChecked(viewModels, configRepository.streamingTypeForWifi) }
                .flatMapObservable { viewModels ->
                    Observable.fromIterable(viewModels)
                            .doOnNext {
                                // Capturing viewModels lets a single tap move the check across
                                // every item in this section.
                                it.setSelectTypeConsumer(Consumer { type ->
                                    updateChecked(viewModels, type)
                                    configRepository.saveStreamingTypeForWifi(type)
                                })
                            }
                }
                .cast(ItemViewModel::class.java)
                .toList()
                .blockingGet()
                .run {
                    // Here this is the collected item list, added after the title.
                    addAll(this)
                }
    }
}
