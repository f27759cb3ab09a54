/*
 * Stores playlist playback options, the focused channel id and the playing item id in a Tray
 * preference module, and reads them back with fallbacks. Construction seeds the click-to-play and
 * addition options once, using DefaultOption.NewDefault on first launch and OldDefault otherwise,
 * and only when nothing was stored yet. Enum options are saved as ordinals and read back through
 * EnumUtils.findByOrdinal with a default. Reordering or removing constants in those enums
 * therefore changes what already-stored values mean.
 */
package com.naver.vibe.playlist

import android.content.Context
import com.naver.vibe.BuildConfig
import com.naver.vibe.VibeApplication
import com.naver.vibe.util.EnumUtils
import net.grandcentrix.tray.TrayPreferences

class PlaylistSettings(context: Context) {

    /**
     * Declared before the init block so it is already set when initDefaults runs, because Kotlin
     * runs property initializers and init blocks in source order.
     */
    val preference: PlaylistSettingPreference = PlaylistSettingPreference(context)

    init {
        initDefaults()
    }

    private fun initDefaults() {
        val option = when {
            VibeApplication.isFirstLaunch() -> DefaultOption.NewDefault()
            else -> DefaultOption.OldDefault()
        }
        // -1 marks a missing value, so an option the user already saved is never overwritten and
        // changes to DefaultOption only affect stores with nothing saved.
        if (preference.getInt(KEY_PLAYLIST_OPTION_CLICK_TO_PLAY, -1) == -1) {
            setClickToPlayOption(option.getClickToPlayOption())
        }
        if (preference.getInt(KEY_PLAYLIST_OPTION_ADDITION, -1) == -1) {
            setAdditionOption(option.getAdditionOption())
        }
    }

    val isShuffled: Boolean
        get() = preference.getBoolean(KEY_PLAYLIST_OPTION_SHUFFLE, false)

    fun setShuffle(shuffle: Boolean) {
        preference.put(KEY_PLAYLIST_OPTION_SHUFFLE, shuffle)
    }

    /**
     * An exception from the store also yields 0. The setter writes whatever it is given, so an
     * out-of-range value is stored but reads back as 0.
     */
    var repeatMode: Int
        get() {
            var result = 0
            try {
                val read = preference.getInt(KEY_PLAYLIST_OPTION_REPEAT, 0)
                // Only 0, 1 and 2 are accepted; anything else falls back to 0
                when (read) {
                    0, 1, 2 -> result =
                        read
                }
            } catch (e: Exception) {
                // NO-OP
            }
            return result
        }
        set(value) {
            preference.put(KEY_PLAYLIST_OPTION_REPEAT, value)
        }

    val isAllowedDuplicate: Boolean
        get() = preference.getBoolean(KEY_PLAYLIST_OPTION_ALLOWED_DUPLICATE, false)

    fun setAllowedDuplicate(isAllowed: Boolean) {
        preference.put(KEY_PLAYLIST_OPTION_ALLOWED_DUPLICATE, isAllowed)
    }

    val isAutoplayEnabled: Boolean
        get() = preference.getBoolean(KEY_PLAYLIST_OPTION_AUTOPLAY, true)

    fun setAutoplayEnabled(isAutoplayEnabled: Boolean) {
        preference.put(KEY_PLAYLIST_OPTION_AUTOPLAY, isAutoplayEnabled)
    }

    fun getClickToPlayOption(): ClickToPlayOption {
        // Starts from the new-install default, which serves as the read default and as the
        // fallback passed to findByOrdinal. If the store throws, that default is returned, even on
        // an install seeded with OldDefault.
        var result = DefaultOption.NewDefault().getClickToPlayOption()
        try {
            val read = preference.getInt(KEY_PLAYLIST_OPTION_CLICK_TO_PLAY, result.ordinal)
            result = EnumUtils.findByOrdinal(ClickToPlayOption.values(), read, result)
        } catch (e: Exception) {
            // NO-OP
        }
        return result
    }

    fun setClickToPlayOption(clickToPlayOption: ClickToPlayOption) {
        preference.put(KEY_PLAYLIST_OPTION_CLICK_TO_PLAY, clickToPlayOption.ordinal)
    }

    /**
     * Same pattern as getClickToPlayOption, with the NewDefault addition option as the default.
     */
    fun getAdditionOption(): AdditionOption {
        var result = DefaultOption.NewDefault().getAdditionOption()
        try {
            val read = preference.getInt(KEY_PLAYLIST_OPTION_ADDITION, result.ordinal)
            result = EnumUtils.findByOrdinal(AdditionOption.values(), read, result)
        } catch (e: Exception) {
            // NO-OP
        }
        return result
    }

