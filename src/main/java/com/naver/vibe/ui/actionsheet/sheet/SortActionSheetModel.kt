/*
 * Builds the sort-choice action sheet for one kind of library list and stores the sort the user
 * picks. The items come from SortActionSheetItemProvider, chosen by sortType. When an item event
 * carries a SortActionSheetEventType and a LibrarySortExtraInfo value, onItemEvent writes the
 * choice to LibrarySortSettingsManager and then tells the listener set through setListener. The
 * data request only echoes the target id back.
 */
package com.naver.vibe.ui.actionsheet.sheet

import com.naver.vibe.sort.LibrarySortExtraInfo
import com.naver.vibe.sort.LibrarySortSettingsManager
import com.naver.vibe.ui.actionsheet.ActionSheetEvent
import com.naver.vibe.ui.actionsheet.item.SortActionSheetEventType
import com.naver.vibe.ui.actionsheet.listener.ActionSheetCallback
import com.naver.vibe.ui.actionsheet.listener.SortActionSheetModelCallback
import io.reactivex.Single

class SortActionSheetModel(sortId: String, @SortRequestOption private val sortType: Int) :
        ActionSheetItemListModel<String>(sortId) {

    private var listener: SortActionSheetModelCallback? = null

    override fun createActionSheetItemList() = SortActionSheetItemProvider().createActionSheetItems(sortType)

    override fun onItemEvent(event: ActionSheetEvent<*>) {
        val type = event.type
        if (type is SortActionSheetEventType) {
            // Events whose value is not a LibrarySortExtraInfo are ignored. The setting is written
            // before the listener is called, so it is already stored when onSortByType runs.
            val info = event.value as? LibrarySortExtraInfo
            if (info != null) {
                LibrarySortSettingsManager.sortSettings.writeCurrentLibrarySortType(info.sortType, type)
                listener?.onSortByType(type)
            }
        }
    }

    override fun createDataRequestSingle(targetId: String): Single<String> = Single.just(targetId)

    fun setListener(listener: SortActionSheetModelCallback?) {
        this.listener = listener
    }

    /**
     * The base-class callback is always null here. Sort results go only through the separate
     * listener field.
     */
    override fun getListener(): ActionSheetCallback? {
        return null
    }

    override fun onPrepareActionSheet() {
        // do nothing
    }

    /**
     * Int constants that name which library list the sheet sorts. NONE is -1, and the list kinds
     * run from 0 to 12. sortType is passed to the item provider as one of these values.
     */
    @Retention(AnnotationRetention.RUNTIME)
    annotation class SortRequestOption {
        companion object {
            const val NONE = -1

            const val LIBRARY_TRACK = 0

            const val LIBRARY_ARTIST = 1

            const val LIBRARY_ALBUM = 2

            const val LIBRARY_PLAYLIST = 3

            const val LIBRARY_RECEIVED_TRACK = 4

            const val LIBRARY_DOWNLOAD_TRACK = 5

            const val LIBRARY_DOWNLOAD_ALBUM = 6

            const val LIBRARY_DOWNLOAD_PLAYLIST = 7

            const val LIBRARY_MEDIA_LOCAL_TRACK = 8

            const val LIBRARY_MEDIA_LOCAL_ARTIST = 9

            const val LIBRARY_MEDIA_LOCAL_ALBUM = 10

            const val LIBRARY_MEDIA_LOCAL_FOLDER = 11

            const val LIBRARY_MELODY = 12
        }
    }
}
