/*
 * Lets a Video travel through an Android Parcel. write emits an int identity key and, the first
 * time an instance is seen, every field in a fixed order. read takes the same key and fields in
 * the same order and rebuilds the object. One IdentityCollection is passed through the whole call
 * tree, including the nested LeagueContent, Rank and Track writers and readers, so an instance
 * reachable twice is written once and restored as one shared object. CREATOR and writeToParcel are
 * the entry points, and each starts a fresh collection.
 */
package com.naver.vibe.repository.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Video$$Parcelable
        implements Parcelable, ParcelWrapper<com.naver.vibe.repository.model.Video> {

    /**
     * Android calls createFromParcel to rebuild the wrapper. A new IdentityCollection for each
     * parcel keeps keys from different parcels apart.
     */
    public static final Parcelable.Creator<Video$$Parcelable> CREATOR = new Parcelable.Creator<Video$$Parcelable>() {
        @SuppressWarnings({ "unchecked" })
        public Video$$Parcelable createFromParcel(Parcel parcel$$1) {
            return new Video$$Parcelable(Video$$Parcelable.read(parcel$$1, new IdentityCollection()));
        }

        public Video$$Parcelable[] newArray(int size) {
            return new Video$$Parcelable[size];
        }
    };
    private com.naver.vibe.repository.model.Video video$$0;

    public Video$$Parcelable(com.naver.vibe.repository.model.Video video$$2) {
        this.video$$0 = video$$2;
    }

    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(video$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(com.naver.vibe.repository.model.Video video, Parcel parcel$$0, int flags, IdentityCollection identityMap$$0) {
        int i$$0;
        int id$$0;
        // getKey returns -1 for an instance not yet written. An instance already written earlier
        // in this parcel is emitted as its key alone, with no fields.
        int key$$5 = identityMap$$0.getKey(video);
        if (key$$5 != -1) {
            parcel$$0.writeInt(key$$5);
        } else {
            key$$5 = identityMap$$0.put(video);
            parcel$$0.writeInt(key$$5);
            // This field order must match read exactly, because a Parcel has no field names.
            // Booleans go out as 1 or 0: isFree true writes 1, which read turns back into true by
            // comparing with 1.
            parcel$$0.writeString(video.videoType);
            parcel$$0.writeString(video.videoId);
            parcel$$0.writeString(video.videoTitle);
            i$$0 = video.isMusicianLeague ? 1 : 0;
            parcel$$0.writeInt(i$$0);
            i$$0 = video.isFree ? 1 : 0;
            parcel$$0.writeInt(i$$0);
            // Nested objects get the same identityMap and flags, so their keys live in the same
            // table as this Video's key.
            LeagueContent$$Parcelable.write(video.leagueContent, parcel$$0, flags, identityMap$$0);
            parcel$$0.writeString(video.imageUrl);
            Rank$$Parcelable.write(video.rank, parcel$$0, flags, identityMap$$0);
            parcel$$0.writeString(video.artistName);
            parcel$$0.writeString(video.playTime);
            parcel$$0.writeString(video.shareUrl);
            Track$$Parcelable.write(video.track, parcel$$0, flags, identityMap$$0);
            id$$0 = video.isAdult ? 1 : 0;
            parcel$$0.writeInt(id$$0);
            parcel$$0.writeString(video.registDate);
        }
    }

    public com.naver.vibe.repository.model.Video getParcel() {
        return video$$0;
    }

    public static com.naver.vibe.repository.model.Video read(Parcel parcel$$2, IdentityCollection identityMap$$2) {
        int id$$2 = parcel$$2.readInt();
        // A key seen before means the instance was already rebuilt, so it is returned instead of
        // read again. A key still marked reserved raises ParcelerRuntimeException instead.
        if (identityMap$$2.containsKey(id$$2)) {
            // Circular reference detected
            if (identityMap$$2.isReserved(id$$2)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (com.naver.vibe.repository.model.Video) identityMap$$2.get(id$$2);
        }
        // Reserve real instance
        int realId$$7 = identityMap$$2.reserve();
        com.naver.vibe.repository.model.Video video$$1 = new com.naver.vibe.repository.model.Video();
        identityMap$$2.put(realId$$7, video$$1);
        video$$1.videoType = parcel$$2.readString();
        video$$1.videoId = parcel$$2.readString();
        video$$1.videoTitle = parcel$$2.readString();
        video$$1.isMusicianLeague = parcel$$2.readInt() == 1;
        video$$1.isFree = parcel$$2.readInt() == 1;
        video$$1.leagueContent = LeagueContent$$Parcelable.read(parcel$$2, identityMap$$2);
        video$$1.imageUrl = parcel$$2.readString();
        video$$1.rank = Rank$$Parcelable.read(parcel$$2, identityMap$$2);
        video$$1.artistName = parcel$$2.readString();
        video$$1.playTime = parcel$$2.readString();
        video$$1.shareUrl = parcel$$2.readString();
        video$$1.track = Track$$Parcelable.read(parcel$$2, identityMap$$2);
        video$$1.isAdult = parcel$$2.readInt() == 1;
        video$$1.registDate = parcel$$2.readString();
        // Registering under the key read from the parcel lets later occurrences of that key
        // resolve to this same object.
        identityMap$$2.put(id$$2, video$$1);
        return video$$1;
    }

    public int describeContents() {
        return 0;
    }
}
