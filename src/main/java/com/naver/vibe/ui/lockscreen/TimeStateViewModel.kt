/*
 * Holds the lock screen's bound time and date labels and asks, through the optional relay, for
 * time tick and display config registrations. Each updateTime call formats both labels from the
 * current calendar time. It uses a 12 or 24 hour format resource picked from the stored config,
 * which starts as Twelve.
 */
package com.naver.vibe.ui.lockscreen

import androidx.databinding.ObservableField
import com.jakewharton.rxrelay2.Relay
import com.naver.vibe.R
import com.naver.vibe.ui.common.itemActionEventOf
import com.naver.vibe.util.StringUtils
import com.naver.vibe.util.TimeDisplayConfigType
import com.naver.vibe.util.bus.RxAction
import java.util.Calendar

class TimeStateViewModel {

    /**
     * Null until assigned; while null, every dispatched action is dropped.
     */
    var itemActionRelay: Relay<RxAction>? = null

    private var displayConfig: TimeDisplayConfigType = TimeDisplayConfigType.Twelve()

    val timeLabel = ObservableField<String>()
    val dateLabel = ObservableField<String>()

    fun subscribeEvent() {
        dispatchAction(itemActionEventOf(LockScreenPlayerEventType.REGISTER_TIME_DISPLAY_CONFIG))
        dispatchAction(itemActionEventOf(LockScreenPlayerEventType.REGISTER_TIME_TICK))
    }

    /**
     * Unregisters in the reverse order of subscribeEvent.
     */
    fun disposeEvent() {
        dispatchAction(itemActionEventOf(LockScreenPlayerEventType.UNREGISTER_TIME_TICK))
        dispatchAction(itemActionEventOf(LockScreenPlayerEventType.UNREGISTER_TIME_DISPLAY_CONFIG))
    }

    fun updateTime() {
        val currentDate = Calendar.getInstance().time
        val timeFormatResId = when(displayConfig){
            is TimeDisplayConfigType.Twelve -> R.string.lock_screen_time_format_12
            is TimeDisplayConfigType.TwentyFour -> R.string.lock_screen_time_format_24
        }
        timeLabel.set(StringUtils.getDateStringUpperCase(timeFormatResId, currentDate))
        // The date label is the date string and the weekday string joined by one space.
        dateLabel.set("${StringUtils.getDateStringUpperCase(R.string.today_date_format, currentDate)} ${StringUtils.getDateStringUpperCase(R.string.today_day_of_week_format, currentDate)}")
    }

    fun updateTimeDisplayConfig(displayConfig: TimeDisplayConfigType) {
        // Stored before updateTime so the new format applies at once.
        this.displayConfig = displayConfig
        updateTime()
    }

    private fun dispatchAction(action: RxAction) {
        itemActionRelay?.accept(action)
    }
}
