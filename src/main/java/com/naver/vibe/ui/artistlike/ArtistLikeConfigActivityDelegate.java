/*
 * Coordinates one screen: it owns a PublishRelay that the view model and every setup helper share,
 * subscribes to back and login-request actions, and reloads candidates when the error view's
 * action button fires. onCreate must run once after construction; it binds all subscribers before
 * giving the relay to the view model and requesting data, because a PublishRelay drops events that
 * have no subscriber yet.
 */
package com.naver.vibe.ui.artistlike;

import com.jakewharton.rxrelay2.PublishRelay;
import com.jakewharton.rxrelay2.Relay;
import com.naver.vibe.base.BaseActivity;
import com.naver.vibe.login.LoginManager;
import com.naver.vibe.login.LoginProxy;
import com.naver.vibe.ui.event.ItemEventRelay;
import com.naver.vibe.util.bus.RxAction;
import com.naver.vibe.util.lifecycle.LifecycleDestroyDisposable;

/**
 * 화면의 ViewModel, Activity 와 SetupHelper 들 사이의 이벤트를 조율하는 중개자(Mediator)
 */
public class ArtistLikeConfigActivityDelegate {

    private final Relay<RxAction> eventRelay = PublishRelay.create();
    private final BaseActivity activity;

    public DefaultArtistLikeConfigViewModel mViewModel;
    private SetupHelper[] setupHelpers;

    public ArtistLikeConfigActivityDelegate(BaseActivity activity, DefaultArtistLikeConfigViewModel viewModel,
                                            SetupHelper... setupHelpers) {
        this.activity = activity;
        this.mViewModel = viewModel;
        this.setupHelpers = setupHelpers;
    }

    public void onCreate() {
        bindEvents();
        mViewModel.setEventRelay(eventRelay);
        mViewModel.readCandidateArtistsOrLogin();
    }

    private void bindEvents() {
        final LifecycleDestroyDisposable disposable = LifecycleDestroyDisposable.of(activity);
        disposable.add(ItemEventRelay.of(eventRelay).get(ArtistLikeConfigActionType.BACK).subscribe(this::onBackEvent));

        disposable.add(ItemEventRelay.of(eventRelay).get(ArtistLikeConfigActionType.LOGIN_REQUEST)
                .subscribe(this::onLoginRequest));

        mViewModel.getErrorHandlingViewModel().actionBtnEvent.observe
                (activity, this::onReadArtistsRequest);

        for (SetupHelper setupHelper : setupHelpers) {
            setupHelper.setup(eventRelay);
        }
    }

    private void onBackEvent(Object none) throws Exception {
        activity.onBackPressed();
    }

    private void onLoginRequest(Object none) throws Exception {
        LoginManager.getInstance().startLoginActivityForResult(activity, LoginProxy.REQUEST_CODE_LOGIN);
    }

    private void onReadArtistsRequest(Void aVoid) {
        mViewModel.readCandidateArtists();
    }

    /**
     * Only the login request code is handled; when login returns, a logged-in user gets the
     * candidates loaded, and otherwise the screen is left as if back had been pressed.
     */
    public void onActivityResult(int requestCode) {
        if (requestCode == LoginProxy.REQUEST_CODE_LOGIN) {
            if (LoginManager.getInstance().isLoggedIn()) {
                mViewModel.readCandidateArtists();
            } else { // 취소의미
                activity.onBackPressed();
            }
        }
    }

    /**
     * Finishes the activity directly; the BACK action instead goes through activity.onBackPressed,
     * so the assistant search-mode check still applies before this runs.
     */
    public void onBackPressed() {
        activity.finish();
    }

    public interface SetupHelper {
        void setup(Relay<RxAction> relay);
    }
}
