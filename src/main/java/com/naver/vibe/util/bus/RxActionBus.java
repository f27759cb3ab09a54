package com.naver.vibe.util.bus;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * 특정 이벤트를 통해 위에서 아래로 이벤트를 전파하는 중앙 집중식 인터페이스
 */
public class RxActionBus {
    public static void post(RxAction object) {
        RxBus.post(object);
    }

    /**
     * Delivers only events of the given type, always on the Android main thread.
     */
    public static <T extends RxAction> Observable<T> toObservable(Class<T> eventType) {
        return RxBus.toObservable(eventType)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(AndroidSchedulers.mainThread());
    }
}
