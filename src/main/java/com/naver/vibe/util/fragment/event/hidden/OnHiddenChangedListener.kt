/*
 * Receives hidden-state changes; true means now hidden.
 */
package com.naver.vibe.util.fragment.event.hidden

interface OnHiddenChangedListener {

    fun onHiddenChanged(hidden: Boolean)

}
