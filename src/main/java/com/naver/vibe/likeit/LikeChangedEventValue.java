/*
 * Immutable value form of a like-change event that carries a non-null LikeIt and an update flag.
 * Equality, hashing and the text form use only those two fields, so two events with the same
 * LikeIt and flag are interchangeable in sets and maps.
 */
package com.naver.vibe.likeit;

import java.util.Objects;

final class LikeChangedEventValue extends LikeChangedEvent {
    private final LikeIt likeIt;
    private final boolean update;

    LikeChangedEventValue(LikeIt likeIt, boolean update) {
        // Rejects null up front, so equals and hashCode can call likeIt methods without null
        // checks.
        Objects.requireNonNull(likeIt, "Null likeIt");
        this.likeIt = likeIt;
        this.update = update;
    }

    @Override
    public LikeIt getLikeIt() {
        return likeIt;
    }

    @Override
    public boolean isUpdate() {
        return update;
    }

    @Override
    public String toString() {
        return "LikeChangedEvent{"
                + "likeIt=" + likeIt + ", "
                + "update=" + update
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Accepts any LikeChangedEvent and reads the other side through its getters, not only
        // instances of this class.
        if (o instanceof LikeChangedEvent) {
            LikeChangedEvent that = (LikeChangedEvent) o;
            return (this.likeIt.equals(that.getLikeIt()))
                    && (this.update == that.isUpdate());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Multiplies by 1000003 before xoring in each field; 1231 and 1237 are the values
        // Boolean.hashCode gives for true and false.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= likeIt.hashCode();
        h$ *= 1000003;
        h$ ^= update ? 1231 : 1237;
        return h$;
    }
}
