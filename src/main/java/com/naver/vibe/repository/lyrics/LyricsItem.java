/*
 * Groups the parsed lines of one track's lyrics with the raw Lyric record they came from and
 * whether they are synced.
 */
package com.naver.vibe.repository.lyrics;

import com.naver.vibe.repository.model.Lyric;

import java.util.ArrayList;
import java.util.List;

public abstract class LyricsItem {

    public abstract String getContentId();

    public abstract List<Lyrics> getLyricsList();

    public abstract boolean isSyncLyrics();

    public abstract Lyric getLyric();

    public static LyricsItem create(String contentId,
                                    List<Lyrics> lyricsList,
                                    boolean syncLyrics,
                                    Lyric lyric) {
        return new LyricsItemImpl(
                contentId,
                lyricsList,
                syncLyrics,
                lyric
        );
    }

    public static LyricsItem empty() {
        // Uses an empty content id, a fresh empty list and a new Lyric, so every field is non-null
        // as LyricsItemImpl requires.
        return create("", new ArrayList<>(), false, new Lyric());
    }
}
