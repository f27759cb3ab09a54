/*
 * Exposes a stream of the latest window insets for layouts to follow.
 */
package com.naver.vibe.util.fullscreen

import io.reactivex.Observable

interface FullScreenLayout {
    val latestWindowInsetsObservable: Observable<WindowInsetsModel>
}
