/*
 * A cover size of zero counts as not yet set. Each action passed to doOnInitialize runs once with
 * the first nonzero size, either immediately or when that size arrives. If the disposables are
 * cleared first, queued actions never run.
 */
package com.naver.vibe.player.item

import androidx.databinding.ObservableInt
import com.naver.vibe.util.rx.PropertyChangedObservable
import com.naver.vibe.util.rx.addTo
import io.reactivex.disposables.CompositeDisposable

/**
 * coverSize 가 초기화 되면 액션을 대기시키고 초기화가 완료된 후에 일괄로 실행시킨다.
 */
class CoverSizeInitializer(
    private val coverSize: ObservableInt,
    private val disposables: CompositeDisposable
) {

    private val actions = ArrayList<(coverSize: Int) -> Unit>()

    private var initialized = false

    /**
     * This must stay below the actions and initialized declarations, because those initializers
     * run in source order.
     */
    init {
        subscribeUntilInitialized()
    }

    private fun subscribeUntilInitialized() {
        val coverSizeValue = coverSize.get()
        if (coverSizeValue != 0) {
            // 이미 초기화되어 있는 상태
            notifyInitialized(coverSizeValue)
            return
        }

        // The filter reads the live field rather than the emitted item, and firstElement ends the
        // subscription after the first nonzero size.
        PropertyChangedObservable(coverSize)
            .filter { coverSize.get() != 0 }
            .firstElement()
            .doOnSuccess { notifyInitialized(coverSize.get()) }
            .subscribe()
            .addTo(disposables)
    }

    private fun notifyInitialized(coverSize: Int) {
        initialized = true
        actions.forEach { it.invoke(coverSize) }
    }

    fun doOnInitialize(action: (coverSize: Int) -> Unit) {
        actions.add(action)
        // Late registrants get the current size. Later size changes are not reported to anyone.
        if (initialized) {
            action.invoke(coverSize.get())
        }
    }
}
