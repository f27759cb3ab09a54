/*
 * Gathers audio processors from a fixed list of renderer controllers into one renderers factory,
 * and passes effect parameter changes and release on to every controller. The lock serializes
 * iteration over the controllers across these calls, while effectParams just records the last
 * value set.
 */
package com.naver.playback.exoplayer;

import android.content.Context;

import com.google.android.exoplayer2.RenderersFactory;
import com.google.android.exoplayer2.audio.AudioProcessor;
import com.naver.playback.audioprocessor.DefaultExoPlayerRenderersFactory;
import com.naver.playback.effect.AudioEffectParams;
import com.naver.playback.player.MediaSourceProxy;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

class ExoRendererManager
{

	private final Context context;
	private final List<ExoPlayerRendererController> rendererControllers;
	private final Object lock = new Object();
	private AudioEffectParams effectParams;

	ExoRendererManager(Context context, List<ExoPlayerRendererController> rendererControllers)
	{
		this.context = context;
		this.rendererControllers = rendererControllers;
	}

	public RenderersFactory createRenderersFactory(MediaSourceProxy mediaSourceProxy)
	{
		synchronized(lock)
		{
			ArrayList<AudioProcessor> audioProcessorList = new ArrayList<AudioProcessor>();
			// Processors are joined in controller order, each controller's array in its own order;
			// controllers returning [A] and [B, C] give A, B, C.
			for (ExoPlayerRendererController controller : rendererControllers)
				audioProcessorList.addAll(Arrays.asList(controller.getAudioProcessors()));

			return new DefaultExoPlayerRenderersFactory(context, mediaSourceProxy, audioProcessorList.toArray(new AudioProcessor[0]));
		}
	}
	
	public void setEffectParams(AudioEffectParams effectParams)
	{
		// Stored before the lock is taken; getEffectParams returns it, and it is null until the
		// first set.
		this.effectParams = effectParams;

		synchronized(lock)
		{
			for (ExoPlayerRendererController controller : rendererControllers)
				controller.setEffectParams(effectParams);
		}
	}

	public AudioEffectParams getEffectParams()
	{
		return effectParams;
	}

	public void release()
	{
		synchronized(lock)
		{
			for (ExoPlayerRendererController controller : rendererControllers)
				controller.release();
		}
	}
}
