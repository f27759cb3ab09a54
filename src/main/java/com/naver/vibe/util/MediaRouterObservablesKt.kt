@file:JvmName("MediaRouterObservablesKt")

package com.naver.vibe.util

import android.content.Context

import androidx.mediarouter.media.MediaRouter

import io.reactivex.Observable

/**
 * Start with selected route
 */
fun Observable<MediaRouter.RouteInfo>.startWithSelectedRoute(context: Context): Observable<MediaRouter.RouteInfo> =
        startWith(MediaRouter.getInstance(context).selectedRoute)
