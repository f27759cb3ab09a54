/*
 * Builds the audio effect params handed to playback. Each public method starts from a preset,
 * either the one stored in config or one passed in. It then runs the result through
 * wrapWithVocalRemoval. That wrapper adds the vocal removal layer only on devices that
 * KaraokeVersions reports as supported. The three methods differ in the preset source and in how
 * the vocal removal parameter is built.
 */
package com.naver.vibe.playback.effects

import com.naver.playback.effect.AudioEffectParams
import com.naver.vibe.VibeApplication
import com.naver.vibe.playlist.MultiModePlaylistFacade
import com.naver.vibe.playlist.PlaylistItem
import com.naver.vibe.repository.remote.ConfigRepository
import com.naver.vibe.ui.config.eq.AudioEffectSettingsResource

/**
 * [AudioEffectParams] 생성 클래스.
 *
 * 노래방 기능을 지원하는 기기에서는 [VoxVocalRemovalEffectParams]로 감싼다.
 */
object AudioEffectParamsFactory {
    /**
     * Created when the object is first used, from the application context;
     * ConfigPresetParamsProvider reads the stored effect type through this same instance.
     */
    internal val configRepository = ConfigRepository(VibeApplication.getContext())

    /**
     * The default argument is evaluated on each call, so omitting it uses whatever item is
     * selected at that moment.
     */
    @JvmStatic
    fun forRestore(
        playlistItem: PlaylistItem? = MultiModePlaylistFacade.getSelectedItem()
    ): AudioEffectParams {
        val params = PresetParamsFactory.createForPreset(
            AudioEffectSettingsResource.convertAudioEffectPreset(
                configRepository.audioEffectType
            )
        )
        return params.wrapWithVocalRemoval {
            VocalRemoveEffectManager.createRestoreParameter(playlistItem)
        }
    }

    /**
     * This uses the caller's trackId and enabled flag directly instead of deriving them from a
     * playlist item.
     */
    @JvmStatic
    fun forVocalRemoveEffect(
        trackId: String?,
        enabled: Boolean
    ): AudioEffectParams {
        val params = PresetParamsFactory.createForPreset(
            AudioEffectSettingsResource.convertAudioEffectPreset(
                configRepository.audioEffectType
            )
        )

        return params.wrapWithVocalRemoval {
            VoxVocalRemovalEffectParams.Parameter(trackId, enabled)
        }
    }

    /**
     * The preset comes straight from the caller and bypasses the stored config; the vocal removal
     * parameter still follows the selected item.
     */
    @JvmStatic
    fun forSolAudioEffect(preset: Int): AudioEffectParams {
        val params = PresetParamsFactory.createForPreset(preset)
        return params.wrapWithVocalRemoval {
            VocalRemoveEffectManager.createRestoreParameter(MultiModePlaylistFacade.getSelectedItem())
        }
    }

    /**
     * 노래방 기능을 지원하는 경우 기본 [AudioEffectParams]를 보컬 제거 effect로 감싼다.
     * @param parameterSupplier [VoxVocalRemovalEffectParams]에 사용될 파라미터 공급자.
     */
    internal fun AudioEffectParams.wrapWithVocalRemoval(
        parameterSupplier: () -> VoxVocalRemovalEffectParams.Parameter
    ): AudioEffectParams {
        // parameterSupplier runs only in this branch, so unsupported devices never build the
        // parameter.
        return if (KaraokeVersions.isSupport()) {
            // 노래방을 지원하는 기기이면 기존 params를 감싸서 보컬 제거 effect 기능 제공.
            VoxVocalRemovalEffectParams(this, parameterSupplier())
        } else {
            this
        }
    }
}
