/*
 * Turns FragmentManager lifecycle callbacks into a stream of events, either for every fragment the
 * manager reports or for one given fragment. Subscribing must happen on the main thread. Each
 * subscriber gets a disposable that owns a callbacks object. That object is registered with the
 * manager after the observer receives the disposable, and it is unregistered on disposal. Each
 * callback calls the base implementation, then forwards its event only while the subscription is
 * live and the fragment matches.
 */
package com.naver.vibe.util.rx;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.MainThreadDisposable;

public class FragmentLifecycleObservable extends Observable<FragmentLifecycleObservable.FragmentLifecycleEvent> {

    public enum FragmentLifecycleEvent {
        ATTACHED, CREATED, ACTIVITY_CREATED, VIEW_CREATED,
        STARTED, RESUMED, PAUSED, STOPPED, DESTROYED, DETACHED
    }

    private final FragmentManager fragmentManager;
    private final Fragment fragment;

    /**
     * A null fragment means no filter: events for any fragment this manager reports are emitted,
     * and nothing in an event says which fragment it came from.
     */
    FragmentLifecycleObservable(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
        this.fragment = null;
    }

    FragmentLifecycleObservable(Fragment fragment) {
        // The manager is read from the fragment when the observable is built, not at subscription,
        // so a later change of the fragment's manager is not seen.
        this.fragmentManager = fragment.getFragmentManager();
        this.fragment = fragment;
    }

    @Override
    protected void subscribeActual(Observer<? super FragmentLifecycleEvent> observer) {

        // Off the main thread, the observer gets an empty Disposable and an IllegalStateException,
        // and no callbacks are registered.
        if (!RxUtils.checkMainThread(observer)) {
            return;
        }

        LifecycleDisposable listener = new LifecycleDisposable(fragmentManager, fragment, observer);
        observer.onSubscribe(listener);
        // Passing false limits the callbacks to fragments this manager holds directly, so
        // fragments inside child managers are not reported.
        fragmentManager.registerFragmentLifecycleCallbacks(listener.callbacks, false);

    }


    /**
     * Pairs the subscriber and its optional fragment filter with one callbacks object, which stays
     * registered with the manager until this disposable is disposed.
     */
    private static final class LifecycleDisposable extends MainThreadDisposable {
        private final FragmentManager fragmentManager;
        private final Fragment fragment;
        private final Observer<? super FragmentLifecycleEvent> observer;

        /**
         * This field initializer runs before the constructor body. The anonymous class reads
         * fragment and observer only when a callback fires, and by then both are set.
         */
        private FragmentManager.FragmentLifecycleCallbacks callbacks = new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentAttached(FragmentManager fm, Fragment f, Context context) {
                super.onFragmentAttached(fm, f, context);
                if (matchesFragment(f)) {
                    observer.onNext(FragmentLifecycleEvent.ATTACHED);
                }
            }

            @Override
            public void onFragmentCreated(FragmentManager fm, Fragment f, Bundle savedInstanceState) {
                super.onFragmentCreated(fm, f, savedInstanceState);
                if (matchesFragment(f)) {
                    observer.onNext(FragmentLifecycleEvent.CREATED);
                }
            }

            @Override
            public void onFragmentActivityCreated(FragmentManager fm, Fragment f, Bundle savedInstanceState) {
                super.onFragmentActivityCreated(fm, f, savedInstanceState);
                if (matchesFragment(f)) {
                    observer.onNext(FragmentLifecycleEvent.ACTIVITY_CREATED);
                }
            }

            @Override
            public void onFragmentViewCreated(FragmentManager fm, Fragment f, View v, Bundle savedInstanceState) {
                super.onFragmentViewCreated(fm, f, v, savedInstanceState);
                if (matchesFragment(f)) {
                    observer.onNext(FragmentLifecycleEvent.VIEW_CREATED);
                }
            }

            @Override
            public void onFragmentStarted(FragmentManager fm, Fragment f) {
                super.onFragmentStarted(fm, f);
                if (matchesFragment(f)) {
                    observer.onNext(FragmentLifecycleEvent.STARTED);
                }
            }

            @Override
            public void onFragmentResumed(FragmentManager fm, Fragment f) {
                super.onFragmentResumed(fm, f);
                if (matchesFragment(f)) {
                    observer.onNext(FragmentLifecycleEvent.RESUMED);
                }
            }

            @Override
            public void onFragmentPaused(FragmentManager fm, Fragment f) {
                super.onFragmentPaused(fm, f);
                if (matchesFragment(f)) {
                    observer.onNext(FragmentLifecycleEvent.PAUSED);
                }
            }

            @Override
            public void onFragmentStopped(FragmentManager fm, Fragment f) {
                super.onFragmentStopped(fm, f);
                if (matchesFragment(f)) {
                    observer.onNext(FragmentLifecycleEvent.STOPPED);
                }
            }

            @Override
            public void onFragmentDestroyed(FragmentManager fm, Fragment f) {
                super.onFragmentDestroyed(fm, f);
                if (matchesFragment(f)) {
                    observer.onNext(FragmentLifecycleEvent.DESTROYED);
                }
            }

            @Override
            public void onFragmentDetached(FragmentManager fm, Fragment f) {
                super.onFragmentDetached(fm, f);
                if (matchesFragment(f)) {
                    observer.onNext(FragmentLifecycleEvent.DETACHED);
                }
            }
        };

        LifecycleDisposable(FragmentManager fragmentManager, Fragment fragment, Observer<? super FragmentLifecycleEvent> observer) {
            this.fragmentManager = fragmentManager;
            this.fragment = fragment;
            this.observer = observer;
        }

        /**
         * The filter shared by every callback. It drops events after disposal, passes all
         * fragments when none was given, and otherwise matches only the same instance by
         * reference, so an equal but different fragment object does not match.
         */
        private boolean matchesFragment(Fragment f) {
            return !isDisposed() && (fragment == null || fragment == f);
        }

        @Override
        protected void onDispose() {
            // Unregistering stops further callbacks, and the isDisposed check in matchesFragment
            // also drops any that still arrive. MainThreadDisposable runs this on the main thread.
            fragmentManager.unregisterFragmentLifecycleCallbacks(callbacks);
        }
    }
}
