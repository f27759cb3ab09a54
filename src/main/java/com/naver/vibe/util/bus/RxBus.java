package com.naver.vibe.util.bus;

import com.jakewharton.rxrelay2.PublishRelay;
import com.jakewharton.rxrelay2.Relay;

import io.reactivex.Observable;

/**
 * 데이터를 공유하기 위한 중앙 집중식 Pub / Sub 패턴
 */

public class RxBus {

    /**
     * 단일 인스턴스인 RxBus common 클래스를 대변하는 열거형입니다.
     */
    enum RxBusInternal {
        /**
         * The single constant holds the one relay shared by every RxBus caller.
         */
        INSTANCE;

        /**
         * Serialized so posts from several threads reach subscribers one at a time. A relay never
         * completes or errors, so the bus stays open; events posted with no subscriber are
         * dropped.
         */
        private Relay<Object> bus = PublishRelay.create().toSerialized();

        /**
         * 제공된 객체를 이 RxBus 내의 모든 구독자에게 게시함
         *
         * @param event 브로드 캐스트 할 객체
         */
        public void post(Object event) {
            bus.accept(event);
        }

        /**
         * 제공된 유형의 관찰 가능한 객체를 검색
         *
         * @param <T> Observable이 내보낼 유형
         * @return {@link Observable} 게시된 항목 중 제공된 유형의 항목만 내보냅니다.
         */
        private <T> Observable<T> toObservable(Class<T> eventType) {
            // ofType also passes subclasses of eventType.
            return bus.ofType(eventType);
        }

        /**
         * 이 RxBus에 게시된 모든 객체를 내보내는 Observable을 얻습니다.
         *
         * @return 모든 개체를 내보내는 {@link Observable}.
         */
        public Observable toObservable() {
            // Raw, untyped stream of every posted object, with no thread switching.
            return bus;
        }

        /**
         * 이 RxBus에 관찰자가 있는지 확인하십시오.
         *
         * @return 버스 관찰자가 있으면 true, 그렇지 않으면 false.
         */
        public boolean hasObservers() {
            return bus.hasObservers();
        }
    }

    /**
     * 특정 객체를 RxBus에 게시합니다.
     * 구독자는 전달 받고 항목의 전달과 관련된 유형을 사용하여 필터링 할 수 있습니다.
     *
     * @param event 게시 할 객체.
     */
    public static void post(Object event) {
        RxBusInternal.INSTANCE.post(event);
    }


    /**
     * 지정된 클래스가 제공하는 데이터 요소를 나타내는 지정된 클래스의 관찰자를 반환합니다.
     * RxBus의 subscribes 들은 {@link io.reactivex.Scheduler}를 변경할 수 있으며
     * 특정 스레드에서 전달 받도록 지정할 수 있습니다.
     *
     * @param <T>       관찰 가능한 유형
     * @param eventType 관찰 가능의 이벤트 유형
     * @return 데이터 요소를 나타내는 관찰자
     */
    public static <T> Observable<T> toObservable(final Class<T> eventType) {
        return RxBusInternal.INSTANCE.toObservable(eventType);
    }


    /**
     * RxBus에 게시된 모든 항목을 내보내는 Observable을 반환합니다.
     *
     * @return 모든 항목 관찰 가능.
     */
    public static Observable toObservable() {
        return RxBusInternal.INSTANCE.toObservable();
    }

    /**
     * 이 RxBus에 관찰자가 있는지 확인하십시오.
     *
     * @return 버스 관찰자가 있으면 true, 그렇지 않으면 false.
     */
    public static boolean hasObservers() {
        return RxBusInternal.INSTANCE.hasObservers();
    }

}
