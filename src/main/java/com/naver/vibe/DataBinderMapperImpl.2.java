package com.naver.vibe;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.naver.vibe.databinding.ActionSheetLayoutBindingImpl;
import com.naver.vibe.databinding.ActivityConfigSimpleListBindingImpl;
import com.naver.vibe.databinding.ActivityConfigThemeBindingImpl;
import com.naver.vibe.databinding.ActivityEditMelodyTrackBindingImpl;
import com.naver.vibe.databinding.ActivityEndDescBindingImpl;
import com.naver.vibe.databinding.ActivityInterestConfigBindingImpl;
import com.naver.vibe.databinding.ActivityLibraryArtistConfigBindingImpl;
import com.naver.vibe.databinding.ActivityLineLoginUserBindingImpl;
import com.naver.vibe.databinding.ActivityLineShareChatroomSelectionBindingImpl;
import com.naver.vibe.databinding.ActivityLineShareGroupSelectionBindingImpl;
import com.naver.vibe.databinding.ActivityLineShareItemSearchBindingImpl;
import com.naver.vibe.databinding.ActivityLineShareItemSelectionBindingImpl;
import com.naver.vibe.databinding.ActivityLockScreenBindingImpl;
import com.naver.vibe.databinding.ActivityLoginBindingImpl;
import com.naver.vibe.databinding.ActivityMainHolderBindingImpl;
import com.naver.vibe.databinding.ActivityMelodyListBindingImpl;
import com.naver.vibe.databinding.ActivityMelodySearchBindingImpl;
import com.naver.vibe.databinding.ActivityOpenSourceLicenseBindingImpl;
import com.naver.vibe.databinding.ActivityPlayerAndVolumeConfigBindingImpl;
import com.naver.vibe.databinding.ActivityProfileConfigBindingImpl;
import com.naver.vibe.databinding.ActivityProfileContentsConfigBindingImpl;
import com.naver.vibe.databinding.ActivitySearchRecognitionBindingImpl;
import com.naver.vibe.databinding.ActivitySectionListBindingImpl;
import com.naver.vibe.databinding.ActivitySocialAddFriendsBindingImpl;
import com.naver.vibe.databinding.ActivitySplashBindingImpl;
import com.naver.vibe.databinding.ActivityStationThemeBindingImpl;
import com.naver.vibe.databinding.ActivityTimelinePostBindingImpl;
import com.naver.vibe.databinding.ActivityTrackSearchBindingImpl;
import com.naver.vibe.databinding.ActivityUserActionBindingImpl;
import com.naver.vibe.databinding.ActivityWidgetConfigurationBindingImpl;
import com.naver.vibe.databinding.CardViewLayoutBindingImpl;
import com.naver.vibe.databinding.DialogDefaultChoiceBindingImpl;
import com.naver.vibe.databinding.DialogLyricsBindingImpl;
import com.naver.vibe.databinding.FragmentChartPageBindingImpl;
import com.naver.vibe.databinding.FragmentDjPageBindingImpl;
import com.naver.vibe.databinding.FragmentDownloadQueueBindingImpl;
import com.naver.vibe.databinding.FragmentDownloadQueueListBindingImpl;
import com.naver.vibe.databinding.FragmentEndAlbumBindingImpl;
import com.naver.vibe.databinding.FragmentEndArtistBindingImpl;
import com.naver.vibe.databinding.FragmentEndCommonListBindingImpl;
import com.naver.vibe.databinding.FragmentEndGenreBindingImpl;
import com.naver.vibe.databinding.FragmentEndMagazineBindingImpl;
import com.naver.vibe.databinding.FragmentEndMediaLocalTrackListBindingImpl;
import com.naver.vibe.databinding.FragmentEndMyAlbumBindingImpl;
import com.naver.vibe.databinding.FragmentEndPlaylistBindingImpl;
import com.naver.vibe.databinding.FragmentEndReadMoreBindingImpl;
import com.naver.vibe.databinding.FragmentEndTrackListBindingImpl;
import com.naver.vibe.databinding.FragmentFindFacebookFriendsBindingImpl;
import com.naver.vibe.databinding.FragmentImageStreamsBindingImpl;
import com.naver.vibe.databinding.FragmentInterestMixPreviewBindingImpl;

