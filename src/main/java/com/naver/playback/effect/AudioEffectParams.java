/*
 * Effect parameters form a singly linked chain in which each node keeps a fixed link to the next
 * node. The resolve methods walk from the receiver to the end of the chain, looking for nodes of a
 * given type. Parcelling uses Java serialization, so the whole following chain travels with the
 * node.
 */
package com.naver.playback.effect;

import android.os.Parcel;
import android.os.Parcelable;

import com.naver.playback.InterProcessAbstract;

import java.util.ArrayList;
import java.util.List;

abstract public class AudioEffectParams extends InterProcessAbstract {
	private final AudioEffectParams nextChain;

	public AudioEffectParams() {
		this(null);
	}

	public AudioEffectParams(final AudioEffectParams nextChain) {
		this.nextChain = nextChain;
	}

	public AudioEffectParams getNextChain() {
		return nextChain;
	}

	/**
	 * Returns the first node, starting with this one, that is an instance of clazz, or null if
	 * none is. Each link points to an object built earlier, so the walk cannot loop and always
	 * ends.
	 */
	public <T extends AudioEffectParams> T resolveEffectParams(Class<T> clazz) {
		AudioEffectParams chain = this;
		do {
			if (clazz.isInstance(chain)) {
				return (T) chain;
			}
			chain = chain.getNextChain();
		} while (chain != null);
		return null;
	}

	/**
	 * Works like resolveEffectParams but keeps every match in chain order, and returns an empty
	 * list rather than null when nothing matches.
	 */
	public List<AudioEffectParams> resolveEffectParamsList(
			Class<? extends AudioEffectParams> clazz) {
		final List<AudioEffectParams> effectParamsList = new ArrayList<>();
		AudioEffectParams chain = this;
		do {
			if (clazz.isInstance(chain)) {
				effectParamsList.add(chain);
			}
			chain = chain.getNextChain();
		} while (chain != null);
		return effectParamsList;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeSerializable(this);
	}

	public static final Parcelable.Creator<AudioEffectParams> CREATOR = new Parcelable.Creator<AudioEffectParams>() {
		@Override
		public AudioEffectParams createFromParcel(Parcel in) {
			return (AudioEffectParams) in.readSerializable();
		}

		@Override
		public AudioEffectParams[] newArray(int size) {
			return new AudioEffectParams[size];
		}
	};

	@Override
	public int describeContents() {
		return 0;
	}

}
