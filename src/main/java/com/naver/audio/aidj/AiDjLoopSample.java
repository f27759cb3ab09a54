/*
 * Picks one of a fixed set of looping audio samples, each tagged with a tempo, to match a
 * requested bpm. findAdjacentLoopSample walks the constants in declaration order, which is
 * ascending bpm, and returns the first whose bpm is at or above the request. Requests above the
 * top tempo, or at or below zero, fall back to the fastest sample.
 */
package com.naver.audio.aidj;

import com.naver.playback.loop.ILoopSample;
import com.naver.playback.loop.LoopSampler;

public class AiDjLoopSample implements LoopSampler {
    @Override
    public ILoopSample findAdjacentLoopSample(float bpm) {
        // prev starts at 0, so the first sample covers bpm in (0, 75]. For example, 80 passes 75
        // and matches 90, while 92 matches 94.
        float prev = 0;
        for (LoopSample sample: LoopSample.values()) {
            if (prev < bpm && bpm <= sample.getBpm()) {
                return sample;
            }
            prev = sample.getBpm();
        }
        // Reached when bpm is above 128, is zero or negative, or is NaN, and returns LOOP_128_BPM.
        return LoopSample.values()[LoopSample.values().length - 1];
    }

    private enum LoopSample implements ILoopSample {
        LOOP_75_BPM(0, 75, 3218L, 1f, R.raw.loop_75),
        LOOP_90_BPM(1, 90, 10680L, 1f, R.raw.loop_90),
        LOOP_94_BPM(1, 94, 2567L, 1f, R.raw.loop_94),
        LOOP_110_BPM(1, 110, 8741L, 1f, R.raw.loop_110),
        LOOP_125_BPM(2, 125, 7694L, 1f, R.raw.loop_125),
        LOOP_128_BPM(2, 128, 15014L, 1f, R.raw.loop_128);

        private final int id;
        private final long duration;
        private final float bpm;
        private final float volume;
        private final int rawResId;

        /**
         * Arguments come in the order id, bpm, duration, volume, rawResId, so in LOOP_90_BPM 90 is
         * the bpm and 10680 the duration.
         */
        LoopSample(int id, float bpm, long duration, float volume, int rawResId) {
            this.id = id;
            this.duration = duration;
            this.bpm = bpm;
            this.volume = volume;
            this.rawResId = rawResId;
        }

        @Override
        public int getId() {
            return this.id;
        }

        @Override
        public float getBpm() {
            return this.bpm;
        }

        @Override
        public long getDuration() {
            return this.duration;
        }

        @Override
        public float getVolume() {
            return this.volume;
        }

        @Override
        public int getRawResId() {
            return this.rawResId;
        }

    }
}
