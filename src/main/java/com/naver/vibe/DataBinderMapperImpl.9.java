package com.naver.vibe;
import android.util.SparseIntArray;

import androidx.databinding.DataBinderMapper;
import java.util.HashMap;

/**
 * All state in this class is static, so every instance reads the same two tables and creating more
 * instances builds nothing new. The layout table lives in the nested LayoutIdMap class, so it is
 * filled on first use rather than when this class is loaded.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * SparseIntArray keeps its int keys sorted in a parallel array, and each get is a binary
     * search. For 308 keys that is at most 9 comparisons, since log2 308 ≈ 8.3. The constructor
     * argument preallocates room for 308 pairs, so that many puts need no array growth. get on a
     * key that was never put returns 0, not an error, so a stored 0 and an absent key look the
     * same.
     */
    private static final SparseIntArray brIdSparseArray = new SparseIntArray(308);

    // Maps the "layout/<name>_0" tag of a bound root view to its layout resource id.
    private static class LayoutIdMap {
        /**
         * The initial capacity of 308 matches the 308 puts below. HashMap rounds it up to 512
         * buckets, and with the default load factor of 0.75 the resize threshold is 0.75 × 512 =
         * 384. The whole table is therefore built without rehashing. Up to 76 more entries would
         * still fit, and the 385th would trigger one resize to 1024 buckets. Lookups stay correct
         * either way; only construction cost changes.
         */
        static final HashMap<String, Integer> layoutIdByTag = new HashMap<>(308);

        static {
            // Keys must be unique. A put on an existing key replaces its value, so a duplicated
            // key would silently redirect that tag and leave the map with fewer than 308 entries.
            // A tag that is not listed makes get return null, and unboxing that null straight into
            // an int throws NullPointerException. Entries are kept in alphabetical order of key,
            // which only helps reading; HashMap lookups do not depend on insertion order.
            layoutIdByTag.put("layout/action_sheet_layout_0", R.layout.action_sheet_layout);
            // Each int value is boxed into an Integer when it is put. Compare looked-up values
            // with equals, or unbox them first, because == on two Integer objects compares
            // identity, not value.
            layoutIdByTag.put("layout/activity_config_simple_list_0", R.layout.activity_config_simple_list);
            layoutIdByTag.put("layout/activity_config_theme_0", R.layout.activity_config_theme);
            layoutIdByTag.put("layout/activity_edit_melody_track_0", R.layout.activity_edit_melody_track);
            layoutIdByTag.put("layout/activity_end_desc_0", R.layout.activity_end_desc);
            layoutIdByTag.put("layout/activity_interest_config_0", R.layout.activity_interest_config);
            layoutIdByTag.put("layout/activity_library_artist_config_0", R.layout.activity_library_artist_config);
            layoutIdByTag.put("layout/activity_line_login_user_0", R.layout.activity_line_login_user);
            layoutIdByTag.put("layout/activity_line_share_chatroom_selection_0", R.layout.activity_line_share_chatroom_selection);
            layoutIdByTag.put("layout/activity_line_share_group_selection_0", R.layout.activity_line_share_group_selection);
            layoutIdByTag.put("layout/activity_line_share_item_search_0", R.layout.activity_line_share_item_search);
            layoutIdByTag.put("layout/activity_line_share_item_selection_0", R.layout.activity_line_share_item_selection);
            layoutIdByTag.put("layout/activity_lock_screen_0", R.layout.activity_lock_screen);
            layoutIdByTag.put("layout/activity_login_0", R.layout.activity_login);
            layoutIdByTag.put("layout/activity_main_holder_0", R.layout.activity_main_holder);
            layoutIdByTag.put("layout/activity_melody_list_0", R.layout.activity_melody_list);
            layoutIdByTag.put("layout/activity_melody_search_0", R.layout.activity_melody_search);
            layoutIdByTag.put("layout/activity_open_source_license_0", R.layout.activity_open_source_license);
            layoutIdByTag.put("layout/activity_player_and_volume_config_0", R.layout.activity_player_and_volume_config);
            layoutIdByTag.put("layout/activity_profile_config_0", R.layout.activity_profile_config);
            layoutIdByTag.put("layout/activity_profile_contents_config_0", R.layout.activity_profile_contents_config);
            layoutIdByTag.put("layout/activity_search_recognition_0", R.layout.activity_search_recognition);
            layoutIdByTag.put("layout/activity_section_list_0", R.layout.activity_section_list);
            layoutIdByTag.put("layout/activity_social_add_friends_0", R.layout.activity_social_add_friends);
            layoutIdByTag.put("layout/activity_splash_0", R.layout.activity_splash);
            layoutIdByTag.put("layout/activity_station_theme_0", R.layout.activity_station_theme);
            layoutIdByTag.put("layout/activity_timeline_post_0", R.layout.activity_timeline_post);
            layoutIdByTag.put("layout/activity_track_search_0", R.layout.activity_track_search);
            layoutIdByTag.put("layout/activity_user_action_0", R.layout.activity_user_action);
            layoutIdByTag.put("layout/activity_widget_configuration_0", R.layout.activity_widget_configuration);
            layoutIdByTag.put("layout/card_view_layout_0", R.layout.card_view_layout);
            layoutIdByTag.put("layout/dialog_default_choice_0", R.layout.dialog_default_choice);
            layoutIdByTag.put("layout/dialog_lyrics_0", R.layout.dialog_lyrics);
            layoutIdByTag.put("layout/fragment_chart_page_0", R.layout.fragment_chart_page);
            layoutIdByTag.put("layout/fragment_dj_page_0", R.layout.fragment_dj_page);
            layoutIdByTag.put("layout/fragment_download_queue_0", R.layout.fragment_download_queue);
            layoutIdByTag.put("layout/fragment_download_queue_list_0", R.layout.fragment_download_queue_list);
            layoutIdByTag.put("layout/fragment_end_album_0", R.layout.fragment_end_album);
            layoutIdByTag.put("layout/fragment_end_artist_0", R.layout.fragment_end_artist);
            layoutIdByTag.put("layout/fragment_end_common_list_0", R.layout.fragment_end_common_list);
            layoutIdByTag.put("layout/fragment_end_genre_0", R.layout.fragment_end_genre);
            layoutIdByTag.put("layout/fragment_end_magazine_0", R.layout.fragment_end_magazine);
            layoutIdByTag.put("layout/fragment_end_media_local_track_list_0", R.layout.fragment_end_media_local_track_list);
            layoutIdByTag.put("layout/fragment_end_my_album_0", R.layout.fragment_end_my_album);
            layoutIdByTag.put("layout/fragment_end_playlist_0", R.layout.fragment_end_playlist);
            layoutIdByTag.put("layout/fragment_end_read_more_0", R.layout.fragment_end_read_more);
            layoutIdByTag.put("layout/fragment_end_track_list_0", R.layout.fragment_end_track_list);
            layoutIdByTag.put("layout/fragment_find_facebook_friends_0", R.layout.fragment_find_facebook_friends);
            layoutIdByTag.put("layout/fragment_image_streams_0", R.layout.fragment_image_streams);
            layoutIdByTag.put("layout/fragment_interest_mix_preview_0", R.layout.fragment_interest_mix_preview);
            layoutIdByTag.put("layout/fragment_library_page_0", R.layout.fragment_library_page);
            layoutIdByTag.put("layout/fragment_line_share_chatroom_selection_list_0", R.layout.fragment_line_share_chatroom_selection_list);
            layoutIdByTag.put("layout/fragment_lock_screen_player_0", R.layout.fragment_lock_screen_player);
            layoutIdByTag.put("layout/fragment_pageable_0", R.layout.fragment_pageable);
            layoutIdByTag.put("layout/fragment_paged_list_0", R.layout.fragment_paged_list);
            layoutIdByTag.put("layout/fragment_playback_controls_0", R.layout.fragment_playback_controls);
            layoutIdByTag.put("layout/fragment_player_0", R.layout.fragment_player);
            layoutIdByTag.put("layout/fragment_player_holder_0", R.layout.fragment_player_holder);
            layoutIdByTag.put("layout/fragment_search_page_0", R.layout.fragment_search_page);
            layoutIdByTag.put("layout/fragment_simple_empty_0", R.layout.fragment_simple_empty);
            layoutIdByTag.put("layout/fragment_station_theme_0", R.layout.fragment_station_theme);
            layoutIdByTag.put("layout/fragment_station_theme_detail_0", R.layout.fragment_station_theme_detail);
            layoutIdByTag.put("layout/fragment_sync_lyrics_0", R.layout.fragment_sync_lyrics);
            layoutIdByTag.put("layout/fragment_today_page_0", R.layout.fragment_today_page);
            layoutIdByTag.put("layout/fragment_user_profile_0", R.layout.fragment_user_profile);
            layoutIdByTag.put("layout/item_multi_select_action_0", R.layout.item_multi_select_action);
            layoutIdByTag.put("layout/layout_default_tab_holder_0", R.layout.layout_default_tab_holder);
            layoutIdByTag.put("layout/layout_melody_list_view_0", R.layout.layout_melody_list_view);
            layoutIdByTag.put("layout/layout_recycler_view_0", R.layout.layout_recycler_view);
            layoutIdByTag.put("layout/library_album_page_layout_0", R.layout.library_album_page_layout);
            layoutIdByTag.put("layout/library_artist_page_layout_0", R.layout.library_artist_page_layout);
            layoutIdByTag.put("layout/library_download_album_page_layout_0", R.layout.library_download_album_page_layout);
            layoutIdByTag.put("layout/library_download_playlist_page_layout_0", R.layout.library_download_playlist_page_layout);
            layoutIdByTag.put("layout/library_download_track_page_layout_0", R.layout.library_download_track_page_layout);
            layoutIdByTag.put("layout/library_empty_view_nested_scroller_0", R.layout.library_empty_view_nested_scroller);
            layoutIdByTag.put("layout/library_medialocal_type_page_layout_0", R.layout.library_medialocal_type_page_layout);
            layoutIdByTag.put("layout/library_melody_page_layout_0", R.layout.library_melody_page_layout);
            layoutIdByTag.put("layout/library_playlist_page_layout_0", R.layout.library_playlist_page_layout);
            layoutIdByTag.put("layout/library_received_track_page_layout_0", R.layout.library_received_track_page_layout);
            layoutIdByTag.put("layout/library_search_view_0", R.layout.library_search_view);
            layoutIdByTag.put("layout/library_track_page_layout_0", R.layout.library_track_page_layout);
            layoutIdByTag.put("layout/line_share_track_list_item_0", R.layout.line_share_track_list_item);
            layoutIdByTag.put("layout/lyrics_header_item_0", R.layout.lyrics_header_item);
            layoutIdByTag.put("layout/lyrics_item_0", R.layout.lyrics_item);
            layoutIdByTag.put("layout/melody_track_list_item_0", R.layout.melody_track_list_item);
            layoutIdByTag.put("layout/multi_selection_frame_0", R.layout.multi_selection_frame);
            layoutIdByTag.put("layout/playback_queue_animation_view_0", R.layout.playback_queue_animation_view);
            layoutIdByTag.put("layout/player_app_widget_provider_0", R.layout.player_app_widget_provider);
            layoutIdByTag.put("layout/player_header_0", R.layout.player_header);
            layoutIdByTag.put("layout/player_header_buttons_0", R.layout.player_header_buttons);
            layoutIdByTag.put("layout/player_item_layout_0", R.layout.player_item_layout);
            layoutIdByTag.put("layout/playlist_footer_autoplay_title_0", R.layout.playlist_footer_autoplay_title);
            layoutIdByTag.put("layout/playlist_footer_station_title_0", R.layout.playlist_footer_station_title);
            layoutIdByTag.put("layout/playlist_header_anchor_0", R.layout.playlist_header_anchor);
            layoutIdByTag.put("layout/playlist_header_anchor_fullscreen_0", R.layout.playlist_header_anchor_fullscreen);
            layoutIdByTag.put("layout/playlist_header_empty_0", R.layout.playlist_header_empty);
            layoutIdByTag.put("layout/playlist_item_0", R.layout.playlist_item);
            layoutIdByTag.put("layout/playlist_multi_selection_frame_0", R.layout.playlist_multi_selection_frame);
            layoutIdByTag.put("layout/playlist_station_item_0", R.layout.playlist_station_item);
            layoutIdByTag.put("layout/playlist_toolbar_0", R.layout.playlist_toolbar);
            layoutIdByTag.put("layout/playlist_toolbar_item_0", R.layout.playlist_toolbar_item);
            layoutIdByTag.put("layout/playlist_toolbar_sticky_header_0", R.layout.playlist_toolbar_sticky_header);
            layoutIdByTag.put("layout/popup_library_artist_like_tooltip_0", R.layout.popup_library_artist_like_tooltip);
            layoutIdByTag.put("layout/popup_ocr_introduce_0", R.layout.popup_ocr_introduce);
            layoutIdByTag.put("layout/popup_top_banner_0", R.layout.popup_top_banner);
            layoutIdByTag.put("layout/popup_top_layer_0", R.layout.popup_top_layer);
            layoutIdByTag.put("layout/popup_upnext_config_tooltip_0", R.layout.popup_upnext_config_tooltip);
            layoutIdByTag.put("layout/recognizer_app_widget_0", R.layout.recognizer_app_widget);
            layoutIdByTag.put("layout/recommend_app_widget_provider_0", R.layout.recommend_app_widget_provider);
            layoutIdByTag.put("layout/social_init_complete_page_0", R.layout.social_init_complete_page);
            layoutIdByTag.put("layout/social_init_config_page_0", R.layout.social_init_config_page);
            layoutIdByTag.put("layout/social_init_intro_page_0", R.layout.social_init_intro_page);
            layoutIdByTag.put("layout/ticket_promotion_bottom_popup_0", R.layout.ticket_promotion_bottom_popup);
            layoutIdByTag.put("layout/toolbar_item_back_button_0", R.layout.toolbar_item_back_button);
            layoutIdByTag.put("layout/toolbar_item_complete_button_0", R.layout.toolbar_item_complete_button);
            layoutIdByTag.put("layout/toolbar_item_library_button_0", R.layout.toolbar_item_library_button);
            layoutIdByTag.put("layout/toolbar_item_more_button_0", R.layout.toolbar_item_more_button);
            layoutIdByTag.put("layout/toolbar_item_pager_indicator_0", R.layout.toolbar_item_pager_indicator);
            layoutIdByTag.put("layout/toolbar_item_preference_button_0", R.layout.toolbar_item_preference_button);
            layoutIdByTag.put("layout/toolbar_item_selection_mode_button_0", R.layout.toolbar_item_selection_mode_button);
            layoutIdByTag.put("layout/toolbar_item_sort_button_0", R.layout.toolbar_item_sort_button);
            layoutIdByTag.put("layout/view_action_sheet_action_item_0", R.layout.view_action_sheet_action_item);
            layoutIdByTag.put("layout/view_action_sheet_big_text_0", R.layout.view_action_sheet_big_text);
            layoutIdByTag.put("layout/view_action_sheet_create_mylist_item_0", R.layout.view_action_sheet_create_mylist_item);
            layoutIdByTag.put("layout/view_action_sheet_empty_following_text_0", R.layout.view_action_sheet_empty_following_text);
            layoutIdByTag.put("layout/view_action_sheet_empty_following_unauthenticated_0", R.layout.view_action_sheet_empty_following_unauthenticated);
            layoutIdByTag.put("layout/view_action_sheet_horizontal_list_0", R.layout.view_action_sheet_horizontal_list);
            layoutIdByTag.put("layout/view_action_sheet_info_artist_item_0", R.layout.view_action_sheet_info_artist_item);
            layoutIdByTag.put("layout/view_action_sheet_info_item_0", R.layout.view_action_sheet_info_item);
            layoutIdByTag.put("layout/view_action_sheet_margin_0", R.layout.view_action_sheet_margin);
            layoutIdByTag.put("layout/view_action_sheet_not_connected_network_0", R.layout.view_action_sheet_not_connected_network);
            layoutIdByTag.put("layout/view_action_sheet_select_mylist_item_0", R.layout.view_action_sheet_select_mylist_item);
            layoutIdByTag.put("layout/view_action_sheet_select_social_user_item_0", R.layout.view_action_sheet_select_social_user_item);
            layoutIdByTag.put("layout/view_action_sheet_small_text_0", R.layout.view_action_sheet_small_text);
            layoutIdByTag.put("layout/view_action_sheet_sort_text_0", R.layout.view_action_sheet_sort_text);
            layoutIdByTag.put("layout/view_action_sheet_text_0", R.layout.view_action_sheet_text);
            layoutIdByTag.put("layout/view_action_sheet_text_item_0", R.layout.view_action_sheet_text_item);
            layoutIdByTag.put("layout/view_album_cd_number_0", R.layout.view_album_cd_number);
            layoutIdByTag.put("layout/view_album_item_0", R.layout.view_album_item);
            layoutIdByTag.put("layout/view_album_track_item_0", R.layout.view_album_track_item);
            layoutIdByTag.put("layout/view_article_0", R.layout.view_article);
            layoutIdByTag.put("layout/view_artist_assistant_0", R.layout.view_artist_assistant);
            layoutIdByTag.put("layout/view_artist_info_0", R.layout.view_artist_info);
            layoutIdByTag.put("layout/view_artist_item_0", R.layout.view_artist_item);
            layoutIdByTag.put("layout/view_artist_like_config_item_0", R.layout.view_artist_like_config_item);
            layoutIdByTag.put("layout/view_artist_linear_item_0", R.layout.view_artist_linear_item);
            layoutIdByTag.put("layout/view_artist_search_input_0", R.layout.view_artist_search_input);
            layoutIdByTag.put("layout/view_artist_search_item_0", R.layout.view_artist_search_item);
            layoutIdByTag.put("layout/view_billboard_default_0", R.layout.view_billboard_default);
            layoutIdByTag.put("layout/view_card_title_0", R.layout.view_card_title);
            layoutIdByTag.put("layout/view_chart_track_item_0", R.layout.view_chart_track_item);
            layoutIdByTag.put("layout/view_checkable_action_sheet_action_item_0", R.layout.view_checkable_action_sheet_action_item);
            layoutIdByTag.put("layout/view_common_toolbar_content_0", R.layout.view_common_toolbar_content);
            layoutIdByTag.put("layout/view_config_app_version_detail_0", R.layout.view_config_app_version_detail);
            // This key repeats the resource name exactly as it is spelled, "chekced" included. A
            // tag built from any other spelling misses this entry.
            layoutIdByTag.put("layout/view_config_content_chekced_item_0", R.layout.view_config_content_chekced_item);
            layoutIdByTag.put("layout/view_config_content_extra_item_0", R.layout.view_config_content_extra_item);
            layoutIdByTag.put("layout/view_config_content_item_0", R.layout.view_config_content_item);
            layoutIdByTag.put("layout/view_config_content_notice_item_0", R.layout.view_config_content_notice_item);
            layoutIdByTag.put("layout/view_config_content_switch_item_0", R.layout.view_config_content_switch_item);
            layoutIdByTag.put("layout/view_config_description_item_0", R.layout.view_config_description_item);
            layoutIdByTag.put("layout/view_config_device_manage_0", R.layout.view_config_device_manage);
            layoutIdByTag.put("layout/view_config_device_manage_footer_0", R.layout.view_config_device_manage_footer);
            layoutIdByTag.put("layout/view_config_device_manage_footer_internal_0", R.layout.view_config_device_manage_footer_internal);
            layoutIdByTag.put("layout/view_config_device_manage_header_internal_0", R.layout.view_config_device_manage_header_internal);
            layoutIdByTag.put("layout/view_config_device_manage_internal_0", R.layout.view_config_device_manage_internal);
            layoutIdByTag.put("layout/view_config_divide_line_item_0", R.layout.view_config_divide_line_item);
            layoutIdByTag.put("layout/view_config_entrepreneur_info_0", R.layout.view_config_entrepreneur_info);
            layoutIdByTag.put("layout/view_config_list_0", R.layout.view_config_list);
            layoutIdByTag.put("layout/view_config_open_description_item_0", R.layout.view_config_open_description_item);
            layoutIdByTag.put("layout/view_config_remove_cache_0", R.layout.view_config_remove_cache);
            layoutIdByTag.put("layout/view_config_timer_0", R.layout.view_config_timer);
            layoutIdByTag.put("layout/view_config_timer_selector_0", R.layout.view_config_timer_selector);
            layoutIdByTag.put("layout/view_config_title_item_0", R.layout.view_config_title_item);
            layoutIdByTag.put("layout/view_config_tool_bar_width_toolbar_0", R.layout.view_config_tool_bar_width_toolbar);
            layoutIdByTag.put("layout/view_config_up_next_add_to_next_0", R.layout.view_config_up_next_add_to_next);
            layoutIdByTag.put("layout/view_content_progress_0", R.layout.view_content_progress);
            layoutIdByTag.put("layout/view_content_progress_library_0", R.layout.view_content_progress_library);
            layoutIdByTag.put("layout/view_dialog_item_choice_0", R.layout.view_dialog_item_choice);
            layoutIdByTag.put("layout/view_dialog_item_choice_artist_0", R.layout.view_dialog_item_choice_artist);
            layoutIdByTag.put("layout/view_discovery_0", R.layout.view_discovery);
            layoutIdByTag.put("layout/view_divide_line_0", R.layout.view_divide_line);
            layoutIdByTag.put("layout/view_dj_0", R.layout.view_dj);
            layoutIdByTag.put("layout/view_download_queue_header_0", R.layout.view_download_queue_header);
            layoutIdByTag.put("layout/view_download_queue_track_item_0", R.layout.view_download_queue_track_item);
            layoutIdByTag.put("layout/view_empty_0", R.layout.view_empty);
            layoutIdByTag.put("layout/view_end_artist_track_item_0", R.layout.view_end_artist_track_item);
            layoutIdByTag.put("layout/view_end_content_divider_area_0", R.layout.view_end_content_divider_area);
            layoutIdByTag.put("layout/view_end_editable_track_item_0", R.layout.view_end_editable_track_item);
            layoutIdByTag.put("layout/view_end_folder_list_item_0", R.layout.view_end_folder_list_item);
            layoutIdByTag.put("layout/view_end_friend_track_list_item_0", R.layout.view_end_friend_track_list_item);
            layoutIdByTag.put("layout/view_end_local_track_list_item_0", R.layout.view_end_local_track_list_item);
            layoutIdByTag.put("layout/view_end_magazine_list_item_0", R.layout.view_end_magazine_list_item);
            layoutIdByTag.put("layout/view_end_magazine_list_title_item_0", R.layout.view_end_magazine_list_title_item);
            layoutIdByTag.put("layout/view_end_main_info_0", R.layout.view_end_main_info);
            layoutIdByTag.put("layout/view_end_playlist_track_item_0", R.layout.view_end_playlist_track_item);
            layoutIdByTag.put("layout/view_end_track_list_item_0", R.layout.view_end_track_list_item);
            layoutIdByTag.put("layout/view_end_track_list_lyric_item_0", R.layout.view_end_track_list_lyric_item);
            layoutIdByTag.put("layout/view_error_handling_0", R.layout.view_error_handling);
            layoutIdByTag.put("layout/view_error_handling_sync_lyrics_0", R.layout.view_error_handling_sync_lyrics);
            layoutIdByTag.put("layout/view_find_social_user_0", R.layout.view_find_social_user);
            layoutIdByTag.put("layout/view_footer_today_0", R.layout.view_footer_today);
            layoutIdByTag.put("layout/view_friends_manage_header_0", R.layout.view_friends_manage_header);
            layoutIdByTag.put("layout/view_genre_item_0", R.layout.view_genre_item);
            layoutIdByTag.put("layout/view_header_dj_0", R.layout.view_header_dj);
            layoutIdByTag.put("layout/view_header_library_0", R.layout.view_header_library);
            layoutIdByTag.put("layout/view_header_text_0", R.layout.view_header_text);
            layoutIdByTag.put("layout/view_header_today_0", R.layout.view_header_today);
            layoutIdByTag.put("layout/view_interest_config_mix_album_item_0", R.layout.view_interest_config_mix_album_item);
            layoutIdByTag.put("layout/view_interest_setting_progress_dialog_0", R.layout.view_interest_setting_progress_dialog);
            layoutIdByTag.put("layout/view_interest_setting_today_page_0", R.layout.view_interest_setting_today_page);
            layoutIdByTag.put("layout/view_latest_album_0", R.layout.view_latest_album);
            layoutIdByTag.put("layout/view_library_album_item_0", R.layout.view_library_album_item);
            layoutIdByTag.put("layout/view_library_artist_add_0", R.layout.view_library_artist_add);
            layoutIdByTag.put("layout/view_library_artist_item_0", R.layout.view_library_artist_item);
            layoutIdByTag.put("layout/view_library_local_type_item_0", R.layout.view_library_local_type_item);
            layoutIdByTag.put("layout/view_library_my_playlist_add_0", R.layout.view_library_my_playlist_add);
            layoutIdByTag.put("layout/view_library_offline_track_item_0", R.layout.view_library_offline_track_item);
            layoutIdByTag.put("layout/view_library_playlist_item_0", R.layout.view_library_playlist_item);
            layoutIdByTag.put("layout/view_library_received_track_item_0", R.layout.view_library_received_track_item);
            layoutIdByTag.put("layout/view_library_track_item_0", R.layout.view_library_track_item);
            layoutIdByTag.put("layout/view_line_share_friend_item_0", R.layout.view_line_share_friend_item);
            layoutIdByTag.put("layout/view_line_share_group_item_0", R.layout.view_line_share_group_item);
            layoutIdByTag.put("layout/view_line_share_playlist_item_0", R.layout.view_line_share_playlist_item);
            layoutIdByTag.put("layout/view_list_delete_info_bar_0", R.layout.view_list_delete_info_bar);
            layoutIdByTag.put("layout/view_list_label_item_0", R.layout.view_list_label_item);
            layoutIdByTag.put("layout/view_list_sort_item_0", R.layout.view_list_sort_item);
            layoutIdByTag.put("layout/view_lock_screen_cover_item_0", R.layout.view_lock_screen_cover_item);
            layoutIdByTag.put("layout/view_lock_screen_upnext_autoplay_title_item_0", R.layout.view_lock_screen_upnext_autoplay_title_item);
            layoutIdByTag.put("layout/view_lock_screen_upnext_item_0", R.layout.view_lock_screen_upnext_item);
            layoutIdByTag.put("layout/view_lock_screen_upnext_station_title_item_0", R.layout.view_lock_screen_upnext_station_title_item);
            layoutIdByTag.put("layout/view_lockscreen_additional_feature_0", R.layout.view_lockscreen_additional_feature);
            layoutIdByTag.put("layout/view_lyrics_item_player_0", R.layout.view_lyrics_item_player);
            layoutIdByTag.put("layout/view_magazine_end_album_info_0", R.layout.view_magazine_end_album_info);
            layoutIdByTag.put("layout/view_magazine_end_body1_0", R.layout.view_magazine_end_body1);
            // Every key is the layout name followed by "_0", even when the name already ends in a
            // digit. For example, "view_magazine_end_caption_1" becomes
            // "view_magazine_end_caption_1_0". To recover the name from a key, drop the "layout/"
            // prefix and exactly the last two characters, not everything after the first
            // underscore and digit.
            layoutIdByTag.put("layout/view_magazine_end_caption_1_0", R.layout.view_magazine_end_caption_1);
            layoutIdByTag.put("layout/view_magazine_end_cover_0", R.layout.view_magazine_end_cover);
            layoutIdByTag.put("layout/view_magazine_end_cover_text_0", R.layout.view_magazine_end_cover_text);
            layoutIdByTag.put("layout/view_magazine_end_divider_line_0", R.layout.view_magazine_end_divider_line);
            layoutIdByTag.put("layout/view_magazine_end_divider_solid_0", R.layout.view_magazine_end_divider_solid);
            layoutIdByTag.put("layout/view_magazine_end_headline_1_0", R.layout.view_magazine_end_headline_1);
            layoutIdByTag.put("layout/view_magazine_end_headline_2_0", R.layout.view_magazine_end_headline_2);
            layoutIdByTag.put("layout/view_magazine_end_image_0", R.layout.view_magazine_end_image);
            layoutIdByTag.put("layout/view_magazine_end_playlist_title_0", R.layout.view_magazine_end_playlist_title);
            layoutIdByTag.put("layout/view_magazine_end_track_0", R.layout.view_magazine_end_track);
            layoutIdByTag.put("layout/view_magazine_end_track_info_0", R.layout.view_magazine_end_track_info);
            layoutIdByTag.put("layout/view_magazine_list_0", R.layout.view_magazine_list);
            layoutIdByTag.put("layout/view_magazine_list_item_0", R.layout.view_magazine_list_item);
            layoutIdByTag.put("layout/view_margin_0", R.layout.view_margin);
            layoutIdByTag.put("layout/view_melody_setting_action_panel_0", R.layout.view_melody_setting_action_panel);
            layoutIdByTag.put("layout/view_mix_0", R.layout.view_mix);
            layoutIdByTag.put("layout/view_my_album_addable_track_item_0", R.layout.view_my_album_addable_track_item);
            layoutIdByTag.put("layout/view_my_album_item_0", R.layout.view_my_album_item);
            layoutIdByTag.put("layout/view_play_shuffle_btn_0", R.layout.view_play_shuffle_btn);
            layoutIdByTag.put("layout/view_playback_controls_0", R.layout.view_playback_controls);
            layoutIdByTag.put("layout/view_playback_controls_placeholder_0", R.layout.view_playback_controls_placeholder);
            layoutIdByTag.put("layout/view_player_image_stream_0", R.layout.view_player_image_stream);
            layoutIdByTag.put("layout/view_player_progress_bar_0", R.layout.view_player_progress_bar);
            layoutIdByTag.put("layout/view_playlist_0", R.layout.view_playlist);
            layoutIdByTag.put("layout/view_popular_genre_0", R.layout.view_popular_genre);
            layoutIdByTag.put("layout/view_recently_search_item_0", R.layout.view_recently_search_item);
            layoutIdByTag.put("layout/view_recently_search_panel_0", R.layout.view_recently_search_panel);
            layoutIdByTag.put("layout/view_search_album_item_0", R.layout.view_search_album_item);
            layoutIdByTag.put("layout/view_search_artist_item_0", R.layout.view_search_artist_item);
            layoutIdByTag.put("layout/view_search_assistant_item_0", R.layout.view_search_assistant_item);
            layoutIdByTag.put("layout/view_search_container_layout_0", R.layout.view_search_container_layout);
            layoutIdByTag.put("layout/view_search_genre_item_0", R.layout.view_search_genre_item);
            layoutIdByTag.put("layout/view_search_input_0", R.layout.view_search_input);
            layoutIdByTag.put("layout/view_search_lyric_item_0", R.layout.view_search_lyric_item);
            layoutIdByTag.put("layout/view_search_news_0", R.layout.view_search_news);
            layoutIdByTag.put("layout/view_search_recently_keyword_item_0", R.layout.view_search_recently_keyword_item);
            layoutIdByTag.put("layout/view_search_theme_genre_item_0", R.layout.view_search_theme_genre_item);
            layoutIdByTag.put("layout/view_search_track_item_0", R.layout.view_search_track_item);
            layoutIdByTag.put("layout/view_search_video_item_0", R.layout.view_search_video_item);
            layoutIdByTag.put("layout/view_section_header_0", R.layout.view_section_header);
            layoutIdByTag.put("layout/view_section_item_0", R.layout.view_section_item);
            layoutIdByTag.put("layout/view_simple_header_0", R.layout.view_simple_header);
            layoutIdByTag.put("layout/view_simple_search_input_0", R.layout.view_simple_search_input);
            layoutIdByTag.put("layout/view_social_find_facebook_friends_panel_base_0", R.layout.view_social_find_facebook_friends_panel_base);
            layoutIdByTag.put("layout/view_social_find_facebook_friends_panel_social_0", R.layout.view_social_find_facebook_friends_panel_social);
            layoutIdByTag.put("layout/view_social_find_facebook_friends_panel_social_empty_0", R.layout.view_social_find_facebook_friends_panel_social_empty);
            layoutIdByTag.put("layout/view_social_find_facebook_friends_panel_today_0", R.layout.view_social_find_facebook_friends_panel_today);
            layoutIdByTag.put("layout/view_social_find_facebook_friends_panel_today_last_0", R.layout.view_social_find_facebook_friends_panel_today_last);
            layoutIdByTag.put("layout/view_social_follow_btn_0", R.layout.view_social_follow_btn);
            layoutIdByTag.put("layout/view_social_follow_request_item_0", R.layout.view_social_follow_request_item);
            layoutIdByTag.put("layout/view_social_friend_track_0", R.layout.view_social_friend_track);
            layoutIdByTag.put("layout/view_social_init_config_header_0", R.layout.view_social_init_config_header);
            layoutIdByTag.put("layout/view_social_like_track_item_0", R.layout.view_social_like_track_item);
            layoutIdByTag.put("layout/view_social_playlist_item_0", R.layout.view_social_playlist_item);
            layoutIdByTag.put("layout/view_social_profile_content_item_0", R.layout.view_social_profile_content_item);
            layoutIdByTag.put("layout/view_social_user_card_item_0", R.layout.view_social_user_card_item);
            layoutIdByTag.put("layout/view_social_user_row_item_0", R.layout.view_social_user_row_item);
            layoutIdByTag.put("layout/view_social_user_today_item_0", R.layout.view_social_user_today_item);
            layoutIdByTag.put("layout/view_station_0", R.layout.view_station);
            layoutIdByTag.put("layout/view_station_theme_0", R.layout.view_station_theme);
            layoutIdByTag.put("layout/view_station_theme_header_0", R.layout.view_station_theme_header);
            layoutIdByTag.put("layout/view_sync_lyrics_item_0", R.layout.view_sync_lyrics_item);
            layoutIdByTag.put("layout/view_text_item_0", R.layout.view_text_item);
            layoutIdByTag.put("layout/view_theme_type_item_0", R.layout.view_theme_type_item);
            layoutIdByTag.put("layout/view_track_item_0", R.layout.view_track_item);
            layoutIdByTag.put("layout/view_track_search_input_0", R.layout.view_track_search_input);
            layoutIdByTag.put("layout/view_tutorial_page_0", R.layout.view_tutorial_page);
            layoutIdByTag.put("layout/view_upnext_search_input_0", R.layout.view_upnext_search_input);
            layoutIdByTag.put("layout/view_upnext_search_track_item_0", R.layout.view_upnext_search_track_item);
            layoutIdByTag.put("layout/view_user_profile_0", R.layout.view_user_profile);
            layoutIdByTag.put("layout/view_user_profile_edit_0", R.layout.view_user_profile_edit);
            layoutIdByTag.put("layout/view_vertical_empty_space_0", R.layout.view_vertical_empty_space);
            layoutIdByTag.put("layout/view_video_item_0", R.layout.view_video_item);
            layoutIdByTag.put("layout/view_webview_header_0", R.layout.view_webview_header);
        }
    }

}
