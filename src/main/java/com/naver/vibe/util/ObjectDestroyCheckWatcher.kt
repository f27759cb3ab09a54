/*
 * Forwards each watch call to a replaceable proxy, and the default proxy does nothing.
 */
package com.naver.vibe.util

object ObjectDestroyCheckWatcher : ObjectDestroyCheckWatcherProxy {
    var proxy: ObjectDestroyCheckWatcherProxy? = object: ObjectDestroyCheckWatcherProxy { }

    override fun watch(target: Any?) {
        proxy?.watch(target)
    }
}
