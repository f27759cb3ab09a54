/*
 * A chain node carrying one mutable pan value, which defaults to 0.0 when only the next link is
 * given.
 */
package com.naver.playback.effect;

public class PanEffectParams extends AudioEffectParams {
	private float pan;

	public PanEffectParams(AudioEffectParams nextChain) {
		this(nextChain, 0.0f);
	}

	public PanEffectParams(AudioEffectParams nextChain, float pan) {
		super(nextChain);
		this.pan = pan;
	}

	public float getPan() {
		return pan;
	}

	public void setPan(float pan) {
		this.pan = pan;
	}
}
