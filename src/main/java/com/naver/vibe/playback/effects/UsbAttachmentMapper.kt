package com.naver.vibe.playback.effects

import android.content.Context
import android.content.Intent
import io.reactivex.functions.Function

internal object UsbAttachmentMapper : Function<Pair<Context, Intent>, Boolean> {
    override fun apply(contextToIntentPair: Pair<Context, Intent>): Boolean {
        // The intent is ignored, so attach and detach both lead to a full re-scan of connected
        // devices.
        return isUsbAudioConnected(contextToIntentPair)
    }

    /**
     * UsbManager#deviceList 에 USB 재생이 가능한 장치가 연결되었는지 체크합니다.
     *
     * @return true : 재생가능 장치 연결상태, false : 연결 해제 또는 재생 불가능한 장치 연결 상태
     */
    private fun isUsbAudioConnected(contextToIntentPair: Pair<Context, Intent>) =
            LiveEffectDeviceManager.isUsbAudioConnected(contextToIntentPair.first)
}
