/*
 * Moves a PlaylistImage into and out of an Android Parcel: one base URL string and two string
 * lists, preceded by an identity key. It is used on its own through CREATOR and writeToParcel, or
 * inline from the Playlist wrapper with that wrapper's shared IdentityCollection. read must take
 * values in the order write puts them: key, baseImageUrl, baseImageUrls, then overlayImageUrls.
 */
package com.naver.vibe.repository.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class PlaylistImage$$Parcelable
    implements Parcelable, ParcelWrapper<PlaylistImage>
{

    private PlaylistImage playlistImage$$0;
    public static final Creator<PlaylistImage$$Parcelable> CREATOR = new Creator<PlaylistImage$$Parcelable>()
    {


        public PlaylistImage$$Parcelable createFromParcel(Parcel parcel)
        {
            return new PlaylistImage$$Parcelable(PlaylistImage$$Parcelable.read(parcel, new IdentityCollection()));
        }

        public PlaylistImage$$Parcelable[] newArray(int i)
        {
            return new PlaylistImage$$Parcelable[i];
        }

    };

    public PlaylistImage$$Parcelable(PlaylistImage playlistimage)
    {
        playlistImage$$0 = playlistimage;
    }

    public int describeContents()
    {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int i)
    {
        write(playlistImage$$0, parcel, i, new IdentityCollection());
    }

    /**
     * Writes only the key when this image was already written into the same collection. Otherwise
     * it registers the image and writes its fields.
     */
    public static void write(PlaylistImage playlistimage, Parcel parcel, int i, IdentityCollection identitycollection)
    {
        int key = identitycollection.getKey(playlistimage);
        if (key != -1)
        {
            parcel.writeInt(key);
            return;
        } else
        {
            key = identitycollection.put(playlistimage);
            parcel.writeInt(key);
            parcel.writeString(playlistimage.baseImageUrl);
            // A null list becomes length -1, and each element is written with writeString, so null
            // entries inside a list are kept.
            if (playlistimage.baseImageUrls == null)
            {
                parcel.writeInt(-1);
            } else
            {
                parcel.writeInt(playlistimage.baseImageUrls.size());
                for (String url : playlistimage.baseImageUrls)
                    parcel.writeString(url);

            }
            if (playlistimage.overlayImageUrls == null)
            {
                parcel.writeInt(-1);
            } else
            {
                parcel.writeInt(playlistimage.overlayImageUrls.size());
                for (String url : playlistimage.overlayImageUrls)
                    parcel.writeString(url);

            }
            return;
        }
    }

    public PlaylistImage getParcel()
    {
        return playlistImage$$0;
    }

    /**
     * Mirrors write. A known key returns the existing instance; otherwise the image is built from
     * the fields that follow.
     */
    public static PlaylistImage read(Parcel parcel, IdentityCollection identitycollection)
    {
        int id = parcel.readInt();
        if (identitycollection.containsKey(id))
        {
            // A key that is only reserved marks an image still being built higher up, so
            // deserialization stops rather than returning it unfinished.
            if (identitycollection.isReserved(id))
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            else
                return (PlaylistImage)identitycollection.get(id);
        }
        // Registered before any field is read, so a nested reference back to this image finds an
        // entry.
        int reservation = identitycollection.reserve();
        PlaylistImage playlistimage = new PlaylistImage();
        identitycollection.put(reservation, playlistimage);
        playlistimage.baseImageUrl = parcel.readString();
        // For example, a size of 2 reads two strings into a new list, while any negative size
        // restores null.
        int size = parcel.readInt();
        List<String> baseImageUrls;
        if (size < 0)
        {
            baseImageUrls = null;
        } else
        {
            baseImageUrls = new ArrayList<>(size);
            for (int index = 0; index < size; index++)
                baseImageUrls.add(parcel.readString());

        }
        playlistimage.baseImageUrls = baseImageUrls;
        // The size variable is reused for the second list; the base list must be read before the
        // overlay list to match write.
        size = parcel.readInt();
        List<String> overlayImageUrls;
        if (size < 0)
        {
            overlayImageUrls = null;
        } else
        {
            overlayImageUrls = new ArrayList<>(size);
            for (int index = 0; index < size; index++)
                overlayImageUrls.add(parcel.readString());

        }
        playlistimage.overlayImageUrls = overlayImageUrls;
        // Maps the key from the parcel to the finished image for later references in the same
        // read.
        identitycollection.put(id, playlistimage);
        return playlistimage;
    }
}
