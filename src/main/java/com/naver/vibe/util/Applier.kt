/*
 * Single-method consumer; in-variance lets an Applier of Any serve where an Applier of String is
 * needed.
 */
package com.naver.vibe.util

interface Applier<in T> {
    fun apply(source: T)
}
