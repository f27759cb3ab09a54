/*
 * Opens the terms and policy pages in a web view when their list rows are tapped. initialize
 * subscribes to the shared item event relay once per action type, and each subscription calls a
 * private method that starts WebViewHelper with the activity given to the constructor and a fixed
 * page URL. All five subscriptions are added to one disposable built from the activity's
 * lifecycle, so they share its lifetime. Calling initialize again adds a second set of
 * subscriptions on the same relay.
 */
package com.naver.vibe.ui.config.tos

import com.jakewharton.rxrelay2.Relay
import com.naver.vibe.base.BaseActivity
import com.naver.vibe.ui.config.ConfigActivityDelegate
import com.naver.vibe.ui.event.ItemEventRelay
import com.naver.vibe.util.bus.RxAction
import com.naver.vibe.util.lifecycle.LifecycleDestroyDisposable
import com.naver.vibe.util.rx.addTo
import com.naver.vibe.util.webview.WebViewHelper

class TosConfigActionSetupHelper(private val activity: BaseActivity) : ConfigActivityDelegate.ConfigSetupHelper {

    override fun initialize(itemEventRelay: Relay<RxAction>) {
        // One disposable is shared by all five subscriptions below, so they are all tied to the
        // activity's lifecycle rather than each tracked separately.
        val disposable = activity.lifecycle.let {
            LifecycleDestroyDisposable.of(it)
        }

        // Each block wraps the same relay and subscribes only for one TosConfigActionType, the
        // same type that TosConfigViewModel sets on the matching row; a row with a type that has
        // no block here does nothing when tapped.
        ItemEventRelay.of(itemEventRelay)
            .get(TosConfigActionType.TERMS_OF_SERVICE)
            .subscribe {
                openTermsOfService()
            }
            .addTo(disposable)

        ItemEventRelay.of(itemEventRelay)
            .get(TosConfigActionType.PRIVACY_POLICY)
            .subscribe {
                openPrivacyPolicy()
            }
            .addTo(disposable)

        ItemEventRelay.of(itemEventRelay)
            .get(TosConfigActionType.DATA_AGREEMENT)
            .subscribe {
                openDataAgreement()
            }
            .addTo(disposable)

        ItemEventRelay.of(itemEventRelay)
            .get(TosConfigActionType.MARKETING_TERMS)
            .subscribe {
                openMarketingTerms()
            }
            .addTo(disposable)

        ItemEventRelay.of(itemEventRelay)
            .get(TosConfigActionType.AD_OPTIMIZATION)
            .subscribe {
                openAdOptimization()
            }
            .addTo(disposable)
    }

    private fun openTermsOfService() {
        // The page language is fixed in the query string, so the pages open in that language
        // whatever the device locale is.
        WebViewHelper.start(
            activity,
            "https://terms2.example/music_terms_of_service?lang=zh-Hant"
        )
    }

    private fun openPrivacyPolicy() {
        // This page is on a different host from the other four, so a change to the shared host
        // must be made here separately.
        WebViewHelper.start(
            activity,
            "https://terms.example/tw_privacy_policy?lang=zh-Hant"
        )
    }

    private fun openDataAgreement() {
        WebViewHelper.start(
            activity,
            "https://terms2.example/music_data_agreement?lang=zh-Hant"
        )
    }

    private fun openMarketingTerms() {
        WebViewHelper.start(
            activity,
            "https://terms2.example/music_terms_of_marketing?lang=zh-Hant"
        )
    }

    private fun openAdOptimization() {
        WebViewHelper.start(
            activity,
            "https://terms2.example/music_ad_optimization?lang=zh-Hant"
        )
    }
}
