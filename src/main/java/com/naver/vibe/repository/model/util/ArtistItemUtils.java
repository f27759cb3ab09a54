/*
 * Derives display strings and id lists from the artist lists on tracks and albums, and builds
 * artist lists from flat id and name strings. The Track and Album overloads pass the track's or
 * album's artist list to the List<Artist> forms. The name and id helpers drop empty entries in
 * RxJava pipelines that run synchronously through blocking calls. The name methods fall back to
 * the localized unknown-artist string, and the id methods fall back to null. createArtists returns
 * at least one artist, using the placeholder id "0", which getFeaturingArtistsNames treats as an
 * unknown album artist.
 */
package com.naver.vibe.repository.model.util;

import android.text.TextUtils;

import com.naver.vibe.AppResources;
import com.naver.vibe.R;
import com.naver.vibe.repository.model.Album;
import com.naver.vibe.repository.model.Artist;
import com.naver.vibe.repository.model.Track;
import com.naver.vibe.util.ListUtils;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public class ArtistItemUtils {

    public static String getUnknownArtistName() {
        return AppResources.getString(R.string.common_unknown_artist);
    }

    public static String getUnknownAlbumName() {
        return AppResources.getString(R.string.unknown_album);
    }

    public static String getPrimaryArtistName(Track track) {
        // A null track gives the unknown name, and so does a track whose artist list is empty,
        // through the list overload.
        if (track == null) {
            return getUnknownArtistName();
        } else {
            return getPrimaryArtistName(track.getArtists());
        }
    }

    public static String getPrimaryArtistName(Album album) {
        if (album == null) {
            return getUnknownArtistName();
        } else {
            return getPrimaryArtistName(album.getArtists());
        }
    }

    /**
     * Returns the name of the first artist, or the unknown artist name if the list is empty.
     */
    public static String getPrimaryArtistName(List<Artist> artists) {
        if (ListUtils.isEmpty(artists)) {
            return getUnknownArtistName();
        } else {
            // The first artist's name is returned as is, even when it is empty; the empty-name
            // filtering happens only in getArtistsNames and the methods built on it.
            return artists.get(0).getArtistName();
        }
    }

    public static String getPrimaryArtistId(Track track) {
        // Unlike getPrimaryArtistName, there is no null check here, so callers must pass a
        // non-null track.
        return getPrimaryArtistId(track.getArtists());
    }

    public static String getPrimaryArtistId(Album album) {
        return getPrimaryArtistId(album.getArtists());
    }

    public static String getPrimaryArtistId(List<Artist> artists) {
        if (ListUtils.isEmpty(artists)) {
            return null;
        } else {
            // On a non-empty list, blockingFirst synchronously yields the element at index 0, so
            // the result is the first artist's id, even if that id is empty.
            return Observable.fromIterable(artists).blockingFirst().getArtistId();
        }
    }

    /**
     * Returns the non-empty artist names in list order, or null if the list is empty.
     */
    public static List<String> getArtistsNames(List<Artist> artists) {
        if (ListUtils.isEmpty(artists)) {
            return null;
        } else {

            // Artists with empty names are dropped, and if every name is empty the result is an
            // empty list, not null; for example, names "A", "", "B" give ["A", "B"].
            return Observable.fromIterable(artists)
                             .filter(artist -> !TextUtils.isEmpty(artist.getArtistName()))
                             .map(Artist::getArtistName)
                             .collect(() -> new ArrayList<String>(), ArrayList<String>::add)
                             .blockingGet();
        }
    }

    public static List<String> getArtistsIds(List<Artist> artists) {
        if (ListUtils.isEmpty(artists)) {
            return null;
        } else {

            // Same shape as getArtistsNames but for ids: empty ids are dropped, and an empty list
            // results when none remain.
            return Observable.fromIterable(artists)
                             .filter(artist -> !TextUtils.isEmpty(artist.getArtistId()))
                             .map(Artist::getArtistId)
                             .collect(() -> new ArrayList<String>(), ArrayList<String>::add)
                             .blockingGet();
        }
    }

    public static String concatArtistsNames(Track track) {
        return concatArtistsNames(track.getArtists(), ", ", getUnknownArtistName());
    }

    public static String concatArtistsNames(Album album) {
        return concatArtistsNames(album.getArtists(), ", ", getUnknownArtistName());
    }

    public static String concatArtistsNames(List<Artist> artists, String delimiter, String defaultName) {
        List<String> artistsNames = getArtistsNames(artists);

        // This covers both a null result from an empty input and an empty list when every name was
        // empty; for example, names "A" and "B" with ", " give "A, B".
        if (ListUtils.isEmpty(artistsNames)) {
            return defaultName;
        } else {
            return TextUtils.join(delimiter, artistsNames);
        }
    }

    public static String concatArtistsIds(Track track) {
        if (track == null) {
            return null;
        }

        List<String> artistsIds = getArtistsIds(track.getArtists());
        if (ListUtils.isEmpty(artistsIds)) {
            return null;
        } else {
            // Ids are joined with a bare comma, the same separator that createArtists splits
            // artistIds on.
            return TextUtils.join(",", artistsIds);
        }
    }

    public static String getFeaturingArtistsNames(Track track) {
        if (track == null || track.getAlbum() == null || ListUtils.isEmpty(track.getArtists())) {
            return "";
        }

        List<Artist> albumArtists = track.getAlbum().getArtists();
        // check if it is an unknown artist
        if (albumArtists.size() == 1 && TextUtils.equals(albumArtists.get(0).getArtistId(), "0")) {
            return concatArtistsNames(track.getArtists(), ", ", getUnknownArtistName());
        }
        // Check if there is one artist name which means that there is no featuring artists.
        if (track.getArtists().size() == 1) {
            return "";
        }

        // The track's list is copied so it is not modified, and removeAll matches album artists
        // through Artist.equals; for example, track [A, B] with album [A] gives "B".
        List<Artist> artistsExceptAlbumArtists = new ArrayList<>(track.getArtists());
        artistsExceptAlbumArtists.removeAll(albumArtists);

        if (artistsExceptAlbumArtists.size() == 0) {
            return "";
        } else {
            return concatArtistsNames(artistsExceptAlbumArtists, ", ", getUnknownArtistName());
        }
    }

    public static List<Artist> createArtists(String artistId,
                                             String artistName,
                                             String artistIds,
                                             String artistNames) {
        List<Artist> artists = new ArrayList<>();
        if (!TextUtils.isEmpty(artistId) && !TextUtils.isEmpty(artistName)) {
            // The plural strings are used only when both hold a separator, so "1,2" with "X, Y"
            // gives two artists, while a single-entry pair falls through to artistId and
            // artistName.
            if (!TextUtils.isEmpty(artistIds) && !TextUtils.isEmpty(artistNames) && artistIds.contains(",") &&
                artistNames.contains(", ")) {
                String[] artistIdArr = TextUtils.split(artistIds, ",");
                String[] artistNameArr = TextUtils.split(artistNames, ", ");
                // If the counts differ, the plural strings are ignored entirely and the singular
                // pair is used below.
                if (artistIdArr.length == artistNameArr.length) {
                    for (int i = 0; i < artistIdArr.length; ++i) {
                        String id = artistIdArr[i];
                        String name = artistNameArr[i];
                        // A pair with an empty id or name is skipped on its own, so the list can
                        // be shorter than the arrays.
                        if (!TextUtils.isEmpty(id) && !TextUtils.isEmpty(name)) {
                            artists.add(new Artist.Builder().setArtistId(id).setArtistName(name).build());
                        }
                    }
                }
            }

            // This also runs when every split pair was skipped, so a non-empty artistId and
            // artistName always produce at least one artist.
            if (artists.size() == 0) {
                artists.add(new Artist.Builder().setArtistId(artistId).setArtistName(artistName).build());
            }
        }

        // Reached only when artistId or artistName is empty; the placeholder id "0" is what
        // getFeaturingArtistsNames checks for.
        if (artists.size() == 0) {
            artists.add(new Artist.Builder().setArtistId("0")
                            .setArtistName(getUnknownArtistName())
                            .build());
        }

        return artists;
    }
}
