/*
 * Wraps a ViewModelProvider built on LifecycleViewModelFactory. Every get retargets a
 * LifecycleViewModel to this provider's lifecycle and calls onInit, even when the store returned
 * an existing instance.
 */
package com.naver.vibe.util.lifecycle

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore

class LifecycleViewModelProvider(store: ViewModelStore, factory:LifecycleViewModelFactory) {

    private val provider = ViewModelProvider(store, factory)
    private val lifecycle: Lifecycle = factory.lifecycle

    fun <T: ViewModel> get(modelClass: Class<T>) : T {
        return provider.get(modelClass).also {
            if (it is LifecycleViewModel) {
                if (it.lifecycle != lifecycle) {
                    it.lifecycle = lifecycle
                }
                // This runs on every get, so an onInit override must tolerate repeat calls.
                it.onInit()
            }
        }
    }
}
