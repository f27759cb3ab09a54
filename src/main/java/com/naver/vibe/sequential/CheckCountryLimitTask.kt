/*
 * Gates a sequential step on a server check of the logged-in user's country. begin skips when
 * nobody is logged in; otherwise CheckUserCountryUseCase runs on the io scheduler and its result
 * is handled on the main thread. An OK code finishes the step by passing this task's requestCode
 * with RESULT_OK to the activity's onActivityResult. Any other code logs the user out and may then
 * show a toast. Both subscriptions are added to the activity's destroy-scoped disposables.
 */
package com.naver.vibe.sequential

import android.app.Activity

import com.naver.vibe.AppResources
import com.naver.vibe.MainHolderActivity
import com.naver.vibe.R
import com.naver.vibe.login.LoginManager
import com.naver.vibe.network.api.ApiStatusCode
import com.naver.vibe.repository.social.CheckUserCountryUseCase
import com.naver.vibe.util.VibeToastHelper
import com.naver.vibe.util.lifecycle.LifecycleDestroyDisposable

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers

class CheckCountryLimitTask(val requestCode: Int) : SequentialTask<MainHolderActivity> {

    override fun begin(caller: MainHolderActivity): Boolean {
        if (LoginManager.getInstance().isLoggedIn.not()) {
            return false
        }

        CheckUserCountryUseCase(Schedulers.io(), AndroidSchedulers.mainThread()).execute(Unit)
            .subscribe(object : Consumer<Int> {
                @Throws(Exception::class)
                override fun accept(integer: Int?) {
                    handleCountryCode(integer)
                }

                private fun handleCountryCode(countryCode: Int?) {
                    // A null code takes the logout branch just like any code other than OK.
                    if (countryCode != null && countryCode == ApiStatusCode.OK) {
                        finishWithResult(caller)
                    } else {
                        LoginManager.getInstance().requestLogout(caller)
                            .doAfterTerminate {
                                // doAfterTerminate runs after logout completes or errors, so the
                                // toast follows the logout either way; codes other than these two
                                // log out silently.
                                when (countryCode) {
                                    ApiStatusCode.UNAUTHORIZED -> VibeToastHelper.show(AppResources.getString(R.string.popup_loginpage_relogin))
                                    ApiStatusCode.UNAVAILABLE_FOR_LEGAL_REASONS -> VibeToastHelper.show(AppResources.getStringWithAppName(R.string.popup_loginpage_othercountry))
                                    else -> {
                                        // nothing to do
                                    }
                                }
                            }
                            .subscribe()
                            .addTo(LifecycleDestroyDisposable.of(caller).disposables)
                    }
                }
            })
                .addTo(LifecycleDestroyDisposable.of(caller).disposables)

        // Returns true once a check was started, so the step waits for its result.
        return true
    }

    private fun finishWithResult(activity: MainHolderActivity) {
        // Success goes back through the activity's own onActivityResult under this task's
        // requestCode.
        activity.onActivityResult(requestCode, Activity.RESULT_OK)
    }

    /**
     * Only the request code is compared and resultCode is ignored: a task built with 5 gives
     * end(5, any) = 1 and end(6, any) = 0.
     */
    override fun end(requestCode: Int, resultCode: Int): Int {
        return if (this.requestCode == requestCode) 1 else 0
    }
}
