/*
 * A MainHolderActivity request event identified only by an int type. equals compares that type
 * against any MainHolderRequestEvent, not only this class, and hashCode mixes the type into a
 * fixed seed.
 */
package com.naver.vibe;

final class MainHolderTypedRequestEvent extends MainHolderActivity.MainHolderRequestEvent {
    private final int type;

    MainHolderTypedRequestEvent(int type) {
        this.type = type;
    }

    @Override
    public int getType() {
        return type;
    }

    @Override
    public String toString() {
        return "MainHolderRequestEvent{" +
                "type=" + type +
                '}';
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }

        if (o instanceof MainHolderActivity.MainHolderRequestEvent) {
            MainHolderActivity.MainHolderRequestEvent that = (MainHolderActivity.MainHolderRequestEvent) o;
            return this.type == that.getType();
        }

        return false;
    }

    @Override
    public int hashCode() {
        // Equal types always give equal hashes; e.g. type 2 gives 1000003 ^ 2 = 1000001.
        int hash = 1000003;
        hash ^= type;
        return hash;
    }
}
