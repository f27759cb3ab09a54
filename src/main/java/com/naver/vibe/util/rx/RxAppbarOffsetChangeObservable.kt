/*
 * Emits the AppBarLayout's vertical offset each time its offset-changed listener fires. After the
 * main-thread check, each subscription gets one AppbarOffsetChangeDisposable, which is passed to
 * onSubscribe and then added as the listener. Disposing removes it on the main thread.
 */
package com.naver.vibe.util.rx

import com.google.android.material.appbar.AppBarLayout
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.MainThreadDisposable

@Deprecated(message = "rxBinding3 도입 시, 해당 기능 삭제 후 대체해야함")
class RxAppbarOffsetChangeObservable(private val view: AppBarLayout) : Observable<Int>() {
    override fun subscribeActual(observer: Observer<in Int>) {
        if (RxUtils.checkMainThread(observer)) {
            val listener = AppbarOffsetChangeDisposable(view, observer)
            observer.onSubscribe(listener)
            view.addOnOffsetChangedListener(listener)
        }
    }

    private class AppbarOffsetChangeDisposable(
        private val appBarLayout: AppBarLayout,
        private val observer: Observer<in Int>
    ) : MainThreadDisposable(), AppBarLayout.OnOffsetChangedListener {

        override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
            // Offsets reported after dispose but before the listener is removed are dropped.
            if (!isDisposed) observer.onNext(verticalOffset)
        }

        override fun onDispose() {
            appBarLayout.removeOnOffsetChangedListener(this)
        }
    }
}
