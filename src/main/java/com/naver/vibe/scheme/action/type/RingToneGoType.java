/*
 * Maps the ringtone type to the ring tone melody setting list.
 */
package com.naver.vibe.scheme.action.type;

import com.naver.vibe.ui.melody.MelodyType;

public final class RingToneGoType extends AbsMelodyGoType {

    public RingToneGoType() {
        super("ringtone", MelodyType.RING_TONE);
    }
}
