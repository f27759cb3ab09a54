package com.naver.vibe;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.naver.vibe.databinding.ViewFooterTodayBindingImpl;
import com.naver.vibe.databinding.ViewFriendsManageHeaderBindingImpl;
import com.naver.vibe.databinding.ViewGenreItemBindingImpl;
import com.naver.vibe.databinding.ViewHeaderDjBindingImpl;
import com.naver.vibe.databinding.ViewHeaderLibraryBindingImpl;
import com.naver.vibe.databinding.ViewHeaderTextBindingImpl;
import com.naver.vibe.databinding.ViewHeaderTodayBindingImpl;
import com.naver.vibe.databinding.ViewInterestConfigMixAlbumItemBindingImpl;
import com.naver.vibe.databinding.ViewInterestSettingProgressDialogBindingImpl;
import com.naver.vibe.databinding.ViewInterestSettingTodayPageBindingImpl;
import com.naver.vibe.databinding.ViewLatestAlbumBindingImpl;
import com.naver.vibe.databinding.ViewLibraryAlbumItemBindingImpl;
import com.naver.vibe.databinding.ViewLibraryArtistAddBindingImpl;
import com.naver.vibe.databinding.ViewLibraryArtistItemBindingImpl;
import com.naver.vibe.databinding.ViewLibraryLocalTypeItemBindingImpl;
import com.naver.vibe.databinding.ViewLibraryMyPlaylistAddBindingImpl;
import com.naver.vibe.databinding.ViewLibraryOfflineTrackItemBindingImpl;
import com.naver.vibe.databinding.ViewLibraryPlaylistItemBindingImpl;
import com.naver.vibe.databinding.ViewLibraryReceivedTrackItemBindingImpl;
import com.naver.vibe.databinding.ViewLibraryTrackItemBindingImpl;
import com.naver.vibe.databinding.ViewLineShareFriendItemBindingImpl;
import com.naver.vibe.databinding.ViewLineShareGroupItemBindingImpl;
import com.naver.vibe.databinding.ViewLineSharePlaylistItemBindingImpl;
import com.naver.vibe.databinding.ViewListDeleteInfoBarBindingImpl;
import com.naver.vibe.databinding.ViewListLabelItemBindingImpl;
import com.naver.vibe.databinding.ViewListSortItemBindingImpl;
import com.naver.vibe.databinding.ViewLockScreenCoverItemBindingImpl;
import com.naver.vibe.databinding.ViewLockScreenUpnextAutoplayTitleItemBindingImpl;
import com.naver.vibe.databinding.ViewLockScreenUpnextItemBindingImpl;
import com.naver.vibe.databinding.ViewLockScreenUpnextStationTitleItemBindingImpl;
import com.naver.vibe.databinding.ViewLockscreenAdditionalFeatureBindingImpl;
import com.naver.vibe.databinding.ViewLyricsItemPlayerBindingImpl;
import com.naver.vibe.databinding.ViewMagazineEndAlbumInfoBindingImpl;
import com.naver.vibe.databinding.ViewMagazineEndBody1BindingImpl;
import com.naver.vibe.databinding.ViewMagazineEndCaption1BindingImpl;
import com.naver.vibe.databinding.ViewMagazineEndCoverBindingImpl;
import com.naver.vibe.databinding.ViewMagazineEndCoverTextBindingImpl;
import com.naver.vibe.databinding.ViewMagazineEndDividerLineBindingImpl;
import com.naver.vibe.databinding.ViewMagazineEndDividerSolidBindingImpl;
import com.naver.vibe.databinding.ViewMagazineEndHeadline1BindingImpl;
import com.naver.vibe.databinding.ViewMagazineEndHeadline2BindingImpl;
import com.naver.vibe.databinding.ViewMagazineEndImageBindingImpl;
import com.naver.vibe.databinding.ViewMagazineEndPlaylistTitleBindingImpl;
import com.naver.vibe.databinding.ViewMagazineEndTrackBindingImpl;
import com.naver.vibe.databinding.ViewMagazineEndTrackInfoBindingImpl;
import com.naver.vibe.databinding.ViewMagazineListBindingImpl;
import com.naver.vibe.databinding.ViewMagazineListItemBindingImpl;
import com.naver.vibe.databinding.ViewMarginBindingImpl;
import com.naver.vibe.databinding.ViewMelodySettingActionPanelBindingImpl;
import com.naver.vibe.databinding.ViewMixBindingImpl;

