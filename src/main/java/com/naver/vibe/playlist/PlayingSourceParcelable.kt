/*
 * Lets a PlayingSource cross an Android Parcel by hand-writing and hand-reading its five fields,
 * following Parceler's identity-tracking protocol. write emits a key, then the fields, and read
 * consumes the key and fields in that same order. IdentityCollection deduplicates instances within
 * one pass and detects construction loops.
 */
package com.naver.vibe.playlist

import android.os.Parcel
import android.os.Parcelable
import org.parceler.IdentityCollection
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

class PlayingSourceParcelable(private val playingSource: PlayingSource) : Parcelable, ParcelWrapper<PlayingSource> {

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<PlayingSourceParcelable> = object : Parcelable.Creator<PlayingSourceParcelable> {
			override fun newArray(size: Int): Array<PlayingSourceParcelable?> {
				return arrayOfNulls(size)
			}

			override fun createFromParcel(parcel: Parcel): PlayingSourceParcelable {
				return PlayingSourceParcelable(read(parcel, IdentityCollection()))
			}
		}

		@JvmStatic
		fun write(playingSource: PlayingSource, parcel: Parcel, flags: Int, collection: IdentityCollection) {
			// A key of -1 means this instance has not yet been written in this collection.
			val parcelKey: Int = collection.getKey(playingSource)
			if (parcelKey != -1) {
				parcel.writeInt(parcelKey)
			} else {
				val targetKey: Int = collection.put(playingSource)
				parcel.writeInt(targetKey)
				val sourceType = playingSource.sourceType
				// The enum is written by its constant name, and read restores it with valueOf, so
				// renaming a constant breaks reading.
				parcel.writeString(sourceType.name)
				parcel.writeString(playingSource.sourceId)
				parcel.writeString(playingSource.sourceTitle)
				parcel.writeString(playingSource.sourceDesc)
				parcel.writeString(playingSource.sourceImageUrl)
			}
		}

		@JvmStatic
		fun read(parcel: Parcel, collection: IdentityCollection): PlayingSource {
			val parcelKey = parcel.readInt()
			// A key seen before returns the cached instance, unless it is only reserved, which
			// means it is still being built.
			if (collection.containsKey(parcelKey)) {
				if (collection.isReserved(parcelKey)) {
					throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
				} else {
					return collection.get(parcelKey) as PlayingSource
				}
			}
			// reserving an identity will ensure that a second call to Collection.containsKey(int)
			// will return true, which is necessary for us to detect circular reference loops.
			val identity = collection.reserve()

			// Reads must follow write's field order. A null type or id string throws at !!, and an
			// unknown type name makes valueOf throw.
			val playingSource = PlayingSource(
					PlayingSource.SourceType.valueOf(parcel.readString()!!),
					parcel.readString()!!,
					parcel.readString(),
					parcel.readString(),
					parcel.readString()
			)
			collection.put(identity, playingSource)
			// Stored under both the reserved identity and the written key, so later references to
			// either key resolve to this instance.
			collection.put(parcelKey, playingSource)
			return playingSource
		}
	}

	override fun writeToParcel(dest: Parcel, flags: Int) {
		// Each top-level write starts a fresh collection, so the single PlayingSource here is
		// always written in full.
		write(playingSource, dest, flags, IdentityCollection())
	}

	override fun describeContents(): Int {
		return 0
	}

	override fun getParcel(): PlayingSource {
		return playingSource
	}
}
