/*
 * Shifts the children of a player content view vertically as the player slides, using the top
 * system inset and a sliding offset model. setup builds one Rx chain: each new inset and offset
 * pair becomes a translation, and that value is written to translationY of every child not in the
 * ignore set. When the view has no height yet, the chain waits for layout first. The subscription
 * is bound to the view's detachment under a fixed id. Translations range from minus the inset up
 * to zero.
 */
package com.naver.vibe.player

import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.children
import com.naver.vibe.R
import com.naver.vibe.util.fullscreen.WindowInsetsModel
import com.naver.vibe.util.rx.subscribeUntilViewDetached
import io.reactivex.Observable
import io.reactivex.rxkotlin.Observables

class PlayerApplySlidingOffsetViewSetupHelper(
    private val latestInsetsObservable: Observable<WindowInsetsModel>
) {
    /**
     * Ignored views are matched through Set.contains, and those children keep whatever
     * translationY they already had.
     */
    fun setup(contentView: ViewGroup, playerSlidingOffsetModel: PlayerSlidingOffsetModel, ignoreViews: Set<View>) {
        // combineLatest emits only after both sources have emitted once. distinctUntilChanged
        // applies to the top inset alone, so changes to the other insets cause no recomputation.
        val measuredObservable =
            Observables.combineLatest(
                latestInsetsObservable.map { it.systemWindowInsetTop }.distinctUntilChanged(),
                playerSlidingOffsetModel.observable.distinctUntilChanged()
            )
                .flatMap { (systemInsetTop, slideOffset) ->
                    if (contentView.height == 0) {
                        // Wait for the first layout pass so the real height is known.
                        Observable.create<Float> { emitter ->
                            if (ViewCompat.isLaidOut(contentView) && !contentView.isLayoutRequested) {
                                // The view is already laid out with no layout pending, so its
                                // current height is final, even if zero, and is used at once.
                                contentView.let {
                                    emitter.onNext(computeTranslation(it.height, slideOffset, systemInsetTop))
                                    emitter.onComplete()
                                }
                            } else {
                                // Otherwise the value is computed on the next layout change.
                                contentView.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                                    override fun onLayoutChange(
                                        view: View,
                                        left: Int,
                                        top: Int,
                                        right: Int,
                                        bottom: Int,
                                        oldLeft: Int,
                                        oldTop: Int,
                                        oldRight: Int,
                                        oldBottom: Int
                                    ) {
                                        view.let {
                                            // The listener removes itself before emitting, so each
                                            // wait yields exactly one value.
                                            it.removeOnLayoutChangeListener(this)
                                            emitter.onNext(computeTranslation(it.height, slideOffset, systemInsetTop))
                                            emitter.onComplete()
                                        }
                                    }
                                })
                            }
                        }
                    } else {
                        // The height is already known, so the value is computed synchronously.
                        Observable.just(computeTranslation(contentView.height, slideOffset, systemInsetTop))
                    }
                }
                .doOnNext { changeableSize ->
                    contentView.children.filter { !ignoreViews.contains(it) }.forEach {
                        // Direct children only; deeper descendants are moved along with their
                        // parent.
                        it.translationY = changeableSize
                    }
                }
        measuredObservable.subscribeUntilViewDetached(contentView, R.id.player_apply_sliding_offset)
    }

    /**
     * Example: height 1200, inset 50, offset 0.9 gives a header size of 30, so the translation is
     * 30 - 50 = -20. An offset of 1 gives 0, and an offset of 0.75 or less gives -50.
     */
    private fun computeTranslation(viewHeight: Int, slideOffset: Float, systemInsetTop: Int): Float =
        (PlayerHolderOffsetUtil.computePlayerContentHeaderSize(viewHeight, slideOffset, systemInsetTop) - systemInsetTop).toFloat()
}
