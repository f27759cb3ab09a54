/*
 * Loads lyrics for downloaded tracks from the download lyrics database and converts them into a
 * LyricsItem with LyricsParser.
 */
package com.naver.vibe.repository.lyrics;

import android.text.TextUtils;

import com.naver.vibe.database.download.DownloadLyricsRepository;
import com.naver.vibe.download.DownloadManager;
import com.naver.vibe.repository.model.Lyric;

import io.reactivex.Maybe;
import io.reactivex.functions.Function;

public class LocalLyricsRepository implements LyricsRepository {

    private final DownloadLyricsRepository downloadLyricsRepository;

    private Function<Lyric, LyricsItem> lyricsItemMapper;

    public LocalLyricsRepository() {
        this.downloadLyricsRepository = DownloadManager.getLyricsRepository();
        this.lyricsItemMapper = LyricsParser.toLyricsItem();
    }

    @Override
    public Maybe<LyricsItem> queryForId(String trackId) {

        // Null or empty ids give an empty Maybe without touching the database.
        if (TextUtils.isEmpty(trackId)) {
            return Maybe.empty();
        }

        // Records whose lyric text is null or empty are dropped, so the parser only sees non-empty
        // text and the result otherwise completes empty.
        return downloadLyricsRepository.getLyrics(trackId)
                                       .filter(LocalLyricsRepository::hasLyricText)
                                       .map(lyricsItemMapper);
    }

    private static boolean hasLyricText(Lyric lyric) throws Exception {
        return !TextUtils.isEmpty(lyric.getLyric());
    }
}
