/*
 * Wraps an Rx Action and forwards each run call to it unchanged.
 */
package com.naver.vibe.ui.dialog

import io.reactivex.functions.Action

internal class ForwardingAction(private val action: Action) : Action {
    override fun run() {
        action.run()
    }
}
