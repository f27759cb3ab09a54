/*
 * Builds the sort-by action sheet for a library tab: a header row, one checkable row for each sort
 * type that tab offers, and a closing margin. The current sort type for the tab is read from the
 * sort settings once, and a single LibrarySortExtraInfo built from it is shared by every checkable
 * row, so each row decides by itself whether it is the selected one and carries that info with its
 * event. Each branch concatenates single-item Flowables in order and collects them with toList
 * into the Single the interface requires. Any option not listed falls back to a sheet with only
 * the recently-added row between header and margin.
 */
package com.naver.vibe.ui.actionsheet.sheet

import com.naver.vibe.R
import com.naver.vibe.sort.LibrarySortExtraInfo
import com.naver.vibe.sort.LibrarySortSettingsManager
import com.naver.vibe.ui.actionsheet.item.ActionSheetItem
import com.naver.vibe.ui.actionsheet.item.SortActionSheetEventType

import io.reactivex.Flowable
import io.reactivex.Single

/**
 * The Int option is one of the SortActionSheetModel.SortRequestOption values and selects both the
 * stored sort type and the set of rows.
 */
class SortActionSheetItemProvider : ActionSheetItemProvider<Int> {

    /**
     * Settings are read and the items built when this method is called, not when the returned
     * Single is subscribed, so the checked state reflects the settings at call time.
     */
    override fun createActionSheetItems(@SortActionSheetModel.SortRequestOption option: Int): Single<List<ActionSheetItem>> {
        val currentSortType = LibrarySortSettingsManager.sortSettings
                .readCurrentLibrarySortType(option)

        // Pairs the option with its stored sort type; if that type matches none of the rows shown
        // for this tab, no row ends up checked.
        val sortExtraInfo = LibrarySortExtraInfo(option, currentSortType)

        // option values of SortActionSheetModel.SortRequestOption
        return when (option) {
            // concatArrayEager subscribes to every source at once but emits in argument order, so
            // rows appear exactly as listed. For LIBRARY_TRACK the list has 7 items: header,
            // recently added, track title, artist, latest release, oldest release, margin.
            SortActionSheetModel.SortRequestOption.LIBRARY_TRACK -> Flowable.concatArrayEager(
                    ActionSheetItemFactory.createHeaderActionSheetItem(
                            R.string.actionsheet_title_sortby,
                            R.layout.view_action_sheet_sort_text
                    ),
                    ActionSheetItemFactory.createCheckableActionSheetItem(
                            SortActionSheetEventType.SORT_RECENTLY_ADD, sortExtraInfo
                    ),
                    ActionSheetItemFactory.createCheckableActionSheetItem(
                            SortActionSheetEventType.SORT_TRACK_TITLE, sortExtraInfo
                    ),
                    ActionSheetItemFactory.createCheckableActionSheetItem(
                            SortActionSheetEventType.SORT_ARTIST, sortExtraInfo
                    ),
                    ActionSheetItemFactory.createCheckableActionSheetItem(
                            SortActionSheetEventType.SORT_LATEST_RELEASE, sortExtraInfo
                    ),
                    ActionSheetItemFactory.createCheckableActionSheetItem(
                            SortActionSheetEventType.SORT_OLDEST_RELEASE, sortExtraInfo
                    ),
                    ActionSheetItemFactory.createMarginActionSheetItem(
                            R.dimen.action_sheet_section_middle_margin, false
                    )
            ).toList()
            // Album tab: same shape as the track tab but sorts by album title in place of track
            // title, again 7 items.
            SortActionSheetModel.SortRequestOption.LIBRARY_ALBUM -> Flowable.concatArrayEager(
                    ActionSheetItemFactory.createHeaderActionSheetItem(
                            R.string.actionsheet_title_sortby,
                            R.layout.view_action_sheet_sort_text
                    ),
                    ActionSheetItemFactory.createCheckableActionSheetItem(
                            SortActionSheetEventType.SORT_RECENTLY_ADD, sortExtraInfo
                    ),
                    ActionSheetItemFactory.createCheckableActionSheetItem(
                            SortActionSheetEventType.SORT_ALBUM_TITLE, sortExtraInfo
                    ),
                    ActionSheetItemFactory.createCheckableActionSheetItem(
                            SortActionSheetEventType.SORT_ARTIST, sortExtraInfo
                    ),
                    ActionSheetItemFactory.createCheckableActionSheetItem(
                            SortActionSheetEventType.SORT_LATEST_RELEASE, sortExtraInfo
                    ),
                    ActionSheetItemFactory.createCheckableActionSheetItem(
                            SortActionSheetEventType.SORT_OLDEST_RELEASE, sortExtraInfo
                    ),
                    ActionSheetItemFactory.createMarginActionSheetItem(
                            R.dimen.action_sheet_section_middle_margin, false
                    )
            ).toList()
            // Artist tab offers only recently added and artist name, giving 4 items: header, two
            // sort rows, margin.
            SortActionSheetModel.SortRequestOption.LIBRARY_ARTIST -> Flowable.concatArrayEager(
                    ActionSheetItemFactory.createHeaderActionSheetItem(
                            R.string.actionsheet_title_sortby,
                            R.layout.view_action_sheet_sort_text
                    ),
                    ActionSheetItemFactory.createCheckableActionSheetItem(
                            SortActionSheetEventType.SORT_RECENTLY_ADD, sortExtraInfo
                    ),
                    ActionSheetItemFactory.createCheckableActionSheetItem(
                            SortActionSheetEventType.SORT_ARTIST_NAME, sortExtraInfo
                    ),
                    ActionSheetItemFactory.createMarginActionSheetItem(
                            R.dimen.action_sheet_section_middle_margin, false
                    )
            ).toList()
            // Playlist tab offers recently added and library title, also 4 items.
            SortActionSheetModel.SortRequestOption.LIBRARY_PLAYLIST -> Flowable.concatArrayEager(
                    ActionSheetItemFactory.createHeaderActionSheetItem(
                            R.string.actionsheet_title_sortby,
                            R.layout.view_action_sheet_sort_text
                    ),
                    ActionSheetItemFactory.createCheckableActionSheetItem(
                            SortActionSheetEventType.SORT_RECENTLY_ADD, sortExtraInfo
                    ),
                    ActionSheetItemFactory.createCheckableActionSheetItem(
                            SortActionSheetEventType.SORT_LIBRARY_TITLE, sortExtraInfo
                    ),
                    ActionSheetItemFactory.createMarginActionSheetItem(
                            R.dimen.action_sheet_section_middle_margin, false
                    )
            ).toList()
            // Melody tab reuses the track tab's five sort types in the same order, so it yields
            // the same 7 items.
            SortActionSheetModel.SortRequestOption.LIBRARY_MELODY -> Flowable.concatArrayEager(
                    ActionSheetItemFactory.createHeaderActionSheetItem(
                            R.string.actionsheet_title_sortby,
                            R.layout.view_action_sheet_sort_text
                    ),
                    ActionSheetItemFactory.createCheckableActionSheetItem(
                            SortActionSheetEventType.SORT_RECENTLY_ADD, sortExtraInfo
                    ),
                    ActionSheetItemFactory.createCheckableActionSheetItem(
                            SortActionSheetEventType.SORT_TRACK_TITLE, sortExtraInfo
                    ),
                    ActionSheetItemFactory.createCheckableActionSheetItem(
                            SortActionSheetEventType.SORT_ARTIST, sortExtraInfo
                    ),
                    ActionSheetItemFactory.createCheckableActionSheetItem(
                            SortActionSheetEventType.SORT_LATEST_RELEASE, sortExtraInfo
                    ),
                    ActionSheetItemFactory.createCheckableActionSheetItem(
                            SortActionSheetEventType.SORT_OLDEST_RELEASE, sortExtraInfo
                    ),
                    ActionSheetItemFactory.createMarginActionSheetItem(
                            R.dimen.action_sheet_section_middle_margin, false
                    )
            ).toList()
            else -> Flowable.concatArrayEager(
                    ActionSheetItemFactory.createHeaderActionSheetItem(
                            R.string.actionsheet_title_sortby,
                            R.layout.view_action_sheet_sort_text
                    ),
                    ActionSheetItemFactory.createCheckableActionSheetItem(
                            SortActionSheetEventType.SORT_RECENTLY_ADD, sortExtraInfo
                    ),
                    ActionSheetItemFactory.createMarginActionSheetItem(
                            R.dimen.action_sheet_section_middle_margin, false
                    )
            ).toList()
        }
    }
}
