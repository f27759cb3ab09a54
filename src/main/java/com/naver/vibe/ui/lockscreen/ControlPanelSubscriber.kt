/*
 * A contract for an object that starts listening through subscribeEvent and releases that through
 * clear.
 */
package com.naver.vibe.ui.lockscreen

interface ControlPanelSubscriber {
    fun subscribeEvent()

    fun clear()
}
