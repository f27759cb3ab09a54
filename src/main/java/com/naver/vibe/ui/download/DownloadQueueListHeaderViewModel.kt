/*
 * Backs the queue list header. The title, the action button label and the button's visibility are
 * bindable properties whose setters notify data binding. Back and action button clicks become
 * DownloadQueueEventActionType events on the shared relay, and the list fragment handles them.
 */
package com.naver.vibe.ui.download

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

import com.jakewharton.rxrelay2.Relay
import com.naver.vibe.BR
import com.naver.vibe.ui.common.ItemActionEventFactory
import com.naver.vibe.util.bus.RxAction

class DownloadQueueListHeaderViewModel(private val itemEventRelay: Relay<RxAction>) : BaseObservable() {


    @get:Bindable
    var title: String? = null
        set(value) {
            field = value
            // Each setter stores the value before notifying, so bound views read the new value.
            this.notifyPropertyChanged(BR.title)
        }

    @get:Bindable
    var actionBtnText: String? = null
        set(value) {
            field = value
            this.notifyPropertyChanged(BR.actionBtnText)
        }

    @get:Bindable
    var showActionBtn: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.showActionBtn)
        }

    fun onBackButtonClicked() {
        sendAction(ItemActionEventFactory.create(DownloadQueueEventActionType.BACK_BTN))
    }

    fun onActionButtonClicked() {
        sendAction(ItemActionEventFactory.create(DownloadQueueEventActionType.ACTION_BTN))
    }

    /**
     * The click is published at once, and true is always returned.
     */
    private fun sendAction(action: RxAction): Boolean {
        itemEventRelay.accept(action)
        return true
    }
}
