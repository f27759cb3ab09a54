/*
 * Contract for reading, saving and removing a track's lyrics.
 */
package com.naver.vibe.database.download;

import com.naver.vibe.repository.model.Lyric;

import io.reactivex.Maybe;

public interface DownloadLyricsRepository {

    Maybe<Lyric> getLyrics(String trackId);

    void insert(Lyric lyrics);

    void delete(Lyric lyrics);
}
