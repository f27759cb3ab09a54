/*
 * Immutable value implementation of SyncLyricsUseChangeEvent, whose equality and hash depend only
 * on the use flag.
 */
package com.naver.vibe.ui.config.player;

final class SyncLyricsUseChangeEventImpl extends SyncLyricsUseChangeEvent {

    private final boolean use;

    SyncLyricsUseChangeEventImpl(boolean use) {
        this.use = use;
    }

    @Override
    public boolean isUse() {
        return use;
    }

    @Override
    public String toString() {
        return "SyncLyricsUseChangeEvent{"
                + "use=" + use
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Any SyncLyricsUseChangeEvent counts as equal when isUse matches, not only instances of
        // this class.
        if (o instanceof SyncLyricsUseChangeEvent) {
            SyncLyricsUseChangeEvent that = (SyncLyricsUseChangeEvent) o;
            return (this.use == that.isUse());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Mixes a fixed seed with 1231 for true and 1237 for false, so equal flags always give
        // equal hashes.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= use ? 1231 : 1237;
        return h$;
    }

}
