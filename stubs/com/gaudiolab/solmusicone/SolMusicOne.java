// Stand-in for the maker's effect SDK (com.gaudiolab SolMusicOne), never fetched: the effect core
// passes audio through unchanged (output = input) and accepts every setting. Each call returns 0
// (done).
package com.gaudiolab.solmusicone;

public class SolMusicOne {

    public int init() {
        return 0;
    }

    public String getVersion() {
        return "pass-through";
    }

    public int setLogLevel(int level) {
        return 0;
    }

    public int setup(int channelCount, int sampleRate, int frameSize, int renderingType, float eleqVolume,
            boolean equalizer, float globalGainDb, float[] eqBands, int upmixerType, float reverbIntensity,
            boolean drc, boolean limiter, int loudnessType, int loudnessMode, boolean albumMode,
            float targetLoudness, float environmentNoiseOffset, byte[] setupData) {
        return 0;
    }

    public int update(int renderingType, float eleqVolume, boolean equalizer, float globalGainDb, float[] eqBands,
            int upmixerType, float reverbIntensity, boolean drc, boolean limiter, int loudnessType,
            int loudnessMode, boolean albumMode, float targetLoudness, float environmentNoiseOffset) {
        return 0;
    }

    public int runShort(short[] input, short[] output) {
        System.arraycopy(input, 0, output, 0, Math.min(input.length, output.length));
        return 0;
    }

    public int flush() {
        return 0;
    }

    public int reset() {
        return 0;
    }

    public int destroy() {
        return 0;
    }
}
