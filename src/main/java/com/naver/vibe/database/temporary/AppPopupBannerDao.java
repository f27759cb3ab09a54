/*
 * Room DAO that stores popup banner rows and fetches an unexpired one.
 */
package com.naver.vibe.database.temporary;

import io.reactivex.Maybe;

public interface AppPopupBannerDao {

    void insert(AppPopupBannerEntity entity);

    Maybe<AppPopupBannerEntity> getBanner(int id, long currentTime);
}
