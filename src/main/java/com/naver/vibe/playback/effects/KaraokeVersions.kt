package com.naver.vibe.playback.effects

import android.os.Build

object KaraokeVersions {
    /** 노래방 기능의 최소 버전 코드. */
    const val REQUIRED_VERSION_CODE = 26

    /**
     * 현재 SDK 버전이 [REQUIRED_VERSION_CODE] 이상이고 64비트 ABI를 지원할 때 true.
     */
    @JvmStatic
    fun isSupport() = Build.VERSION.SDK_INT >= REQUIRED_VERSION_CODE && Build.SUPPORTED_64_BIT_ABIS.isNotEmpty()

    /**
     * The action runs only on supported devices. Because this is inline, a return inside the
     * action leaves the caller.
     */
    inline fun enableScope(action: () -> Unit) {
        if (isSupport()) {
            action()
        }
    }

    /**
     * Only one of the two lambdas is ever evaluated.
     */
    inline fun <T> getOrDefault(value: () -> T, defaultValue: () -> T): T {
        return if (isSupport()) {
            value()
        } else {
            defaultValue()
        }
    }
}
