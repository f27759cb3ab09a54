/*
 * Creates the container that LifecycleDisposableContainer.of caches on a key miss.
 */
package com.naver.vibe.util.lifecycle

interface LifecycleDisposableFactory {
    fun create(): LifecycleDisposableContainer
}
