/*
 * Starts the karaoke effects by calling initialize on LiveEffectInit, then VocalRemoveEffectInit,
 * through one composite.
 */
package com.naver.vibe.module

import android.app.Application

class KaraokeInit : ModuleInitializer {

    private val liveEffectInit = CompositeModuleInitializer(
            LiveEffectInit(),
            VocalRemoveEffectInit()
           )

    override fun initialize(application: Application) {
        liveEffectInit.initialize(application)
    }
}
