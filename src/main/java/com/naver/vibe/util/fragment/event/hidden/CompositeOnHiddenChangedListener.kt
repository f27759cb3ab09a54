/*
 * Passes each hidden-state change to every wrapped listener, in the order given; with no listeners
 * it does nothing.
 */
package com.naver.vibe.util.fragment.event.hidden

class CompositeOnHiddenChangedListener(
    vararg hiddenChangedListeners: OnHiddenChangedListener
) : OnHiddenChangedListener {

    private val listeners = hiddenChangedListeners

    override fun onHiddenChanged(hidden: Boolean) {
        for (listener in listeners) {
            listener.onHiddenChanged(hidden)
        }
    }
}
