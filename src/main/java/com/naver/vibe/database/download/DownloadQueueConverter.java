/*
 * Converts between download requests and the flat rows that store them in the queue. Writing
 * copies source, track, album, artist and image fields out of each request's track item and stamps
 * the current time. Reading rebuilds each request around a minimal track model whose track and
 * album share one artist, then restores the source type and download state from their stored
 * codes. Lists are converted element by element in their original order, so an empty list gives an
 * empty list.
 */
package com.naver.vibe.database.download;

import com.naver.vibe.download.DownloadRequest;
import com.naver.vibe.download.DownloadSourceType;
import com.naver.vibe.download.DownloadState;
import com.naver.vibe.repository.model.Album;
import com.naver.vibe.repository.model.Artist;
import com.naver.vibe.repository.model.Track;
import com.naver.vibe.repository.model.item.NaverTrack;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public class DownloadQueueConverter {

    public static List<DownloadRequest> toDownloadRequests(List<DownloadQueueEntity> entities) {
        List<DownloadRequest> requests = new ArrayList<>();
        for (DownloadQueueEntity e : entities) {
            DownloadRequest request = DownloadRequest.builder()
                    .setSourceId(e.getSourceId())
                    .setSourceType(DownloadSourceType.Utils.findByCode(e.getSourceType()))
                    .setSourceTitle(e.getSourceTitle())
                    .setTrackItem(NaverTrack.builder().setTrack(toTrack(e)).build())
                    .build();
            // The download state is restored on the built request, since the builder chain here
            // does not take it.
            request.setDownloadState(DownloadState.Utils.findByCode(e.getDownloadState()));
            requests.add(request);
        }
        return requests;
    }

    /**
     * Rebuilds only the fields the queue row keeps. Streaming is forced to true, and the track and
     * its album each get a one-element list holding an Artist built from the same stored id and
     * name.
     */
    private static Track toTrack(DownloadQueueEntity e) {
        return new Track.Builder()
                .setTrackId(e.getTrackId())
                .setTrackTitle(e.getTrackTitle())
                .setStreaming(true)
                .setAlbum(toAlbum(e))
                .setArtists(new ArrayList<>(Collections.singletonList(toArtist(e))))
                .build();
    }

    private static Artist toArtist(DownloadQueueEntity e) {
        return new Artist.Builder()
                .setArtistId(e.getArtistId())
                .setArtistName(e.getArtistName())
                .build();
    }

    private static Album toAlbum(DownloadQueueEntity e) {
        return new Album.Builder()
                .setAlbumId(e.getAlbumId())
                .setAlbumTitle(e.getAlbumTitle())
                .setImageUrl(e.getImageUrl())
                .setArtists(new ArrayList<>(Collections.singletonList(toArtist(e))))
                .build();
    }

    static List<DownloadQueueEntity> toQueueEntities(List<DownloadRequest> downloads) {
        List<DownloadQueueEntity> entities = new ArrayList<>();
        for (DownloadRequest request : downloads) {
            entities.add(toQueueEntity(request));
        }
        return entities;
    }

    static DownloadQueueEntity toQueueEntity(DownloadRequest request) {
        DownloadQueueEntity entity = new DownloadQueueEntity();
        entity.setSourceId(request.getSourceId());
        // The source type is stored by its code, which findByCode turns back into the type when
        // reading.
        entity.setSourceType(request.getSourceType().getCode());
        entity.setSourceTitle(request.getSourceTitle());
        entity.setTrackId(request.getTrackItem().getContentItemId());
        entity.setTrackTitle(request.getTrackItem().getTitle());
        entity.setAlbumId(request.getTrackItem().getAlbumId());
        entity.setAlbumTitle(request.getTrackItem().getAlbumTitle());
        entity.setArtistId(request.getTrackItem().getArtistId());
        // Whatever string getArtistNames returns goes into the single artistName column, so
        // reading back produces one Artist with that whole string as its name.
        entity.setArtistName(request.getTrackItem().getArtistNames());
        entity.setImageUrl(request.getTrackItem().getImageUrl());
        entity.setDownloadState(request.getDownloadState());
        // insertDate records when the conversion ran, not when the request was created.
        entity.setInsertDate(new Date());
        return entity;
    }
}
