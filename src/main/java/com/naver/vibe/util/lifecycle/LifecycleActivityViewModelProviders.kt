/*
 * Builds a LifecycleViewModelProvider from an activity's lifecycle and view model store, after
 * checking that the activity has an Application; the optional factory is passed on to
 * LifecycleViewModelProviders.create.
 */
package com.naver.vibe.util.lifecycle

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider

object LifecycleActivityViewModelProviders {

    fun of(activity: FragmentActivity): LifecycleViewModelProvider {
        return of(activity, null)
    }

    fun of(activity: FragmentActivity, factory: ViewModelProvider.Factory?): LifecycleViewModelProvider {
        checkAttached(activity)
        return LifecycleViewModelProviders
                .create(factory, activity.lifecycle, activity.viewModelStore)
    }

    private fun checkAttached(activity: Activity) {
        // A null application means onCreate has not run yet, so no view model may be requested.
        if (activity.application == null) {
            throw IllegalStateException("Your activity/fragment is not yet attached to Application. You can't request ViewModel before onCreate call.")
        }
    }
}
