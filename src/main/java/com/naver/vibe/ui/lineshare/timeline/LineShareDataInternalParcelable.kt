/*
 * A hand-written Parcelable wrapper that writes a LineShareDataInternal field by field and
 * rebuilds it. It follows Parceler's IdentityCollection scheme, so an instance met twice in one
 * write is stored once and then referenced by key. writeToParcel and createFromParcel each start a
 * fresh collection, so a top-level round trip always writes the key followed by all six fields.
 * getParcel hands back the wrapped instance.
 */
package com.naver.vibe.ui.lineshare.timeline

import android.os.Parcel
import android.os.Parcelable
import org.parceler.IdentityCollection
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

class LineShareDataInternalParcelable(
    private val lineShareData: LineShareDataInternal
) : Parcelable, ParcelWrapper<LineShareDataInternal> {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        write(lineShareData, dest, flags, IdentityCollection())
    }

    override fun getParcel(): LineShareDataInternal {
        return lineShareData
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LineShareDataInternalParcelable> = object : Parcelable.Creator<LineShareDataInternalParcelable> {
            override fun newArray(size: Int): Array<LineShareDataInternalParcelable?> {
                return arrayOfNulls(size)
            }

            override fun createFromParcel(source: Parcel): LineShareDataInternalParcelable {
                return LineShareDataInternalParcelable.readFromParcel(source)
            }
        }

        @JvmStatic
        fun write(lineShareData: LineShareDataInternal, dest: Parcel, flags: Int, identityCollection: IdentityCollection) {
            // getKey returns -1 for an instance not yet written. For any other instance only its
            // key is written, and the reader resolves that key from its own collection.
            val clientId = identityCollection.getKey(lineShareData)
            if (clientId != -1) {
                dest.writeInt(clientId)
            } else {
                // The key goes first, then contentId, titleText, mainText, imageUrl, type and
                // targetUrl. read consumes them in exactly this order, so adding or moving a field
                // means changing both methods.
                dest.writeInt(identityCollection.put(lineShareData))
                dest.writeString(lineShareData.contentId)
                dest.writeString(lineShareData.titleText)
                dest.writeString(lineShareData.mainText)
                dest.writeString(lineShareData.imageUrl)
                dest.writeInt(lineShareData.type)
                dest.writeString(lineShareData.targetUrl)
            }
        }

        @JvmStatic
        fun read(parcel: Parcel, collection: IdentityCollection): LineShareDataInternal {
            val id = parcel.readInt()
            if (collection.containsKey(id)) {
                // A reserved id means that object is still being built, so returning it would
                // close a reference loop. Reading stops with an exception instead.
                if (collection.isReserved(id)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                }
                return collection.get(id) as LineShareDataInternal
            }

            // The slot is reserved before the fields are read, so a reference back to this entity
            // while it is being built hits the check above.
            val entityID = collection.reserve()
            val contentId = parcel.readString()
            val titleText = parcel.readString()
            val mainText = parcel.readString()
            val imageUrl = parcel.readString()
            val type = parcel.readInt()
            val targetUrl = parcel.readString()

            // The non-null assertions throw if the parcel yields null for contentId, titleText,
            // mainText or targetUrl. Only imageUrl may be null.
            val lineShareData = LineShareDataInternal(
                contentId!!, titleText!!, mainText!!, imageUrl, type, targetUrl!!
            )
            // The instance is stored under both the reserved slot and the written id, so a later
            // reference by either one resolves to it.
            collection.put(entityID, lineShareData)
            collection.put(id, lineShareData)
            return lineShareData
        }

        private fun readFromParcel(source: Parcel): LineShareDataInternalParcelable {
            return LineShareDataInternalParcelable(
                read(
                    source,
                    IdentityCollection()
                )
            )
        }

    }
}
