/*
 * Sends subscribeEvent or clear to every subscriber in a collection, in iteration order. An empty
 * collection does nothing.
 */
package com.naver.vibe.ui.lockscreen

fun Collection<ControlPanelSubscriber>.subscribeEvent() {
    forEach { it.subscribeEvent() }
}

fun Collection<ControlPanelSubscriber>.clear() {
    forEach { it.clear() }
}
