/*
 * Wires the version list screen's item clicks to navigation: each VERSION_DETAIL event on the bus
 * opens VersionDetailActivity.
 */
package com.naver.vibe.ui.config.version;

import android.content.Intent;

import com.jakewharton.rxrelay2.Relay;
import com.naver.vibe.base.BaseActivity;
import com.naver.vibe.ui.config.ConfigActivityDelegate;
import com.naver.vibe.ui.event.ItemEventRelay;
import com.naver.vibe.util.bus.RxAction;
import com.naver.vibe.util.lifecycle.LifecycleDestroyDisposable;

public final class VersionCheckActionSetupHelper implements ConfigActivityDelegate.ConfigSetupHelper {

    private final BaseActivity activity;

    public VersionCheckActionSetupHelper(BaseActivity activity) {
        this.activity = activity;
    }

    /**
     * The subscription is registered with the activity's LifecycleDestroyDisposable rather than
     * kept in a field.
     */
    @Override
    public void initialize(Relay<RxAction> bus) {

        // 버전 확인 아이템 클릭 이벤트 처리
        LifecycleDestroyDisposable.of(activity).add(
                ItemEventRelay.of(bus).get(VersionActionType.VERSION_DETAIL)
                        .subscribe(this::openVersionDetail)
        );
    }

    // 버전 상세 Activity 화면으로 이동한다.
    private void openVersionDetail(Object object) throws Exception {
        // The event object is unused; every detail click starts a new VersionDetailActivity from
        // the owning activity.
        Intent intent = new Intent(activity, VersionDetailActivity.class);
        activity.startActivity(intent);
    }

}
