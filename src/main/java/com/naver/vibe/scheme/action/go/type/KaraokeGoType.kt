/*
 * Handles the temporaryKaraoke go target by marking the karaoke tip as shown. Then, only if the
 * action's activity is a MainHolderActivity, it switches the player to synced-lyrics mode and
 * expands the slide panel. It asks to run above the main app.
 */
package com.naver.vibe.scheme.action.go.type

import com.naver.vibe.MainHolderActivity
import com.naver.vibe.preference.PreferenceManager
import com.naver.vibe.scheme.AppScheme
import com.naver.vibe.scheme.action.ActionGoType
import com.naver.vibe.scheme.action.ActionPair

class KaraokeGoType : ActionGoType(TARGET) {
    companion object {
        const val TARGET = "temporaryKaraoke"
    }

    override fun execute(actionPair: ActionPair) {
        PreferenceManager.getInstance().setKaraokeTipShown()

        (actionPair.activity as? MainHolderActivity)?.run {
            playerFragmentDelegate.changeSyncLyricsMode()
            slidePanelController.expandPanel()
        }
    }

    override fun getExecuteMode(): Int {
        return AppScheme.ExecuteMode.ABOVE_MAIN_APP
    }
}
