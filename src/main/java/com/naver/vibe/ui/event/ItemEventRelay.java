/*
 * Wraps an RxAction relay with typed views over the ItemActionEvents it carries, filtered by
 * action type, event type and value class. interceptAfterLoginEvent closes a loop: it takes
 * AfterLoginEvent wrappers off the relay and runs a login check for each. Once the check's
 * callback runs, it puts the inner ItemActionEvent back on the same relay, where the get methods
 * can see it.
 */
package com.naver.vibe.ui.event;

import androidx.fragment.app.FragmentActivity;

import com.jakewharton.rxrelay2.Relay;
import com.naver.vibe.login.util.LoginRequired;
import com.naver.vibe.ui.common.ItemActionEvent;
import com.naver.vibe.ui.common.ItemActionType;
import com.naver.vibe.util.bus.RxAction;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableSource;
import io.reactivex.disposables.Disposable;

public class ItemEventRelay  {
    private Relay<RxAction> relay;

    public static ItemEventRelay of(Relay<RxAction> relay){
        return new ItemEventRelay(relay);
    }

    private ItemEventRelay(Relay<RxAction> relay) {
        this.relay = relay;
    }

    public Disposable interceptAfterLoginEvent(LoginRequired loginRequired, FragmentActivity fa){
        // The returned Disposable owns this subscription; callers must dispose it, or it keeps
        // listening to the relay.
        return relay.ofType(AfterLoginEvent.class)
                .map(AfterLoginEvent::getItemActionEvent)
                .flatMap(ae -> createAfterLoginSource(loginRequired, fa, ae))
                .subscribe(this::relayEvent);
    }

    private static ObservableSource<ItemActionEvent> createAfterLoginSource(LoginRequired loginRequired, FragmentActivity fa, ItemActionEvent ae) throws Exception {
        return Observable.create(emitter -> executeAfterLogin(loginRequired, fa, ae, emitter));
    }

    private static void executeAfterLogin(LoginRequired loginRequired, FragmentActivity fa, ItemActionEvent ae, ObservableEmitter<ItemActionEvent> emitter) throws Exception {
        // Nothing is emitted unless the check invokes the callback, so an event stays pending if
        // the callback never runs.
        loginRequired.executeAfterLoginCheck(fa, () -> emitEvent(emitter, ae));
    }

    private static void emitEvent(ObservableEmitter<ItemActionEvent> emitter, ItemActionEvent ae) throws Exception {
        emitter.onNext(ae);
        // Completing right after one item ends the inner source, so each wrapped event yields at
        // most one relayed event.
        emitter.onComplete();
    }

    private void relayEvent(ItemActionEvent ae) throws Exception {
        relay.accept(ae);
    }

    public <T extends ItemActionEvent> Observable<T> ofType(Class<T> type){
        return relay.ofType(type);
    }

    public <A extends ItemActionType> Observable<A> get(Class<A> clazz){
        return relay.ofType(ItemActionEvent.class).map(ItemActionEvent::getActionType).ofType(clazz);
    }

    public Observable<?> get(ItemActionType actionType){
        return relay.ofType(ItemActionEvent.class)
                .filter(event -> event.getActionType() == actionType);
    }

    public <T> Observable<T> get(ItemActionType actionType, Class<T> clazz){
        return relay.ofType(ItemActionEvent.class)
                .filter((ItemActionEvent event) -> event.getEventType() == 0)
                .filter((ItemActionEvent event) -> actionType == null || event.getActionType() == actionType)
                .map(ItemActionEvent::getValue)
                .ofType(clazz);
    }

    public <T> Observable<T> get(ItemActionType actionType, Class<T> clazz, int eventType){
        return relay.ofType(ItemActionEvent.class)
                .filter((ItemActionEvent event) -> eventType == event.getEventType())
                .filter((ItemActionEvent event) -> actionType == null || event.getActionType() == actionType)
                .map(ItemActionEvent::getValue)
                .ofType(clazz);
    }
}
