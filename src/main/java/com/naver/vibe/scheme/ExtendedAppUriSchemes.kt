/*
 * Holds a map of the same type as the default scheme registry, which starts empty.
 */
package com.naver.vibe.scheme

import androidx.collection.SimpleArrayMap

object ExtendedAppUriSchemes {

    val schemes = SimpleArrayMap<String, Class<out AppScheme<*>>>()
}
