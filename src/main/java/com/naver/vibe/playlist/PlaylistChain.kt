/*
 * Collects tracks or track items plus addition options into a PlaylistRequest.Builder through
 * chained calls, then hands the built request to PlaylistManager.addTracks on the computation
 * scheduler. Any addition option or direction the caller did not set is filled in from the saved
 * settings at submit time. Each of the terminal calls add, playAfterAdding, playAsNew and play
 * submits once. The builder is read only when the scheduled task runs.
 */
package com.naver.vibe.playlist

import com.naver.vibe.repository.model.Track
import com.naver.vibe.repository.model.item.TrackItem
import io.reactivex.schedulers.Schedulers
import kotlin.jvm.JvmStatic
import timber.log.Timber

class PlaylistChain {

    private val requestBuilder: PlaylistRequest.Builder = PlaylistRequest.builder()
    /**
     * Passed to PlaylistManager.addTracks; it stays null unless callback() is called.
     */
    private var callback: VerificationResultCallback? = null

    /**
     * These flags record whether the caller chose a direction or an option, so _submit knows which
     * ones to take from the settings.
     */
    private var additionDirectionOptionApplied = false
    private var additionOptionApplied = false

    companion object {

        @JvmStatic
        fun create(): PlaylistChain = PlaylistChain()

        @JvmStatic
        fun <T : Any?> from(item: T): PlaylistChain {
            // Dispatches on the runtime type. Unsupported types log a warning and give an empty
            // chain instead of throwing.
            return when (item) {
                is Track -> create().track(item)
                is TrackItem -> create().trackItem(item)
                is List<*> -> when {
                    // Only item[0] decides how a list is treated; an empty list gives an empty
                    // chain.
                    item.isEmpty() -> create()
                    item[0] is Track -> create().tracks(item as List<Track>)
                    item[0] is TrackItem -> create().trackItems(item as List<TrackItem>)
                    else -> {
                        Timber.w("unsupported item type : %s", item)
                        create()
                    }
                }
                else -> {
                    Timber.w("unsupported item type : %s", item)
                    create()
                }
            }
        }
    }

    fun source(source: PlaylistSource?): PlaylistChain {
        // A null source is replaced with an unspecified source, so the builder always receives
        // one.
        requestBuilder.setPlaylistSource(source ?: PlaylistSource.unspecified().build())
        return this
    }

    fun transactionId(transactionId: String?): PlaylistChain {
        requestBuilder.setTransactionId(transactionId)
        return this
    }

    fun track(track: Track): PlaylistChain {
        requestBuilder.tracks = listOf(track)
        return this
    }

    fun tracks(tracks: List<Track>): PlaylistChain {
        requestBuilder.tracks = tracks
        return this
    }

    fun trackItem(trackItem: TrackItem): PlaylistChain {
        requestBuilder.items = listOf(trackItem)
        return this
    }

    fun trackItems(trackItems: List<TrackItem>): PlaylistChain {
        requestBuilder.items = trackItems
        return this
    }

    fun playIndex(index: Int): PlaylistChain {
        requestBuilder.playStartIndex = index
        return this
    }

    fun shuffle(shuffle: Boolean): PlaylistChain {
        requestBuilder.setShuffle(shuffle)
        return this
    }

    fun displayUserAction(displayUserAction: Boolean): PlaylistChain {
        requestBuilder.setDisplayUserAction(displayUserAction)
        return this
    }

    /**
     * head, tail and below overwrite one another, so the last call wins.
     */
    fun head(): PlaylistChain {
        additionDirectionOptionApplied = true
        requestBuilder.setAdditionDirectionOption(AdditionDirectionOption.APPEND_TO_HEAD)
        return this
    }

    fun tail(): PlaylistChain {
        additionDirectionOptionApplied = true
        requestBuilder.setAdditionDirectionOption(AdditionDirectionOption.APPEND_TO_TAIL)
        return this
    }

    fun below(): PlaylistChain {
        additionDirectionOptionApplied = true
        requestBuilder.setAdditionDirectionOption(AdditionDirectionOption.APPEND_TO_CURRENT_TRACK_BELOW)
        return this
    }

    fun callback(callback: VerificationResultCallback): PlaylistChain {
        this.callback = callback
        return this
    }

    /**
     * 재생목록에 곡 추가
     */
    fun add() {
        additionOptionApplied = true
        requestBuilder.setAdditionOption(AdditionOption.TYPE_ADD)
        _submit()
    }

    /**
     * 재생목록에 곡 추가 후 추가된 곡 재생
     */
    fun playAfterAdding() {
        additionOptionApplied = true
        requestBuilder.setAdditionOption(AdditionOption.TYPE_PLAY_AFTER_ADD)
        _submit()
    }

    /**
     * 기존 재생목록을 비우고 곡 추가하여 재생
     */
    fun playAsNew() {
        additionOptionApplied = true
        requestBuilder.setAdditionOption(AdditionOption.TYPE_PLAY)
        _submit()
    }

    /**
     * 재생설정에 따라 재생
     */
    fun play() = _submit()

    private fun _submit() {
        val item: Runnable = Runnable runnable@{
            val settingPrefs = PlaylistManager.getSettingPrefs()
            requestBuilder.apply {
                // The click-to-play option depends on the saved addition option, not on the option
                // set on this chain.
                if (settingPrefs.getAdditionOption() == AdditionOption.TYPE_PLAY_AFTER_ADD) {
                    setClickToPlayOption(settingPrefs.getClickToPlayOption())
                }

                if (additionOptionApplied.not()) {
                    setAdditionOption(settingPrefs.getAdditionOption())
                }

                if (additionDirectionOptionApplied.not()) {
                    setAdditionDirectionOption(settingPrefs.getAdditionDirectionOption())
                }
            }

            val request = requestBuilder.build()
            PlaylistManager.addTracks(request, callback)
        }
        // Runs off the caller's thread, so the settings are read and the request is built only
        // when the task executes.
        Schedulers.computation().scheduleDirect(item)
    }
}
