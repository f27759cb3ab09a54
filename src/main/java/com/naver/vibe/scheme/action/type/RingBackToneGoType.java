/*
 * Maps the ringbacktone type to the ring back tone melody setting list.
 */
package com.naver.vibe.scheme.action.type;

import com.naver.vibe.ui.melody.MelodyType;

public final class RingBackToneGoType extends AbsMelodyGoType {

    public RingBackToneGoType() {
        super("ringbacktone", MelodyType.RING_BACK_TONE);
    }
}
