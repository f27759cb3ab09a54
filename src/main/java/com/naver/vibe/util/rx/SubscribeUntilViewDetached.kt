package com.naver.vibe.util.rx

import android.view.View
import androidx.annotation.IdRes
import io.reactivex.Observable
import timber.log.Timber

/**
 *
 * 뷰에 구독을 걸고 해당 뷰가 window에서 detach되면 해제합니다.
 * 뷰가 다시 attach되면 observable을 다시 구독합니다.
 *
 * @param commandIdRes 리스너를 view의 tag로 보관할 때 사용하는 id (tag를 쓰기 위해서는 등록된 Id값이 필요함)
 *
 */
fun Observable<*>.subscribeUntilViewDetached(view: View, @IdRes commandIdRes: Int) {
    // One listener per view and tag id. A previous subscription under the same id is disposed and
    // its listener removed, so it cannot resubscribe on the next attach.
    val existingListener = view.getTag(commandIdRes) as? DetachDisposableListener
    if (existingListener != null) {
        // 이미 이전에 등록된 리스너가 있다면 여기서 해제합니다.
        existingListener.clearDisposables()
        // 이전 리스너를 명시적으로 해제해줍니다.
        view.removeOnAttachStateChangeListener(existingListener)
        Timber.tag("subscribeViewDetached").d("previous disposableListener cleared -> [${view.javaClass.simpleName}]")
    }

    val newListener = DetachDisposableListener(this)
    view.setTag(commandIdRes, newListener)
    // Subscribes right away. The later attach callback skips resubscribing because the listener
    // already holds this disposable.
    newListener.addDisposable(subscribe())
    view.addOnAttachStateChangeListener(newListener)
    Timber.tag("subscribeViewDetached").d("disposableListener attached -> [${view.javaClass.simpleName}]")
}
