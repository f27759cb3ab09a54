/*
 * Writes a PlayedContent to an Android Parcel and reads it back, passing the nested Content to
 * PlayedContent$Content$$Parcelable with the same IdentityCollection. Sharing that map across the
 * nested calls lets an object reached twice be written once and restored as one instance. The
 * layout is the instance key, contentId, contentType, then the Content block. read consumes the
 * same order, so a new field must go into both methods at the same position.
 */
package com.naver.vibe.repository.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class PlayedContent$$Parcelable implements Parcelable, ParcelWrapper<PlayedContent> {

    public static final Parcelable.Creator<PlayedContent$$Parcelable> CREATOR = new Parcelable.Creator<PlayedContent$$Parcelable>() {

        @Override
        public PlayedContent$$Parcelable createFromParcel(Parcel parcel) {
            return new PlayedContent$$Parcelable(PlayedContent$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public PlayedContent$$Parcelable[] newArray(int n) {
            return new PlayedContent$$Parcelable[n];
        }

    };

    private PlayedContent playedContent$$0;

    public PlayedContent$$Parcelable(PlayedContent playedContent$$2) {
        playedContent$$0 = playedContent$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(playedContent$$0, parcel, flags, new IdentityCollection());
    }

    /**
     * An instance already in identityMap writes only its key. A new one writes put's key and the
     * two strings, then passes the same map and flags on to the Content writer.
     */
    public static void write(PlayedContent playedContent, Parcel parcel, int flags, IdentityCollection identityMap) {
        int key = identityMap.getKey(playedContent);
        if (key != -1) {
            parcel.writeInt(key);
        } else {
            parcel.writeInt(identityMap.put(playedContent));
            parcel.writeString(playedContent.contentId);
            parcel.writeString(playedContent.contentType);
            com.naver.vibe.repository.model.PlayedContent$Content$$Parcelable.write(playedContent.content, parcel, flags, identityMap);
        }
    }

    @Override
    public PlayedContent getParcel() {
        return playedContent$$0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Mirrors write: a known key returns the earlier instance, or throws if that key is still
     * reserved. Otherwise it builds a new PlayedContent, reads the two strings, and reads the
     * Content with the shared map. Finally it stores the object under the parcel key.
     */
    public static PlayedContent read(Parcel parcel, IdentityCollection identityMap) {
        int key = parcel.readInt();
        if (identityMap.containsKey(key)) {
            if (identityMap.isReserved(key)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (PlayedContent) identityMap.get(key);
        } else {
            int identity = identityMap.reserve();
            PlayedContent playedContent = new PlayedContent();
            // Registering before the nested read puts the object in the map while its Content is
            // being rebuilt.
            identityMap.put(identity, playedContent);
            playedContent.contentId = parcel.readString();
            playedContent.contentType = parcel.readString();
            playedContent.content = com.naver.vibe.repository.model.PlayedContent$Content$$Parcelable.read(parcel, identityMap);
            identityMap.put(key, playedContent);
            return playedContent;
        }
    }

}
