/*
 * Looks up parsed lyrics by track id as a Maybe; the implementations shown here leave it empty
 * when no lyrics exist.
 */
package com.naver.vibe.repository.lyrics;

import io.reactivex.Maybe;

public interface LyricsRepository {

    Maybe<LyricsItem> queryForId(String trackId);
}
