/*
 * Holds one download request: where its tracks come from (an album, playlist, user album or loose
 * tracks), the title, subtitle and image shown for that source, artist, genre and date metadata,
 * and the tracks themselves. The static factories pre-fill the builder from a model object, and
 * the single-track variants add a one-track list on top of those source fields. build() converts
 * any Track list into TrackItems through ContentItemConverter before the generated autoBuild runs,
 * so callers that set tracks need not set trackItems as well.
 */
package com.naver.vibe.download;

import com.google.auto.value.AutoValue;
import com.naver.vibe.repository.model.Album;
import com.naver.vibe.repository.model.MyAlbum;
import com.naver.vibe.repository.model.Playlist;
import com.naver.vibe.repository.model.Track;
import com.naver.vibe.repository.model.common.ContentItemConverter;
import com.naver.vibe.repository.model.item.TrackItem;
import com.naver.vibe.repository.model.util.ArtistItemUtils;
import com.naver.vibe.util.DateUtils;

import io.reactivex.Observable;

import java.util.Collections;
import java.util.List;

@AutoValue
public abstract class DownloadRequestParameter {
    // source
    public abstract String getSourceId();

    public abstract String getSourceTitle();

    public abstract String getSourceSubtitle();

    public abstract String getSourceImageUrl();

    public abstract DownloadSourceType getSourceType();

    // track
    public abstract String getArtistId();

    public abstract String getArtistName();

    public abstract String getReleaseDate();

    public abstract String getGenre();

    public abstract String getContentUpdateDate();

    // data
    public abstract List<Track> getTracks();

    public abstract List<TrackItem> getTrackItems();

    public static Builder builder() {
        // Returns the generated builder subclass. Every other factory starts here, so any field a
        // factory does not set stays unset until the caller sets it.
        return new DownloadRequestParameterValue.ParameterValueBuilder();
    }

    public static Builder builder(Album album) {
        // The album source fills the most fields. The subtitle joins all artist names, the artist
        // id and name come from the primary artist, and the release date is used both as release
        // date and as content update date.
        return builder()
                .setSourceId(album.getAlbumId())
                .setSourceTitle(album.getAlbumTitle())
                .setSourceSubtitle(ArtistItemUtils.concatArtistsNames(album))
                .setSourceImageUrl(album.getImageUrl())
                .setArtistId(ArtistItemUtils.getPrimaryArtistId(album))
                .setArtistName(ArtistItemUtils.getPrimaryArtistName(album))
                .setGenre(album.getAlbumGenres())
                .setReleaseDate(album.getReleaseDate())
                .setContentUpdateDate(album.getReleaseDate())
                .setSourceType(DownloadSourceType.ALBUM);

    }

    public static Builder builder(Playlist playlist) {
        // Playlist and user-album sources set only the source fields; artist, genre and date
        // fields are left to the caller.
        return DownloadRequestParameter.builder()
                .setSourceId(playlist.getPlaylistId())
                .setSourceTitle(playlist.getTitle())
                .setSourceSubtitle(playlist.getSubTitle())
                .setSourceImageUrl(playlist.getPrimaryImageUrl())
                .setSourceType(DownloadSourceType.PLAYLIST);
    }

    public static Builder builder(MyAlbum album) {
        return builder()
                .setSourceId(album.getMyAlbumId())
                .setSourceTitle(album.getTitle())
                .setSourceImageUrl(album.getImageUrl())
                .setSourceType(DownloadSourceType.MY_ALBUM);
    }

    /**
     * Each single-track variant keeps the container's source fields and sets tracks to an
     * immutable one-element list.
     */
    public static Builder album(Album album, Track track) {
        return DownloadRequestParameter.builder(album)
                .setTracks(Collections.singletonList(track));
    }

    public static Builder playlist(Playlist playlist, Track track) {
        return DownloadRequestParameter.builder(playlist)
                .setTracks(Collections.singletonList(track));
    }

    public static Builder myAlbum(MyAlbum album, Track track) {
        return DownloadRequestParameter.builder(album)
                .setTracks(Collections.singletonList(track));
    }

    public static Builder track(Track track) {
        // A loose-track download uses the current date, formatted by DateUtils, as its source id
        // rather than a content id. The image comes from the track's album, so track.getAlbum()
        // must not be null.
        return DownloadRequestParameter.builder()
                .setSourceId(DateUtils.toDefaultShortFormat())
                .setSourceTitle(track.getTrackTitle())
                .setSourceImageUrl(track.getAlbum().getImageUrl())
                .setSourceType(DownloadSourceType.TRACK)
                .setTracks(Collections.singletonList(track));
    }

    /**
     * This sets the same date-based id and type as track(), but no title or image.
     */
    public static Builder tracks(List<Track> tracks) {
        return DownloadRequestParameter.builder()
                .setSourceId(DateUtils.toDefaultShortFormat())
                .setSourceType(DownloadSourceType.TRACK)
                .setTracks(tracks);
    }

    /**
     * Sets trackItems directly and leaves tracks unset, so build() skips its conversion step.
     */
    public static Builder trackItems(List<TrackItem> trackItems) {
        return DownloadRequestParameter.builder()
                .setSourceId(DateUtils.toDefaultShortFormat())
                .setSourceType(DownloadSourceType.TRACK)
                .setTrackItems(trackItems);
    }

    @AutoValue.Builder
    public static abstract class Builder {

        public abstract Builder setSourceId(String sourceId);

        public abstract Builder setSourceTitle(String sourceTitle);

        public abstract Builder setSourceSubtitle(String sourceSubtitle);

        public abstract Builder setSourceImageUrl(String sourceImageUrl);

        public abstract Builder setSourceType(DownloadSourceType sourceType);

        public abstract Builder setArtistId(String artistId);

        public abstract Builder setArtistName(String artistName);

        public abstract Builder setReleaseDate(String releaseDate);

        public abstract Builder setGenre(String genre);

        public abstract Builder setContentUpdateDate(String contentUpdateDate);

        public abstract Builder setTracks(List<Track> tracks);

        public abstract List<Track> getTracks();

        public abstract Builder setTrackItems(List<TrackItem> trackItems);

        /**
         * Example: with 3 tracks set, each is mapped through ContentItemConverter.convert and the
         * 3 items replace any trackItems set earlier. With null or empty tracks, whatever
         * trackItems were set are kept. blockingGet runs the conversion on the calling thread,
         * since fromIterable has no scheduler.
         */
        public DownloadRequestParameter build() {
            List<Track> tracks = getTracks();
            if (tracks == null || tracks.size() == 0) {
                return autoBuild();
            }
            setTrackItems(Observable.fromIterable(tracks)
                    .map(ContentItemConverter::convert)
                    .toList()
                    .blockingGet());
            return autoBuild();
        }

        public abstract DownloadRequestParameter autoBuild();
    }
}
