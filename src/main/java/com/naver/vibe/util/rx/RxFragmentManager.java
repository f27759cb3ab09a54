/*
 * Static factories that expose FragmentManager queries and events as RxJava sources. The
 * navigation lookups run only on subscription and complete empty when no primary navigation
 * fragment is set. The event methods hand out a new observable of this package on each call.
 */
package com.naver.vibe.util.rx;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import io.reactivex.Maybe;
import io.reactivex.MaybeSource;
import io.reactivex.Observable;

public class RxFragmentManager {

    public static Maybe<Fragment> getPrimaryNavigationFragment(FragmentManager fm) {
        return Maybe.fromCallable(fm::getPrimaryNavigationFragment);
    }

    public static Maybe<Fragment> getChildPrimaryNavigationFragment(FragmentManager fm) {
        // Looks up the primary navigation fragment, then the primary navigation fragment of its
        // child manager. If either level is unset, the Maybe completes empty without emitting.
        return Maybe.fromCallable(fm::getPrimaryNavigationFragment)
                .flatMap(RxFragmentManager::getChildNavigationSource);
    }

    private static MaybeSource getChildNavigationSource(Fragment navFragment) throws Exception {
        return getPrimaryNavigationFragment(navFragment.getChildFragmentManager());
    }

    /**
     * Every call builds a separate observable, and each subscription to it registers its own
     * listener.
     */
    public static Observable<FragmentBackStackObservable.BackStackChangedEvent> backStackChangedEvent(FragmentManager fm){
        return new FragmentBackStackObservable(fm);
    }

    public static Observable<FragmentLifecycleObservable.FragmentLifecycleEvent> lifecycleChangedEvent(FragmentManager fm){
        return new FragmentLifecycleObservable(fm);
    }

    public static Observable<FragmentLifecycleObservable.FragmentLifecycleEvent> lifecycleChangedEvent(Fragment fragment){
        return new FragmentLifecycleObservable(fragment);
    }
}
