/*
 * Subscribes handlers to item action events from the action bus. Each event is filtered by event
 * type and action type, unwrapped to its value, and kept only if that value is an instance of the
 * requested class. Callers create one dispatcher per LifecycleDestroyDisposable with get, then
 * call dispatch once per handler. Every overload ends in the four-argument form, which adds the
 * subscription to that disposable.
 */
package com.naver.vibe.util.bus;

import com.naver.vibe.ui.common.ItemActionEvent;
import com.naver.vibe.ui.common.ItemActionType;
import com.naver.vibe.util.lifecycle.LifecycleDestroyDisposable;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

public class RxActionBusEventDispatcher {
    private LifecycleDestroyDisposable disposable;

    private RxActionBusEventDispatcher(LifecycleDestroyDisposable disposable) {
        this.disposable = disposable;
    }

    /**
     * Main-thread delivery comes from RxActionBus.toObservable. Because ofType runs after map, a
     * value that is not a clazz instance is silently dropped instead of failing.
     */
    private <T> Observable<T> observeMatching(Class<T> clazz,
                                              int targetEventType,
                                              ItemActionType targetActionType) {
        return RxActionBus.toObservable(ItemActionEvent.class)
                .filter(event -> matches(targetActionType, targetEventType, event))
                .map(ItemActionEvent::getValue)
                .ofType(clazz);
    }

    /**
     * A null action type matches every event whatever its event type, so dispatch(clazz, consumer)
     * receives every ItemActionEvent whose value is a clazz. Otherwise both the event type and the
     * action type must equal the targets.
     */
    private static boolean matches(ItemActionType targetActionType,
                                   int targetEventType,
                            ItemActionEvent e) throws Exception {
        return targetActionType == null
                || (e.getEventType() == targetEventType
                && e.getActionType() == targetActionType);
    }

    public static RxActionBusEventDispatcher get(LifecycleDestroyDisposable disposable) {
        return new RxActionBusEventDispatcher(disposable);
    }

    public <T> void dispatch(Class<T> clazz, Consumer<T> consumer) {
        dispatch(clazz, null, consumer);
    }

    /**
     * Passes event type 0, so with a non-null actionType only events whose getEventType() is 0
     * match.
     */
    public <T> void dispatch(Class<T> clazz,
                             ItemActionType actionType,
                             Consumer<T> consumer) {
        dispatch(clazz, 0, actionType, consumer);
    }

    public <T> void dispatch(Class<T> clazz,
                             int eventType,
                             ItemActionType actionType,
                             Consumer<T> consumer) {
        disposable.add(observeMatching(clazz, eventType, actionType).subscribe(consumer));
    }
}
