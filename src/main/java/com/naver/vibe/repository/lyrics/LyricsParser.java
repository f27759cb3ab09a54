/*
 * Turns a raw Lyric record into a LyricsItem, choosing by the record's sync flag between timed
 * parsing and plain line splitting. Both lyrics repositories reach it through the Function that
 * toLyricsItem returns, and they filter out empty lyric text first.
 */
package com.naver.vibe.repository.lyrics;

import android.text.TextUtils;

import com.naver.vibe.repository.model.Lyric;

import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

public class LyricsParser {

    public static Function<Lyric, LyricsItem> toLyricsItem() {
        return LyricsParser::parse;
    }

    private static LyricsItem parse(Lyric lyric) throws Exception {

        String contentId = lyric.getTrackId();

        // Synced lyrics give timed entries, while plain text gives one untimed entry per line.
        List<Lyrics> lyricsList = lyric.isSyncLyric() ?
                parseSyncLyrics(contentId, lyric.getLyric()) :
                parseTextLyrics(contentId, lyric.getLyric());

        return LyricsItem.create(
                contentId,
                lyricsList,
                lyric.isSyncLyric(),
                lyric
        );
    }

    // Entries are separated by '#' as "time|sentence"; each entry ends where the next one starts.
    private static List<Lyrics> parseSyncLyrics(String contentId, String rawLyrics) {

        final String SEPARATOR = "#";
        final String REGEX = "\\|";

        // TextUtils.split treats its second argument as a regular expression, which is why the bar
        // separator is escaped. An empty string gives an empty array.
        String[] rawLyricsArr = TextUtils.split(rawLyrics, SEPARATOR);
        List<Lyrics> lyricsList = new ArrayList<>();

        int length = rawLyricsArr.length;

        for (int i = 0; i < length; i++) {

            String startRaw = rawLyricsArr[i];
            String endRaw = "";
            // The next entry supplies this entry's end time. The last entry has no next entry and
            // keeps an empty endRaw.
            if (i + 1 < length) {
                endRaw = rawLyricsArr[i + 1];
            }

            String[] startRawArr = TextUtils.split(startRaw, REGEX);
            String[] endRawArr = TextUtils.split(endRaw, REGEX);

            // Entries that do not split into exactly a time and a sentence are skipped.
            if (startRawArr.length == 2) {
                boolean isLastItem = (i == length - 1);
                float startPosition = parseTimestamp(startRawArr[0]);
                // An empty array here, from the empty endRaw of the last entry, gives -1.
                float endPosition = endRawArr.length > 0 ? parseTimestamp(endRawArr[0]) : -1f;

                // Example: "0.5|Hello#2.0|World" yields Hello from 0.5 to 2.0 and World from 2.0
                // to 99999, so the last line stays open to the end of playback.
                if (endPosition == -1f && isLastItem) {
                    endPosition = 99999f;
                }
                // An entry whose end equals its start, such as two entries stamped with the same
                // time, would last no time and is dropped.
                if (startPosition == endPosition) {
                    continue;
                }

                // Newlines inside a sentence are removed.
                String sentence = startRawArr[1].replaceAll("\n", "");

                Lyrics item = Lyrics.builder()
                                    .setContentId(contentId)
                                    .setSentence(sentence)
                                    .setStartPosition(startPosition)
                                    .setEndPosition(endPosition)
                                    .setSync(true)
                                    .build();
                lyricsList.add(item);
            }
        }
        return lyricsList;
    }

    private static float parseTimestamp(String timestamp) {

        float result;

        try {
            result = Float.parseFloat(timestamp);
        } catch (NumberFormatException e) {
            // An unparseable timestamp becomes -1, the same value used for a missing end.
            result = -1f;
        }

        return result;
    }

    private static List<Lyrics> parseTextLyrics(String contentId, String rawLyrics) {

        final String SEPARATOR = "\n";

        // Blank lines between text lines are kept as entries with an empty sentence.
        String[] rawLyricsArr = TextUtils.split(rawLyrics, SEPARATOR);
        List<Lyrics> lyricsList = new ArrayList<>();

        for (String lyricRaw : rawLyricsArr) {
            // Untimed lines get 0 for both positions and sync false, replacing the builder's -1
            // defaults.
            Lyrics lyrics = Lyrics.builder()
                                  .setContentId(contentId)
                                  .setSentence(lyricRaw)
                                  .setStartPosition(0f)
                                  .setEndPosition(0f)
                                  .setSync(false)
                                  .build();
            lyricsList.add(lyrics);
        }
        return lyricsList;
    }
}
