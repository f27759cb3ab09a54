/*
 * Live effect on/off events; only the disabled event carries a reason code.
 */
package com.naver.vibe.playback.effects

sealed class LiveEffectChangedEvent(val enabled: Boolean) {
    class Enabled : LiveEffectChangedEvent(true)
    class Disabled(@LiveEffectDisableReason val stopReason: Int) : LiveEffectChangedEvent(false)
}
