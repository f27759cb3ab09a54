/*
 * Base for providers that gather rows into one list and publish that list to subscribers.
 * Subclasses fill it with add or addAll and mark which checked row matches a selection.
 */
package com.naver.vibe.ui.config.item

import com.naver.vibe.ui.common.ItemViewModel
import com.naver.vibe.ui.common.ItemViewModelProvider
import io.reactivex.Observable

abstract class ConfigCheckedItemViewModelProvider<TypedEnum : Any> : ItemViewModelProvider {

    private val itemViewModels = ArrayList<ItemViewModel>()

    protected fun updateChecked(values: List<ContentCheckedItemViewModel<TypedEnum>>,
                                selectedType: TypedEnum?) {
        // Every item is set, so only items whose type equals selectedType stay checked, and all
        // others are cleared.
        values.forEach {
            it.setChecked(it.type == selectedType)
        }
    }

    protected fun add(item: ItemViewModel) {
        itemViewModels.add(item)
    }

    protected fun addAll(items: List<ItemViewModel>) {
        itemViewModels.addAll(items)
    }

    /**
     * Each read wraps the live list, not a copy, so rows added later also appear to subscribers
     * that get the list.
     */
    override val observable: Observable<List<ItemViewModel>>
        get() = Observable.just(itemViewModels)

}
