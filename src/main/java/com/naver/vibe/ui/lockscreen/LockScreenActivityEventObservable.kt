/*
 * Exposes the lock screen activity's back presses as a stream of Unit events.
 */
package com.naver.vibe.ui.lockscreen

import io.reactivex.Observable

interface LockScreenActivityEventObservable {
    val onBackPressed: Observable<Unit>

}
