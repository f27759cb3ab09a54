/*
 * Holds the library screen's header title and login state. start() sets the title and subscribes
 * to login changes, keeping isLoggedIn and the error view in step with the session.
 */
package com.naver.vibe.ui.library;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.AndroidViewModel;

import com.naver.vibe.R;
import com.naver.vibe.login.LoginManager;
import com.naver.vibe.login.LoginStateChangedType;
import com.naver.vibe.ui.common.LibraryHeaderViewModel;
import com.naver.vibe.ui.error.ErrorHandlingViewModel;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Library tab 관련 기능을 처리하는 view model
 */
public class LibraryPageViewModel extends AndroidViewModel {
    private CompositeDisposable mDisposables = new CompositeDisposable();

    public final LibraryHeaderViewModel topHeaderViewModel;
    public final ErrorHandlingViewModel errorHandlingViewModel;
    public final ObservableBoolean isLoggedIn = new ObservableBoolean();

    public LibraryPageViewModel(@NonNull Application application) {
        super(application);
        topHeaderViewModel = new LibraryHeaderViewModel();
        errorHandlingViewModel = new ErrorHandlingViewModel();

    }

    public void start() {
        topHeaderViewModel.setTitle(getApplication().getString(R.string.title_library));
        loadLoginState();
    }

    private void loadLoginState() {
        // Clearing first drops any earlier subscription, so calling start() again, as each new
        // fragment view does, leaves only one active.
        mDisposables.clear();
        // doOnSubscribe applies the current login state right away; after that, only session
        // changes trigger an update.
        mDisposables.add(LoginManager.getInstance().getLoginUserChangedObservable()
                .doOnSubscribe(disposable -> updateLoginState())
                .filter(LoginStateChangedType::isSessionChanged)
                .subscribe(loginStateChangedType -> updateLoginState()));

    }

    private void updateLoginState() {
        // When logged out, the not-logged-in error is shown, and the fragment routes its action
        // button to login; when logged in, the error is hidden.
        if(LoginManager.getInstance().isLoggedIn()) {
            isLoggedIn.set(true);
            errorHandlingViewModel.hideErrorView();
        } else {
            isLoggedIn.set(false);
            errorHandlingViewModel.showNotLoginError();
        }
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Disposes the login subscription when the view model is discarded.
        mDisposables.clear();
    }
}
