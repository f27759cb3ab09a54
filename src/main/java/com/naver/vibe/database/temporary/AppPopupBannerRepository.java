/*
 * Banner storage keyed by id, with expiry given in seconds.
 */
package com.naver.vibe.database.temporary;

import io.reactivex.Maybe;

public interface AppPopupBannerRepository {

    void insert(int id, int expiredSec);

    Maybe<AppPopupBannerEntity> getEntity(int id);

}
