/*
 * Serializes a PlayedContent.Content by handing each of its five references to that type's own
 * wrapper in a fixed order: playlist, album, station, myAlbum, track. All the calls share one
 * IdentityCollection, so an object reached twice in the graph is written in full once and later
 * occurrences become its key. writeToParcel and CREATOR create a fresh map, so references are
 * shared only within that one parcel operation.
 */
package com.naver.vibe.repository.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class PlayedContent$Content$$Parcelable implements Parcelable, ParcelWrapper<PlayedContent.Content> {

    public static final Parcelable.Creator<PlayedContent$Content$$Parcelable> CREATOR = new Parcelable.Creator<PlayedContent$Content$$Parcelable>() {

        @Override
        public PlayedContent$Content$$Parcelable createFromParcel(Parcel parcel) {
            return new PlayedContent$Content$$Parcelable(PlayedContent$Content$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public PlayedContent$Content$$Parcelable[] newArray(int n) {
            return new PlayedContent$Content$$Parcelable[n];
        }

    };

    private PlayedContent.Content content$$0;

    public PlayedContent$Content$$Parcelable(PlayedContent.Content content$$2) {
        content$$0 = content$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(content$$0, parcel, flags, new IdentityCollection());
    }

    /**
     * For an unseen Content, writes its new key and then hands each of the five members in turn to
     * its wrapper's write, always with the same map and flags.
     */
    public static void write(PlayedContent.Content content, Parcel parcel, int flags, IdentityCollection identityMap) {
        int key = identityMap.getKey(content);
        if (key != -1) {
            parcel.writeInt(key);
        } else {
            parcel.writeInt(identityMap.put(content));
            com.naver.vibe.repository.model.Playlist$$Parcelable.write(content.playlist, parcel, flags, identityMap);
            com.naver.vibe.repository.model.Album$$Parcelable.write(content.album, parcel, flags, identityMap);
            com.naver.vibe.repository.model.Station$$Parcelable.write(content.station, parcel, flags, identityMap);
            com.naver.vibe.repository.model.MyAlbum$$Parcelable.write(content.myAlbum, parcel, flags, identityMap);
            com.naver.vibe.repository.model.Track$$Parcelable.write(content.track, parcel, flags, identityMap);
        }
    }

    @Override
    public PlayedContent.Content getParcel() {
        return content$$0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Reads the key first. A key that already holds an instance returns it, and a key still
     * reserved throws. For a new key it reserves an identity, creates an empty Content, registers
     * it, and fills the five members through the wrappers' read methods in exactly the order write
     * used. Reading them in another order would consume bytes written for a different type.
     */
    public static PlayedContent.Content read(Parcel parcel, IdentityCollection identityMap) {
        int key = parcel.readInt();
        if (identityMap.containsKey(key)) {
            if (identityMap.isReserved(key)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (PlayedContent.Content) identityMap.get(key);
        } else {
            int identity = identityMap.reserve();
            PlayedContent.Content content = new PlayedContent.Content();
            identityMap.put(identity, content);
            content.playlist = com.naver.vibe.repository.model.Playlist$$Parcelable.read(parcel, identityMap);
            content.album = com.naver.vibe.repository.model.Album$$Parcelable.read(parcel, identityMap);
            content.station = com.naver.vibe.repository.model.Station$$Parcelable.read(parcel, identityMap);
            content.myAlbum = com.naver.vibe.repository.model.MyAlbum$$Parcelable.read(parcel, identityMap);
            content.track = com.naver.vibe.repository.model.Track$$Parcelable.read(parcel, identityMap);
            // Filing under the parcel key lets later back references in the same parcel return
            // this instance.
            identityMap.put(key, content);
            return content;
        }
    }

}
