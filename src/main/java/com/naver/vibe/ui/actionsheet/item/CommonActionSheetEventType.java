/*
 * Lists the action-sheet events, each paired with a label string and an icon drawable that items
 * such as SimpleActionItem read through getStringRes and getDrawableRes to draw their row. The
 * enum also acts as an ItemActionType, returning itself and its full constant set. Its
 * data-binding adapter paints an ImageView from an event type, tinting the icon with the theme's
 * tintColor except for CANCEL_LIKE.
 */
package com.naver.vibe.ui.actionsheet.item;

import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.databinding.BindingAdapter;

import com.naver.vibe.R;
import com.naver.vibe.ui.common.ItemActionType;
import com.naver.vibe.util.theme.ThemeUtil;

public enum CommonActionSheetEventType implements ActionSheetEventType, ItemActionType {

    /**
     * Entries with the empty string and transparent drawable show no label or icon of their own.
     * The items that raise them supply their own layouts, as HostItemInfoActionItem does with
     * NAV_TO_ALBUM and CreateMyListActionItem does with CREATE_MY_LIST.
     */
    NONE(R.string.empty, R.drawable.transparent),

    PLAY_NEXT(R.string.text_bottom_sheet_play, R.drawable.actionsheet_ic_play_next),
    PLAY_LAST(R.string.text_bottom_sheet_end_play, R.drawable.actionsheet_ic_play_last),

    // 보관함
    REMOVE_FROM_LIBRARY(R.string.text_bottom_sheet_remove_from_library, R.drawable.common_ic_list_delete),

    // 공통
    ADD_TO_LIBRARY(R.string.text_bottom_sheet_add_to_library, R.drawable.actionsheet_ic_add_to_library),
    ADD_TRACKS_TO_MY_LIST(R.string.text_bottom_sheet_playlist, R.drawable.actionsheet_ic_add_to_playlist),
    /**
     * LIKE and CANCEL_LIKE differ in icon: the binding adapter below tints the off icon, while the
     * on icon keeps its own colors.
     */
    LIKE(R.string.text_bottom_sheet_like, R.drawable.actionsheet_ic_like_off),
    CANCEL_LIKE(R.string.text_bottom_sheet_unlike, R.drawable.actionsheet_ic_like_on),

    DISLIKE(R.string.common_action_toobadtrack, R.drawable.actionsheet_ic_block),
    CANCEL_DISLIKE(R.string.common_action_undotoobadtrack, R.drawable.actionsheet_ic_block_cancle),

    DOWNLOAD_TRACK(R.string.text_bottom_sheet_save, R.drawable.actionsheet_ic_save),
    DELETE_DOWNLOADED_TRACK(R.string.text_bottom_sheet_save_remove, R.drawable.common_ic_list_delete),
    LYRICS(R.string.text_bottom_sheet_lyrics, R.drawable.actionsheet_ic_lyrics),

    // 앨범
    NAV_TO_ALBUM(R.string.empty, R.drawable.transparent),
    DOWNLOAD_ALBUM(R.string.text_bottom_sheet_save_album, R.drawable.actionsheet_ic_save),
    DELETE_DOWNLOADED_ALBUM(R.string.text_bottom_sheet_delete_album, R.drawable.common_ic_list_delete),
    ALBUM_INFO(R.string.text_bottom_sheet_album, R.drawable.actionsheet_ic_album),

    // 플레이리스트
    NAV_TO_PLAYLIST(R.string.empty, R.drawable.transparent),
    DOWNLOAD_PLAYLIST(R.string.text_bottom_sheet_save_playlist, R.drawable.actionsheet_ic_save),
    DELETE_DOWNLOADED_PLAYLIST(R.string.text_bottom_sheet_delete_playlist, R.drawable.common_ic_list_delete),

    // 마이리스트
    NAV_TO_MY_LIST(R.string.empty, R.drawable.transparent),
    CREATE_MY_LIST(R.string.empty, R.drawable.transparent),
    SELECT_MY_LIST(R.string.empty, R.drawable.transparent),
    EDIT_MY_LIST(R.string.text_bottom_sheet_edit, R.drawable.actionsheet_ic_edit),
    /**
     * DOWNLOAD_MY_LIST and DELETE_DOWNLOADED_MY_LIST reuse the playlist save and delete strings,
     * so they show the same labels as the playlist entries.
     */
    DOWNLOAD_MY_LIST(R.string.text_bottom_sheet_save_playlist, R.drawable.actionsheet_ic_save),
    DELETE_DOWNLOADED_MY_LIST(R.string.text_bottom_sheet_delete_playlist, R.drawable.common_ic_list_delete),
    DELETE_MY_LIST(R.string.text_bottom_sheet_delete_mylist, R.drawable.common_ic_list_delete),

    // 아티스트
    NAV_TO_ARTIST(R.string.empty, R.drawable.transparent),
    ARTIST(R.string.text_bottom_sheet_artist, R.drawable.player_ic_artist_w_24),
    DISLIKE_ARTIST(R.string.common_action_toobadartist, R.drawable.actionsheet_ic_block),
    CANCEL_DISLIKE_ARTIST(R.string.common_action_undotoobadartist, R.drawable.actionsheet_ic_block_cancle),

    // 기타
    PLAY_STATION(R.string.text_bottom_sheet_station, R.drawable.player_ic_add_station_w_24),
    CHECKED_USER_CHANGED(R.string.empty, R.drawable.transparent),
    UN_SELECT_FRIEND(R.string.empty, R.drawable.transparent),
    FIND_FRIENDS(R.string.empty, R.drawable.transparent),

    // 받은트랙 삭제
    REMOVE_FROM_RECEIVED_TRACK(R.string.text_bottom_sheet_delete_from_received_track, R.drawable.common_ic_list_delete),

    BGM(R.string.common_action_bgm, R.drawable.actionsheet_ic_bgm),
    MELODY(R.string.common_action_rtrbt, R.drawable.actionsheet_ic_melody),
    SHARE(R.string.common_action_share, R.drawable.actionsheet_ic_share),

    SHARE_TO_LINE(R.string.text_bottom_sheet_track_share, R.drawable.actionsheet_ic_share);



    /**
     * Label and icon resource ids, set by the constructor and read through the getters.
     */
    int stringRes;
    int drawableRes;

    CommonActionSheetEventType(int stringRes, int drawableRes) {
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

    @Override
    public ItemActionType[] getValues() {
        // Enum.values() returns a new copy of the constant array on each call.
        return CommonActionSheetEventType.values();
    }

    @Override
    public ItemActionType getValue() {
        // Each constant serves as its own action value.
        return this;
    }

    /**
     * Bound through the actionSheetEventType attribute. eventType must be non-null, because its
     * drawable is read whatever its type.
     */
    @BindingAdapter(value = "actionSheetEventType")
    public static void setActionSheetEventType(ImageView view, ActionSheetEventType eventType) {
        // CANCEL_LIKE is shown untinted. Clearing the filter matters because a recycled ImageView
        // may still carry the tint from an earlier type.
        if (eventType == CANCEL_LIKE) {
            view.clearColorFilter();
        } else {
            // Resolves the tintColor theme attribute to a color resource id for this view's theme,
            // then turns that id into a color.
            int colorRes = ThemeUtil.getResourceId(view.getContext(), R.attr.tintColor);
            view.setColorFilter(ContextCompat.getColor(
                    view.getContext(), colorRes));
        }

        // The icon is set after the filter, so both reflect the same event type.
        view.setImageResource(eventType.getDrawableRes());
    }
}
