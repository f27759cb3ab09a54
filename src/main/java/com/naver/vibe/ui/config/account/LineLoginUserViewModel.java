/*
 * Holds the account screen's profile data and its logout handling. The profile image URL and
 * display name are read once from LoginManager's current user at construction. A logout click asks
 * LoginManager to log out, and on completion a LOGOUT item action is pushed into the relay that
 * the setup helper supplied.
 */
package com.naver.vibe.ui.config.account;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import com.jakewharton.rxrelay2.Relay;
import com.naver.vibe.login.LoginManager;
import com.naver.vibe.login.VibeUser;
import com.naver.vibe.ui.common.ItemActionEventFactory;
import com.naver.vibe.ui.common.ItemActionType;
import com.naver.vibe.util.bus.RxAction;

import io.reactivex.disposables.CompositeDisposable;

public final class LineLoginUserViewModel extends AndroidViewModel {

    private String mImageUrl = null;

    private String mProfileName = null;

    private final CompositeDisposable mDisposables = new CompositeDisposable();

    private Relay<RxAction> mItemActionEvent;

    public LineLoginUserViewModel(Application application) {
        super(application);
        loadProfile();
    }

    public String getProfileImageUrl() {
        return mImageUrl;
    }

    public String getProfileName() {
        return mProfileName;
    }

    /**
     * When no user is signed in, both fields stay null, so the bound getters return null.
     */
    private void loadProfile() {
        final VibeUser vibeUser = LoginManager.getInstance().getCurrentUser();
        if(vibeUser != null) {
            mImageUrl = vibeUser.getProfileImageUrl();
            mProfileName = vibeUser.getDisplayName();
        }
    }

    /**
     * The success and error handlers are both empty, so only completion emits the event: a failed
     * logout sends nothing, and nothing is sent if the relay was never set.
     */
    public void onLogoutClicked() {
        mDisposables.add(LoginManager.getInstance().requestLogout(null)
                .doOnComplete(() -> {
                    if(mItemActionEvent != null) {
                        mItemActionEvent.accept(ItemActionEventFactory.create(EventType.LOGOUT));
                    }
                })
                .subscribe(() -> { }, throwable -> { }));
    }

    public void setItemActionEvent(Relay<RxAction> itemActionEvent) {
        mItemActionEvent = itemActionEvent;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Disposes a logout request that is still running when the view model is cleared.
        mDisposables.clear();
    }

    public enum EventType implements ItemActionType {
        LOGOUT;

        @Override
        public ItemActionType[] getValues() {
            return values();
        }

        @Override
        public ItemActionType getValue() {
            return this;
        }
    }
}
