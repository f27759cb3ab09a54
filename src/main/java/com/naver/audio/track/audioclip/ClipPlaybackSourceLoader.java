/*
 * Resolves an audio clip episode for streaming through two blocking API calls that both send the
 * headers given at construction. onQueryAudioSourceInfo asks for the episode by group and content
 * id and keeps only its audio id. onStartLoadingToken takes an audio id and requests a platform
 * token for it with the device id from the source params.
 */
package com.naver.audio.track.audioclip;

import com.naver.audio.exception.LoadingAudioClipContentException;
import com.naver.audio.service.audioclip.AudioClipApi;
import com.naver.audio.service.audioclip.AudioInfoResponse;
import com.naver.audio.service.audioclip.AudioPlatformToken;
import com.naver.playback.MetadataSource;
import com.naver.playback.effect.AudioEffectParams;

import java.io.Serializable;
import java.util.HashMap;

public class ClipPlaybackSourceLoader extends AudioClipPlaybackSourceLoader {

    public ClipPlaybackSourceLoader(AudioClipSourceParams params, MetadataSource metadataSrc, AudioEffectParams effectParams, HashMap<String, String> appendHeaders, HashMap<String, Serializable> extras, int flags) {
        super(params, metadataSrc, effectParams, appendHeaders, extras, flags);
    }

    @Override
    public AudioSourceInfo onQueryAudioSourceInfo() throws LoadingAudioClipContentException {
        AudioSourceInfo audioSourceInfo = null;
        try {
            AudioClipSourceParams params = getSourceParams();
            // blockingGet waits on the calling thread for the result.
            AudioInfoResponse info = AudioClipApi.getEpisodeAudio(params.getGroupId(), params.getContentId(), getAppendHeader()).blockingGet();
            audioSourceInfo = new AudioSourceInfo(info.getAudioId());
        } catch (Exception e) {
            throw new LoadingAudioClipContentException(e.getMessage());
        }
        return audioSourceInfo;
    }

    @Override
    public AudioPlatformToken onStartLoadingToken(String audioId) {
        // Exceptions from this request are not wrapped, unlike those in onQueryAudioSourceInfo,
        // and reach the caller as blockingGet throws them.
        return AudioClipApi.getAudioPlatformToken(audioId, "CHANNEL", "audioclip", "STREAMING", getSourceParams().getDeviceId(), getAppendHeader()).blockingGet();
    }
}
