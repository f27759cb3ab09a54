/*
 * Adds the disposable to the container and returns the same disposable, so the call chain can
 * continue.
 */
package com.naver.vibe.util.rx

import io.reactivex.disposables.Disposable
import io.reactivex.internal.disposables.DisposableContainer

fun Disposable.addTo(disposableContainer: DisposableContainer): Disposable {
    disposableContainer.add(this)
    return this
}
