/*
 * Handles clicks on the version detail screen. A VERSION_UPDATED event carries the link as a
 * String, which is normalized through Uri, dropped when empty and opened with an ACTION_VIEW
 * intent. An OPEN_SOURCE event opens OpenSourceLicenseActivity. Both subscriptions live in the
 * activity's LifecycleDestroyDisposable.
 */
package com.naver.vibe.ui.config.version;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.jakewharton.rxrelay2.Relay;
import com.naver.vibe.base.BaseActivity;
import com.naver.vibe.ui.config.ConfigActivityDelegate;
import com.naver.vibe.ui.event.ItemEventRelay;
import com.naver.vibe.util.bus.RxAction;
import com.naver.vibe.util.lifecycle.LifecycleDestroyDisposable;

public final class VersionDetailActionSetupHelper implements ConfigActivityDelegate.ConfigSetupHelper {
    private BaseActivity activity;

    public VersionDetailActionSetupHelper(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void initialize(Relay<RxAction> rxBus) {

        final LifecycleDestroyDisposable disposable = LifecycleDestroyDisposable.of(activity);

        // 업데이트 이동 URL 정보를 받아서
        // 해당 URL 값이 Null 또는 Empty 값이 아닌경우에만 VIEW intent 를 실행한다.
        disposable.add(ItemEventRelay.of(rxBus).get(VersionActionType.VERSION_UPDATED, String.class)
                .map(VersionDetailActionSetupHelper::parseUri)
                .filter(VersionDetailActionSetupHelper::isNotEmpty)
                .subscribe(this::openUrl)
        );

        disposable.add(ItemEventRelay.of(rxBus).get(VersionActionType.OPEN_SOURCE)
                .subscribe(this::openOpenSourceLicense)
        );
    }

    /**
     * Parses and re-serializes the link so the filter and openUrl see the Uri's string form.
     */
    private static String parseUri(String url) throws Exception {
        return Uri.parse(url).toString();
    }

    private static boolean isNotEmpty(String url) throws Exception {
        return !TextUtils.isEmpty(url);
    }

    /**
     * startActivity throws ActivityNotFoundException when no installed app handles the intent.
     * Catching it keeps the click from crashing the app and keeps the stream subscribed.
     */
    private void openUrl(String url) throws Exception {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException ignored) {
            // No installed app can handle this URL.
        }
    }

    /**
     * The payload is unused; every OPEN_SOURCE event starts a new license screen.
     */
    private void openOpenSourceLicense(Object object) throws Exception {
        Intent intent = new Intent(activity, OpenSourceLicenseActivity.class);
        activity.startActivity(intent);
    }
}
