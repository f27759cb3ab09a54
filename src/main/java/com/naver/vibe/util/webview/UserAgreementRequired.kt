/*
 * Checks whether the user still has to accept an agreement and, if so, opens the agreement page in
 * a web view for a result. A matching result runs the after-agree callback. If no agreement is
 * needed or the request fails, the skip callback runs and the listener is unregistered. The
 * subscription is disposed when the activity is destroyed.
 */
package com.naver.vibe.util.webview

import android.content.Intent
import android.net.Uri

import com.naver.vibe.base.ActivityResultListener
import com.naver.vibe.base.BaseActivity
import com.naver.vibe.network.api.response.UserAgreeResponse.UserAgree
import com.naver.vibe.repository.remote.UserRepository
import com.naver.vibe.util.lifecycle.LifecycleDestroyDisposable
import com.naver.vibe.util.rx.addTo

import io.reactivex.functions.Function
import io.reactivex.functions.Predicate

class UserAgreementRequired constructor(private val activity: BaseActivity) {

    @JvmOverloads
    fun execute(requestCode: Int, doOnSkip: Runnable = EmptySkipRunnable, doOnAfterAgree: Runnable = EmptyAfterAgreeRunnable) {
        // The listener is registered before the check starts. It is removed either by a matching
        // result or by the skip path below.
        val activityResultListener = createActivityResultListener(requestCode, doOnAfterAgree)
        activity.addActivityResultListener(activityResultListener)
        UserRepository.getUserAgree() // 오류는 표시하지 않음
            .filter(AgreementRequiredPredicate)
            .map(AgreeUrlToUriFunction)
            .doOnSuccess { agreeUri ->
                WebViewHelper.builder()
                    .setUri(agreeUri)
                    .setShowMiniToolbar(false)
                    .setBackPressedUsable(false)
                    .start(activity, requestCode)
            }
            .onErrorComplete()
            .doOnComplete {
                // The filtered stream emits a success or a completion but never both, so this runs
                // only when no page was opened. The lambda binds to Kotlin's run scope function,
                // where this is doOnSkip, so runCallback invokes the skip callback.
                doOnSkip.run {
                    runCallback(this)
                }
                activity.removeActivityResultListener(activityResultListener)
            }
            .subscribe()
            .addTo(LifecycleDestroyDisposable.of(activity))
    }

    private fun runCallback(doOnAfterAgree: Runnable) {
        doOnAfterAgree.run()
    }

    private fun createActivityResultListener(expectedRequestCode: Int, doOnAfterAgree: Runnable): ActivityResultListener {
        return object : ActivityResultListener {
            override fun onActivityResult(callbackActivity: BaseActivity?, requestCode: Int, resultCode: Int, data: Intent?) {
                // Results with other request codes are ignored and leave the listener registered.
                if (expectedRequestCode == requestCode) {
                    callbackActivity?.removeActivityResultListener(this)
                    runCallback(doOnAfterAgree)
                }
            }
        }
    }

    private object EmptySkipRunnable : Runnable {
        override fun run() {
            // empty
        }
    }

    private object EmptyAfterAgreeRunnable : Runnable {
        override fun run() {
            // empty
        }
    }

    private object AgreementRequiredPredicate : Predicate<UserAgree> {
        override fun test(userAgree: UserAgree): Boolean {
            return isAgreeRequired(userAgree)
        }

        private fun isAgreeRequired(userAgree: UserAgree): Boolean {
            // An agreement is required only when the user has not agreed and a non-empty URL is
            // present; a null URL counts as not required.
            return !userAgree.isAgree && (userAgree.agreeWebUrl?.isNotEmpty() ?: false)
        }
    }

    private object AgreeUrlToUriFunction : Function<UserAgree, Uri> {
        override fun apply(userAgree: UserAgree): Uri {
            return toAgreeUri(userAgree)
        }

        private fun toAgreeUri(userAgree: UserAgree): Uri {
            return Uri.parse(userAgree.agreeWebUrl)
        }
    }
}
