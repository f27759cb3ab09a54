package com.naver.vibe;

import android.util.SparseIntArray;

import androidx.databinding.DataBinderMapper;

// Static table that maps layout resource ids to integer codes, filled once when the class loads.
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Keys are R.layout resource ids and values are the codes 1 to 308. The field is final, and only
   * the static block below writes to it. The JVM runs that block once, under the
   * class-initialization lock, and no other thread can use the class until it has finished. Any
   * thread that reads the table therefore sees all 308 entries. SparseIntArray does no locking of
   * its own, so that one-time fill is the only point where writes happen without extra
   * synchronization.
   */
  private static final SparseIntArray brIdSparseArray;

  static {
    // The initial capacity of 308 equals the number of put calls below, so the backing arrays are
    // sized once and do not have to grow while the table is filled. It is only a starting size,
    // not a limit. A put beyond 308 entries still succeeds, and the arrays are reallocated to make
    // room. If a layout is added, raising this number with it keeps the fill free of that
    // reallocation.
    brIdSparseArray = new SparseIntArray(308);

    // Codes start at 1, never 0. SparseIntArray.get(key) returns 0 for a key that is not present.
    // With 0 left out of the table, a 0 result can only mean the layout is not listed, and no
    // separate containsKey check is needed. If some layout were given code 0, it would become
    // indistinguishable from an unknown layout. Codes then rise by one per line, following the
    // alphabetical order of the layout names. For example, action_sheet_layout gets 1,
    // activity_config_simple_list gets 2 and view_webview_header gets 308. Each code appears
    // exactly once; two layouts sharing a code could not be told apart from the code alone. put
    // keeps its keys sorted and looks them up by binary search, so the order of these lines has no
    // effect on what a lookup returns. Only the pairing of each layout with its code matters.
    // Keeping the lines sorted by name makes a doubled layout easy to see. If the same layout were
    // put twice, the later put would overwrite the earlier value without any error, and the first
    // code would be lost.
    brIdSparseArray.put(R.layout.action_sheet_layout, 1);
    brIdSparseArray.put(R.layout.activity_config_simple_list, 2);
    brIdSparseArray.put(R.layout.activity_config_theme, 3);
    brIdSparseArray.put(R.layout.activity_edit_melody_track, 4);
    brIdSparseArray.put(R.layout.activity_end_desc, 5);
    brIdSparseArray.put(R.layout.activity_interest_config, 6);
    brIdSparseArray.put(R.layout.activity_library_artist_config, 7);
    brIdSparseArray.put(R.layout.activity_line_login_user, 8);
    brIdSparseArray.put(R.layout.activity_line_share_chatroom_selection, 9);
    brIdSparseArray.put(R.layout.activity_line_share_group_selection, 10);
    brIdSparseArray.put(R.layout.activity_line_share_item_search, 11);
    brIdSparseArray.put(R.layout.activity_line_share_item_selection, 12);
    brIdSparseArray.put(R.layout.activity_lock_screen, 13);
    brIdSparseArray.put(R.layout.activity_login, 14);
    brIdSparseArray.put(R.layout.activity_main_holder, 15);
    brIdSparseArray.put(R.layout.activity_melody_list, 16);
    brIdSparseArray.put(R.layout.activity_melody_search, 17);
    brIdSparseArray.put(R.layout.activity_open_source_license, 18);
    brIdSparseArray.put(R.layout.activity_player_and_volume_config, 19);
    brIdSparseArray.put(R.layout.activity_profile_config, 20);
    brIdSparseArray.put(R.layout.activity_profile_contents_config, 21);
    brIdSparseArray.put(R.layout.activity_search_recognition, 22);
    brIdSparseArray.put(R.layout.activity_section_list, 23);
    brIdSparseArray.put(R.layout.activity_social_add_friends, 24);
    brIdSparseArray.put(R.layout.activity_splash, 25);
    brIdSparseArray.put(R.layout.activity_station_theme, 26);
    brIdSparseArray.put(R.layout.activity_timeline_post, 27);
    brIdSparseArray.put(R.layout.activity_track_search, 28);
    brIdSparseArray.put(R.layout.activity_user_action, 29);
    brIdSparseArray.put(R.layout.activity_widget_configuration, 30);
    brIdSparseArray.put(R.layout.card_view_layout, 31);
    brIdSparseArray.put(R.layout.dialog_default_choice, 32);
    brIdSparseArray.put(R.layout.dialog_lyrics, 33);
    brIdSparseArray.put(R.layout.fragment_chart_page, 34);
    brIdSparseArray.put(R.layout.fragment_dj_page, 35);
    brIdSparseArray.put(R.layout.fragment_download_queue, 36);
    brIdSparseArray.put(R.layout.fragment_download_queue_list, 37);
    brIdSparseArray.put(R.layout.fragment_end_album, 38);
    brIdSparseArray.put(R.layout.fragment_end_artist, 39);
    brIdSparseArray.put(R.layout.fragment_end_common_list, 40);
    brIdSparseArray.put(R.layout.fragment_end_genre, 41);
    brIdSparseArray.put(R.layout.fragment_end_magazine, 42);
    brIdSparseArray.put(R.layout.fragment_end_media_local_track_list, 43);
    brIdSparseArray.put(R.layout.fragment_end_my_album, 44);
    brIdSparseArray.put(R.layout.fragment_end_playlist, 45);
    brIdSparseArray.put(R.layout.fragment_end_read_more, 46);
    brIdSparseArray.put(R.layout.fragment_end_track_list, 47);
    brIdSparseArray.put(R.layout.fragment_find_facebook_friends, 48);
    brIdSparseArray.put(R.layout.fragment_image_streams, 49);
    brIdSparseArray.put(R.layout.fragment_interest_mix_preview, 50);
    brIdSparseArray.put(R.layout.fragment_library_page, 51);
    brIdSparseArray.put(R.layout.fragment_line_share_chatroom_selection_list, 52);
    brIdSparseArray.put(R.layout.fragment_lock_screen_player, 53);
    brIdSparseArray.put(R.layout.fragment_pageable, 54);
    brIdSparseArray.put(R.layout.fragment_paged_list, 55);
    brIdSparseArray.put(R.layout.fragment_playback_controls, 56);
    brIdSparseArray.put(R.layout.fragment_player, 57);
    brIdSparseArray.put(R.layout.fragment_player_holder, 58);
    brIdSparseArray.put(R.layout.fragment_search_page, 59);
    brIdSparseArray.put(R.layout.fragment_simple_empty, 60);
    brIdSparseArray.put(R.layout.fragment_station_theme, 61);
    brIdSparseArray.put(R.layout.fragment_station_theme_detail, 62);
    brIdSparseArray.put(R.layout.fragment_sync_lyrics, 63);
    brIdSparseArray.put(R.layout.fragment_today_page, 64);
    brIdSparseArray.put(R.layout.fragment_user_profile, 65);
    brIdSparseArray.put(R.layout.item_multi_select_action, 66);
    brIdSparseArray.put(R.layout.layout_default_tab_holder, 67);
    brIdSparseArray.put(R.layout.layout_melody_list_view, 68);
    brIdSparseArray.put(R.layout.layout_recycler_view, 69);
    brIdSparseArray.put(R.layout.library_album_page_layout, 70);
    brIdSparseArray.put(R.layout.library_artist_page_layout, 71);
    brIdSparseArray.put(R.layout.library_download_album_page_layout, 72);
    brIdSparseArray.put(R.layout.library_download_playlist_page_layout, 73);
    brIdSparseArray.put(R.layout.library_download_track_page_layout, 74);
    brIdSparseArray.put(R.layout.library_empty_view_nested_scroller, 75);
    brIdSparseArray.put(R.layout.library_medialocal_type_page_layout, 76);
    brIdSparseArray.put(R.layout.library_melody_page_layout, 77);
    brIdSparseArray.put(R.layout.library_playlist_page_layout, 78);
    brIdSparseArray.put(R.layout.library_received_track_page_layout, 79);
    brIdSparseArray.put(R.layout.library_search_view, 80);
    brIdSparseArray.put(R.layout.library_track_page_layout, 81);
    brIdSparseArray.put(R.layout.line_share_track_list_item, 82);
    brIdSparseArray.put(R.layout.lyrics_header_item, 83);
    brIdSparseArray.put(R.layout.lyrics_item, 84);
    brIdSparseArray.put(R.layout.melody_track_list_item, 85);
    brIdSparseArray.put(R.layout.multi_selection_frame, 86);
    brIdSparseArray.put(R.layout.playback_queue_animation_view, 87);
    brIdSparseArray.put(R.layout.player_app_widget_provider, 88);
    brIdSparseArray.put(R.layout.player_header, 89);
    brIdSparseArray.put(R.layout.player_header_buttons, 90);
    brIdSparseArray.put(R.layout.player_item_layout, 91);
    brIdSparseArray.put(R.layout.playlist_footer_autoplay_title, 92);
    brIdSparseArray.put(R.layout.playlist_footer_station_title, 93);
    brIdSparseArray.put(R.layout.playlist_header_anchor, 94);
    brIdSparseArray.put(R.layout.playlist_header_anchor_fullscreen, 95);
    brIdSparseArray.put(R.layout.playlist_header_empty, 96);
    brIdSparseArray.put(R.layout.playlist_item, 97);
    brIdSparseArray.put(R.layout.playlist_multi_selection_frame, 98);
    brIdSparseArray.put(R.layout.playlist_station_item, 99);
    brIdSparseArray.put(R.layout.playlist_toolbar, 100);
    brIdSparseArray.put(R.layout.playlist_toolbar_item, 101);
    brIdSparseArray.put(R.layout.playlist_toolbar_sticky_header, 102);
    brIdSparseArray.put(R.layout.popup_library_artist_like_tooltip, 103);
    brIdSparseArray.put(R.layout.popup_ocr_introduce, 104);
    brIdSparseArray.put(R.layout.popup_top_banner, 105);
    brIdSparseArray.put(R.layout.popup_top_layer, 106);
    brIdSparseArray.put(R.layout.popup_upnext_config_tooltip, 107);
    brIdSparseArray.put(R.layout.recognizer_app_widget, 108);
    brIdSparseArray.put(R.layout.recommend_app_widget_provider, 109);
    brIdSparseArray.put(R.layout.social_init_complete_page, 110);
    brIdSparseArray.put(R.layout.social_init_config_page, 111);
    brIdSparseArray.put(R.layout.social_init_intro_page, 112);
    brIdSparseArray.put(R.layout.ticket_promotion_bottom_popup, 113);
    brIdSparseArray.put(R.layout.toolbar_item_back_button, 114);
    brIdSparseArray.put(R.layout.toolbar_item_complete_button, 115);
    brIdSparseArray.put(R.layout.toolbar_item_library_button, 116);
    brIdSparseArray.put(R.layout.toolbar_item_more_button, 117);
    brIdSparseArray.put(R.layout.toolbar_item_pager_indicator, 118);
    brIdSparseArray.put(R.layout.toolbar_item_preference_button, 119);
    brIdSparseArray.put(R.layout.toolbar_item_selection_mode_button, 120);
    brIdSparseArray.put(R.layout.toolbar_item_sort_button, 121);
    brIdSparseArray.put(R.layout.view_action_sheet_action_item, 122);
    brIdSparseArray.put(R.layout.view_action_sheet_big_text, 123);
    brIdSparseArray.put(R.layout.view_action_sheet_create_mylist_item, 124);
    brIdSparseArray.put(R.layout.view_action_sheet_empty_following_text, 125);
    brIdSparseArray.put(R.layout.view_action_sheet_empty_following_unauthenticated, 126);
    brIdSparseArray.put(R.layout.view_action_sheet_horizontal_list, 127);
    brIdSparseArray.put(R.layout.view_action_sheet_info_artist_item, 128);
    brIdSparseArray.put(R.layout.view_action_sheet_info_item, 129);
    brIdSparseArray.put(R.layout.view_action_sheet_margin, 130);
    brIdSparseArray.put(R.layout.view_action_sheet_not_connected_network, 131);
    brIdSparseArray.put(R.layout.view_action_sheet_select_mylist_item, 132);
    brIdSparseArray.put(R.layout.view_action_sheet_select_social_user_item, 133);
    brIdSparseArray.put(R.layout.view_action_sheet_small_text, 134);
    brIdSparseArray.put(R.layout.view_action_sheet_sort_text, 135);
    brIdSparseArray.put(R.layout.view_action_sheet_text, 136);
    brIdSparseArray.put(R.layout.view_action_sheet_text_item, 137);
    brIdSparseArray.put(R.layout.view_album_cd_number, 138);
    brIdSparseArray.put(R.layout.view_album_item, 139);
    brIdSparseArray.put(R.layout.view_album_track_item, 140);
    brIdSparseArray.put(R.layout.view_article, 141);
    brIdSparseArray.put(R.layout.view_artist_assistant, 142);
    brIdSparseArray.put(R.layout.view_artist_info, 143);
    brIdSparseArray.put(R.layout.view_artist_item, 144);
    brIdSparseArray.put(R.layout.view_artist_like_config_item, 145);
    brIdSparseArray.put(R.layout.view_artist_linear_item, 146);
    brIdSparseArray.put(R.layout.view_artist_search_input, 147);
    brIdSparseArray.put(R.layout.view_artist_search_item, 148);
    brIdSparseArray.put(R.layout.view_billboard_default, 149);
    brIdSparseArray.put(R.layout.view_card_title, 150);
    brIdSparseArray.put(R.layout.view_chart_track_item, 151);
    brIdSparseArray.put(R.layout.view_checkable_action_sheet_action_item, 152);
    brIdSparseArray.put(R.layout.view_common_toolbar_content, 153);
    brIdSparseArray.put(R.layout.view_config_app_version_detail, 154);
    brIdSparseArray.put(R.layout.view_config_content_chekced_item, 155);
    brIdSparseArray.put(R.layout.view_config_content_extra_item, 156);
    brIdSparseArray.put(R.layout.view_config_content_item, 157);
    brIdSparseArray.put(R.layout.view_config_content_notice_item, 158);
    brIdSparseArray.put(R.layout.view_config_content_switch_item, 159);
    brIdSparseArray.put(R.layout.view_config_description_item, 160);
    brIdSparseArray.put(R.layout.view_config_device_manage, 161);
    brIdSparseArray.put(R.layout.view_config_device_manage_footer, 162);
    brIdSparseArray.put(R.layout.view_config_device_manage_footer_internal, 163);
    brIdSparseArray.put(R.layout.view_config_device_manage_header_internal, 164);
    brIdSparseArray.put(R.layout.view_config_device_manage_internal, 165);
    brIdSparseArray.put(R.layout.view_config_divide_line_item, 166);
    brIdSparseArray.put(R.layout.view_config_entrepreneur_info, 167);
    brIdSparseArray.put(R.layout.view_config_list, 168);
    brIdSparseArray.put(R.layout.view_config_open_description_item, 169);
    brIdSparseArray.put(R.layout.view_config_remove_cache, 170);
    brIdSparseArray.put(R.layout.view_config_timer, 171);
    brIdSparseArray.put(R.layout.view_config_timer_selector, 172);
    brIdSparseArray.put(R.layout.view_config_title_item, 173);
    brIdSparseArray.put(R.layout.view_config_tool_bar_width_toolbar, 174);
    brIdSparseArray.put(R.layout.view_config_up_next_add_to_next, 175);
    brIdSparseArray.put(R.layout.view_content_progress, 176);
    brIdSparseArray.put(R.layout.view_content_progress_library, 177);
    brIdSparseArray.put(R.layout.view_dialog_item_choice, 178);
    brIdSparseArray.put(R.layout.view_dialog_item_choice_artist, 179);
    brIdSparseArray.put(R.layout.view_discovery, 180);
    brIdSparseArray.put(R.layout.view_divide_line, 181);
    brIdSparseArray.put(R.layout.view_dj, 182);
    brIdSparseArray.put(R.layout.view_download_queue_header, 183);
    brIdSparseArray.put(R.layout.view_download_queue_track_item, 184);
    brIdSparseArray.put(R.layout.view_empty, 185);
    brIdSparseArray.put(R.layout.view_end_artist_track_item, 186);
    brIdSparseArray.put(R.layout.view_end_content_divider_area, 187);
    brIdSparseArray.put(R.layout.view_end_editable_track_item, 188);
    brIdSparseArray.put(R.layout.view_end_folder_list_item, 189);
    brIdSparseArray.put(R.layout.view_end_friend_track_list_item, 190);
    brIdSparseArray.put(R.layout.view_end_local_track_list_item, 191);
    brIdSparseArray.put(R.layout.view_end_magazine_list_item, 192);
    brIdSparseArray.put(R.layout.view_end_magazine_list_title_item, 193);
    brIdSparseArray.put(R.layout.view_end_main_info, 194);
    brIdSparseArray.put(R.layout.view_end_playlist_track_item, 195);
    brIdSparseArray.put(R.layout.view_end_track_list_item, 196);
    brIdSparseArray.put(R.layout.view_end_track_list_lyric_item, 197);
    brIdSparseArray.put(R.layout.view_error_handling, 198);
    brIdSparseArray.put(R.layout.view_error_handling_sync_lyrics, 199);
    brIdSparseArray.put(R.layout.view_find_social_user, 200);
    brIdSparseArray.put(R.layout.view_footer_today, 201);
    brIdSparseArray.put(R.layout.view_friends_manage_header, 202);
    brIdSparseArray.put(R.layout.view_genre_item, 203);
    brIdSparseArray.put(R.layout.view_header_dj, 204);
    brIdSparseArray.put(R.layout.view_header_library, 205);
    brIdSparseArray.put(R.layout.view_header_text, 206);
    brIdSparseArray.put(R.layout.view_header_today, 207);
    brIdSparseArray.put(R.layout.view_interest_config_mix_album_item, 208);
    brIdSparseArray.put(R.layout.view_interest_setting_progress_dialog, 209);
    brIdSparseArray.put(R.layout.view_interest_setting_today_page, 210);
    brIdSparseArray.put(R.layout.view_latest_album, 211);
    brIdSparseArray.put(R.layout.view_library_album_item, 212);
    brIdSparseArray.put(R.layout.view_library_artist_add, 213);
    brIdSparseArray.put(R.layout.view_library_artist_item, 214);
    brIdSparseArray.put(R.layout.view_library_local_type_item, 215);
    brIdSparseArray.put(R.layout.view_library_my_playlist_add, 216);
    brIdSparseArray.put(R.layout.view_library_offline_track_item, 217);
    brIdSparseArray.put(R.layout.view_library_playlist_item, 218);
    brIdSparseArray.put(R.layout.view_library_received_track_item, 219);
    brIdSparseArray.put(R.layout.view_library_track_item, 220);
    brIdSparseArray.put(R.layout.view_line_share_friend_item, 221);
    brIdSparseArray.put(R.layout.view_line_share_group_item, 222);
    brIdSparseArray.put(R.layout.view_line_share_playlist_item, 223);
    brIdSparseArray.put(R.layout.view_list_delete_info_bar, 224);
    brIdSparseArray.put(R.layout.view_list_label_item, 225);
    brIdSparseArray.put(R.layout.view_list_sort_item, 226);
    brIdSparseArray.put(R.layout.view_lock_screen_cover_item, 227);
    brIdSparseArray.put(R.layout.view_lock_screen_upnext_autoplay_title_item, 228);
    brIdSparseArray.put(R.layout.view_lock_screen_upnext_item, 229);
    brIdSparseArray.put(R.layout.view_lock_screen_upnext_station_title_item, 230);
    brIdSparseArray.put(R.layout.view_lockscreen_additional_feature, 231);
    brIdSparseArray.put(R.layout.view_lyrics_item_player, 232);
    brIdSparseArray.put(R.layout.view_magazine_end_album_info, 233);
    brIdSparseArray.put(R.layout.view_magazine_end_body1, 234);
    brIdSparseArray.put(R.layout.view_magazine_end_caption_1, 235);
    brIdSparseArray.put(R.layout.view_magazine_end_cover, 236);
    brIdSparseArray.put(R.layout.view_magazine_end_cover_text, 237);
    brIdSparseArray.put(R.layout.view_magazine_end_divider_line, 238);
    brIdSparseArray.put(R.layout.view_magazine_end_divider_solid, 239);
    brIdSparseArray.put(R.layout.view_magazine_end_headline_1, 240);
    brIdSparseArray.put(R.layout.view_magazine_end_headline_2, 241);
    brIdSparseArray.put(R.layout.view_magazine_end_image, 242);
    brIdSparseArray.put(R.layout.view_magazine_end_playlist_title, 243);
    brIdSparseArray.put(R.layout.view_magazine_end_track, 244);
    brIdSparseArray.put(R.layout.view_magazine_end_track_info, 245);
    brIdSparseArray.put(R.layout.view_magazine_list, 246);
    brIdSparseArray.put(R.layout.view_magazine_list_item, 247);
    brIdSparseArray.put(R.layout.view_margin, 248);
    brIdSparseArray.put(R.layout.view_melody_setting_action_panel, 249);
    brIdSparseArray.put(R.layout.view_mix, 250);
    brIdSparseArray.put(R.layout.view_my_album_addable_track_item, 251);
    brIdSparseArray.put(R.layout.view_my_album_item, 252);
    brIdSparseArray.put(R.layout.view_play_shuffle_btn, 253);
    brIdSparseArray.put(R.layout.view_playback_controls, 254);
    brIdSparseArray.put(R.layout.view_playback_controls_placeholder, 255);
    brIdSparseArray.put(R.layout.view_player_image_stream, 256);
    brIdSparseArray.put(R.layout.view_player_progress_bar, 257);
    brIdSparseArray.put(R.layout.view_playlist, 258);
    brIdSparseArray.put(R.layout.view_popular_genre, 259);
    brIdSparseArray.put(R.layout.view_recently_search_item, 260);
    brIdSparseArray.put(R.layout.view_recently_search_panel, 261);
    brIdSparseArray.put(R.layout.view_search_album_item, 262);
    brIdSparseArray.put(R.layout.view_search_artist_item, 263);
    brIdSparseArray.put(R.layout.view_search_assistant_item, 264);
    brIdSparseArray.put(R.layout.view_search_container_layout, 265);
    brIdSparseArray.put(R.layout.view_search_genre_item, 266);
    brIdSparseArray.put(R.layout.view_search_input, 267);
    brIdSparseArray.put(R.layout.view_search_lyric_item, 268);
    brIdSparseArray.put(R.layout.view_search_news, 269);
    brIdSparseArray.put(R.layout.view_search_recently_keyword_item, 270);
    brIdSparseArray.put(R.layout.view_search_theme_genre_item, 271);
    brIdSparseArray.put(R.layout.view_search_track_item, 272);
    brIdSparseArray.put(R.layout.view_search_video_item, 273);
    brIdSparseArray.put(R.layout.view_section_header, 274);
    brIdSparseArray.put(R.layout.view_section_item, 275);
    brIdSparseArray.put(R.layout.view_simple_header, 276);
    brIdSparseArray.put(R.layout.view_simple_search_input, 277);
    brIdSparseArray.put(R.layout.view_social_find_facebook_friends_panel_base, 278);
    brIdSparseArray.put(R.layout.view_social_find_facebook_friends_panel_social, 279);
    brIdSparseArray.put(R.layout.view_social_find_facebook_friends_panel_social_empty, 280);
    brIdSparseArray.put(R.layout.view_social_find_facebook_friends_panel_today, 281);
    brIdSparseArray.put(R.layout.view_social_find_facebook_friends_panel_today_last, 282);
    brIdSparseArray.put(R.layout.view_social_follow_btn, 283);
    brIdSparseArray.put(R.layout.view_social_follow_request_item, 284);
    brIdSparseArray.put(R.layout.view_social_friend_track, 285);
    brIdSparseArray.put(R.layout.view_social_init_config_header, 286);
    brIdSparseArray.put(R.layout.view_social_like_track_item, 287);
    brIdSparseArray.put(R.layout.view_social_playlist_item, 288);
    brIdSparseArray.put(R.layout.view_social_profile_content_item, 289);
    brIdSparseArray.put(R.layout.view_social_user_card_item, 290);
    brIdSparseArray.put(R.layout.view_social_user_row_item, 291);
    brIdSparseArray.put(R.layout.view_social_user_today_item, 292);
    brIdSparseArray.put(R.layout.view_station, 293);
    brIdSparseArray.put(R.layout.view_station_theme, 294);
    brIdSparseArray.put(R.layout.view_station_theme_header, 295);
    brIdSparseArray.put(R.layout.view_sync_lyrics_item, 296);
    brIdSparseArray.put(R.layout.view_text_item, 297);
    brIdSparseArray.put(R.layout.view_theme_type_item, 298);
    brIdSparseArray.put(R.layout.view_track_item, 299);
    brIdSparseArray.put(R.layout.view_track_search_input, 300);
    brIdSparseArray.put(R.layout.view_tutorial_page, 301);
    brIdSparseArray.put(R.layout.view_upnext_search_input, 302);
    brIdSparseArray.put(R.layout.view_upnext_search_track_item, 303);
    brIdSparseArray.put(R.layout.view_user_profile, 304);
    brIdSparseArray.put(R.layout.view_user_profile_edit, 305);
    brIdSparseArray.put(R.layout.view_vertical_empty_space, 306);
    brIdSparseArray.put(R.layout.view_video_item, 307);
    // This last entry's code, 308, equals both the number of entries and the capacity given to the
    // constructor. These three numbers should change together. When a layout is appended, it takes
    // the next code (309 after this line), and the capacity rises to match. If a line is removed
    // from the middle, a gap opens in the 1 to 308 run unless every later code is renumbered down
    // by one. Lookups of the remaining layouts still work with a gap, but the count and the
    // highest code stop matching.
    brIdSparseArray.put(R.layout.view_webview_header, 308);
  }

}
