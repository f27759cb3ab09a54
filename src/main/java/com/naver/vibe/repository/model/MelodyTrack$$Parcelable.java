/*
 * Converts a MelodyTrack to and from an Android Parcel for the Parceler library, covering the
 * fields it inherits and its nested setting, league, artist, rank and album objects, which are
 * handed to their own Parceler wrappers. writeToParcel and the CREATOR each start a fresh
 * IdentityCollection and pass it down to every nested write or read, so an object reached twice in
 * one graph is sent once and later referenced by its id. read must consume values in exactly the
 * order write emits them; adding, removing or reordering a field on one side without the other
 * shifts every later value.
 */
package com.naver.vibe.repository.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class MelodyTrack$$Parcelable
    implements Parcelable, ParcelWrapper<com.naver.vibe.repository.model.MelodyTrack>
{

    /**
     * The wrapped track; set only by the constructor and returned as-is by getParcel.
     */
    private com.naver.vibe.repository.model.MelodyTrack melodyTrack$$0;

    public MelodyTrack$$Parcelable(com.naver.vibe.repository.model.MelodyTrack melodyTrack) {
        melodyTrack$$0 = melodyTrack;
    }

    public int describeContents() {
        return  0;
    }

    public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
        // A new identity map per top-level write means the ids written are only meaningful within
        // this one parcel.
        write(melodyTrack$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(com.naver.vibe.repository.model.MelodyTrack melodyTrack$$1, android.os.Parcel parcel$$1, int flags$$0, org.parceler.IdentityCollection identityMap$$0) {
        // getKey returns -1 for an object not yet written in this graph; any other value means the
        // track was already emitted, so only its id is written and read hands back the same
        // instance.
        int identity$$1 = identityMap$$0 .getKey(melodyTrack$$1);
        if (identity$$1 != (-1)) {
            parcel$$1 .writeInt(identity$$1);
        } else {
            // put registers the track and returns its new id, which is written ahead of the fields
            // so read can register the object before reading its children.
            parcel$$1 .writeInt(identityMap$$0 .put(melodyTrack$$1));
            // Nested objects are written with the same identity map, so ids stay unique across the
            // whole graph.
            com.naver.vibe.repository.model.MelodyTrack$SettingInfo$$Parcelable.write(melodyTrack$$1 .setting, parcel$$1, flags$$0, identityMap$$0);
            // Booleans travel as 1 or 0; read treats only 1 as true.
            parcel$$1 .writeInt(melodyTrack$$1 .isDownload ? 1 : 0);
            parcel$$1 .writeInt(melodyTrack$$1 .videoId);
            parcel$$1 .writeString(melodyTrack$$1 .trackTitle);
            // The int cast makes each of these values take a single int slot; read assigns them
            // back from readInt.
            parcel$$1 .writeInt(((int) melodyTrack$$1 .listenedCount ));
            parcel$$1 .writeInt(((int) melodyTrack$$1 .discNumber ));
            parcel$$1 .writeInt(melodyTrack$$1 .isTopPopular ? 1 : 0);
            parcel$$1 .writeInt(melodyTrack$$1 .isMusicianLeague ? 1 : 0);
            com.naver.vibe.repository.model.LeagueContent$$Parcelable.write(melodyTrack$$1 .leagueContent, parcel$$1, flags$$0, identityMap$$0);
            // -1 marks a null list so read can tell null from empty: a null list writes -1 and
            // reads back null, while an empty list writes 0 and reads back an empty ArrayList.
            if (melodyTrack$$1 .artists == null) {
                parcel$$1 .writeInt(-1);
            } else {
                parcel$$1 .writeInt(melodyTrack$$1 .artists.size());
                for (com.naver.vibe.repository.model.Artist artist$$0 : melodyTrack$$1 .artists) {
                    com.naver.vibe.repository.model.Artist$$Parcelable.write(artist$$0, parcel$$1, flags$$0, identityMap$$0);
                }
            }
            parcel$$1 .writeInt(((int) melodyTrack$$1 .price ));
            com.naver.vibe.repository.model.Rank$$Parcelable.write(melodyTrack$$1 .rank, parcel$$1, flags$$0, identityMap$$0);
            parcel$$1 .writeInt(melodyTrack$$1 .isAdult ? 1 : 0);
            parcel$$1 .writeInt(melodyTrack$$1 .isKaraokeEnabled ? 1 : 0);
            parcel$$1 .writeInt(melodyTrack$$1 .hasVideo ? 1 : 0);
            parcel$$1 .writeInt(((int) melodyTrack$$1 .trackNumber ));
            parcel$$1 .writeString(melodyTrack$$1 .trackId);
            com.naver.vibe.repository.model.Album$$Parcelable.write(melodyTrack$$1 .album, parcel$$1, flags$$0, identityMap$$0);
            parcel$$1 .writeInt(melodyTrack$$1 .isStreaming ? 1 : 0);
            parcel$$1 .writeString(melodyTrack$$1 .lyric);
            parcel$$1 .writeInt(melodyTrack$$1 .downloadType);
            parcel$$1 .writeString(melodyTrack$$1 .shareUrl);
            parcel$$1 .writeInt(melodyTrack$$1 .isMobileDownload ? 1 : 0);
            parcel$$1 .writeInt(melodyTrack$$1 .isHqs ? 1 : 0);
            parcel$$1 .writeInt(melodyTrack$$1 .hasLyric ? 1 : 0);
            parcel$$1 .writeInt(melodyTrack$$1 .represent ? 1 : 0);
            parcel$$1 .writeInt(melodyTrack$$1 .isPlug ? 1 : 0);
        }
    }

    public com.naver.vibe.repository.model.MelodyTrack getParcel() {
        return melodyTrack$$0;
    }

    public static final Parcelable.Creator<com.naver.vibe.repository.model.MelodyTrack$$Parcelable> CREATOR = new Parcelable.Creator<com.naver.vibe.repository.model.MelodyTrack$$Parcelable>() {


        public com.naver.vibe.repository.model.MelodyTrack$$Parcelable createFromParcel(android.os.Parcel parcel$$2) {
            // Each unparcel starts with an empty identity map, matching the fresh map used in
            // writeToParcel.
            return new com.naver.vibe.repository.model.MelodyTrack$$Parcelable(read(parcel$$2, new IdentityCollection()));
        }

        public com.naver.vibe.repository.model.MelodyTrack$$Parcelable[] newArray(int size) {
            return new com.naver.vibe.repository.model.MelodyTrack$$Parcelable[size];
        }
    }
    ;

    public static com.naver.vibe.repository.model.MelodyTrack read(android.os.Parcel parcel$$3, org.parceler.IdentityCollection identityMap$$1) {
        int _id = parcel$$3 .readInt();
        // An id already in the map refers to an instance read earlier in this parcel, so that
        // instance is returned instead of a copy.
        if (identityMap$$1 .containsKey(_id)) {
            // A reserved id belongs to an object still being built; reaching it again means a
            // reference loop that cannot be resolved, so reading stops with an exception.
            if (identityMap$$1 .isReserved(_id)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((com.naver.vibe.repository.model.MelodyTrack) identityMap$$1 .get(_id));
        }
        // The new track is registered before its fields are read so a nested object pointing back
        // to it resolves to this instance.
        int key$$2 = identityMap$$1 .reserve();
        com.naver.vibe.repository.model.MelodyTrack melodyTrack$$2 = new com.naver.vibe.repository.model.MelodyTrack();
        identityMap$$1 .put(key$$2, melodyTrack$$2);
        melodyTrack$$2 .setting = com.naver.vibe.repository.model.MelodyTrack$SettingInfo$$Parcelable.read(parcel$$3, identityMap$$1);
        melodyTrack$$2 .isDownload = parcel$$3 .readInt() == 1;
        melodyTrack$$2 .videoId = parcel$$3 .readInt();
        melodyTrack$$2 .trackTitle = parcel$$3 .readString();
        melodyTrack$$2 .listenedCount = parcel$$3 .readInt();
        melodyTrack$$2 .discNumber = parcel$$3 .readInt();
        melodyTrack$$2 .isTopPopular = parcel$$3 .readInt() == 1;
        melodyTrack$$2 .isMusicianLeague = parcel$$3 .readInt() == 1;
        melodyTrack$$2 .leagueContent = com.naver.vibe.repository.model.LeagueContent$$Parcelable.read(parcel$$3, identityMap$$1);
        // A negative count restores a null list; otherwise exactly that many Artist entries
        // follow, each read through the shared identity map.
        int count$$0 = parcel$$3 .readInt();
        java.util.ArrayList<com.naver.vibe.repository.model.Artist> list$$0;
        if (count$$0 < 0) {
            list$$0 = null;
        } else {
            list$$0 = new java.util.ArrayList<com.naver.vibe.repository.model.Artist>(count$$0);
            for (int i$$0 = 0; i$$0 < count$$0; i$$0 ++) {
                list$$0 .add(com.naver.vibe.repository.model.Artist$$Parcelable.read(parcel$$3, identityMap$$1));
            }
        }
        melodyTrack$$2 .artists = list$$0;
        melodyTrack$$2 .price = parcel$$3 .readInt();
        melodyTrack$$2 .rank = com.naver.vibe.repository.model.Rank$$Parcelable.read(parcel$$3, identityMap$$1);
        melodyTrack$$2 .isAdult = parcel$$3 .readInt() == 1;
        melodyTrack$$2 .isKaraokeEnabled = parcel$$3 .readInt() == 1;
        melodyTrack$$2 .hasVideo = parcel$$3 .readInt() == 1;
        melodyTrack$$2 .trackNumber = parcel$$3 .readInt();
        melodyTrack$$2 .trackId = parcel$$3 .readString();
        melodyTrack$$2 .album = com.naver.vibe.repository.model.Album$$Parcelable.read(parcel$$3, identityMap$$1);
        melodyTrack$$2 .isStreaming = parcel$$3 .readInt() == 1;
        melodyTrack$$2 .lyric = parcel$$3 .readString();
        melodyTrack$$2 .downloadType = parcel$$3 .readInt();
        melodyTrack$$2 .shareUrl = parcel$$3 .readString();
        melodyTrack$$2 .isMobileDownload = parcel$$3 .readInt() == 1;
        melodyTrack$$2 .isHqs = parcel$$3 .readInt() == 1;
        melodyTrack$$2 .hasLyric = parcel$$3 .readInt() == 1;
        melodyTrack$$2 .represent = parcel$$3 .readInt() == 1;
        melodyTrack$$2 .isPlug = parcel$$3 .readInt() == 1;
        // The finished track is stored under the id taken from the parcel, so later references to
        // that id return it.
        identityMap$$1 .put(_id, melodyTrack$$2);
        return melodyTrack$$2;
    }

}
