/*
 * Converts between the lyric model and its stored row, copying the track id, sync flag and text in
 * both directions. Writing stamps insertDate with the current time, while reading drops it, so the
 * model never carries the stored date.
 */
package com.naver.vibe.database.download;

import com.naver.vibe.repository.model.Lyric;

import java.util.Date;

public class DownloadLyricsConverter {

    public static Lyric toLyric(DownloadLyricsEntity entity) {
        return new Lyric.Builder()
                .setTrackId(entity.getTrackId())
                .setSyncLyric(entity.isSyncLyric())
                .setLyric(entity.getLyric())
                .build();
    }

    public static DownloadLyricsEntity toEntity(Lyric lyric) {
        DownloadLyricsEntity entity = new DownloadLyricsEntity();
        entity.setTrackId(lyric.getTrackId());
        entity.setSyncLyric(lyric.isSyncLyric());
        entity.setLyric(lyric.getLyric());
        entity.setInsertDate(new Date());
        return entity;
    }
}
