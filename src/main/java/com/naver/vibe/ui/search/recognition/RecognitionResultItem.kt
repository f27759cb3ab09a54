/*
 * Exposes the current recognized track to data binding; each bindable property is read from
 * trackItem and is null while no track is set.
 */
package com.naver.vibe.ui.search.recognition

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.naver.vibe.glide.loader.ImageUri
import com.naver.vibe.repository.model.item.TrackItem

class RecognitionResultItem: BaseObservable() {
    var trackItem: TrackItem? = null
        set(value) {
            field = value
            // notifyChange refreshes every bound property at once, because all of them derive from
            // this one field.
            notifyChange()
        }

    fun clear() {
        trackItem = null
    }

    @get:Bindable
    val likeId: String?
            get() = trackItem?.likeId

    @get:Bindable
    val imageUrl: String?
        get() =  trackItem?.let { ImageUri(it.imageUrl, 480).toString() }

    @get:Bindable
    val title: String?
        get() = trackItem?.title

    @get:Bindable
    val artistNames: String?
        get() = trackItem?.artistNames

    @get:Bindable
    val releaseDate: String?
        get() = trackItem?.track?.album?.releaseDate

    @get:Bindable
    val genres: String?
        get() = trackItem?.track?.album?.albumGenres
}
