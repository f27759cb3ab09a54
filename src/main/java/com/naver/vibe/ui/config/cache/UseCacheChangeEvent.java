/*
 * Immutable holder of the cache flag.
 */
package com.naver.vibe.ui.config.cache;

final class UseCacheChangeEvent extends CacheManageStateChangeEvent {

    private final boolean useCache;

    UseCacheChangeEvent(boolean useCache) {
        this.useCache = useCache;
    }

    @Override
    public boolean isUseCache() {
        return useCache;
    }

    @Override
    public String toString() {
        return "CacheManageStateChangeEvent{"
                + "useCache=" + useCache
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Matches any CacheManageStateChangeEvent with the same flag, not only this class.
        if (o instanceof CacheManageStateChangeEvent) {
            CacheManageStateChangeEvent that = (CacheManageStateChangeEvent) o;
            return (this.useCache == that.isUseCache());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Multiplies a starting 1 by 1000003, then XORs in 1231 for true or 1237 for false, the
        // same values Boolean.hashCode uses, so equal flags give equal hashes.
        int h = 1;
        h *= 1000003;
        h ^= this.useCache ? 1231 : 1237;
        return h;
    }
}
