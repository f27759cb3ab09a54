/*
 * Builds the cellular streaming-quality section: a title item followed by one checked item per
 * supported BitrateType. The saved LTE streaming type seeds the initial check before selection
 * consumers are attached, and each later selection re-runs updateChecked over the whole list and
 * persists the choice. Everything is built synchronously in init through blockingGet.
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

class StreamingLteConfigItemViewModelProvider(
        itemFactory: ConfigItemFactory,
        configRepository: ConfigRepository
) : ConfigCheckedItemViewModelProvider<BitrateType>() {

    init {
        add(itemFactory.createTitle(R.string.app_config_streaming_title_cellualr))

        // Items are collected into a list first so that each consumer can capture the complete
        // group.
        Observable.fromArray(*BitrateType.getSupportedTypes())
                .map {
                    itemFactory
                            .createContentChecked(it.getConfigTitle(), it)
                            .setContentDescription(AppResources.getString(it.configDetailDescription))
                            .build()
                }
                .toList()
                .doOnSuccess { viewModels -> updateChecked(viewModels, configRepository.streamingTypeForLte) }
                .flatMapObservable { viewModels ->
                    Observable.fromIterable(viewModels)
                            .doOnNext {
                                it.setSelectTypeConsumer(Consumer { type ->
                                    updateChecked(viewModels, type)
                                    // Saved after the checked state changes, to the same setting
                                    // whose getter, streamingTypeForLte, supplies the starting
                                    // selection.
                                    configRepository.saveStreamingTypeForLte(type)
                                })
                            }
                }
                .cast(ItemViewModel::class.java)
                .toList()
                .blockingGet()
                .run {
                    addAll(this)
                }
    }
}
