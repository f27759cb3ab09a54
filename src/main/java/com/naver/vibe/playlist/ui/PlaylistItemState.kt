/*
 * Observable per-row state for data binding. Setting playState or isSelected notifies the bound
 * views through the generated BR ids.
 */
package com.naver.vibe.playlist.ui

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.naver.vibe.BR

class PlaylistItemState : BaseObservable() {

    @PlayState
    @get:Bindable
    var playState: Int = PlayState.IDLE
        set(@PlayState value) {
            field = value
            notifyPropertyChanged(BR.playState)
        }

    @get:Bindable
    var isSelected = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.selected)
        }

    /**
     * Marks ints meant to hold one of IDLE, PLAYING or PAUSED.
     */
    @Retention(AnnotationRetention.RUNTIME)
    annotation class PlayState {
        companion object {
            const val IDLE = 0
            const val PLAYING = 1
            const val PAUSED = 2
        }
    }
}
