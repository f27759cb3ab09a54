/*
 * Lists the sort options an action sheet can show. Each option pairs a label string resource with
 * an icon drawable resource and exposes them through the action sheet and item action interfaces.
 * getValue returns the constant itself, and getValues returns every constant in declaration order,
 * with NONE first.
 */
package com.naver.vibe.ui.actionsheet.item;

import com.naver.vibe.R;
import com.naver.vibe.ui.common.ItemActionType;

/**
 * SortActionSheet 에 사용되는 이벤트 타입
 *
 */
public enum SortActionSheetEventType implements ActionSheetEventType, ItemActionType {

    // 빈 항목
    NONE(R.drawable.transparent),

    SORT_RECENTLY_ADD(R.string.common_action_sortby_recentlyadded, R.drawable.actionsheet_ic_add_library_recently_3),

    /**
     * Label and icon alone do not identify a sort. SORT_TRACK_TITLE, SORT_LIBRARY_TITLE and
     * SORT_ALBUM_TITLE look identical, and only the constant tells them apart in a handler such as
     * onSortByType.
     */
    SORT_TRACK_TITLE(R.string.common_action_sortby_title, R.drawable.actionsheet_ic_sort_title), // 제목순
    SORT_LIBRARY_TITLE(R.string.common_action_sortby_title, R.drawable.actionsheet_ic_sort_title), // 제목순
    SORT_ALBUM_TITLE(R.string.common_action_sortby_title, R.drawable.actionsheet_ic_sort_title), // 제목순
    SORT_ARTIST(R.string.common_action_sortby_artist, R.drawable.actionsheet_ic_artist), // 아티스트순
    SORT_ARTIST_NAME(R.string.common_action_sortby_name, R.drawable.actionsheet_ic_sort_title), // 이름순
    SORT_GENRE_PICK(R.string.common_action_sortby_genrefilter, R.drawable.actionsheet_ic_genre), // 장르 선택
    SORT_PLAYLIST_LATEST_UPDATED(R.string.common_action_sortby_playlisttype, R.drawable.actionsheet_ic_sort_name_3), // 재생목록 종류별
    SORT_RECENTLY_PLAY(R.string.common_action_sortby_recentlyplayed, R.drawable.actionsheet_ic_play_recently_2), // 최근 재생순
    SORT_LATEST_RELEASE(R.string.common_action_sortby_recentlyreleased, R.drawable.actionsheet_ic_add_recently_2), // 최신 발매순
    SORT_OLDEST_RELEASE(R.string.common_action_sortby_releasedlongago, R.drawable.actionsheet_ic_add_old_2), // 오래 전 발매순
    /**
     * The local-file sorts have their own constants, separate from the general ones. The album one
     * uses the same drawable as NONE.
     */
    SORT_MEDIA_LOCAL_FILES_RECENTLY_ADD(R.string.common_action_sortby_recentlyadded, R.drawable.actionsheet_ic_add_library_recently_3),    // 최근 추가순
    SORT_MEDIA_LOCAL_FILES_TITLE(R.string.common_action_sortby_title, R.drawable.actionsheet_ic_sort_title),    // 제목순
    SORT_MEDIA_LOCAL_FILES_ARTIST(R.string.common_action_sortby_artist, R.drawable.actionsheet_ic_artist),   // 아티스트순
    SORT_MEDIA_LOCAL_FILES_ALBUM(R.string.sort_media_local_files_album, R.drawable.transparent),   // 앨범순
    SORT_MEDIA_LOCAL_FILES_FOLDER(R.string.common_action_sortby_name, R.drawable.actionsheet_ic_sort_title);    // 이름순

    public final int stringRes;
    final int drawableRes;

    /**
     * Used only by NONE. stringRes is set to 0, which Android never assigns as a resource id, so
     * the entry has no label.
     */
    SortActionSheetEventType(int drawableRes) {
        this.stringRes = 0;
        this.drawableRes = drawableRes;
    }

    SortActionSheetEventType(int stringRes, int drawableRes) {
        this.stringRes = stringRes;
        this.drawableRes = drawableRes;
    }

    @Override
    public int getStringRes() {
        return stringRes;
    }

    @Override
    public int getDrawableRes() {
        return drawableRes;
    }

    /**
     * values() builds a new array on each call, so callers may change it without affecting the
     * enum.
     */
    @Override
    public ItemActionType[] getValues() {
        return values();
    }

    @Override
    public ItemActionType getValue() {
        return this;
    }

}
