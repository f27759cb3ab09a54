/*
 * Turns a preset ID into a SolAudioEffectParams. The limiter and rendering type are set for every
 * preset. Each case then sets the equalizer and DRC flags, upmixer type, global gain, environment
 * noise offset, reverb intensity and one EQ band table. OFF returns null. An unrecognised ID
 * returns params with only the common settings applied.
 */
package com.naver.vibe.playback.effects;

import com.naver.audio.eq.SolAudioEffectParams;

final class PresetParamsFactory {
    static SolAudioEffectParams createForPreset(@AudioEffectSettings.Preset int preset) {
        SolAudioEffectParams params = new SolAudioEffectParams();
        // These two settings are applied before the switch, so even OFF builds a params object,
        // which is then discarded.
        params.setLimiter(true);
        params.setRenderingType(0);

        switch (preset) {
            case AudioEffectSettings.OFF:
                // OFF는 null을 리턴한다.
                return null;
            // AUTO turns the equalizer off but still loads flat bands, and it is the only preset
            // with upmixer type 4.
            case AudioEffectSettings.AUTO:
                params.setEqualizer(false);
                params.setDrc(false);
                params.setUpmixerType(4);
                params.setGlobalGainDb(0.0f);
                params.setEnvironmentNoiseOffset(0.0f);
                params.setReverbIntensity(0.0f);
                AudioEffectSettings.Utils.applyEqBands(AudioEffectSettings.flatBands, params);
                break;

            // USER enables the equalizer but starts from flat bands, so it sounds neutral until
            // bands are changed elsewhere.
            case AudioEffectSettings.USER:
                params.setEqualizer(true);
                params.setDrc(false);
                params.setUpmixerType(0);
                params.setGlobalGainDb(0.f);
                params.setEnvironmentNoiseOffset(0.f);
                params.setReverbIntensity(0.f);
                AudioEffectSettings.Utils.applyEqBands(AudioEffectSettings.flatBands, params);
                break;

            case AudioEffectSettings.BEAT:
                params.setEqualizer(true);
                params.setDrc(false);
                params.setUpmixerType(0);
                params.setGlobalGainDb(0.f);
                params.setEnvironmentNoiseOffset(0.f);
                params.setReverbIntensity(0.f);
                AudioEffectSettings.Utils.applyEqBands(AudioEffectSettings.bassBoostBands, params);
                break;

            case AudioEffectSettings.CLEAR:
                params.setEqualizer(true);
                params.setDrc(false);
                params.setUpmixerType(0);
                params.setGlobalGainDb(0.f);
                params.setEnvironmentNoiseOffset(0.f);
                params.setReverbIntensity(0.f);
                AudioEffectSettings.Utils.applyEqBands(AudioEffectSettings.brightBands, params);
                break;

            case AudioEffectSettings.INSTRUMENT:
                params.setEqualizer(true);
                params.setDrc(false);
                params.setUpmixerType(0);
                params.setGlobalGainDb(0.f);
                params.setEnvironmentNoiseOffset(0.f);
                params.setReverbIntensity(0.f);
                AudioEffectSettings.Utils.applyEqBands(AudioEffectSettings.midBoostBands, params);
                break;

            // NIGHT passes -6 to setGlobalGainDb, the lowest gain of any preset, and pairs it with
            // presenceBands.
            case AudioEffectSettings.NIGHT:
                params.setEqualizer(true);
                params.setDrc(false);
                params.setUpmixerType(0);
                params.setGlobalGainDb(-6.f);
                params.setEnvironmentNoiseOffset(0.f);
                params.setReverbIntensity(0.f);
                AudioEffectSettings.Utils.applyEqBands(AudioEffectSettings.presenceBands, params);
                break;

            // COMFORT passes -2 to setGlobalGainDb and pairs it with vocalBands.
            case AudioEffectSettings.COMFORT:
                params.setEqualizer(true);
                params.setDrc(false);
                params.setUpmixerType(0);
                params.setGlobalGainDb(-2.f);
                params.setEnvironmentNoiseOffset(0.f);
                params.setReverbIntensity(0.f);
                AudioEffectSettings.Utils.applyEqBands(AudioEffectSettings.vocalBands, params);
                break;

            case AudioEffectSettings.VOCAL:
                params.setEqualizer(true);
                params.setDrc(false);
                params.setUpmixerType(0);
                params.setGlobalGainDb(0.f);
                params.setEnvironmentNoiseOffset(0.f);
                params.setReverbIntensity(0.f);
                AudioEffectSettings.Utils.applyEqBands(AudioEffectSettings.airBands, params);
                break;

            // CONCERT is the only preset with nonzero reverb (1) and upmixer type 2. It uses DRC
            // with the equalizer off.
            case AudioEffectSettings.CONCERT:
                params.setEqualizer(false);
                params.setDrc(true);
                params.setUpmixerType(2);
                params.setGlobalGainDb(-1.f);
                params.setEnvironmentNoiseOffset(0.f);
                params.setReverbIntensity(1.f);
                AudioEffectSettings.Utils.applyEqBands(AudioEffectSettings.flatBands, params);
                break;

            // NOISY combines DRC, the equalizer and lowCutBands, and it is the only preset with a
            // nonzero environment noise offset (6).
            case AudioEffectSettings.NOISY:
                params.setEqualizer(true);
                params.setDrc(true);
                params.setUpmixerType(0);
                params.setGlobalGainDb(0.f);
                params.setEnvironmentNoiseOffset(6.f);
                params.setReverbIntensity(0.f);
                AudioEffectSettings.Utils.applyEqBands(AudioEffectSettings.lowCutBands, params);
                break;

            // An unknown preset, such as 0, returns non-null params with only the limiter and
            // rendering type set.
            default:
                break;

        }

        return params;
    }
}
