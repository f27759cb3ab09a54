/*
 * Writes an Album into an Android Parcel and reads it back field by field through Parceler's
 * wrapper contract. Write and read walk the same fields in the same order. Nested artists and the
 * rank go through their own wrappers with the same IdentityCollection, so an object reached twice
 * in one parcel is written once and restored as one shared instance. Any field added to one side
 * must be added at the same position on the other.
 */
package com.naver.vibe.repository.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Album$$Parcelable implements Parcelable, ParcelWrapper<Album> {

	private Album album;

	public static final android.os.Parcelable.Creator<Album$$Parcelable> CREATOR = new android.os.Parcelable.Creator<Album$$Parcelable>() {
		public Album$$Parcelable createFromParcel(Parcel parcel) {
			// Each top-level read starts with an empty identity map, matching the fresh map that
			// writeToParcel uses.
			return new Album$$Parcelable(Album$$Parcelable.read(parcel, new IdentityCollection()));
		}
		public Album$$Parcelable[] newArray(int size) {
			return new Album$$Parcelable[size];
		}
	};

	public Album$$Parcelable(Album album) {
		this.album = album;
	}

	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		write(album, parcel, flags, new IdentityCollection());
	}

	public static void write(Album album, Parcel parcel, int flags, IdentityCollection identityMap) {
		// If this album was already written to this parcel, only its key is written, and read
		// returns the earlier instance for that key.
		int identity = identityMap.getKey(album);
		if (identity != -1) {
			parcel.writeInt(identity);
		} else {
			parcel.writeInt(identityMap.put(album));
			parcel.writeString(album.releaseDate);
			parcel.writeString(album.albumId);
			parcel.writeString(album.description);
			parcel.writeInt(album.artistTotalCount);
			parcel.writeString(album.albumGenres);
			parcel.writeString(album.agencyName);
			// Booleans travel as the ints 1 or 0.
			parcel.writeInt(album.isMusicianLeague ? 1 : 0);
			if (album.artists == null) {
				// A size of -1 marks a null list, so read can tell null apart from an empty list,
				// which writes 0.
				parcel.writeInt(-1);
			} else {
				parcel.writeInt(album.artists.size());
				Iterator<Artist> iter = album.artists.iterator();
				for (;iter.hasNext();) {
					Artist$$Parcelable.write(iter.next(), parcel, flags, identityMap);
				}
			}
			parcel.writeInt(album.price);
			parcel.writeString(album.imageUrl);
			parcel.writeString(album.albumTitle);
			Rank$$Parcelable.write(album.rank, parcel, flags, identityMap);
			parcel.writeString(album.shareUrl);
			parcel.writeString(album.productionName);
			parcel.writeInt(album.isAdult ? 1 : 0);
		}
	}

	@Override
	public Album getParcel() {
		return album;
	}

	public static Album read(Parcel parcel, IdentityCollection identityMap) {
		int identity = parcel.readInt();
		// A key seen before maps to an album already read from this parcel.
		if (identityMap.containsKey(identity)) {
			if (identityMap.isReserved(identity)) {
				// A key that is still reserved belongs to an object whose reading has not
				// finished, so reading stops with an exception.
				throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
			}
			return (Album) identityMap.get(identity);
		}
		// The empty album is registered before its fields are read, so artists or a rank that
		// refer back to it get this same instance.
		int reservation = identityMap.reserve();
		Album album = new Album();
		identityMap.put(reservation, album);
		album.releaseDate = parcel.readString();
		album.albumId = parcel.readString();
		album.description = parcel.readString();
		album.artistTotalCount = parcel.readInt();
		album.albumGenres = parcel.readString();
		album.agencyName = parcel.readString();
		// Only 1 reads as true, matching how write encodes booleans.
		album.isMusicianLeague = parcel.readInt() == 1;
		int artists_ = parcel.readInt();
		ArrayList<Artist> list_ = null;
		// A negative count restores null, and 0 gives an empty list.
		if (artists_ < 0) {
			list_ = null;
		} else {
			list_ = new ArrayList<Artist>(artists_);
			for (int index_ = 0; index_ < artists_; index_++) {
				Artist artist;
				artist = Artist$$Parcelable.read(parcel, identityMap);
				list_.add(artist);
			}
		}
		album.artists = list_;
		album.price = parcel.readInt();
		album.imageUrl = parcel.readString();
		album.albumTitle = parcel.readString();
		album.rank = Rank$$Parcelable.read(parcel, identityMap);
		album.shareUrl = parcel.readString();
		album.productionName = parcel.readString();
		album.isAdult = parcel.readInt() == 1;
		// Also registers the album under the key read from the parcel, which later repeats of that
		// key look up.
		identityMap.put(identity, album);
		return album;
	}

	@Override
	public int describeContents() {
		return 0;
	}

}
