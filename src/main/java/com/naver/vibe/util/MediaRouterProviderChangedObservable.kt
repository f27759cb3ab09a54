/*
 * Emits the currently selected media route each time a media route provider changes, watching
 * routes that support remote playback. Subscribing builds a disposable whose constructor registers
 * the router callback. Disposing it removes that callback, so the subscription's lifetime decides
 * how long the router keeps calling back.
 */
package com.naver.vibe.util

import android.content.Context
import androidx.mediarouter.media.MediaControlIntent
import androidx.mediarouter.media.MediaRouteSelector
import androidx.mediarouter.media.MediaRouter
import com.naver.vibe.util.rx.RxUtils
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.MainThreadDisposable

class MediaRouterProviderChangedObservable(private val appContext: Context) : Observable<MediaRouter.RouteInfo>() {
    override fun subscribeActual(observer: Observer<in MediaRouter.RouteInfo>) {
        // If the main-thread check fails, this returns before the disposable is built, so no
        // router callback is ever registered.
        if (!RxUtils.checkMainThread(observer)) return

        observer.onSubscribe(ProviderChangedDisposable(appContext, observer))
    }

    private class ProviderChangedDisposable(
        context: Context,
        private val downstream: Observer<in MediaRouter.RouteInfo>
    ) : MainThreadDisposable() {

        private val router: MediaRouter = MediaRouter.getInstance(context)

        private val routerCallback: MediaRouter.Callback = object : MediaRouter.Callback() {
            override fun onProviderChanged(router: MediaRouter, provider: MediaRouter.ProviderInfo) {
                // Drops provider changes that arrive after disposal but before the callback has
                // been removed.
                if (isDisposed) return

                // Emits the router's selected route rather than anything from the changed
                // provider, so consecutive emissions can repeat the same route.
                val routeInfo = router.selectedRoute
                downstream.onNext(routeInfo)
            }
        }

        init {
            router.addCallback(
                MediaRouteSelector.Builder()
                    .addControlCategory(MediaControlIntent.CATEGORY_REMOTE_PLAYBACK)
                    .build(),
                routerCallback
            )
        }

        override fun onDispose() {
            router.removeCallback(routerCallback)
        }
    }
}
