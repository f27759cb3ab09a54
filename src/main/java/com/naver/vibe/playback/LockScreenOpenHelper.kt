/*
 * Passes playback states on to the lock-screen service launcher only when the device supports it
 * and the config allows both lock screen and overlay drawing. Stopping skips both checks.
 */
package com.naver.vibe.playback

import com.naver.playback.PlaybackState
import com.naver.vibe.VibeApplication
import com.naver.vibe.repository.remote.ConfigRepository

object LockScreenOpenHelper {
    private val configRepository: ConfigRepository by lazy { ConfigRepository(VibeApplication.getContext()) }
    private val serviceLauncher: LockScreenOpenService.Launcher by lazy { LockScreenOpenService.Launcher(VibeApplication.getContext()) }

    @JvmStatic
    fun startBy(playbackState: PlaybackState) {
        // The device flag is checked first, so the config is read only on supported devices. It is
        // read again on each call, so a config change applies to the next state.
        if (!LockScreenEnvironmentUtil.enableDevice
            || !configRepository.isEnableLockScreenAndDrawOverlay()
        ) {
            return
        }

        serviceLauncher.startBy(playbackState)
    }

    @JvmStatic
    fun stop() {
        serviceLauncher.stop()
    }
}
