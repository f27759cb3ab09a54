/*
 * Base view model for config lists that exposes a header and a list of row models. It passes
 * actions to a relay that is handed in from outside.
 */
package com.naver.vibe.ui.config

import android.app.Application
import androidx.databinding.ObservableList
import androidx.lifecycle.AndroidViewModel
import com.jakewharton.rxrelay2.Relay
import com.naver.vibe.ui.common.ItemViewModel
import com.naver.vibe.ui.config.item.ConfigHeaderModel
import com.naver.vibe.util.bus.RxAction

abstract class ConfigListAndroidViewModel(application: Application) : AndroidViewModel(application) {
    private var _eventRelay: Relay<RxAction>? = null

    fun setEventRelay(eventRelay: Relay<RxAction>?) {
        _eventRelay = eventRelay
    }

    abstract val header: ConfigHeaderModel

    abstract val items: ObservableList<out ItemViewModel>

    /**
     * If no relay has been set, or it was cleared with null, the action is silently dropped.
     */
    fun invokeEvent(action: RxAction) {
        _eventRelay?.accept(action)
    }
}
