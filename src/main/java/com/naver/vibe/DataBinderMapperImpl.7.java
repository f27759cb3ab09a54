package com.naver.vibe;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.naver.vibe.databinding.ViewMyAlbumAddableTrackItemBindingImpl;
import com.naver.vibe.databinding.ViewMyAlbumItemBindingImpl;
import com.naver.vibe.databinding.ViewPlayShuffleBtnBindingImpl;
import com.naver.vibe.databinding.ViewPlaybackControlsBindingImpl;
import com.naver.vibe.databinding.ViewPlaybackControlsPlaceholderBindingImpl;
import com.naver.vibe.databinding.ViewPlayerImageStreamBindingImpl;
import com.naver.vibe.databinding.ViewPlayerProgressBarBindingImpl;
import com.naver.vibe.databinding.ViewPlaylistBindingImpl;
import com.naver.vibe.databinding.ViewPopularGenreBindingImpl;
import com.naver.vibe.databinding.ViewRecentlySearchItemBindingImpl;
import com.naver.vibe.databinding.ViewRecentlySearchPanelBindingImpl;
import com.naver.vibe.databinding.ViewSearchAlbumItemBindingImpl;
import com.naver.vibe.databinding.ViewSearchArtistItemBindingImpl;
import com.naver.vibe.databinding.ViewSearchAssistantItemBindingImpl;
import com.naver.vibe.databinding.ViewSearchContainerLayoutBindingImpl;
import com.naver.vibe.databinding.ViewSearchGenreItemBindingImpl;
import com.naver.vibe.databinding.ViewSearchInputBindingImpl;
import com.naver.vibe.databinding.ViewSearchLyricItemBindingImpl;
import com.naver.vibe.databinding.ViewSearchNewsBindingImpl;
import com.naver.vibe.databinding.ViewSearchRecentlyKeywordItemBindingImpl;
import com.naver.vibe.databinding.ViewSearchThemeGenreItemBindingImpl;
import com.naver.vibe.databinding.ViewSearchTrackItemBindingImpl;
import com.naver.vibe.databinding.ViewSearchVideoItemBindingImpl;
import com.naver.vibe.databinding.ViewSectionHeaderBindingImpl;
import com.naver.vibe.databinding.ViewSectionItemBindingImpl;
import com.naver.vibe.databinding.ViewSimpleHeaderBindingImpl;
import com.naver.vibe.databinding.ViewSimpleSearchInputBindingImpl;
import com.naver.vibe.databinding.ViewSocialFindFacebookFriendsPanelBaseBindingImpl;
import com.naver.vibe.databinding.ViewSocialFindFacebookFriendsPanelSocialBindingImpl;
import com.naver.vibe.databinding.ViewSocialFindFacebookFriendsPanelSocialEmptyBindingImpl;
import com.naver.vibe.databinding.ViewSocialFindFacebookFriendsPanelTodayBindingImpl;
import com.naver.vibe.databinding.ViewSocialFindFacebookFriendsPanelTodayLastBindingImpl;
import com.naver.vibe.databinding.ViewSocialFollowBtnBindingImpl;
import com.naver.vibe.databinding.ViewSocialFollowRequestItemBindingImpl;
import com.naver.vibe.databinding.ViewSocialFriendTrackBindingImpl;
import com.naver.vibe.databinding.ViewSocialInitConfigHeaderBindingImpl;
import com.naver.vibe.databinding.ViewSocialLikeTrackItemBindingImpl;
import com.naver.vibe.databinding.ViewSocialPlaylistItemBindingImpl;
import com.naver.vibe.databinding.ViewSocialProfileContentItemBindingImpl;
import com.naver.vibe.databinding.ViewSocialUserCardItemBindingImpl;
import com.naver.vibe.databinding.ViewSocialUserRowItemBindingImpl;
import com.naver.vibe.databinding.ViewSocialUserTodayItemBindingImpl;
import com.naver.vibe.databinding.ViewStationBindingImpl;
import com.naver.vibe.databinding.ViewStationThemeBindingImpl;
import com.naver.vibe.databinding.ViewStationThemeHeaderBindingImpl;
import com.naver.vibe.databinding.ViewSyncLyricsItemBindingImpl;
import com.naver.vibe.databinding.ViewTextItemBindingImpl;
import com.naver.vibe.databinding.ViewThemeTypeItemBindingImpl;
import com.naver.vibe.databinding.ViewTrackItemBindingImpl;
import com.naver.vibe.databinding.ViewTrackSearchInputBindingImpl;

