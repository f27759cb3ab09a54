/*
 * Declares a watch hook whose default implementation ignores the target.
 */
package com.naver.vibe.util

interface ObjectDestroyCheckWatcherProxy {
    fun watch(target: Any?) {
    }
}
