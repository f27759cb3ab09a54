package com.naver.vibe.playlist;

import com.naver.audio.aidj.AiDjTrackInfo;
import com.naver.audio.aidj.AiDjTrackItem;
import com.naver.playback.TrackItem;
import com.naver.vibe.playback.aidj.AiDjArtistConverter;
import com.naver.vibe.playback.aidj.AiDjMetadata;
import com.naver.vibe.repository.model.Album;
import com.naver.vibe.repository.model.Artist;
import com.naver.vibe.repository.model.Track;
import com.naver.vibe.repository.model.item.NaverTrack;

import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Turns one track of the AI DJ queue into a PlaylistItem shaped like the ones
 * MultiModePlaylistFacade lists for AI DJ: the item id is the numeric track id, the source comes
 * from the queue extras, and order is the queue position.
 */
public class AiDjToPlaylistParser {

    /**
     * Returns null for anything but an AI DJ track with its track info.
     */
    public static PlaylistItem parsePlaylistItem(TrackItem trackItem, int index) {
        if (!(trackItem instanceof AiDjTrackItem)) {
            return null;
        }
        AiDjTrackItem aiDjTrackItem = (AiDjTrackItem) trackItem;
        AiDjTrackInfo info = aiDjTrackItem.getAiDjTrackInfo();
        if (info == null) {
            return null;
        }

        List<Artist> artists = AiDjArtistConverter.convertArtists(info.getArtists());
        Album album = new Album.Builder().setAlbumId(info.getAlbumId())
                .setAlbumTitle(info.getAlbumTitle())
                .setImageUrl(info.getAlbumImageUrl())
                .setArtists(artists)
                .build();
        Track track = new Track.Builder().setTrackId(info.getTrackId())
                .setTrackTitle(info.getTrackTitle())
                .setAlbum(album)
                .setStreaming(true)
                .setArtists(artists)
                .build();

        Map<String, String> extras = aiDjTrackItem.getMetadataSource() == null
                ? null : aiDjTrackItem.getMetadataSource().getExtras();

        return PlaylistItem.builder()
                .setSourceId(getExtra(extras, AiDjMetadata.KEY_PLAY_HISTORY_GROUP_ID))
                .setSourceTitle(getExtra(extras, AiDjMetadata.KEY_SOURCE_TYPE_NAME))
                .setSourceThumbnail(getExtra(extras, AiDjMetadata.KEY_SOURCE_IMAGE_URL))
                .setSourceType(PlaylistSource.SourceType.AI_DJ.getTypeId())
                .setItemId(Long.parseLong(info.getTrackId()))
                .setOrder(index)
                .setLastOrder(index + 1)
                .setTrackItem(NaverTrack.builder().setTrack(track).build())
                .setItemType(1)
                .setContentType(ContentType.STREAMING)
                .setInsertDate(new Date())
                .build();
    }

    private static String getExtra(Map<String, String> extras, String key) {
        return extras == null ? null : extras.get(key);
    }
}
