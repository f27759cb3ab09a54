/*
 * Contract for a source of audio processors that are put into the renderers and that receive
 * effect parameter changes and release.
 */
package com.naver.playback.exoplayer;

import com.google.android.exoplayer2.audio.AudioProcessor;
import com.naver.playback.effect.AudioEffectParams;

public interface ExoPlayerRendererController 
{

	AudioProcessor[] getAudioProcessors();
	void setEffectParams(AudioEffectParams params);
	void release();
}
