/*
 * Turns taps on the entrepreneur-info list into web pages. initialize subscribes to the action
 * relay, filtered down to EntrepreneurActionType events, and handleAction maps each action to a
 * fixed web address opened through WebViewHelper. The subscription is added to
 * LifecycleDestroyDisposable for the host activity, so its lifetime is tied to that activity
 * rather than to this helper.
 */
package com.naver.vibe.ui.config.entrepreneur;

import android.app.Activity;

import com.jakewharton.rxrelay2.Relay;
import com.naver.vibe.base.BaseActivity;
import com.naver.vibe.ui.config.ConfigActivityDelegate;
import com.naver.vibe.ui.event.ItemEventRelay;
import com.naver.vibe.util.bus.RxAction;
import com.naver.vibe.util.lifecycle.LifecycleDestroyDisposable;
import com.naver.vibe.util.webview.WebViewHelper;

public final class EntrepreneurActionSetupHelper implements ConfigActivityDelegate.ConfigSetupHelper {

    /**
     * Host activity, used both to own the subscription and as the context for every page opened.
     */
    private final BaseActivity activity;

    public EntrepreneurActionSetupHelper(BaseActivity activity) {
        this.activity = activity;
    }

    /**
     * ItemEventRelay narrows the shared relay to EntrepreneurActionType events, so other item
     * actions posted on the same relay never reach handleAction.
     */
    @Override
    public void initialize(Relay<RxAction> relay) {
        //@formatter:off
        LifecycleDestroyDisposable.of(activity)
                .add(ItemEventRelay.of(relay).get(EntrepreneurActionType.class).subscribe(this::handleAction));
        //@formatter:on
    }

    /**
     * Declared as throwing Exception so it fits the subscriber's Consumer signature; any value
     * without a case falls to default and opens nothing.
     */
    private void handleAction(EntrepreneurActionType actionType) throws Exception {
        //@formatter:off
        switch (actionType) {
            case ENTREPRENEUR_INFO  : openEntrepreneurInfo(activity); break;
            case PRIVACY_POLICY     : openPrivacyPolicy(activity); break;
            case SUPPORT_CENTER     : openSupportCenter(activity); break;
            case BUG_REPORT         : openBugReport(activity); break;
            case PURCHASE_POLICY    : openPurchasePolicy(activity); break;
            case USER_AGREEMENT     : openUserAgreement(activity); break;
            default                 : break;
        }
        //@formatter:on
    }

    /**
     * Each open method uses its parameter instead of the field, though initialize always passes
     * the same activity.
     */
    private void openEntrepreneurInfo(Activity activity) {
        WebViewHelper.start(activity, "http://www.ftc.go.kr/bizCommPop.do?wrkr_no=&apv_perm_no=0000000000000000000");
    }

    private void openPrivacyPolicy(Activity activity) {
        WebViewHelper.start(activity, "https://terms.musicservice.example/privacy_policy?lang=zh-Hant");
    }

    private void openSupportCenter(Activity activity) {
        WebViewHelper.start(activity, "https://support.musicservice.example/zh-hant/");
    }

    private void openBugReport(Activity activity) {
        WebViewHelper.start(activity, "https://support.musicservice.example/zh-hant/");
    }

    private void openPurchasePolicy(Activity activity) {
        WebViewHelper.start(activity, "https://terms2.musicservice.example/music_terms_of_service?lang=zh-Hant");
    }

    private void openUserAgreement(Activity activity) {
        WebViewHelper.start(activity, "https://terms2.musicservice.example/music_terms_of_service?lang=zh-Hant");
    }
}
