/*
 * Builds an observable list of item view models that starts with a banner view model made from the
 * given disposable container, followed by the items passed to create. Every list operation and
 * change callback goes to an inner ObservableArrayList, so data-binding adapters can use it as a
 * plain observable list. The banner view model and each item passed to create are also kept in an
 * observer set. Calling subscribeBannerChanged pushes every update from the app-wide banner stream
 * to all of them, and the subscription is held in the same container.
 */
package com.naver.vibe.ui.common

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableList
import io.reactivex.internal.disposables.DisposableContainer

class PageTopBannerHeaderItemList private constructor(
    private val disposables: DisposableContainer
) : ObservableList<ItemViewModel> {

    companion object {
        @JvmStatic
        fun <T> create(
            disposables: DisposableContainer,
            vararg items: T
        ): PageTopBannerHeaderItemList where T : ItemViewModel, T : PageTopBannerObserver {
            // The init block runs during construction, so the banner view model is already at
            // index 0 before the given items are appended; create(d, a, b) yields [banner, a, b].
            val list = PageTopBannerHeaderItemList(disposables)
            list.addItems(*items)
            return list
        }
    }

    private val items = ObservableArrayList<ItemViewModel>()
    private val viewModel = PageTopBannerViewModel(disposables)
    /**
     * Because this is a set, an item passed twice is notified only once per banner update, even
     * though it appears twice in the list.
     */
    private val observers = mutableSetOf<PageTopBannerObserver>()

    /**
     * This block must stay below the items and viewModel properties, because initializers run in
     * declaration order and add writes into items.
     */
    init {
        add(viewModel)
        observers += viewModel
    }

    /**
     * Only items added here, plus the banner view model, become observers; elements added later
     * through add or addAll show in the list but get no banner updates.
     */
    private fun <T> addItems(vararg models: T) where T : ItemViewModel, T : PageTopBannerObserver {
        addAll(models)
        observers.addAll(models)
    }

    /**
     * Each call opens a new subscription, so calling it twice delivers every banner update twice
     * to each observer.
     */
    fun subscribeBannerChanged() = PageTopBannerSubscriber.subscribeBannerChanged(
        disposables,
        observers
    )

    override val size: Int
        get() = items.size

    override fun add(index: Int, element: ItemViewModel) = items.add(index, element)

    override fun addAll(index: Int, elements: Collection<ItemViewModel>) = items.addAll(index, elements)

    override fun addAll(elements: Collection<ItemViewModel>) = items.addAll(elements)

    override fun addOnListChangedCallback(callback: ObservableList.OnListChangedCallback<out ObservableList<ItemViewModel>>) = items.addOnListChangedCallback(callback)

    override fun clear() = items.clear()

    override fun contains(element: ItemViewModel) = items.contains(element)

    override fun containsAll(elements: Collection<ItemViewModel>) = items.containsAll(elements)

    override fun get(index: Int) = items[index]

    override fun indexOf(element: ItemViewModel) = items.indexOf(element)

    override fun isEmpty() = items.isEmpty()

    override fun iterator(): MutableIterator<ItemViewModel> = items.iterator()

    override fun lastIndexOf(element: ItemViewModel) = items.lastIndexOf(element)

    override fun add(element: ItemViewModel) = items.add(element)

    override fun listIterator(): MutableListIterator<ItemViewModel> = items.listIterator()

    override fun listIterator(index: Int): MutableListIterator<ItemViewModel> = items.listIterator(index)

    override fun remove(element: ItemViewModel) = items.remove(element)

    override fun removeAll(elements: Collection<ItemViewModel>) = items.removeAll(elements)

    override fun removeAt(index: Int): ItemViewModel = items.removeAt(index)

    override fun removeOnListChangedCallback(callback: ObservableList.OnListChangedCallback<out ObservableList<ItemViewModel>>) = items.removeOnListChangedCallback(callback)

    override fun retainAll(elements: Collection<ItemViewModel>) = items.retainAll(elements)

    override fun set(index: Int, element: ItemViewModel): ItemViewModel = items.set(index, element)

    override fun subList(fromIndex: Int, toIndex: Int): MutableList<ItemViewModel> = items.subList(fromIndex, toIndex)
}
