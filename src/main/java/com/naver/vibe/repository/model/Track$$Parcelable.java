/*
 * Lets a Track cross an Android Parcel by writing its fields in one fixed order and reading them
 * back in that same order. The write and read methods share an IdentityCollection, so an object
 * met more than once in one parcel is written in full only once and is referenced later by its
 * integer key. Nested Album, Artist, Rank and LeagueContent values are passed to their own
 * wrappers along with the same collection. CREATOR and writeToParcel each start with a new
 * collection, so keys are scoped to a single parcel. Any change to the field order in write must
 * be made in read too, or every later field is misread.
 */
package com.naver.vibe.repository.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Track$$Parcelable implements Parcelable, ParcelWrapper<Track>
{
    /**
     * The wrapped Track, returned as-is by getParcel and serialized by writeToParcel.
     */
    private Track track$$0;

    public static final Parcelable.Creator<Track$$Parcelable> CREATOR = new Parcelable.Creator<Track$$Parcelable>() {
        @Override
        public Track$$Parcelable createFromParcel(Parcel parcel) {
            // A fresh IdentityCollection for each top-level read keeps keys from one parcel from
            // resolving to objects built from another.
            return new Track$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public Track$$Parcelable[] newArray(int size) {
            return new Track$$Parcelable[size];
        }
    };

    public Track$$Parcelable(Track track) {
        track$$0 = track;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(track$$0, parcel, flags, new IdentityCollection());
    }


    /**
     * Writes only the track's key if this collection has already seen the instance. Otherwise it
     * writes a newly assigned key followed by every field, and nested objects go through their own
     * write methods with the same collection.
     */
    public static void write(Track track, Parcel parcel, int flags, IdentityCollection identityMap) {
        int identity = identityMap.getKey(track);
        // -1 means the track has not been written yet in this parcel.
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityMap.put(track));
            // Booleans are stored as ints, 1 for true and 0 for false, and read treats only 1 as
            // true.
            parcel.writeInt(track.isDownload ? 1 : 0);
            parcel.writeInt(track.videoId);
            parcel.writeString(track.trackTitle);
            parcel.writeInt(track.listenedCount);
            parcel.writeInt(track.discNumber);
            parcel.writeInt(track.isTopPopular ? 1 : 0);
            parcel.writeInt(track.isMusicianLeague ? 1 : 0);
            LeagueContent$$Parcelable.write(track.leagueContent, parcel, flags, identityMap);
            // A null list is written as size -1 so read can tell it apart from an empty list,
            // which is written as size 0 with no elements.
            if (track.artists == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(track.artists.size());
                for (Artist artist : track.artists) {
                    Artist$$Parcelable.write(artist, parcel, flags, identityMap);
                }
            }
            parcel.writeInt(track.price);
            Rank$$Parcelable.write(track.rank, parcel, flags, identityMap);
            parcel.writeInt(track.isAdult ? 1 : 0);
            parcel.writeInt(track.isKaraokeEnabled ? 1 : 0);
            parcel.writeInt(track.hasVideo ? 1 : 0);
            parcel.writeInt(track.trackNumber);
            parcel.writeString(track.trackId);
            Album$$Parcelable.write(track.album, parcel, flags, identityMap);
            parcel.writeInt(track.isStreaming ? 1 : 0);
            parcel.writeString(track.lyric);
            parcel.writeInt(track.downloadType);
            parcel.writeString(track.shareUrl);
            parcel.writeInt(track.isMobileDownload ? 1 : 0);
            parcel.writeInt(track.isHqs ? 1 : 0);
            parcel.writeInt(track.hasLyric ? 1 : 0);
            parcel.writeInt(track.represent ? 1 : 0);
            parcel.writeInt(track.isPlug ? 1 : 0);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public Track getParcel() {
        return track$$0;
    }

    /**
     * Reads a key first. A known key returns the instance already built, so references shared on
     * the write side are shared again after reading. An unknown key builds a new Track and reads
     * its fields in the same order write used.
     */
    public static Track read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            // A key that is reserved but still has no finished object means the reader came back
            // to an instance it is still building, so it throws instead of returning an incomplete
            // value.
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (Track) identityMap.get(identity);
        } else {
            int reservation = identityMap.reserve();
            // The new Track is stored under the reserved slot before any field is read, so nested
            // reads that meet it again get this same instance.
            Track track = new Track();
            identityMap.put(reservation, track);
            track.isDownload = parcel.readInt() == 1;
            track.videoId = parcel.readInt();
            track.trackTitle = parcel.readString();
            track.listenedCount = parcel.readInt();
            track.discNumber = parcel.readInt();
            track.isTopPopular = parcel.readInt() == 1;
            track.isMusicianLeague = parcel.readInt() == 1;
            track.leagueContent = LeagueContent$$Parcelable.read(parcel, identityMap);
            int artists_xml_i = 0;
            // For example, -1 leaves artists null, 0 gives an empty list, and 2 reads exactly two
            // Artist records in order.
            int artists_size = parcel.readInt();
            List<Artist> artists_xml = null;
            if (artists_size < 0) {
                artists_xml = null;
            } else {
                artists_xml = new ArrayList<Artist>(artists_size);
                while (artists_xml_i < artists_size) {
                    artists_xml.add(Artist$$Parcelable.read(parcel, identityMap));
                    artists_xml_i += 1;
                }
            }
            track.artists = artists_xml;
            track.price = parcel.readInt();
            track.rank = Rank$$Parcelable.read(parcel, identityMap);
            track.isAdult = parcel.readInt() == 1;
            track.isKaraokeEnabled = parcel.readInt() == 1;
            track.hasVideo = parcel.readInt() == 1;
            track.trackNumber = parcel.readInt();
            track.trackId = parcel.readString();
            track.album = Album$$Parcelable.read(parcel, identityMap);
            track.isStreaming = parcel.readInt() == 1;
            track.lyric = parcel.readString();
            track.downloadType = parcel.readInt();
            track.shareUrl = parcel.readString();
            track.isMobileDownload = parcel.readInt() == 1;
            track.isHqs = parcel.readInt() == 1;
            track.hasLyric = parcel.readInt() == 1;
            track.represent = parcel.readInt() == 1;
            track.isPlug = parcel.readInt() == 1;
            // Registers the finished track under the key read from the parcel, so later references
            // to that key return it.
            identityMap.put(identity, track);
            return track;
        }
    }

}
