/*
 * Lyrics table access: upsert and delete one row, and look one row up by track id.
 */
package com.naver.vibe.database.download;

import io.reactivex.Maybe;

public interface DownloadLyricsDao {

    void insert(DownloadLyricsEntity entity);

    void delete(DownloadLyricsEntity entity);

    Maybe<DownloadLyricsEntity> getEntity(String trackId);
}
