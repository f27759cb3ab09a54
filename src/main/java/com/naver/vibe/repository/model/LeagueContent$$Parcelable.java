/*
 * Wraps a LeagueContent so it can travel in an Android Parcel, reading and writing its
 * package-private fields directly. write and read share one protocol: an int identity from
 * IdentityCollection comes first, and only an instance not yet seen in that collection is followed
 * by its sixteen fields. CREATOR starts each top-level read with a fresh collection, and
 * writeToParcel does the same for writes, so ids only refer back within one call.
 */
package com.naver.vibe.repository.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class LeagueContent$$Parcelable implements Parcelable, ParcelWrapper<com.naver.vibe.repository.model.LeagueContent> {

    private com.naver.vibe.repository.model.LeagueContent leagueContent$$0;

    public static final Parcelable.Creator<com.naver.vibe.repository.model.LeagueContent$$Parcelable> CREATOR = new Creator<com.naver.vibe.repository.model.LeagueContent$$Parcelable>() {


        @Override
        public com.naver.vibe.repository.model.LeagueContent$$Parcelable createFromParcel(Parcel parcel$$5) {
            return new com.naver.vibe.repository.model.LeagueContent$$Parcelable(read(parcel$$5, new IdentityCollection()));
        }

        @Override
        public com.naver.vibe.repository.model.LeagueContent$$Parcelable[] newArray(int size) {
            return new com.naver.vibe.repository.model.LeagueContent$$Parcelable[size];
        }
    };

    public LeagueContent$$Parcelable(com.naver.vibe.repository.model.LeagueContent leagueContent$$2) {
        leagueContent$$0 = leagueContent$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(leagueContent$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(com.naver.vibe.repository.model.LeagueContent leagueContent$$1, Parcel parcel$$6, int flags, IdentityCollection identityMap$$1) {
        // getKey gives -1 for an instance not yet in the map; any other value means it was already
        // written, so only that id goes out and read returns the same object.
        int identity$$2 = identityMap$$1 .getKey(leagueContent$$1);
        if (identity$$2 != -1) {
            parcel$$6.writeInt(identity$$2);
        } else {
            // put registers the instance and its id is written first. The field order below must
            // stay identical to read, since a Parcel carries no field names, and any field added
            // to LeagueContent needs a matching line in both methods.
            parcel$$6.writeInt(identityMap$$1 .put(leagueContent$$1));
            parcel$$6.writeString(leagueContent$$1.genreId);
            // Booleans go out as the ints 1 or 0.
            parcel$$6.writeInt(leagueContent$$1.isDownload ? 1 : 0);
            parcel$$6.writeString(leagueContent$$1.genreName);
            parcel$$6.writeInt(leagueContent$$1.contentId);
            parcel$$6.writeInt(leagueContent$$1.isGiftable ? 1 : 0);
            parcel$$6.writeInt(leagueContent$$1.likeCount);
            parcel$$6.writeString(leagueContent$$1.title);
            parcel$$6.writeString(leagueContent$$1.type);
            parcel$$6.writeString(leagueContent$$1.division);
            parcel$$6.writeInt(leagueContent$$1.playCount);
            parcel$$6.writeString(leagueContent$$1.contentUrl);
            parcel$$6.writeInt(leagueContent$$1.isStreaming ? 1 : 0);
            parcel$$6.writeString(leagueContent$$1.imageUrl);
            parcel$$6.writeInt(leagueContent$$1.isPreplay ? 1 : 0);
            parcel$$6.writeInt(leagueContent$$1.isAdult ? 1 : 0);
            parcel$$6.writeString(leagueContent$$1.registYmdt);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public com.naver.vibe.repository.model.LeagueContent getParcel() {
        return leagueContent$$0;
    }

    public static com.naver.vibe.repository.model.LeagueContent read(Parcel parcel$$3, IdentityCollection identityMap$$0) {
        int identity$$0 = parcel$$3.readInt();
        // An id already in the map refers back to an instance built earlier in this read; that
        // instance is returned as is.
        if (identityMap$$0 .containsKey(identity$$0)) {
            // An id still marked reserved cannot be returned as an instance, so reading stops with
            // ParcelerRuntimeException.
            if (identityMap$$0 .isReserved(identity$$0)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (com.naver.vibe.repository.model.LeagueContent) identityMap$$0 .get(identity$$0);
        } else {
            int isPreplay;
            int isDownload;
            int isStreaming;
            com.naver.vibe.repository.model.LeagueContent leagueContent$$3;
            // The new object is stored under a reserved key before its fields are read, then
            // stored again under the id from the parcel once all fields are in.
            int reservation$$0 = identityMap$$0 .reserve();
            leagueContent$$3 = new com.naver.vibe.repository.model.LeagueContent();
            identityMap$$0 .put(reservation$$0, leagueContent$$3);
            leagueContent$$3.genreId = parcel$$3.readString();
            isDownload = parcel$$3.readInt();
            // Only exactly 1 reads as true; any other int becomes false.
            leagueContent$$3.isDownload = isDownload == 1;
            leagueContent$$3.genreName = parcel$$3.readString();
            leagueContent$$3.contentId = parcel$$3.readInt();
            leagueContent$$3.isGiftable = parcel$$3.readInt() == 1;
            leagueContent$$3.likeCount = parcel$$3.readInt();
            leagueContent$$3.title = parcel$$3.readString();
            leagueContent$$3.type = parcel$$3.readString();
            leagueContent$$3.division = parcel$$3.readString();
            leagueContent$$3.playCount = parcel$$3.readInt();
            leagueContent$$3.contentUrl = parcel$$3.readString();
            isStreaming = parcel$$3.readInt();
            leagueContent$$3.isStreaming = isStreaming == 1;
            leagueContent$$3.imageUrl = parcel$$3.readString();
            isPreplay = parcel$$3.readInt();
            leagueContent$$3.isPreplay = isPreplay == 1;
            // isPreplay is reused as scratch for the next int, which is the isAdult flag that
            // write puts right after isPreplay.
            isPreplay = parcel$$3.readInt();
            leagueContent$$3.isAdult = isPreplay == 1;
            leagueContent$$3.registYmdt = parcel$$3.readString();
            identityMap$$0 .put(identity$$0, leagueContent$$3);
            return leagueContent$$3;
        }
    }

}
