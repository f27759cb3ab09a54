/*
 * Provides one volume processor and sets its pan from the first PanEffectParams in an
 * effect-params chain. The same processor instance is returned on every call, so later pan changes
 * reach renderers already built with it.
 */
package com.naver.playback.exoplayer;

import com.google.android.exoplayer2.audio.AudioProcessor;
import com.naver.playback.audioprocessor.VolumeProcessor;
import com.naver.playback.effect.AudioEffectParams;
import com.naver.playback.effect.PanEffectParams;

public class PanningRendererController implements ExoPlayerRendererController
{

	private VolumeProcessor volumeProcessor;
	
	public PanningRendererController(AudioEffectParams effectParams) {
		this.volumeProcessor = new VolumeProcessor();
		
		setEffectParams(effectParams);
	}

	@Override
	public void setEffectParams(AudioEffectParams params)
	{
		// Walks the chain through getNextChain; if params is null or no link is a PanEffectParams,
		// the pan is left unchanged.
		while (params != null)
		{
			if (params instanceof PanEffectParams)
			{
				PanEffectParams panEffectParams = (PanEffectParams)params;
				
				volumeProcessor.setPan(panEffectParams.getPan());
				
				break;
			}
			
			params = params.getNextChain();
		}
	}

	@Override
	public AudioProcessor[] getAudioProcessors()
	{
		return new AudioProcessor[]{volumeProcessor};
	}

	@Override
	public void release()
	{
	}
	
	
}
