/*
 * Holds a mini-player placeholder's bindable image, title and subtitle, each paired with the value
 * it replaced. Every setter moves the current value into its last* twin before storing the new
 * one. useBuffer chooses whether bindings are told about the old value or the new one. Subclasses
 * supply setPlaylistItem.
 */
package com.naver.vibe.miniplayer

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

import com.naver.vibe.BR
import com.naver.vibe.playlist.PlaylistItem

abstract class BasePlaceholderViewModel : BaseObservable() {

    @get:Bindable
    var imageUrl: String? = null
        private set

    @get:Bindable
    var title: String? = null
        private set

    @get:Bindable
    var subTitle: String? = null
        private set

    @get:Bindable
    var lastImageUrl: String? = null
        private set

    @get:Bindable
    var lastTitle: String? = null
        private set

    @get:Bindable
    var lastSubtitle: String? = null
        private set

    /**
     * Unlike the text fields, this is publicly settable and notifies on every assignment, even
     * when the value is unchanged.
     */
    @get:Bindable
    var visibility = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.visibility)
        }

    abstract fun setPlaylistItem(playlistItem: PlaylistItem, useBuffer: Boolean)

    /**
     * Fires exactly one change. Example: imageUrl "a", then setImageUrl("b", true) leaves
     * lastImageUrl "a" and imageUrl "b", and notifies only BR.lastImageUrl, so imageUrl changes
     * silently.
     */
    fun setImageUrl(imageUrl: String?, useBuffer: Boolean) {
        this.lastImageUrl = this.imageUrl
        this.imageUrl = imageUrl
        if (useBuffer) {
            notifyPropertyChanged(BR.lastImageUrl)
        } else {
            notifyPropertyChanged(BR.imageUrl)
        }
    }

    /**
     * Same order as setImageUrl: the shift must come first, or lastTitle would get the new title.
     */
    fun setTitle(title: String?, useBuffer: Boolean) {
        this.lastTitle = this.title
        this.title = title
        if (useBuffer) {
            notifyPropertyChanged(BR.lastTitle)
        } else {
            notifyPropertyChanged(BR.title)
        }
    }

    fun setSubtitle(subtitle: String?, useBuffer: Boolean) {
        this.lastSubtitle = this.subTitle
        this.subTitle = subtitle
        if (useBuffer) {
            notifyPropertyChanged(BR.lastSubtitle)
        } else {
            notifyPropertyChanged(BR.subTitle)
        }
    }

    /**
     * Resets all six fields without notifyPropertyChanged, so bound views keep their content until
     * each property is next notified.
     */
    fun clearPlaceHolder() {
        imageUrl = null
        lastImageUrl = null
        title = null
        lastTitle = null
        subTitle = null
        lastSubtitle = null
    }
}
