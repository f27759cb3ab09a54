/*
 * Turns a FragmentManager's back stack changes into a stream of events that say how the entry
 * count moved. Subscribing must happen on the main thread. Each subscriber gets its own listener,
 * which is registered with the manager and also serves as that subscriber's Disposable. Disposing
 * it removes the listener.
 */
package com.naver.vibe.util.rx;

import androidx.fragment.app.FragmentManager;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.MainThreadDisposable;

public class FragmentBackStackObservable extends Observable<FragmentBackStackObservable.BackStackChangedEvent> {

    public enum BackStackChangedEvent {
        EMPTY, ADDED, REMOVED, CHANGED
    }

    private final FragmentManager fragmentManager;

    FragmentBackStackObservable(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    @Override
    protected void subscribeActual(Observer<? super BackStackChangedEvent> observer) {

        // Off the main thread, the observer gets an empty Disposable and an IllegalStateException,
        // and no listener is registered.
        if (!RxUtils.checkMainThread(observer)) {
            return;
        }

        BackStackChangeDisposable listener = new BackStackChangeDisposable(fragmentManager, observer);
        // The observer receives its Disposable before the listener is registered, so it holds the
        // Disposable before any event can arrive.
        observer.onSubscribe(listener);
        fragmentManager.addOnBackStackChangedListener(listener);

    }

    private static final class BackStackChangeDisposable extends MainThreadDisposable implements FragmentManager.OnBackStackChangedListener {
        private final FragmentManager fragmentManager;
        private final Observer<? super BackStackChangedEvent> observer;

        private int backStackCount;

        BackStackChangeDisposable(FragmentManager fragmentManager, Observer<? super BackStackChangedEvent> observer) {
            this.fragmentManager = fragmentManager;
            this.observer = observer;
            // The baseline count is taken at subscription, and the first callback compares against
            // it.
            this.backStackCount = fragmentManager.getBackStackEntryCount();
        }

        @Override
        protected void onDispose() {
            // MainThreadDisposable runs this on the main thread, posting it there if dispose is
            // called elsewhere.
            fragmentManager.removeOnBackStackChangedListener(this);
        }

        @Override
        public void onBackStackChanged() {
            if (!isDisposed()) {
                int newBackStackCount = fragmentManager.getBackStackEntryCount();
                // EMPTY wins over the count comparison: going from 1 entry to 0 emits EMPTY, not
                // REMOVED. An unchanged count, for example a replaced entry, emits CHANGED.
                if (newBackStackCount == 0) {
                    observer.onNext(BackStackChangedEvent.EMPTY);
                } else if (backStackCount > newBackStackCount) {
                    observer.onNext(BackStackChangedEvent.REMOVED);
                } else if (backStackCount < newBackStackCount) {
                    observer.onNext(BackStackChangedEvent.ADDED);
                } else {
                    observer.onNext(BackStackChangedEvent.CHANGED);
                }
                // The count is saved after emitting, so the next callback compares against the
                // result of this change.
                backStackCount = newBackStackCount;
            }
        }
    }
}
