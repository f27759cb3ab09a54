/*
 * Provides an Rx transformer that holds back multi-selection menu events needing a login check
 * until that check runs its callback, and passes all other events straight through.
 */
package com.naver.vibe.ui.multiselection

import androidx.fragment.app.FragmentActivity
import com.naver.vibe.login.util.LoginRequired
import com.naver.vibe.ui.multiselection.event.MultiSelectionMenuEvent
import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import io.reactivex.functions.Action

class MultiSelectionMenuUseCase(private val activity: FragmentActivity) {

    fun <T : Any> getLoginRequiredMenuEventComposer()
            : ObservableTransformer<MultiSelectionMenuEvent<T>, MultiSelectionMenuEvent<T>> {
        return ObservableTransformer { observable ->
            observable.flatMap { event ->
                when (event.selectedMenuItem) {
                    MultiSelectionMenuItem.ADD_TO_PLAYLIST -> {
                        // Emits the event once and completes only when the login-check callback
                        // runs; if the callback never runs, nothing is emitted and this inner
                        // stream stays open.
                        Observable.create { emitter ->
                            LoginRequired.of(activity).executeAfterLoginCheck(activity, Action {
                                emitter.onNext(event)
                                emitter.onComplete()
                            })
                        }
                    }
                    else -> {
                        Observable.just(event)
                    }
                }
            }
        }
    }

}
