/*
 * Gives schemes the activity to launch from and, optionally, the in-app navigation controller; the
 * default implementation reports none.
 */
package com.naver.vibe.scheme;

import android.app.Activity;

import androidx.core.util.Consumer;

import com.naver.vibe.NavigationController;

public interface AppSchemeNavigationController {

    Activity getActivity();

    default NavigationController getNavigationController() {
        return null;
    }

    /**
     * The consumer runs only when a navigation controller exists; otherwise the call does nothing.
     */
    default void navigateFragment(Consumer<NavigationController> consumer) {
        NavigationController navigationController = getNavigationController();

        if (navigationController != null) {
            consumer.accept(navigationController);
        }
    }
}
