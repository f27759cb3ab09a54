/*
 * Immutable event that carries one update count. Equality compares that count with any
 * ArtistLikeConfigUpdateEvent through getUpdateCount, and the hash mixes the count into a fixed
 * seed.
 */
package com.naver.vibe.ui.artistlike;

final class ArtistLikeConfigUpdateCountEvent extends ArtistLikeConfigUpdateEvent {
    private final int updateCount;

    ArtistLikeConfigUpdateCountEvent(int updateCount) {
        this.updateCount = updateCount;
    }

    @Override
    public int getUpdateCount() {
        return updateCount;
    }

    @Override
    public String toString() {
        return "ArtistLikeConfigUpdateEvent{" +
                "updateCount=" + updateCount +
                "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof ArtistLikeConfigUpdateEvent) {
            ArtistLikeConfigUpdateEvent that = (ArtistLikeConfigUpdateEvent) o;
            return (this.updateCount == that.getUpdateCount());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Equal counts always give equal hashes. For example, a count of 1 gives 1000003 ^ 1 =
        // 1000002.
        int h = 1000003;
        h ^= updateCount;
        return h;
    }
}
