/*
 * Converts between stored playlist rows and in-memory playlist items in both directions. Reading
 * rebuilds a Track, with its Album and artist list, from the row's flat columns. It wraps that
 * Track in one of four TrackItem kinds, picked by the stored content type, and adds the playlist
 * fields. Writing flattens an item's TrackItem and Track back into the same columns and stores the
 * content type by its id, so ContentType.find can restore it. The batch writer also fills any
 * missing insert date before the rows are returned.
 */
package com.naver.vibe.database.playlist;

import com.naver.vibe.playlist.ContentType;
import com.naver.vibe.playlist.PlaylistItem;
import com.naver.vibe.playlist.PlaylistUtils;
import com.naver.vibe.repository.model.Album;
import com.naver.vibe.repository.model.Artist;
import com.naver.vibe.repository.model.Track;
import com.naver.vibe.repository.model.item.DownloadLocalTrack;
import com.naver.vibe.repository.model.item.LeagueTrack;
import com.naver.vibe.repository.model.item.MediaLocalTrack;
import com.naver.vibe.repository.model.item.NaverTrack;
import com.naver.vibe.repository.model.item.TrackItem;
import com.naver.vibe.repository.model.util.ArtistItemUtils;
import com.naver.vibe.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * All of its methods are static and the class is package-private, so only code in this database
 * package calls it.
 */
class PlaylistItemMapper {

    /**
     * Maps rows one for one and in order. A row whose content type has no TrackItem case makes the
     * whole call throw; that row is not skipped.
     */
    static List<PlaylistItem> toPlaylistItems(List<PlaylistItemEntity> itemEntities) {
        final List<PlaylistItem> result = new ArrayList<>();
        for (PlaylistItemEntity item : itemEntities) {
            final PlaylistItem playlistItem = toPlaylistItem(item);
            result.add(playlistItem);
        }
        return result;
    }

    /**
     * Combines the row's single artist id and name with its concatenated id and name columns.
     * These are the same four columns that toPlaylistItemEntity fills, the last two through
     * concatArtistsIds and concatArtistsNames.
     */
    private static List<Artist> getArtists(PlaylistItemEntity itemEntity) {
        return ArtistItemUtils.createArtists(itemEntity.getArtistId(),
                                             itemEntity.getArtistName(),
                                             itemEntity.getArtistsIds(),
                                             itemEntity.getArtistsNames());
    }

    private static PlaylistItem toPlaylistItem(PlaylistItemEntity itemEntity) {
        // StringUtils.getString gets a fallback for each text column: CHANNEL_UNSPECIFIED for the
        // channel and an empty string for the three source fields.
        final String channelId = StringUtils.getString(itemEntity.getChannelId(), "CHANNEL_UNSPECIFIED");
        final String sourceId = StringUtils.getString(itemEntity.getSourceId(), "");
        final String sourceTitle = StringUtils.getString(itemEntity.getSourceTitle(), "");
        final String sourceDesc = StringUtils.getString(itemEntity.getSourceDesc(), "");
        final int sourceType = itemEntity.getSourceType();
        final int order = itemEntity.getItemOrder();
        final int lastOrder = itemEntity.getItemLastOrder();
        final long itemId = itemEntity.getItemId();
        // Looked up first because the track's musician-league flag and the TrackItem kind chosen
        // below both depend on it.
        final ContentType contentType = ContentType.find(itemEntity.getContentType());
        // The album and the track share this one artist list.
        final List<Artist> artists = getArtists(itemEntity);
        // Column and setter names differ: the mp3 download column feeds setDownload and the DRM
        // download column feeds setMobileDownload. toPlaylistItemEntity mirrors this mapping.
        final Track track = new Track.Builder().setTrackId(itemEntity.getTrackId())
                                               .setTrackTitle(itemEntity.getTitle())
                                               .setHasLyric(itemEntity.isHasLyric())
                                               .setStreaming(itemEntity.isStreaming())
                                               .setDownload(itemEntity.isMp3Download())
                                               .setMobileDownload(itemEntity.isDrmDownload())
                                               .setAdult(itemEntity.isAdult())
                                               .setHqs(itemEntity.isHqs())
                                               .setPlug(itemEntity.isPlug())
                                               .setVideoId(itemEntity.getVideoId())
                                               .setMusicianLeague(ContentType.isMusicianLeagueType(contentType))
                                               .setDownloadType(itemEntity.getDownloadType())
                                               .setAlbum(new Album.Builder().setAlbumId(itemEntity.getAlbumId())
                                                                            .setAlbumTitle(itemEntity.getAlbumTitle())
                                                                            .setImageUrl(itemEntity.getImageUrl())
                                                                            .setArtists(artists)
                                                                            .build())
                                               .setKaraokeEnabled(itemEntity.isKaraokeEnabled())
                                               .setArtists(artists)
                                               .build();

        TrackItem item = null;
        // A null content type makes this switch throw NullPointerException. A type with no case
        // here leaves item null, which ends in the IllegalStateException below. Only the DOWNLOAD
        // and LOCAL_MEDIA kinds carry the stored content URL.
        switch (contentType) {
            case STREAMING:
                item = NaverTrack.builder().setTrack(track).build();
                break;
            case DOWNLOAD:
                item = DownloadLocalTrack.builder()
                                         .setTrack(track)
                                         .setContentUrl(itemEntity.getContentUrl())
                                         .build();
                break;
            case MUSICIAN_LEAGUE:
                item = LeagueTrack.builder().setTrack(track).build();
                break;
            case LOCAL_MEDIA:
                item = MediaLocalTrack.builder()
                                      .setTrack(track)
                                      .setContentUrl(itemEntity.getContentUrl())
                                      .build();
                break;
        }
        if (item == null) {
            throw new IllegalStateException("track item is null");
        }

        // The insert date is passed through as stored and is not defaulted here.
        return PlaylistItem.builder()
                           .setItemId(itemId)
                           .setTrackItem(item)
                           .setContentType(contentType)
                           .setChannelId(channelId)
                           .setSourceId(sourceId)
                           .setSourceTitle(sourceTitle)
                           .setSourceType(sourceType)
                           .setSourceDesc(sourceDesc)
                           .setOrder(order)
                           .setLastOrder(lastOrder)
                           .setInsertDate(itemEntity.getInsertDate())
                           .build();
    }

