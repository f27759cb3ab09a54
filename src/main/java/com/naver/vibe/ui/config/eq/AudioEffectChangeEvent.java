/*
 * Bus event carrying an equalizer preset number. create is the only factory and returns the
 * package-private value implementation.
 */
package com.naver.vibe.ui.config.eq;

import com.naver.vibe.util.bus.RxAction;

public abstract class AudioEffectChangeEvent implements RxAction {

    public static AudioEffectChangeEvent create(@AudioEffectSettingsResource.Type int type) {
        return new AudioEffectChangeEventImpl(type);
    }

    @AudioEffectSettingsResource.Type
    public abstract int getType();
}
