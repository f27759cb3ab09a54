/*
 * Each invoke builds preset params from the effect type stored in the shared config repository. It
 * rereads the type every time and adds no vocal removal wrapping.
 */
package com.naver.vibe.playback.effects

import com.naver.audio.eq.SolAudioEffectParams
import com.naver.vibe.ui.config.eq.AudioEffectSettingsResource

/**
 * [ConfigRepository]에 저장된 값을 읽어서 매핑되는 [SolAudioEffectParams]를 제공한다.
 */
object ConfigPresetParamsProvider : Function0<SolAudioEffectParams> {
    override fun invoke(): SolAudioEffectParams {
        return PresetParamsFactory.createForPreset(
            AudioEffectSettingsResource.convertAudioEffectPreset(
                AudioEffectParamsFactory.configRepository.audioEffectType
            )
        )
    }
}
