/*
 * Cache-setting change event posted on the action bus; create returns the package-private
 * UseCacheChangeEvent that carries the flag.
 */
package com.naver.vibe.ui.config.cache;

import com.naver.vibe.util.bus.RxAction;

public abstract class CacheManageStateChangeEvent implements RxAction {

    public static CacheManageStateChangeEvent create(boolean useCache) {
        return new UseCacheChangeEvent(useCache);
    }

    public abstract boolean isUseCache();
}
