/*
 * Minimal view model bound to the login layout. It exposes one public relay and adds no behavior,
 * since onCleared only calls the parent.
 */
package com.naver.vibe.login;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import com.jakewharton.rxrelay2.PublishRelay;
import com.jakewharton.rxrelay2.Relay;

/**
 * LINE 로그인 모듈을 이용하는 뷰모델 구현체.
 */
public final class LineLoginViewModel extends AndroidViewModel {
    public Relay mRelay = PublishRelay.create();

    public LineLoginViewModel(Application application) {
        super(application);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
    }
}
