/*
 * Routes Line-related action sheet selections to the screens that handle them. The three onSelect
 * handlers take the activity from the list model's listener and cast the event value to the type
 * each screen expects; a value of another type throws ClassCastException before anything opens.
 * onShowLineShareEntry instead builds share data from a track as a stream and opens the share
 * entry for each value emitted, handing back the subscription so the caller can dispose it when it
 * leaves the screen.
 */
package com.naver.vibe.ui.actionsheet.item

import android.app.Activity

import com.naver.vibe.repository.model.item.TrackItem
import com.naver.vibe.ui.actionsheet.ActionSheetEvent
import com.naver.vibe.ui.actionsheet.sheet.ActionSheetItemListModel
import com.naver.vibe.ui.lineshare.LineShareLauncher
import com.naver.vibe.ui.lineshare.timeline.LineShareDataInternal
import com.naver.vibe.ui.melody.MelodySettingLauncher

import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

/**
 * Line 관련 액션 시트 이벤트를 처리한다.
 */
object LineEventReceiver {

    fun onSelectBgmSetting(listModel: ActionSheetItemListModel<*>, actionSheetEvent: ActionSheetEvent<*>) {
        // injectedActivity() must return an Activity here; any other object makes the cast fail.
        val activity = listModel.listener.injectedActivity() as Activity
        val trackItem = actionSheetEvent.value as TrackItem
        MelodySettingLauncher.startBGMEntryActivity(activity, trackItem)
    }

    fun onSelectRtRbtSetting(listModel: ActionSheetItemListModel<*>, actionSheetEvent: ActionSheetEvent<*>) {
        val activity = listModel.listener.injectedActivity() as Activity
        val trackItem = actionSheetEvent.value as TrackItem
        MelodySettingLauncher.startRingToneEntryActivity(activity, trackItem)
    }

    fun onSelectShareToLine(listModel: ActionSheetItemListModel<*>, actionSheetEvent: ActionSheetEvent<*>) {
        val activity = listModel.listener.injectedActivity() as Activity
        val data = actionSheetEvent.value as LineShareDataInternal
        LineShareLauncher.startLineShareEntryActivity(activity, data)
    }

    /**
     * Only an onNext consumer is subscribed, so an error from the conversion stream goes to
     * RxJava's global error handler rather than to the caller.
     */
    fun onShowLineShareEntry(activity: Activity?, trackItem: TrackItem): Disposable {
        return LineShareItemFactory.create(trackItem).subscribe(LineShareConsumer(activity))
    }

    /**
     * Keeps the nullable activity and passes it unchanged to the launcher for each emitted value.
     */
    private class LineShareConsumer internal constructor(private val activity: Activity?) : Consumer<LineShareDataInternal> {

        @Throws(Exception::class)
        override fun accept(data: LineShareDataInternal) {
            startLineShare(data)
        }

        private fun startLineShare(data: LineShareDataInternal) {
            LineShareLauncher.startLineShareEntryActivity(activity, data)
        }
    }
}
