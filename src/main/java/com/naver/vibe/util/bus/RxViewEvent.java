package com.naver.vibe.util.bus;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

/**
 * 이벤트를 구독 된 실제 인스턴스를 향해 위에서 아래로 가로 지르는 이벤트
 * RxBus 특정 상태 이벤트와 분리하는 논리적 객체 사슬을 형성하기 때문에 객체 자체에 연결됩니다
 */
public class RxViewEvent {

    /**
     * A new observer is created on each init call, and its constructor brings back a completed
     * subject.
     */
    private static class RxViewEventLifecycleObserver implements LifecycleObserver {

        RxViewEventLifecycleObserver() {
            RxViewEventInternal.INSTANCE.init();
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        public void onDestroy() {
            // Ends every current subscription; later dispatches are dropped until the next init.
            RxViewEventInternal.INSTANCE.subject.onComplete();
        }
    }

    private enum RxViewEventInternal {

        INSTANCE;

        /**
         * Not final, because init swaps in a new subject after completion.
         */
        private Subject<Object> subject = PublishSubject.create().toSerialized();

        public void init() {
            if (subject.hasComplete()) {
                subject = PublishSubject.create().toSerialized();
            }
        }

        public void dispatch(Object object) {
            subject.onNext(object);
        }

        /**
         * 제공된 유형의 Observable 객체 검색
         *
         * @param <T>  Observable 유형
         * @param type 관측 가능한 유형의 이벤트
         */
        public <T> Observable<T> toObservable(Class<T> type) {
            return subject.ofType(type);
        }

    }

    /**
     * The subject is shared by every lifecycle registered here, so any one of them reaching
     * ON_DESTROY completes it for all.
     */
    public static void init(Lifecycle lifecycle) {
        lifecycle.addObserver(new RxViewEventLifecycleObserver());
    }

    public static void dispatch(Object object) {
        RxViewEventInternal.INSTANCE.dispatch(object);
    }

    /**
     * Binds to the subject current at call time; once init replaces it, earlier observables get
     * nothing new.
     */
    public static <T> Observable<T> toObservable(Class<T> type) {
        return RxViewEventInternal.INSTANCE.toObservable(type);
    }

}
