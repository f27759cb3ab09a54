package com.naver.vibe.playback.effects

import androidx.annotation.IntDef

/**
 * 실시간 이펙트가 종료되는 시점을 구분하기 위한 값.
 */
@Retention(AnnotationRetention.RUNTIME)
@IntDef(LiveEffectDisableReason.BY_USER,
        LiveEffectDisableReason.PLAYER_ITEM_CHANGED,
        LiveEffectDisableReason.DEVICE_DISCONNECTED,
        LiveEffectDisableReason.AUDIO_FOCUS_LOSS)
/**
 * RUNTIME retention keeps this visible to reflection, and IntDef lets lint flag Int values other
 * than the four constants.
 */
annotation class LiveEffectDisableReason {
    /**
     * The values must stay distinct, since a stop reason is told apart by its number alone.
     */
    companion object {
        /**
         * 사용자 요청에 따라 실시간 이펙트가 중지.
         */
        const val BY_USER = 1

        /**
         * 트랙 변경에 따라 실시간 이펙트가 중지.
         */
        const val PLAYER_ITEM_CHANGED = 2

        /**
         * 장치와 연결이 해제되어 실시간 이펙트가 중지.
         */
        const val DEVICE_DISCONNECTED = 3

        /**
         * 오디오 포커스를 잃어 실시간 이펙트가 중지.
         */
        const val AUDIO_FOCUS_LOSS = 4
    }
}
