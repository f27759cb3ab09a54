/*
 * Immutable value behind AudioEffectChangeEvent.create, with equality and hashing based only on
 * type.
 */
package com.naver.vibe.ui.config.eq;

final class AudioEffectChangeEventImpl extends AudioEffectChangeEvent {

    @AudioEffectSettingsResource.Type
    private final int type;

    AudioEffectChangeEventImpl(@AudioEffectSettingsResource.Type int type) {
        this.type = type;
    }

    @AudioEffectSettingsResource.Type
    @Override
    public int getType() {
        return type;
    }

    @Override
    public String toString() {
        return "AudioEffectChangeEvent{"
                + "type=" + type
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Accepts any AudioEffectChangeEvent and compares through getType, not just instances of
        // this class.
        if (o instanceof AudioEffectChangeEvent) {
            AudioEffectChangeEvent that = (AudioEffectChangeEvent) o;
            return (this.type == that.getType());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Events with equal types give equal hashes; for type 3, 1000003 ^ 3 = 1000000.
        int h = 1;
        h *= 1000003;
        h ^= type;
        return h;
    }
}
