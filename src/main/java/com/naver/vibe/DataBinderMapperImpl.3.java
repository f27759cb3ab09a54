package com.naver.vibe;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.naver.vibe.databinding.FragmentLibraryPageBindingImpl;
import com.naver.vibe.databinding.FragmentLineShareChatroomSelectionListBindingImpl;
import com.naver.vibe.databinding.FragmentLockScreenPlayerBindingImpl;
import com.naver.vibe.databinding.FragmentPageableBindingImpl;
import com.naver.vibe.databinding.FragmentPagedListBindingImpl;
import com.naver.vibe.databinding.FragmentPlaybackControlsBindingImpl;
import com.naver.vibe.databinding.FragmentPlayerBindingImpl;
import com.naver.vibe.databinding.FragmentPlayerHolderBindingImpl;
import com.naver.vibe.databinding.FragmentSearchPageBindingImpl;
import com.naver.vibe.databinding.FragmentSimpleEmptyBindingImpl;
import com.naver.vibe.databinding.FragmentStationThemeBindingImpl;
import com.naver.vibe.databinding.FragmentStationThemeDetailBindingImpl;
import com.naver.vibe.databinding.FragmentSyncLyricsBindingImpl;
import com.naver.vibe.databinding.FragmentTodayPageBindingImpl;
import com.naver.vibe.databinding.FragmentUserProfileBindingImpl;
import com.naver.vibe.databinding.ItemMultiSelectActionBindingImpl;
import com.naver.vibe.databinding.LayoutDefaultTabHolderBindingImpl;
import com.naver.vibe.databinding.LayoutMelodyListViewBindingImpl;
import com.naver.vibe.databinding.LayoutRecyclerViewBindingImpl;
import com.naver.vibe.databinding.LibraryAlbumPageLayoutBindingImpl;
import com.naver.vibe.databinding.LibraryArtistPageLayoutBindingImpl;
import com.naver.vibe.databinding.LibraryDownloadAlbumPageLayoutBindingImpl;
import com.naver.vibe.databinding.LibraryDownloadPlaylistPageLayoutBindingImpl;
import com.naver.vibe.databinding.LibraryDownloadTrackPageLayoutBindingImpl;
import com.naver.vibe.databinding.LibraryEmptyViewNestedScrollerBindingImpl;
import com.naver.vibe.databinding.LibraryMedialocalTypePageLayoutBindingImpl;
import com.naver.vibe.databinding.LibraryMelodyPageLayoutBindingImpl;
import com.naver.vibe.databinding.LibraryPlaylistPageLayoutBindingImpl;
import com.naver.vibe.databinding.LibraryReceivedTrackPageLayoutBindingImpl;
import com.naver.vibe.databinding.LibrarySearchViewBindingImpl;
import com.naver.vibe.databinding.LibraryTrackPageLayoutBindingImpl;
import com.naver.vibe.databinding.LineShareTrackListItemBindingImpl;
import com.naver.vibe.databinding.LyricsHeaderItemBindingImpl;
import com.naver.vibe.databinding.LyricsItemBindingImpl;
import com.naver.vibe.databinding.MelodyTrackListItemBindingImpl;
import com.naver.vibe.databinding.MultiSelectionFrameBindingImpl;
import com.naver.vibe.databinding.PlaybackQueueAnimationViewBindingImpl;
import com.naver.vibe.databinding.PlayerAppWidgetProviderBindingImpl;
import com.naver.vibe.databinding.PlayerHeaderBindingImpl;
import com.naver.vibe.databinding.PlayerHeaderButtonsBindingImpl;
import com.naver.vibe.databinding.PlayerItemLayoutBindingImpl;
import com.naver.vibe.databinding.PlaylistFooterAutoplayTitleBindingImpl;
import com.naver.vibe.databinding.PlaylistFooterStationTitleBindingImpl;
import com.naver.vibe.databinding.PlaylistHeaderAnchorBindingImpl;
import com.naver.vibe.databinding.PlaylistHeaderAnchorFullscreenBindingImpl;
import com.naver.vibe.databinding.PlaylistHeaderEmptyBindingImpl;
import com.naver.vibe.databinding.PlaylistItemBindingImpl;
import com.naver.vibe.databinding.PlaylistMultiSelectionFrameBindingImpl;
import com.naver.vibe.databinding.PlaylistStationItemBindingImpl;
import com.naver.vibe.databinding.PlaylistToolbarBindingImpl;

