/*
 * Calls VocalRemoveEffectManager.onInit() at startup, and only when KaraokeVersions.isSupport() is
 * true; otherwise it does nothing.
 */
package com.naver.vibe.module

import android.app.Application

import com.naver.vibe.playback.effects.KaraokeVersions
import com.naver.vibe.playback.effects.VocalRemoveEffectManager

class VocalRemoveEffectInit : ModuleInitializer {

    override fun initialize(application: Application) {
        if (!KaraokeVersions.isSupport()) return
        VocalRemoveEffectManager.onInit()
    }
}