// Maps a layout id and its tag to the matching generated binding class.
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * SparseIntArray only uses 308 as an initial size and grows on put, so it is not a cap on the
   * number of entries. A get() on a key that is not present returns 0, and no LAYOUT_ constant
   * below is 0, so 0 can never be taken for a real layout.
   */
  private static final SparseIntArray layoutIdLookup = new SparseIntArray(308);

  /**
   * The LAYOUT_ constants run from 1 to 50 with no gaps or repeats. They are the case labels in
   * createBinding, so two equal values would not compile. A new layout needs four things: a new
   * constant, a matching import, a new case, and the tag string that its layout file carries.
   */
  private static final int LAYOUT_ACTIONSHEETLAYOUT = 1;

  private static final int LAYOUT_ACTIVITYCONFIGSIMPLELIST = 2;

  private static final int LAYOUT_ACTIVITYCONFIGTHEME = 3;

  private static final int LAYOUT_ACTIVITYEDITMELODYTRACK = 4;

  private static final int LAYOUT_ACTIVITYENDDESC = 5;

  private static final int LAYOUT_ACTIVITYINTERESTCONFIG = 6;

  private static final int LAYOUT_ACTIVITYLIBRARYARTISTCONFIG = 7;

  private static final int LAYOUT_ACTIVITYLINELOGINUSER = 8;

  private static final int LAYOUT_ACTIVITYLINESHARECHATROOMSELECTION = 9;

  private static final int LAYOUT_ACTIVITYLINESHAREGROUPSELECTION = 10;

  private static final int LAYOUT_ACTIVITYLINESHAREITEMSEARCH = 11;

  private static final int LAYOUT_ACTIVITYLINESHAREITEMSELECTION = 12;

  private static final int LAYOUT_ACTIVITYLOCKSCREEN = 13;

  private static final int LAYOUT_ACTIVITYLOGIN = 14;

  /**
   * The constant numbers follow the alphabetical order of the layout names. Inserting a layout in
   * the middle would mean renumbering, and with it every place that stores these values.
   */
  private static final int LAYOUT_ACTIVITYMAINHOLDER = 15;

  private static final int LAYOUT_ACTIVITYMELODYLIST = 16;

  private static final int LAYOUT_ACTIVITYMELODYSEARCH = 17;

  private static final int LAYOUT_ACTIVITYOPENSOURCELICENSE = 18;

  private static final int LAYOUT_ACTIVITYPLAYERANDVOLUMECONFIG = 19;

  private static final int LAYOUT_ACTIVITYPROFILECONFIG = 20;

  private static final int LAYOUT_ACTIVITYPROFILECONTENTSCONFIG = 21;

  private static final int LAYOUT_ACTIVITYSEARCHRECOGNITION = 22;

  private static final int LAYOUT_ACTIVITYSECTIONLIST = 23;

  private static final int LAYOUT_ACTIVITYSOCIALADDFRIENDS = 24;

  private static final int LAYOUT_ACTIVITYSPLASH = 25;

  private static final int LAYOUT_ACTIVITYSTATIONTHEME = 26;

  private static final int LAYOUT_ACTIVITYTIMELINEPOST = 27;

  private static final int LAYOUT_ACTIVITYTRACKSEARCH = 28;

  private static final int LAYOUT_ACTIVITYUSERACTION = 29;

  private static final int LAYOUT_ACTIVITYWIDGETCONFIGURATION = 30;

  private static final int LAYOUT_CARDVIEWLAYOUT = 31;

  private static final int LAYOUT_DIALOGDEFAULTCHOICE = 32;

  private static final int LAYOUT_DIALOGLYRICS = 33;

  private static final int LAYOUT_FRAGMENTCHARTPAGE = 34;

  private static final int LAYOUT_FRAGMENTDJPAGE = 35;

  private static final int LAYOUT_FRAGMENTDOWNLOADQUEUE = 36;

  private static final int LAYOUT_FRAGMENTDOWNLOADQUEUELIST = 37;

  private static final int LAYOUT_FRAGMENTENDALBUM = 38;

  private static final int LAYOUT_FRAGMENTENDARTIST = 39;

  private static final int LAYOUT_FRAGMENTENDCOMMONLIST = 40;

  private static final int LAYOUT_FRAGMENTENDGENRE = 41;

  private static final int LAYOUT_FRAGMENTENDMAGAZINE = 42;

  private static final int LAYOUT_FRAGMENTENDMEDIALOCALTRACKLIST = 43;

  private static final int LAYOUT_FRAGMENTENDMYALBUM = 44;

  private static final int LAYOUT_FRAGMENTENDPLAYLIST = 45;

  private static final int LAYOUT_FRAGMENTENDREADMORE = 46;

  private static final int LAYOUT_FRAGMENTENDTRACKLIST = 47;

  private static final int LAYOUT_FRAGMENTFINDFACEBOOKFRIENDS = 48;

  private static final int LAYOUT_FRAGMENTIMAGESTREAMS = 49;

  /**
   * 50 is the highest value in use. The next layout can take 51 and leave the existing numbers as
   * they are.
   */
  private static final int LAYOUT_FRAGMENTINTERESTMIXPREVIEW = 50;

  /**
   * Builds the binding class for layoutId over root, passing bindingComponent and root straight to
   * its constructor. There are two failure modes. A layoutId that matches no case, including 0 and
   * any negative value, returns null. A known layoutId whose tag is wrong or null throws
   * IllegalArgumentException. Callers must handle both the null and the exception.
   */
  private final ViewDataBinding createBinding(DataBindingComponent bindingComponent, View root,
      int layoutId, Object tag) {
    // Every case block either returns or throws, so control never falls from one case into the
    // next and no break is needed. A new case must keep that shape.
    switch (layoutId) {
      case  LAYOUT_ACTIONSHEETLAYOUT: {
        // The string literal is the receiver of equals(), so a null tag gives false and reaches
        // the IllegalArgumentException below rather than a NullPointerException. The expected tag
        // is "layout/" plus the layout file name plus "_0". For example, action_sheet_layout
        // expects exactly "layout/action_sheet_layout_0".
        if ("layout/action_sheet_layout_0".equals(tag)) {
          return new ActionSheetLayoutBindingImpl(bindingComponent, root);
        }
        // The received tag is joined into the message by string concatenation, so a null tag reads
        // "Received: null". A non-string tag shows its toString() value.
        throw new IllegalArgumentException("The tag for action_sheet_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCONFIGSIMPLELIST: {
        // Same rule as the first case: a tag of "layout/activity_config_simple_list_0" builds the
        // binding, and any other value, null included, throws.
        if ("layout/activity_config_simple_list_0".equals(tag)) {
          return new ActivityConfigSimpleListBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for activity_config_simple_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCONFIGTHEME: {
        if ("layout/activity_config_theme_0".equals(tag)) {
          return new ActivityConfigThemeBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for activity_config_theme is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEDITMELODYTRACK: {
        if ("layout/activity_edit_melody_track_0".equals(tag)) {
          return new ActivityEditMelodyTrackBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for activity_edit_melody_track is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYENDDESC: {
        if ("layout/activity_end_desc_0".equals(tag)) {
          return new ActivityEndDescBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for activity_end_desc is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINTERESTCONFIG: {
        if ("layout/activity_interest_config_0".equals(tag)) {
          return new ActivityInterestConfigBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for activity_interest_config is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLIBRARYARTISTCONFIG: {
        if ("layout/activity_library_artist_config_0".equals(tag)) {
          return new ActivityLibraryArtistConfigBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for activity_library_artist_config is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLINELOGINUSER: {
        if ("layout/activity_line_login_user_0".equals(tag)) {
          return new ActivityLineLoginUserBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for activity_line_login_user is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLINESHARECHATROOMSELECTION: {
        if ("layout/activity_line_share_chatroom_selection_0".equals(tag)) {
          return new ActivityLineShareChatroomSelectionBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for activity_line_share_chatroom_selection is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLINESHAREGROUPSELECTION: {
        if ("layout/activity_line_share_group_selection_0".equals(tag)) {
          return new ActivityLineShareGroupSelectionBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for activity_line_share_group_selection is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLINESHAREITEMSEARCH: {
        if ("layout/activity_line_share_item_search_0".equals(tag)) {
          return new ActivityLineShareItemSearchBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for activity_line_share_item_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLINESHAREITEMSELECTION: {
        if ("layout/activity_line_share_item_selection_0".equals(tag)) {
          return new ActivityLineShareItemSelectionBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for activity_line_share_item_selection is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOCKSCREEN: {
        if ("layout/activity_lock_screen_0".equals(tag)) {
          return new ActivityLockScreenBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for activity_lock_screen is invalid. Received: " + tag);
      }
      // The tag must be "layout/activity_login_0" exactly. A tag for activity_line_login_user does
      // not match here, since it has its own constant and case.
      case  LAYOUT_ACTIVITYLOGIN: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAINHOLDER: {
        if ("layout/activity_main_holder_0".equals(tag)) {
          return new ActivityMainHolderBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for activity_main_holder is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMELODYLIST: {
        if ("layout/activity_melody_list_0".equals(tag)) {
          return new ActivityMelodyListBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for activity_melody_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMELODYSEARCH: {
        if ("layout/activity_melody_search_0".equals(tag)) {
          return new ActivityMelodySearchBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for activity_melody_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYOPENSOURCELICENSE: {
        if ("layout/activity_open_source_license_0".equals(tag)) {
          return new ActivityOpenSourceLicenseBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for activity_open_source_license is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPLAYERANDVOLUMECONFIG: {
        if ("layout/activity_player_and_volume_config_0".equals(tag)) {
          return new ActivityPlayerAndVolumeConfigBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for activity_player_and_volume_config is invalid. Received: " + tag);
      }
      // The same holds for activity_profile_config and activity_profile_contents_config below.
      // Their tags share a prefix, and only exact equality keeps them apart.
      case  LAYOUT_ACTIVITYPROFILECONFIG: {
        if ("layout/activity_profile_config_0".equals(tag)) {
          return new ActivityProfileConfigBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for activity_profile_config is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPROFILECONTENTSCONFIG: {
        if ("layout/activity_profile_contents_config_0".equals(tag)) {
          return new ActivityProfileContentsConfigBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for activity_profile_contents_config is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEARCHRECOGNITION: {
        if ("layout/activity_search_recognition_0".equals(tag)) {
          return new ActivitySearchRecognitionBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for activity_search_recognition is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSECTIONLIST: {
        if ("layout/activity_section_list_0".equals(tag)) {
          return new ActivitySectionListBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for activity_section_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSOCIALADDFRIENDS: {
        if ("layout/activity_social_add_friends_0".equals(tag)) {
          return new ActivitySocialAddFriendsBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for activity_social_add_friends is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSPLASH: {
        if ("layout/activity_splash_0".equals(tag)) {
          return new ActivitySplashBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTATIONTHEME: {
        if ("layout/activity_station_theme_0".equals(tag)) {
          return new ActivityStationThemeBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for activity_station_theme is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTIMELINEPOST: {
        if ("layout/activity_timeline_post_0".equals(tag)) {
          return new ActivityTimelinePostBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for activity_timeline_post is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTRACKSEARCH: {
        if ("layout/activity_track_search_0".equals(tag)) {
          return new ActivityTrackSearchBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for activity_track_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUSERACTION: {
        if ("layout/activity_user_action_0".equals(tag)) {
          return new ActivityUserActionBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for activity_user_action is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWIDGETCONFIGURATION: {
        if ("layout/activity_widget_configuration_0".equals(tag)) {
          return new ActivityWidgetConfigurationBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for activity_widget_configuration is invalid. Received: " + tag);
      }
      // card_view_layout lacks the activity_, dialog_ or fragment_ prefix of its neighbours, but
      // it follows the same tag rule: "layout/card_view_layout_0".
      case  LAYOUT_CARDVIEWLAYOUT: {
        if ("layout/card_view_layout_0".equals(tag)) {
          return new CardViewLayoutBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for card_view_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGDEFAULTCHOICE: {
        if ("layout/dialog_default_choice_0".equals(tag)) {
          return new DialogDefaultChoiceBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for dialog_default_choice is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGLYRICS: {
        if ("layout/dialog_lyrics_0".equals(tag)) {
          return new DialogLyricsBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for dialog_lyrics is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHARTPAGE: {
        if ("layout/fragment_chart_page_0".equals(tag)) {
          return new FragmentChartPageBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for fragment_chart_page is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDJPAGE: {
        if ("layout/fragment_dj_page_0".equals(tag)) {
          return new FragmentDjPageBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for fragment_dj_page is invalid. Received: " + tag);
      }
      // The tag match is an exact equals(), not a prefix test. So
      // "layout/fragment_download_queue_list_0" fails here even though it begins with this
      // layout's name, and only the next case accepts it.
      case  LAYOUT_FRAGMENTDOWNLOADQUEUE: {
        if ("layout/fragment_download_queue_0".equals(tag)) {
          return new FragmentDownloadQueueBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for fragment_download_queue is invalid. Received: " + tag);
      }
      // This case and the one above differ only by the "_list" suffix. Each constant must stay
      // paired with its own tag and its own binding class, or one screen would be built with the
      // other's binding.
      case  LAYOUT_FRAGMENTDOWNLOADQUEUELIST: {
        if ("layout/fragment_download_queue_list_0".equals(tag)) {
          return new FragmentDownloadQueueListBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for fragment_download_queue_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTENDALBUM: {
        if ("layout/fragment_end_album_0".equals(tag)) {
          return new FragmentEndAlbumBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for fragment_end_album is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTENDARTIST: {
        if ("layout/fragment_end_artist_0".equals(tag)) {
          return new FragmentEndArtistBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for fragment_end_artist is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTENDCOMMONLIST: {
        if ("layout/fragment_end_common_list_0".equals(tag)) {
          return new FragmentEndCommonListBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for fragment_end_common_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTENDGENRE: {
        if ("layout/fragment_end_genre_0".equals(tag)) {
          return new FragmentEndGenreBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for fragment_end_genre is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTENDMAGAZINE: {
        if ("layout/fragment_end_magazine_0".equals(tag)) {
          return new FragmentEndMagazineBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for fragment_end_magazine is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTENDMEDIALOCALTRACKLIST: {
        if ("layout/fragment_end_media_local_track_list_0".equals(tag)) {
          return new FragmentEndMediaLocalTrackListBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for fragment_end_media_local_track_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTENDMYALBUM: {
        if ("layout/fragment_end_my_album_0".equals(tag)) {
          return new FragmentEndMyAlbumBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for fragment_end_my_album is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTENDPLAYLIST: {
        if ("layout/fragment_end_playlist_0".equals(tag)) {
          return new FragmentEndPlaylistBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for fragment_end_playlist is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTENDREADMORE: {
        if ("layout/fragment_end_read_more_0".equals(tag)) {
          return new FragmentEndReadMoreBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for fragment_end_read_more is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTENDTRACKLIST: {
        if ("layout/fragment_end_track_list_0".equals(tag)) {
          return new FragmentEndTrackListBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for fragment_end_track_list is invalid. Received: " + tag);
      }
      // If the layout file carries any tag other than "layout/fragment_find_facebook_friends_0",
      // this case throws rather than returning null. A stale or renamed layout shows up as an
      // error naming fragment_find_facebook_friends.
      case  LAYOUT_FRAGMENTFINDFACEBOOKFRIENDS: {
        if ("layout/fragment_find_facebook_friends_0".equals(tag)) {
          return new FragmentFindFacebookFriendsBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for fragment_find_facebook_friends is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTIMAGESTREAMS: {
        if ("layout/fragment_image_streams_0".equals(tag)) {
          return new FragmentImageStreamsBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for fragment_image_streams is invalid. Received: " + tag);
      }
      // This is the last case, paired with the highest constant. A layoutId above 50 falls out of
      // the switch and returns null.
      case  LAYOUT_FRAGMENTINTERESTMIXPREVIEW: {
        if ("layout/fragment_interest_mix_preview_0".equals(tag)) {
          return new FragmentInterestMixPreviewBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for fragment_interest_mix_preview is invalid. Received: " + tag);
      }
    }
    // Reached only when layoutId equals none of the 50 constants. The caller gets null here, not
    // an exception, so an unknown id and a bad tag fail in different ways.
    return null;
  }

}
