/*
 * Routes lyrics lookups by content type. Downloaded tracks are read from the local database and
 * all others from the remote service, each path behind its own CacheLyricsRepository.
 */
package com.naver.vibe.repository.lyrics;

import com.naver.vibe.playlist.ContentType;
import com.naver.vibe.repository.model.item.TrackItem;

import io.reactivex.Maybe;

public final class LyricsRepositoryProxy {

    private final CacheLyricsRepository localLyricsCache;

    private final CacheLyricsRepository remoteLyricsCache;

    public LyricsRepositoryProxy() {
        this.localLyricsCache = new CacheLyricsRepository(new LocalLyricsRepository());
        this.remoteLyricsCache = new CacheLyricsRepository(new RemoteLyricsRepository());
    }

    public Maybe<LyricsItem> queryForTrackItem(TrackItem item) {
        // On both paths, the track's content item id serves as the lyrics id.
        if (item.getContentType() == ContentType.DOWNLOAD) {
            return localLyricsCache.queryForId(item.getContentItemId());
        } else {
            return remoteLyricsCache.queryForId(item.getContentItemId());
        }
    }
}
