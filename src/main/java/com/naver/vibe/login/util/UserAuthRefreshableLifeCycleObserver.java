/*
 * Listens for network changes only between ON_START and ON_STOP. On each change to a connected
 * state, it asks UserAuthHelper to refetch auth info if the current user's adult status is still
 * unknown.
 */
package com.naver.vibe.login.util;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.naver.vibe.VibeApplication;
import com.naver.vibe.login.auth.UserAuthHelper;
import com.naver.vibe.network.utils.NetworkStateMonitor;
import com.naver.vibe.network.utils.NetworkStateMonitorFactory;

/**
 * 네트워크 상태 변화에 따라 필요 시 사용자 인증 정보 요청할 수 있게 도와주는 클래스
 */
public class UserAuthRefreshableLifeCycleObserver implements LifecycleObserver {
    /**
     * Created with the application context when the observer is constructed; its callback goes to
     * the static handler below.
     */
    private NetworkStateMonitor networkStateMonitor =
            new NetworkStateMonitorFactory().build(VibeApplication.getContext(), state -> onNetworkStateChanged(state));

    private static void onNetworkStateChanged(NetworkStateMonitor.State state) {
        if (NetworkStateMonitor.Utils.isNetworkConnected(state)) {
            UserAuthHelper.refreshAuthInfoIfUnknown();
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        networkStateMonitor.register();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onStop() {
        networkStateMonitor.unregister();
    }
}
