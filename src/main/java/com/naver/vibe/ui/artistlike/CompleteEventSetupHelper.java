/*
 * Finishes the screen when the view model posts COMPLETE_RESPONSE after a successful save; this
 * helper does not react to COMPLETE_ERROR.
 */
package com.naver.vibe.ui.artistlike;

import com.jakewharton.rxrelay2.Relay;
import com.naver.vibe.base.BaseActivity;
import com.naver.vibe.ui.event.ItemEventRelay;
import com.naver.vibe.util.bus.RxAction;
import com.naver.vibe.util.lifecycle.LifecycleDestroyDisposable;

public final class CompleteEventSetupHelper implements ArtistLikeConfigActivityDelegate.SetupHelper {

    private BaseActivity activity;

    public CompleteEventSetupHelper(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void setup(Relay<RxAction> eventRelay) {
        final LifecycleDestroyDisposable disposable = LifecycleDestroyDisposable.of(activity);
        disposable.add(ItemEventRelay.of(eventRelay).get(ArtistLikeConfigActionType.COMPLETE_RESPONSE)
                .subscribe(this::onCompleteResponse));
    }

    /**
     * Calls finish directly rather than onBackPressed, so the assistant search-mode check is
     * bypassed.
     */
    private void onCompleteResponse(Object none) throws Exception {
        activity.finish();
    }
}
