/*
 * Singleton bus event that makes a bound karaoke layer record the tip and hide.
 */
package com.naver.vibe.ui.dialog

import com.naver.vibe.util.bus.RxAction

object PlaybackKaraokeBottomLayerShownEvent : RxAction
