/*
 * Applies vocal removal wrapping as a plain function, for the currently selected playlist item.
 */
package com.naver.vibe.playback.effects

import com.naver.playback.effect.AudioEffectParams
import com.naver.vibe.playlist.MultiModePlaylistFacade

/**
 * [AudioEffectParams]를 현재 선택된 항목의 보컬 제거 파라미터로 감싸는 함수.
 */
object WrapWithVocalRemovalFunction : Function1<AudioEffectParams, AudioEffectParams> {
    override fun invoke(params: AudioEffectParams): AudioEffectParams {
        // The with block puts the factory's wrapWithVocalRemoval extension in scope; the selected
        // item is read only on supported devices.
        return with(AudioEffectParamsFactory) {
            params.wrapWithVocalRemoval {
                VocalRemoveEffectManager.createRestoreParameter(MultiModePlaylistFacade.getSelectedItem())
            }
        }
    }
}