    /**
     * Null items are dropped, so the result can be shorter than the input. nanoTime is read once
     * before the loop, and every entity lacking an insert date gets its date from
     * PlaylistUtils.getCurrentDate with that same value.
     */
    static List<PlaylistItemEntity> toPlaylistItemEntities(List<PlaylistItem> items) {
        List<PlaylistItemEntity> entities = new ArrayList<>();
        long initializeNanoTime = System.nanoTime();
        for (PlaylistItem item : items) {
            final PlaylistItemEntity entity = toPlaylistItemEntity(item);
            if (entity == null) {
                continue;
            }
            if (entity.getInsertDate() == null) {
                entity.setInsertDate(PlaylistUtils.getCurrentDate(initializeNanoTime));
            }
            entities.add(entity);
        }

        return entities;
    }

    /**
     * Returns null only for a null item, which the batch method skips. A non-null item needs a
     * TrackItem with a Track and an Album, because each one is dereferenced below.
     */
    private static PlaylistItemEntity toPlaylistItemEntity(PlaylistItem item) {
        if (item == null) {
            return null;
        }

        final TrackItem trackItem = item.getTrackItem();
        final Track track = trackItem.getTrack();

        PlaylistItemEntity itemEntity = new PlaylistItemEntity();

        itemEntity.setChannelId(item.getChannelId());
        itemEntity.setItemId(item.getItemId());
        itemEntity.setItemOrder(item.getOrder());
        itemEntity.setItemLastOrder(item.getLastOrder());

        itemEntity.setSourceId(item.getSourceId());
        itemEntity.setSourceTitle(item.getSourceTitle());
        itemEntity.setSourceType(item.getSourceType());
        itemEntity.setSourceDesc(item.getSourceDesc());

        // Stored as the numeric id of the track item's content type; toPlaylistItem reverses this
        // with ContentType.find.
        itemEntity.setContentType(trackItem.getContentType().getId());

        itemEntity.setTrackId(track.getTrackId());
        itemEntity.setTitle(track.getTrackTitle());
        // Album id, artist id, artist names, image URL and content URL come from the TrackItem.
        // The remaining track fields come from the Track itself.
        itemEntity.setAlbumId(trackItem.getAlbumId());
        itemEntity.setAlbumTitle(track.getAlbum()
                                      .getAlbumTitle());
        itemEntity.setArtistId(trackItem.getArtistId());
        itemEntity.setArtistName(trackItem.getArtistNames());
        itemEntity.setArtistsIds(ArtistItemUtils.concatArtistsIds(track));
        itemEntity.setArtistsNames(ArtistItemUtils.concatArtistsNames(track));
        itemEntity.setDrmDownload(track.isMobileDownload());
        itemEntity.setMp3Download(track.isDownload());
        itemEntity.setDownloadType(track.getDownloadType());
        itemEntity.setStreaming(track.isStreaming());
        itemEntity.setHasLyric(track.hasLyric());
        itemEntity.setAdult(track.isAdult());
        itemEntity.setHqs(track.isHqs());
        itemEntity.setPlug(track.isPlug());
        itemEntity.setImageUrl(trackItem.getImageUrl());
        itemEntity.setContentUrl(trackItem.getContentUrl());
        itemEntity.setVideoId(track.getVideoId());
        // May stay null here; toPlaylistItemEntities fills it in afterward.
        itemEntity.setInsertDate(item.getInsertDate());
        itemEntity.setKaraokeEnabled(track.isKaraokeEnabled());

        return itemEntity;
    }
}
