package com.naver.vibe.ui.actionsheet.listener;

import androidx.fragment.app.FragmentActivity;

import com.naver.vibe.MainHolderFragment;
import com.naver.vibe.NavigationController;
import com.naver.vibe.ui.dialog.UserAction;
import com.naver.vibe.ui.dialog.UserActionLauncher;

import io.reactivex.internal.disposables.DisposableContainer;

/**
 * 액션 시트 콜백의 기본 클래스.
 *
 */

public class ActionSheetCallback {

    /**
     * Each injected getter reads the fragment at call time. It does not keep a copy of the
     * activity or controller.
     */
    private MainHolderFragment fragment;
    private DisposableContainer disposables;

    public ActionSheetCallback(MainHolderFragment fragment, DisposableContainer disposables) {
        this.fragment = fragment;
        this.disposables = disposables;
    }

    /**
     * 액션 시트에 {@link FragmentActivity} 를 넘겨준다.
     */
    public FragmentActivity injectedActivity() {
        // This follows Fragment.getActivity(), so it returns null while the fragment is not
        // attached.
        return fragment.getActivity();
    }

    /**
     * 액션 시트에 {@link NavigationController} 를 넘겨준다.
     */
    public NavigationController injectedNavigationController() {
        return fragment.getNavigationController();
    }

    /**
     * 액션 시트에 {@link DisposableContainer} 를 넘겨준다.
     */
    public DisposableContainer injectedDisposable() {
        // Work added here is disposed together with this container, which the caller owns.
        return disposables;
    }

    /**
     * 액션 시트에 사용자 반응이 필요할 때 사용한다.
     */
    public void onUserActionNeeded(UserAction userAction) {
        // The dialog is launched on the activity that is current at call time.
        UserActionLauncher.show(injectedActivity(), userAction);
    }
}
