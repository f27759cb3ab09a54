/*
 * A renderer controller with no effect: it accepts effect parameters and ignores them, adds no
 * audio processors and has nothing to release.
 */
package com.naver.playback.exoplayer;

import com.google.android.exoplayer2.audio.AudioProcessor;
import com.naver.playback.effect.AudioEffectParams;

public class DefaultRendererController implements ExoPlayerRendererController {
	@Override
	public void release() {

	}

	@Override
	public void setEffectParams(AudioEffectParams effectParams) {

	}

	@Override
	public AudioProcessor[] getAudioProcessors() {
		return new AudioProcessor[0];
	}
}
