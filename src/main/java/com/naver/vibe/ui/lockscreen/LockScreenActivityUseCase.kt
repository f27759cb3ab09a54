/*
 * Gives lock screen pages one typed entry point to the host activity's keyguard dismissal,
 * back-press stream and pager scroll control.
 */
package com.naver.vibe.ui.lockscreen

import android.app.Activity

import io.reactivex.Observable

interface LockScreenActivityUseCase :
    KeyguardUseCase,
    LockScreenActivityEventObservable,
    LockScreenVerticalScrollUseCase {
    companion object {
        @JvmStatic
        fun of(activity: Activity): LockScreenActivityUseCase {
            // Any other activity gets an object whose calls do nothing and whose back-press stream
            // never emits. Callers therefore need no type or null checks; for example, doOnSuccess
            // is simply never invoked.
            return when (activity) {
                is LockScreenActivityUseCase -> activity
                else -> object : LockScreenActivityUseCase {
                    override fun requestDismissKeyguard(doOnSuccess: (() -> Unit)?) = Unit
                    override fun setEnabledPagerScrolled(enabled: Boolean) = Unit
                    override val onBackPressed: Observable<Unit> get() = Observable.never()
                }
            }
        }
    }
}
