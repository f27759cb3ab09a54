/*
 * Carries one station theme id as an immutable value, with equality and hashing based only on that
 * id.
 */
package com.naver.vibe.ui.dj.theme;

final class StationThemeChangedEventImpl extends StationThemeChangedEvent {

    private final int themeId;

    StationThemeChangedEventImpl(int themeId) {
        this.themeId = themeId;
    }

    @Override
    public int getThemeId() {
        return themeId;
    }

    @Override
    public String toString() {
        return "StationThemeChangedEvent{"
                + "themeId=" + themeId
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (o instanceof StationThemeChangedEvent) {
            StationThemeChangedEvent that = (StationThemeChangedEvent) o;
            // Compares through getThemeId, so any StationThemeChangedEvent with the same id counts
            // as equal, not only instances of this class.
            return this.themeId == that.getThemeId();
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // The hash is 1000003 XOR the id, so equal ids give equal hashes. For example, id 5 gives
        // 1000006.
        int hash = 1000003;
        hash ^= themeId;
        return hash;
    }
}
