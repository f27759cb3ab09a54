/*
 * Base fragment that republishes hidden-state changes through an RxJava subject, hands itself to a
 * destroy watcher when its view is torn down, and by default leaves back presses unhandled.
 */
package com.naver.vibe.base

import androidx.fragment.app.Fragment
import com.naver.vibe.ui.databinding.factory.ViewDataBindingFactoryProvider
import com.naver.vibe.util.ObjectDestroyCheckWatcher
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

abstract class BaseFragment : Fragment(), ViewDataBindingFactoryProvider {

    /**
     * PublishSubject replays nothing, so a late subscriber misses earlier hidden-state changes.
     */
    private val onHiddenChangedSubject: PublishSubject<Boolean> = PublishSubject.create()

    fun getOnHiddenChangedObservable(): Observable<Boolean> {
        return onHiddenChangedSubject
    }

    final override fun onHiddenChanged(hidden: Boolean) {
        onHiddenChangedSubject.onNext(hidden)
    }

    override fun onDestroyView() {
        ObjectDestroyCheckWatcher.watch(this)
        super.onDestroyView()
    }

    open fun onBackPressed(): Boolean = false
}