/**
 * Maps a numeric layout id and the root view's tag to the generated binding class for that layout.
 * Each case ties an id, a tag string and a binding class together. Changing one without the other
 * two either wraps a view in the wrong binding class or makes a valid view fail the tag check.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

// Builds the binding for layout ids 201 to 250 after checking the view's tag;
// returns null when the id is not one of them.
private final ViewDataBinding createBindingForLayoutId(DataBindingComponent component, View view,
        int localizedLayoutId, Object tag) {
    // An id outside 201 to 250 matches no case and reaches the final return null. A matching id
    // with a bad tag throws instead. So null means "not handled here", while an exception means
    // the view did not come from the layout the id names.
    switch (localizedLayoutId) {
                // Every case has the same shape: compare the tag to one exact string, build the
                // binding on a match, otherwise throw. The string wraps the layout file name as
                // "layout/<name>_0". For id 201, the file name view_footer_today becomes
                // "layout/view_footer_today_0".
                case 201: {
                    // The literal is the receiver of equals, so a view with no tag (tag == null)
                    // gives false here rather than a NullPointerException. It then drops through
                    // to the throw below.
                    if ("layout/view_footer_today_0".equals(tag)) {
                        // The binding is built only after the tag has matched, and it receives the
                        // component and view exactly as they were passed in.
                        return new ViewFooterTodayBindingImpl(component, view);
                    }
                    // Reached for a null tag as well as a wrong one; string concatenation then
                    // prints "Received: null". Throwing here, rather than returning null, keeps a
                    // view from another layout from being treated the same as an id this method
                    // does not handle.
                    throw new IllegalArgumentException("The tag for view_footer_today is invalid. Received: " + tag);
                }
                case 202: {
                    if ("layout/view_friends_manage_header_0".equals(tag)) {
                        return new ViewFriendsManageHeaderBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_friends_manage_header is invalid. Received: " + tag);
                }
                case 203: {
                    if ("layout/view_genre_item_0".equals(tag)) {
                        return new ViewGenreItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_genre_item is invalid. Received: " + tag);
                }
                case 204: {
                    if ("layout/view_header_dj_0".equals(tag)) {
                        return new ViewHeaderDjBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_header_dj is invalid. Received: " + tag);
                }
                case 205: {
                    if ("layout/view_header_library_0".equals(tag)) {
                        return new ViewHeaderLibraryBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_header_library is invalid. Received: " + tag);
                }
                case 206: {
                    if ("layout/view_header_text_0".equals(tag)) {
                        return new ViewHeaderTextBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_header_text is invalid. Received: " + tag);
                }
                case 207: {
                    if ("layout/view_header_today_0".equals(tag)) {
                        return new ViewHeaderTodayBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_header_today is invalid. Received: " + tag);
                }
                case 208: {
                    if ("layout/view_interest_config_mix_album_item_0".equals(tag)) {
                        return new ViewInterestConfigMixAlbumItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_interest_config_mix_album_item is invalid. Received: " + tag);
                }
                case 209: {
                    if ("layout/view_interest_setting_progress_dialog_0".equals(tag)) {
                        return new ViewInterestSettingProgressDialogBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_interest_setting_progress_dialog is invalid. Received: " + tag);
                }
                case 210: {
                    if ("layout/view_interest_setting_today_page_0".equals(tag)) {
                        return new ViewInterestSettingTodayPageBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_interest_setting_today_page is invalid. Received: " + tag);
                }
                case 211: {
                    if ("layout/view_latest_album_0".equals(tag)) {
                        return new ViewLatestAlbumBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_latest_album is invalid. Received: " + tag);
                }
                case 212: {
                    if ("layout/view_library_album_item_0".equals(tag)) {
                        return new ViewLibraryAlbumItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_library_album_item is invalid. Received: " + tag);
                }
                case 213: {
                    if ("layout/view_library_artist_add_0".equals(tag)) {
                        return new ViewLibraryArtistAddBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_library_artist_add is invalid. Received: " + tag);
                }
                case 214: {
                    if ("layout/view_library_artist_item_0".equals(tag)) {
                        return new ViewLibraryArtistItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_library_artist_item is invalid. Received: " + tag);
                }
                case 215: {
                    if ("layout/view_library_local_type_item_0".equals(tag)) {
                        return new ViewLibraryLocalTypeItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_library_local_type_item is invalid. Received: " + tag);
                }
                case 216: {
                    if ("layout/view_library_my_playlist_add_0".equals(tag)) {
                        return new ViewLibraryMyPlaylistAddBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_library_my_playlist_add is invalid. Received: " + tag);
                }
                case 217: {
                    if ("layout/view_library_offline_track_item_0".equals(tag)) {
                        return new ViewLibraryOfflineTrackItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_library_offline_track_item is invalid. Received: " + tag);
                }
                case 218: {
                    if ("layout/view_library_playlist_item_0".equals(tag)) {
                        return new ViewLibraryPlaylistItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_library_playlist_item is invalid. Received: " + tag);
                }
                case 219: {
                    if ("layout/view_library_received_track_item_0".equals(tag)) {
                        return new ViewLibraryReceivedTrackItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_library_received_track_item is invalid. Received: " + tag);
                }
                case 220: {
                    if ("layout/view_library_track_item_0".equals(tag)) {
                        return new ViewLibraryTrackItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_library_track_item is invalid. Received: " + tag);
                }
                case 221: {
                    if ("layout/view_line_share_friend_item_0".equals(tag)) {
                        return new ViewLineShareFriendItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_line_share_friend_item is invalid. Received: " + tag);
                }
                case 222: {
                    if ("layout/view_line_share_group_item_0".equals(tag)) {
                        return new ViewLineShareGroupItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_line_share_group_item is invalid. Received: " + tag);
                }
                case 223: {
                    if ("layout/view_line_share_playlist_item_0".equals(tag)) {
                        return new ViewLineSharePlaylistItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_line_share_playlist_item is invalid. Received: " + tag);
                }
                case 224: {
                    if ("layout/view_list_delete_info_bar_0".equals(tag)) {
                        return new ViewListDeleteInfoBarBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_list_delete_info_bar is invalid. Received: " + tag);
                }
                case 225: {
                    if ("layout/view_list_label_item_0".equals(tag)) {
                        return new ViewListLabelItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_list_label_item is invalid. Received: " + tag);
                }
                case 226: {
                    if ("layout/view_list_sort_item_0".equals(tag)) {
                        return new ViewListSortItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_list_sort_item is invalid. Received: " + tag);
                }
                case 227: {
                    if ("layout/view_lock_screen_cover_item_0".equals(tag)) {
                        return new ViewLockScreenCoverItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_lock_screen_cover_item is invalid. Received: " + tag);
                }
                // The tag check is an exact, case-sensitive comparison. The lock screen files from
                // here to id 230 spell "lock_screen" with an underscore, while id 231 uses
                // "lockscreen" as one word. Each tag must keep its own file's spelling.
                case 228: {
                    if ("layout/view_lock_screen_upnext_autoplay_title_item_0".equals(tag)) {
                        return new ViewLockScreenUpnextAutoplayTitleItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_lock_screen_upnext_autoplay_title_item is invalid. Received: " + tag);
                }
                case 229: {
                    if ("layout/view_lock_screen_upnext_item_0".equals(tag)) {
                        return new ViewLockScreenUpnextItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_lock_screen_upnext_item is invalid. Received: " + tag);
                }
                case 230: {
                    if ("layout/view_lock_screen_upnext_station_title_item_0".equals(tag)) {
                        return new ViewLockScreenUpnextStationTitleItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_lock_screen_upnext_station_title_item is invalid. Received: " + tag);
                }
                // The one-word "lockscreen" matches this file's name, and the class name
                // ViewLockscreenAdditionalFeatureBindingImpl follows the same spelling. Writing
                // "lock_screen" here would make every inflated view of this layout throw.
                case 231: {
                    if ("layout/view_lockscreen_additional_feature_0".equals(tag)) {
                        return new ViewLockscreenAdditionalFeatureBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_lockscreen_additional_feature is invalid. Received: " + tag);
                }
                case 232: {
                    if ("layout/view_lyrics_item_player_0".equals(tag)) {
                        return new ViewLyricsItemPlayerBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_lyrics_item_player is invalid. Received: " + tag);
                }
                case 233: {
                    if ("layout/view_magazine_end_album_info_0".equals(tag)) {
                        return new ViewMagazineEndAlbumInfoBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_magazine_end_album_info is invalid. Received: " + tag);
                }
                // Tags follow file names, not class names. This file is view_magazine_end_body1
                // with no underscore before the digit, so the tag is
                // "layout/view_magazine_end_body1_0".
                case 234: {
                    if ("layout/view_magazine_end_body1_0".equals(tag)) {
                        return new ViewMagazineEndBody1BindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_magazine_end_body1 is invalid. Received: " + tag);
                }
                // ViewMagazineEndCaption1BindingImpl looks like Body1 above, but its file is
                // view_magazine_end_caption_1. The tag therefore ends "_1_0", not "1_0". A tag
                // built from the class name would miss this case.
                case 235: {
                    if ("layout/view_magazine_end_caption_1_0".equals(tag)) {
                        return new ViewMagazineEndCaption1BindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_magazine_end_caption_1 is invalid. Received: " + tag);
                }
                case 236: {
                    if ("layout/view_magazine_end_cover_0".equals(tag)) {
                        return new ViewMagazineEndCoverBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_magazine_end_cover is invalid. Received: " + tag);
                }
                case 237: {
                    if ("layout/view_magazine_end_cover_text_0".equals(tag)) {
                        return new ViewMagazineEndCoverTextBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_magazine_end_cover_text is invalid. Received: " + tag);
                }
                case 238: {
                    if ("layout/view_magazine_end_divider_line_0".equals(tag)) {
                        return new ViewMagazineEndDividerLineBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_magazine_end_divider_line is invalid. Received: " + tag);
                }
                case 239: {
                    if ("layout/view_magazine_end_divider_solid_0".equals(tag)) {
                        return new ViewMagazineEndDividerSolidBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_magazine_end_divider_solid is invalid. Received: " + tag);
                }
                // Like caption_1, the headline files keep the underscore before the digit. Id 240
                // expects "layout/view_magazine_end_headline_1_0" and id 241 expects
                // "..._headline_2_0".
                case 240: {
                    if ("layout/view_magazine_end_headline_1_0".equals(tag)) {
                        return new ViewMagazineEndHeadline1BindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_magazine_end_headline_1 is invalid. Received: " + tag);
                }
                case 241: {
                    if ("layout/view_magazine_end_headline_2_0".equals(tag)) {
                        return new ViewMagazineEndHeadline2BindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_magazine_end_headline_2 is invalid. Received: " + tag);
                }
                case 242: {
                    if ("layout/view_magazine_end_image_0".equals(tag)) {
                        return new ViewMagazineEndImageBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_magazine_end_image is invalid. Received: " + tag);
                }
                case 243: {
                    if ("layout/view_magazine_end_playlist_title_0".equals(tag)) {
                        return new ViewMagazineEndPlaylistTitleBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_magazine_end_playlist_title is invalid. Received: " + tag);
                }
                case 244: {
                    if ("layout/view_magazine_end_track_0".equals(tag)) {
                        return new ViewMagazineEndTrackBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_magazine_end_track is invalid. Received: " + tag);
                }
                case 245: {
                    if ("layout/view_magazine_end_track_info_0".equals(tag)) {
                        return new ViewMagazineEndTrackInfoBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_magazine_end_track_info is invalid. Received: " + tag);
                }
                case 246: {
                    if ("layout/view_magazine_list_0".equals(tag)) {
                        return new ViewMagazineListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_magazine_list is invalid. Received: " + tag);
                }
                case 247: {
                    if ("layout/view_magazine_list_item_0".equals(tag)) {
                        return new ViewMagazineListItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_magazine_list_item is invalid. Received: " + tag);
                }
                // The shortest name in the range: file view_margin, tag "layout/view_margin_0".
                // The "_0" suffix is appended in the same way regardless of name length.
                case 248: {
                    if ("layout/view_margin_0".equals(tag)) {
                        return new ViewMarginBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_margin is invalid. Received: " + tag);
                }
                case 249: {
                    if ("layout/view_melody_setting_action_panel_0".equals(tag)) {
                        return new ViewMelodySettingActionPanelBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_melody_setting_action_panel is invalid. Received: " + tag);
                }
                // Highest id handled here. If the switch gains or loses cases, the range stated in
                // the comment above the method has to change with it.
                case 250: {
                    if ("layout/view_mix_0".equals(tag)) {
                        return new ViewMixBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_mix is invalid. Received: " + tag);
                }
    }
    // Only reached when no case matched the id. Every matched case either returns a binding or
    // throws, so no matched case ends up here.
    return null;
}

}
