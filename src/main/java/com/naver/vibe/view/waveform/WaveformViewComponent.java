package com.naver.vibe.view.waveform;

/**
 * A marker interface for the waveform view package.
 */
public interface WaveformViewComponent {
}
