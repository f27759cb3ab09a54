/*
 * Asks for the keyguard to be removed and optionally runs a callback once that counts as done.
 */
package com.naver.vibe.ui.lockscreen

interface KeyguardUseCase {
    fun requestDismissKeyguard(doOnSuccess: (() -> Unit)? = null)
}
