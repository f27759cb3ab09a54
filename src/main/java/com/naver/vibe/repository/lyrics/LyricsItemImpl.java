/*
 * Immutable value holder behind LyricsItem, with null checks on its object fields and equality and
 * hashing over all four fields. The list is stored as given rather than copied, so later changes
 * the caller makes to it show through getLyricsList.
 */
package com.naver.vibe.repository.lyrics;

import com.naver.vibe.repository.model.Lyric;

import java.util.List;
import java.util.Objects;

final class LyricsItemImpl extends LyricsItem {

    LyricsItemImpl(
            String contentId,
            List<Lyrics> lyricsList,
            boolean syncLyrics,
            Lyric lyric) {
        // Each object field is checked before assignment, so a null argument throws
        // NullPointerException naming the field, and no instance is made.
        Objects.requireNonNull(contentId, "Null contentId");
        this.contentId = contentId;
        Objects.requireNonNull(lyricsList, "Null lyricsList");
        this.lyricsList = lyricsList;
        this.syncLyrics = syncLyrics;
        Objects.requireNonNull(lyric, "Null lyric");
        this.lyric = lyric;
    }

    /**
     * 콘텐츠 ID
     */
    private final String contentId;

    @Override
    public String getContentId() {
        return contentId;
    }

    /**
     * 가사 문장
     */
    private final List<Lyrics> lyricsList;

    @Override
    public List<Lyrics> getLyricsList() {
        return lyricsList;
    }

    /**
     * 가사 동기화 여부
     */
    private final boolean syncLyrics;

    @Override
    public boolean isSyncLyrics() {
        return syncLyrics;
    }

    /**
     * 가사
     */
    private final Lyric lyric;

    @Override
    public Lyric getLyric() {
        return lyric;
    }

    @Override
    public String toString() {
        return "LyricsItem{"
                + "contentId=" + contentId + ", "
                + "lyricsList=" + lyricsList + ", "
                + "syncLyrics=" + syncLyrics + ", "
                + "lyric=" + lyric
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof LyricsItem) {
            // Compares through the getters of any LyricsItem. List equality relies on the
            // elements' equals, which for LyricsImpl covers all five fields.
            LyricsItem that = (LyricsItem) o;
            return ((this.contentId.equals(that.getContentId())))
                    && ((this.lyricsList.equals(that.getLyricsList())))
                    && ((this.syncLyrics == that.isSyncLyrics()))
                    && ((this.lyric.equals(that.getLyric())));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Uses the same multiply-by-1000003-and-XOR scheme in equals's field order, with 1231 or
        // 1237 for the boolean as Boolean.hashCode gives.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= this.contentId.hashCode();
        h$ *= 1000003;
        h$ ^= this.lyricsList.hashCode();
        h$ *= 1000003;
        h$ ^= this.syncLyrics ? 1231 : 1237;
        h$ *= 1000003;
        h$ ^= this.lyric.hashCode();
        return h$;
    }
}