/**
 * Each call builds a new binding object. The layout id picks a single case, and the view's tag
 * must also match that case before any binding is created, so no case can bind a view meant for
 * another layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  // Maps a layout id and its tag to the matching generated binding class.
  private final ViewDataBinding createLayoutBinding(DataBindingComponent bindingComponent,
      View view, int layoutId, Object tag) {
    // Each case pairs one layout id with exactly one layout name, using consecutive ids 51 through
    // 100 in alphabetical order of the layout names. Adding a layout means adding a case with an
    // unused id, its tag string, its binding class and its error message together. A mistyped id
    // would send views to the wrong binding class or to the null return.
    switch(layoutId) {
    // First of the fifty cases, covering ids 51 to 100. Within each case the tag check runs before
    // the constructor, so no binding object is ever created for a view whose tag does not match.
    case 51: {
      // The tag must equal "layout/" plus the layout name plus "_0" exactly, since String.equals
      // is case-sensitive and ignores no whitespace. Calling equals on the literal rather than on
      // tag means a null tag simply fails the match, and the case throws instead of raising a
      // NullPointerException.
      if ("layout/fragment_library_page_0".equals(tag)) {
        return new FragmentLibraryPageBindingImpl(bindingComponent, view);
      }
      // A wrong or missing tag is treated as an error, never as an unknown layout. The message
      // concatenates tag, so a null tag reads "Received: null". Every case below follows this same
      // match-or-throw shape.
      throw new IllegalArgumentException("The tag for fragment_library_page is invalid. Received: " + tag);
    }
    case 52: {
      if ("layout/fragment_line_share_chatroom_selection_list_0".equals(tag)) {
        return new FragmentLineShareChatroomSelectionListBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for fragment_line_share_chatroom_selection_list is invalid. Received: " + tag);
    }
    case 53: {
      if ("layout/fragment_lock_screen_player_0".equals(tag)) {
        return new FragmentLockScreenPlayerBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for fragment_lock_screen_player is invalid. Received: " + tag);
    }
    case 54: {
      if ("layout/fragment_pageable_0".equals(tag)) {
        return new FragmentPageableBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for fragment_pageable is invalid. Received: " + tag);
    }
    // Ordinary cases like this one hand the view directly to the binding constructor. Only ids 87
    // and 100 differ in how the view is passed.
    case 55: {
      if ("layout/fragment_paged_list_0".equals(tag)) {
        return new FragmentPagedListBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for fragment_paged_list is invalid. Received: " + tag);
    }
    case 56: {
      if ("layout/fragment_playback_controls_0".equals(tag)) {
        return new FragmentPlaybackControlsBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for fragment_playback_controls is invalid. Received: " + tag);
    }
    // Last of the ids handled here. An id above 100 or below 51 reaches the null return after the
    // switch.
    case 57: {
      if ("layout/fragment_player_0".equals(tag)) {
        return new FragmentPlayerBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for fragment_player is invalid. Received: " + tag);
    }
    case 58: {
      if ("layout/fragment_player_holder_0".equals(tag)) {
        return new FragmentPlayerHolderBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for fragment_player_holder is invalid. Received: " + tag);
    }
    case 59: {
      if ("layout/fragment_search_page_0".equals(tag)) {
        return new FragmentSearchPageBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for fragment_search_page is invalid. Received: " + tag);
    }
    case 60: {
      if ("layout/fragment_simple_empty_0".equals(tag)) {
        return new FragmentSimpleEmptyBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for fragment_simple_empty is invalid. Received: " + tag);
    }
    case 61: {
      if ("layout/fragment_station_theme_0".equals(tag)) {
        return new FragmentStationThemeBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for fragment_station_theme is invalid. Received: " + tag);
    }
    case 62: {
      if ("layout/fragment_station_theme_detail_0".equals(tag)) {
        return new FragmentStationThemeDetailBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for fragment_station_theme_detail is invalid. Received: " + tag);
    }
    case 63: {
      if ("layout/fragment_sync_lyrics_0".equals(tag)) {
        return new FragmentSyncLyricsBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for fragment_sync_lyrics is invalid. Received: " + tag);
    }
    case 64: {
      if ("layout/fragment_today_page_0".equals(tag)) {
        return new FragmentTodayPageBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for fragment_today_page is invalid. Received: " + tag);
    }
    case 65: {
      if ("layout/fragment_user_profile_0".equals(tag)) {
        return new FragmentUserProfileBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for fragment_user_profile is invalid. Received: " + tag);
    }
    case 66: {
      if ("layout/item_multi_select_action_0".equals(tag)) {
        return new ItemMultiSelectActionBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for item_multi_select_action is invalid. Received: " + tag);
    }
    case 67: {
      if ("layout/layout_default_tab_holder_0".equals(tag)) {
        return new LayoutDefaultTabHolderBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for layout_default_tab_holder is invalid. Received: " + tag);
    }
    case 68: {
      if ("layout/layout_melody_list_view_0".equals(tag)) {
        return new LayoutMelodyListViewBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for layout_melody_list_view is invalid. Received: " + tag);
    }
    case 69: {
      if ("layout/layout_recycler_view_0".equals(tag)) {
        return new LayoutRecyclerViewBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for layout_recycler_view is invalid. Received: " + tag);
    }
    case 70: {
      if ("layout/library_album_page_layout_0".equals(tag)) {
        return new LibraryAlbumPageLayoutBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for library_album_page_layout is invalid. Received: " + tag);
    }
    case 71: {
      if ("layout/library_artist_page_layout_0".equals(tag)) {
        return new LibraryArtistPageLayoutBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for library_artist_page_layout is invalid. Received: " + tag);
    }
    case 72: {
      if ("layout/library_download_album_page_layout_0".equals(tag)) {
        return new LibraryDownloadAlbumPageLayoutBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for library_download_album_page_layout is invalid. Received: " + tag);
    }
    case 73: {
      if ("layout/library_download_playlist_page_layout_0".equals(tag)) {
        return new LibraryDownloadPlaylistPageLayoutBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for library_download_playlist_page_layout is invalid. Received: " + tag);
    }
    case 74: {
      if ("layout/library_download_track_page_layout_0".equals(tag)) {
        return new LibraryDownloadTrackPageLayoutBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for library_download_track_page_layout is invalid. Received: " + tag);
    }
    case 75: {
      if ("layout/library_empty_view_nested_scroller_0".equals(tag)) {
        return new LibraryEmptyViewNestedScrollerBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for library_empty_view_nested_scroller is invalid. Received: " + tag);
    }
    case 76: {
      if ("layout/library_medialocal_type_page_layout_0".equals(tag)) {
        return new LibraryMedialocalTypePageLayoutBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for library_medialocal_type_page_layout is invalid. Received: " + tag);
    }
    case 77: {
      if ("layout/library_melody_page_layout_0".equals(tag)) {
        return new LibraryMelodyPageLayoutBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for library_melody_page_layout is invalid. Received: " + tag);
    }
    case 78: {
      if ("layout/library_playlist_page_layout_0".equals(tag)) {
        return new LibraryPlaylistPageLayoutBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for library_playlist_page_layout is invalid. Received: " + tag);
    }
    case 79: {
      if ("layout/library_received_track_page_layout_0".equals(tag)) {
        return new LibraryReceivedTrackPageLayoutBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for library_received_track_page_layout is invalid. Received: " + tag);
    }
    case 80: {
      if ("layout/library_search_view_0".equals(tag)) {
        return new LibrarySearchViewBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for library_search_view is invalid. Received: " + tag);
    }
    case 81: {
      if ("layout/library_track_page_layout_0".equals(tag)) {
        return new LibraryTrackPageLayoutBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for library_track_page_layout is invalid. Received: " + tag);
    }
    case 82: {
      if ("layout/line_share_track_list_item_0".equals(tag)) {
        return new LineShareTrackListItemBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for line_share_track_list_item is invalid. Received: " + tag);
    }
    case 83: {
      if ("layout/lyrics_header_item_0".equals(tag)) {
        return new LyricsHeaderItemBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for lyrics_header_item is invalid. Received: " + tag);
    }
    case 84: {
      if ("layout/lyrics_item_0".equals(tag)) {
        return new LyricsItemBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for lyrics_item is invalid. Received: " + tag);
    }
    case 85: {
      if ("layout/melody_track_list_item_0".equals(tag)) {
        return new MelodyTrackListItemBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for melody_track_list_item is invalid. Received: " + tag);
    }
    case 86: {
      if ("layout/multi_selection_frame_0".equals(tag)) {
        return new MultiSelectionFrameBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for multi_selection_frame is invalid. Received: " + tag);
    }
    case 87: {
      if ("layout/playback_queue_animation_view_0".equals(tag)) {
        // Unlike every other case, this binding is built from a one-element array wrapping the
        // single view rather than from the view itself, so its constructor takes an array of root
        // views. Keep the wrapping when editing this case; passing the bare view would not match
        // that constructor.
        return new PlaybackQueueAnimationViewBindingImpl(bindingComponent, new View[]{view});
      }
      throw new IllegalArgumentException("The tag for playback_queue_animation_view is invalid. Received: " + tag);
    }
    case 88: {
      if ("layout/player_app_widget_provider_0".equals(tag)) {
        return new PlayerAppWidgetProviderBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for player_app_widget_provider is invalid. Received: " + tag);
    }
    case 89: {
      if ("layout/player_header_0".equals(tag)) {
        return new PlayerHeaderBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for player_header is invalid. Received: " + tag);
    }
    case 90: {
      if ("layout/player_header_buttons_0".equals(tag)) {
        return new PlayerHeaderButtonsBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for player_header_buttons is invalid. Received: " + tag);
    }
    case 91: {
      if ("layout/player_item_layout_0".equals(tag)) {
        return new PlayerItemLayoutBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for player_item_layout is invalid. Received: " + tag);
    }
    case 92: {
      if ("layout/playlist_footer_autoplay_title_0".equals(tag)) {
        return new PlaylistFooterAutoplayTitleBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for playlist_footer_autoplay_title is invalid. Received: " + tag);
    }
    case 93: {
      if ("layout/playlist_footer_station_title_0".equals(tag)) {
        return new PlaylistFooterStationTitleBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for playlist_footer_station_title is invalid. Received: " + tag);
    }
    case 94: {
      if ("layout/playlist_header_anchor_0".equals(tag)) {
        return new PlaylistHeaderAnchorBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for playlist_header_anchor is invalid. Received: " + tag);
    }
    case 95: {
      if ("layout/playlist_header_anchor_fullscreen_0".equals(tag)) {
        return new PlaylistHeaderAnchorFullscreenBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for playlist_header_anchor_fullscreen is invalid. Received: " + tag);
    }
    case 96: {
      if ("layout/playlist_header_empty_0".equals(tag)) {
        return new PlaylistHeaderEmptyBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for playlist_header_empty is invalid. Received: " + tag);
    }
    case 97: {
      if ("layout/playlist_item_0".equals(tag)) {
        return new PlaylistItemBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for playlist_item is invalid. Received: " + tag);
    }
    case 98: {
      if ("layout/playlist_multi_selection_frame_0".equals(tag)) {
        return new PlaylistMultiSelectionFrameBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for playlist_multi_selection_frame is invalid. Received: " + tag);
    }
    case 99: {
      if ("layout/playlist_station_item_0".equals(tag)) {
        return new PlaylistStationItemBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for playlist_station_item is invalid. Received: " + tag);
    }
    case 100: {
      if ("layout/playlist_toolbar_0".equals(tag)) {
        // As with playback_queue_animation_view, this binding receives its root as a one-element
        // View array instead of a plain View. These are the only two cases built this way, and
        // each must keep calling the array form of its constructor.
        return new PlaylistToolbarBindingImpl(bindingComponent, new View[]{view});
      }
      throw new IllegalArgumentException("The tag for playlist_toolbar is invalid. Received: " + tag);
    }
  }
    // Only a layout id outside 51 to 100 gets here: every case either returns a binding or throws,
    // so none falls through. Callers therefore get null for an unknown layout id, but an exception
    // for a known id with the wrong tag.
    return null;
  }

}