/**
 * Layout-id dispatch for the generated binding classes imported above. Within each case, the
 * layout id, the tag literal, the layout name in the error message and the binding class all refer
 * to the same layout. When a layout is renamed or replaced, all four must change together, or
 * views of that layout will fail the tag check or get the wrong binding.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Maps a layout id to a new binding object, after checking that the tag matches the expected layout tag.
  private final ViewDataBinding createLayoutBinding3(DataBindingComponent bindingComponent, View view, int layoutId, Object tag) {
    // The cases form the contiguous range 251 to 300, fifty layouts with no gaps, listed in
    // alphabetical order of layout name. Every case block ends in a return or a throw, so control
    // never falls through into the next case. The bindingComponent and view are passed to the
    // constructors unchanged, and this method does not check either one for null.
    switch(layoutId) {
      // First id handled by this method; 250 and anything lower skip the switch and return null.
      case  251: {
        // The string literal is the receiver of equals, so a null tag yields false rather than a
        // NullPointerException. A view with no tag therefore reaches the IllegalArgumentException
        // below, and its message ends in "Received: null". The same holds in every case of this
        // switch. The comparison is exact and case sensitive, and the trailing _0 is part of the
        // value that must match.
        if ("layout/view_my_album_addable_track_item_0".equals(tag)) {
          return new ViewMyAlbumAddableTrackItemBindingImpl(bindingComponent, view);
        }
        // A view whose tag names any other layout, or carries no tag, is rejected here rather than
        // wrapped by a binding class built for a different view hierarchy. The message repeats the
        // received tag as it was, so a mismatch shows which value the view actually carried.
        throw new IllegalArgumentException("The tag for view_my_album_addable_track_item is invalid. Received: " + tag);
      }
      case  252: {
        if ("layout/view_my_album_item_0".equals(tag)) {
          return new ViewMyAlbumItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_my_album_item is invalid. Received: " + tag);
      }
      case  253: {
        if ("layout/view_play_shuffle_btn_0".equals(tag)) {
          return new ViewPlayShuffleBtnBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_play_shuffle_btn is invalid. Received: " + tag);
      }
      case  254: {
        if ("layout/view_playback_controls_0".equals(tag)) {
          return new ViewPlaybackControlsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_playback_controls is invalid. Received: " + tag);
      }
      case  255: {
        if ("layout/view_playback_controls_placeholder_0".equals(tag)) {
          return new ViewPlaybackControlsPlaceholderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_playback_controls_placeholder is invalid. Received: " + tag);
      }
      case  256: {
        if ("layout/view_player_image_stream_0".equals(tag)) {
          return new ViewPlayerImageStreamBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_player_image_stream is invalid. Received: " + tag);
      }
      case  257: {
        if ("layout/view_player_progress_bar_0".equals(tag)) {
          return new ViewPlayerProgressBarBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_player_progress_bar is invalid. Received: " + tag);
      }
      case  258: {
        if ("layout/view_playlist_0".equals(tag)) {
          return new ViewPlaylistBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_playlist is invalid. Received: " + tag);
      }
      case  259: {
        if ("layout/view_popular_genre_0".equals(tag)) {
          return new ViewPopularGenreBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_popular_genre is invalid. Received: " + tag);
      }
      case  260: {
        if ("layout/view_recently_search_item_0".equals(tag)) {
          return new ViewRecentlySearchItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_recently_search_item is invalid. Received: " + tag);
      }
      case  261: {
        if ("layout/view_recently_search_panel_0".equals(tag)) {
          return new ViewRecentlySearchPanelBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_recently_search_panel is invalid. Received: " + tag);
      }
      case  262: {
        if ("layout/view_search_album_item_0".equals(tag)) {
          return new ViewSearchAlbumItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_search_album_item is invalid. Received: " + tag);
      }
      case  263: {
        if ("layout/view_search_artist_item_0".equals(tag)) {
          return new ViewSearchArtistItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_search_artist_item is invalid. Received: " + tag);
      }
      case  264: {
        if ("layout/view_search_assistant_item_0".equals(tag)) {
          return new ViewSearchAssistantItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_search_assistant_item is invalid. Received: " + tag);
      }
      case  265: {
        if ("layout/view_search_container_layout_0".equals(tag)) {
          return new ViewSearchContainerLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_search_container_layout is invalid. Received: " + tag);
      }
      case  266: {
        if ("layout/view_search_genre_item_0".equals(tag)) {
          return new ViewSearchGenreItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_search_genre_item is invalid. Received: " + tag);
      }
      case  267: {
        if ("layout/view_search_input_0".equals(tag)) {
          return new ViewSearchInputBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_search_input is invalid. Received: " + tag);
      }
      case  268: {
        if ("layout/view_search_lyric_item_0".equals(tag)) {
          return new ViewSearchLyricItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_search_lyric_item is invalid. Received: " + tag);
      }
      case  269: {
        if ("layout/view_search_news_0".equals(tag)) {
          return new ViewSearchNewsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_search_news is invalid. Received: " + tag);
      }
      case  270: {
        if ("layout/view_search_recently_keyword_item_0".equals(tag)) {
          return new ViewSearchRecentlyKeywordItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_search_recently_keyword_item is invalid. Received: " + tag);
      }
      case  271: {
        if ("layout/view_search_theme_genre_item_0".equals(tag)) {
          return new ViewSearchThemeGenreItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_search_theme_genre_item is invalid. Received: " + tag);
      }
      case  272: {
        if ("layout/view_search_track_item_0".equals(tag)) {
          return new ViewSearchTrackItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_search_track_item is invalid. Received: " + tag);
      }
      case  273: {
        if ("layout/view_search_video_item_0".equals(tag)) {
          return new ViewSearchVideoItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_search_video_item is invalid. Received: " + tag);
      }
      case  274: {
        if ("layout/view_section_header_0".equals(tag)) {
          return new ViewSectionHeaderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_section_header is invalid. Received: " + tag);
      }
      case  275: {
        if ("layout/view_section_item_0".equals(tag)) {
          return new ViewSectionItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_section_item is invalid. Received: " + tag);
      }
      case  276: {
        if ("layout/view_simple_header_0".equals(tag)) {
          return new ViewSimpleHeaderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_simple_header is invalid. Received: " + tag);
      }
      case  277: {
        if ("layout/view_simple_search_input_0".equals(tag)) {
          return new ViewSimpleSearchInputBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_simple_search_input is invalid. Received: " + tag);
      }
      case  278: {
        if ("layout/view_social_find_facebook_friends_panel_base_0".equals(tag)) {
          // This is the only case that hands the constructor the root as a one-element View array
          // instead of a single View; the four neighbouring social panel cases, 279 to 282, pass
          // the plain view. Keep the array wrapper when editing or copying this case, since
          // passing the bare view would resolve to a different constructor, or to none.
          return new ViewSocialFindFacebookFriendsPanelBaseBindingImpl(bindingComponent, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_social_find_facebook_friends_panel_base is invalid. Received: " + tag);
      }
      case  279: {
        if ("layout/view_social_find_facebook_friends_panel_social_0".equals(tag)) {
          return new ViewSocialFindFacebookFriendsPanelSocialBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_social_find_facebook_friends_panel_social is invalid. Received: " + tag);
      }
      case  280: {
        if ("layout/view_social_find_facebook_friends_panel_social_empty_0".equals(tag)) {
          return new ViewSocialFindFacebookFriendsPanelSocialEmptyBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_social_find_facebook_friends_panel_social_empty is invalid. Received: " + tag);
      }
      case  281: {
        if ("layout/view_social_find_facebook_friends_panel_today_0".equals(tag)) {
          return new ViewSocialFindFacebookFriendsPanelTodayBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_social_find_facebook_friends_panel_today is invalid. Received: " + tag);
      }
      case  282: {
        if ("layout/view_social_find_facebook_friends_panel_today_last_0".equals(tag)) {
          return new ViewSocialFindFacebookFriendsPanelTodayLastBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_social_find_facebook_friends_panel_today_last is invalid. Received: " + tag);
      }
      case  283: {
        if ("layout/view_social_follow_btn_0".equals(tag)) {
          return new ViewSocialFollowBtnBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_social_follow_btn is invalid. Received: " + tag);
      }
      case  284: {
        if ("layout/view_social_follow_request_item_0".equals(tag)) {
          return new ViewSocialFollowRequestItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_social_follow_request_item is invalid. Received: " + tag);
      }
      case  285: {
        if ("layout/view_social_friend_track_0".equals(tag)) {
          return new ViewSocialFriendTrackBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_social_friend_track is invalid. Received: " + tag);
      }
      case  286: {
        if ("layout/view_social_init_config_header_0".equals(tag)) {
          return new ViewSocialInitConfigHeaderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_social_init_config_header is invalid. Received: " + tag);
      }
      case  287: {
        if ("layout/view_social_like_track_item_0".equals(tag)) {
          return new ViewSocialLikeTrackItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_social_like_track_item is invalid. Received: " + tag);
      }
      case  288: {
        if ("layout/view_social_playlist_item_0".equals(tag)) {
          return new ViewSocialPlaylistItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_social_playlist_item is invalid. Received: " + tag);
      }
      case  289: {
        if ("layout/view_social_profile_content_item_0".equals(tag)) {
          return new ViewSocialProfileContentItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_social_profile_content_item is invalid. Received: " + tag);
      }
      case  290: {
        if ("layout/view_social_user_card_item_0".equals(tag)) {
          return new ViewSocialUserCardItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_social_user_card_item is invalid. Received: " + tag);
      }
      case  291: {
        if ("layout/view_social_user_row_item_0".equals(tag)) {
          return new ViewSocialUserRowItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_social_user_row_item is invalid. Received: " + tag);
      }
      case  292: {
        if ("layout/view_social_user_today_item_0".equals(tag)) {
          return new ViewSocialUserTodayItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_social_user_today_item is invalid. Received: " + tag);
      }
      case  293: {
        if ("layout/view_station_0".equals(tag)) {
          return new ViewStationBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_station is invalid. Received: " + tag);
      }
      case  294: {
        if ("layout/view_station_theme_0".equals(tag)) {
          return new ViewStationThemeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_station_theme is invalid. Received: " + tag);
      }
      case  295: {
        if ("layout/view_station_theme_header_0".equals(tag)) {
          return new ViewStationThemeHeaderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_station_theme_header is invalid. Received: " + tag);
      }
      case  296: {
        if ("layout/view_sync_lyrics_item_0".equals(tag)) {
          return new ViewSyncLyricsItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_sync_lyrics_item is invalid. Received: " + tag);
      }
      case  297: {
        if ("layout/view_text_item_0".equals(tag)) {
          return new ViewTextItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_text_item is invalid. Received: " + tag);
      }
      case  298: {
        if ("layout/view_theme_type_item_0".equals(tag)) {
          return new ViewThemeTypeItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_theme_type_item is invalid. Received: " + tag);
      }
      case  299: {
        if ("layout/view_track_item_0".equals(tag)) {
          return new ViewTrackItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_track_item is invalid. Received: " + tag);
      }
      // Last id handled by this method; 301 and anything higher skip the switch and return null.
      case  300: {
        if ("layout/view_track_search_input_0".equals(tag)) {
          return new ViewTrackSearchInputBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_track_search_input is invalid. Received: " + tag);
      }
    }
    // Reached only when layoutId lies outside 251 to 300, because every case inside that range
    // either returns a new binding or throws. A null result from this method therefore always
    // means the id has no entry here, never that a tag was rejected.
    return null;
  }

}
