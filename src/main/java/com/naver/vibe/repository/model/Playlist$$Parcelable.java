/*
 * Moves a Playlist into and out of an Android Parcel for Parceler's wrapper contract.
 * writeToParcel and CREATOR each start a fresh IdentityCollection and pass it to the static write
 * and read. Those methods share the collection with the PlaylistImage and Track wrappers, so an
 * object reached twice is written in full once and afterwards only as its key. read must consume
 * values in exactly the order write emits them, or every later field is misread.
 */
package com.naver.vibe.repository.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Playlist$$Parcelable
    implements Parcelable, ParcelWrapper<Playlist>
{

    private Playlist playlist$$0;
    /**
     * Android rebuilds the wrapper through this CREATOR; each rebuild starts an empty identity
     * table, so shared references are only resolved within one parcel.
     */
    public static final Creator<Playlist$$Parcelable> CREATOR = new Creator<Playlist$$Parcelable>()
    {


        public Playlist$$Parcelable createFromParcel(Parcel parcel)
        {
            return new Playlist$$Parcelable(Playlist$$Parcelable.read(parcel, new IdentityCollection()));
        }

        public Playlist$$Parcelable[] newArray(int i)
        {
            return new Playlist$$Parcelable[i];
        }

    };

    public Playlist$$Parcelable(Playlist playlist)
    {
        playlist$$0 = playlist;
    }

    public int describeContents()
    {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int i)
    {
        write(playlist$$0, parcel, i, new IdentityCollection());
    }

    /**
     * Writes the identity key first. If the playlist already has a key in this collection, only
     * that key is written, and read maps it back to the same instance. Otherwise a new key is
     * followed by every field.
     */
    public static void write(Playlist playlist, Parcel parcel, int i, IdentityCollection identitycollection)
    {
        // getKey returns -1 for an object not yet registered in this collection.
        int key = identitycollection.getKey(playlist);
        if (key != -1)
        {
            parcel.writeInt(key);
            return;
        } else
        {
            key = identitycollection.put(playlist);
            parcel.writeInt(key);
            parcel.writeString(playlist.playlistId);
            // The image is written inline through its own wrapper with the same collection, so its
            // key and fields sit between playlistId and snapshotId.
            PlaylistImage$$Parcelable.write(playlist.image, parcel, i, identitycollection);
            parcel.writeString(playlist.snapshotId);
            parcel.writeString(playlist.updateTagYn);
            parcel.writeString(playlist.sub2Title);
            parcel.writeInt(playlist.tracksTotalCount);
            parcel.writeString(playlist.title);
            // A null list is written as length -1 so read can restore null rather than an empty
            // list; an empty list writes 0 and no elements.
            if (playlist.tracks == null)
            {
                parcel.writeInt(-1);
            } else
            {
                parcel.writeInt(playlist.tracks.size());
                for (Track track : playlist.tracks)
                    Track$$Parcelable.write(track, parcel, i, identitycollection);

            }
            parcel.writeString(playlist.subTitle);
            parcel.writeString(playlist.subTitleAction);
            parcel.writeString(playlist.imageUrl);
            parcel.writeInt(playlist.playlistType);
            parcel.writeString(playlist.id);
            parcel.writeString(playlist.providerName);
            parcel.writeString(playlist.desc);
            return;
        }
    }

    public Playlist getParcel()
    {
        return playlist$$0;
    }

    /**
     * Reads the key, then either returns the instance already built for it or builds a new
     * Playlist field by field in write order.
     */
    public static Playlist read(Parcel parcel, IdentityCollection identitycollection)
    {
        int id = parcel.readInt();
        if (identitycollection.containsKey(id))
        {
            // A reserved key belongs to an object still being built further up the stack, so
            // returning it would hand out a half-filled instance; this throws instead.
            if (identitycollection.isReserved(id))
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            else
                return (Playlist)identitycollection.get(id);
        }
        // The new instance is registered before its fields are read, so nested reads that refer
        // back to it find an entry.
        int reservation = identitycollection.reserve();
        Playlist playlist = new Playlist();
        identitycollection.put(reservation, playlist);
        playlist.playlistId = parcel.readString();
        playlist.image = PlaylistImage$$Parcelable.read(parcel, identitycollection);
        playlist.snapshotId = parcel.readString();
        playlist.updateTagYn = parcel.readString();
        playlist.sub2Title = parcel.readString();
        playlist.tracksTotalCount = parcel.readInt();
        playlist.title = parcel.readString();
        // For example, a size of 3 reads three Track entries, and any negative size restores a
        // null list.
        int size = parcel.readInt();
        List<Track> tracks;
        if (size < 0)
        {
            tracks = null;
        } else
        {
            tracks = new ArrayList<>(size);
            for (int index = 0; index < size; index++)
                tracks.add(Track$$Parcelable.read(parcel, identitycollection));

        }
        playlist.tracks = tracks;
        playlist.subTitle = parcel.readString();
        playlist.subTitleAction = parcel.readString();
        playlist.imageUrl = parcel.readString();
        playlist.playlistType = parcel.readInt();
        playlist.id = parcel.readString();
        playlist.providerName = parcel.readString();
        playlist.desc = parcel.readString();
        // Maps the key read from the parcel to the finished object so later references with the
        // same key return this instance.
        identitycollection.put(id, playlist);
        return playlist;
    }
}