    fun setAdditionOption(additionOption: AdditionOption) {
        preference.put(KEY_PLAYLIST_OPTION_ADDITION, additionOption.ordinal)
    }

    fun getAdditionDirectionOption(): AdditionDirectionOption? {
        // Falls back to APPEND_TO_TAIL. Unlike the two options above, no value is seeded at
        // construction.
        var result = AdditionDirectionOption.APPEND_TO_TAIL
        try {
            val read = preference.getInt(KEY_PLAYLIST_OPTION_DIRECTION, result.ordinal)
            result = EnumUtils.findByOrdinal(AdditionDirectionOption.values(), read, result)
        } catch (e: Exception) {
            // NO-OP
        }
        return result
    }

    fun setAdditionDirectionOption(additionDirectionOption: AdditionDirectionOption) {
        preference.put(KEY_PLAYLIST_OPTION_DIRECTION, additionDirectionOption.ordinal)
    }

    fun readFocusedChannelId(): String? {
        return preference.getString(KEY_FOCUSED_CHANNEL_ID, null)
    }

    fun writeFocusedChannelId(channelId: String?) {
        preference.put(KEY_FOCUSED_CHANNEL_ID, channelId)
    }

    /**
     * Returns 0 when no item id has been written.
     */
    fun readPlayingItemId(): Long {
        return preference.getLong(KEY_LATEST_ITEM_ID, 0L)
    }

    fun writePlayingItemId(itemId: Long) {
        preference.put(KEY_LATEST_ITEM_ID, itemId)
    }

    @Retention(AnnotationRetention.RUNTIME)
    annotation class Key

    /**
     * Tray module named PLAYLIST at version 1, and every key in the companion is stored in it.
     */
    class PlaylistSettingPreference(context: Context) :
        TrayPreferences(context, "PLAYLIST", 1) {
        companion object
    }

    /**
     * The private constructor limits subclasses to OldDefault (version 0) and NewDefault (version
     * 1). Only version 1 with BuildConfig.KR_BUILD differs, giving TYPE_PLAY_AFTER_ADD and
     * CLICK_TO_PLAY_ONLY_SELECTED_TRACK. Every other case gives TYPE_PLAY and CLICK_TO_PLAY_LIST.
     */
    abstract class DefaultOption private constructor(val version: Int) {
        private val additionOption: AdditionOption
        private val clickToPlayOption: ClickToPlayOption

        init {
            additionOption = when (version) {
                0 -> AdditionOption.TYPE_PLAY
                1 -> if (BuildConfig.KR_BUILD) {
                    AdditionOption.TYPE_PLAY_AFTER_ADD
                } else {
                    AdditionOption.TYPE_PLAY
                }
                else -> AdditionOption.TYPE_PLAY
            }
            clickToPlayOption = when (version) {
                0 -> ClickToPlayOption.CLICK_TO_PLAY_LIST
                1 -> if (BuildConfig.KR_BUILD) {
                    ClickToPlayOption.CLICK_TO_PLAY_ONLY_SELECTED_TRACK
                } else {
                    ClickToPlayOption.CLICK_TO_PLAY_LIST
                }
                else -> ClickToPlayOption.CLICK_TO_PLAY_LIST
            }
        }

        fun getClickToPlayOption(): ClickToPlayOption {
            return clickToPlayOption
        }

        fun getAdditionOption(): AdditionOption {
            return additionOption
        }

        class OldDefault : DefaultOption(0)

        class NewDefault : DefaultOption(1)
    }

    /**
     * These strings are the persisted keys, so renaming one leaves the value saved under the old
     * name unread.
     */
    companion object {

        const val KEY_FOCUSED_CHANNEL_ID = "channel.focused.id"
        const val KEY_LATEST_ITEM_ID = "playlist.item.id"
        const val KEY_PLAYLIST_OPTION_SHUFFLE = "playlist.option.shuffle"
        const val KEY_PLAYLIST_OPTION_REPEAT = "playlist.option.repeat"
        const val KEY_PLAYLIST_OPTION_ALLOWED_DUPLICATE = "playlist.option.play.duplicate"
        const val KEY_PLAYLIST_OPTION_AUTOPLAY = "playlist.option.autoplay"
        const val KEY_PLAYLIST_OPTION_CLICK_TO_PLAY = "playlist.option.play.click"
        const val KEY_PLAYLIST_OPTION_ADDITION = "playlist.option.play.addition"
        const val KEY_PLAYLIST_OPTION_DIRECTION = "playlist.option.play.direction"
    }
}
