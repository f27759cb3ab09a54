package com.naver.vibe;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.naver.vibe.databinding.ViewChartTrackItemBindingImpl;
import com.naver.vibe.databinding.ViewCheckableActionSheetActionItemBindingImpl;
import com.naver.vibe.databinding.ViewCommonToolbarContentBindingImpl;
import com.naver.vibe.databinding.ViewConfigAppVersionDetailBindingImpl;
import com.naver.vibe.databinding.ViewConfigContentChekcedItemBindingImpl;
import com.naver.vibe.databinding.ViewConfigContentExtraItemBindingImpl;
import com.naver.vibe.databinding.ViewConfigContentItemBindingImpl;
import com.naver.vibe.databinding.ViewConfigContentNoticeItemBindingImpl;
import com.naver.vibe.databinding.ViewConfigContentSwitchItemBindingImpl;
import com.naver.vibe.databinding.ViewConfigDescriptionItemBindingImpl;
import com.naver.vibe.databinding.ViewConfigDeviceManageBindingImpl;
import com.naver.vibe.databinding.ViewConfigDeviceManageFooterBindingImpl;
import com.naver.vibe.databinding.ViewConfigDeviceManageFooterInternalBindingImpl;
import com.naver.vibe.databinding.ViewConfigDeviceManageHeaderInternalBindingImpl;
import com.naver.vibe.databinding.ViewConfigDeviceManageInternalBindingImpl;
import com.naver.vibe.databinding.ViewConfigDivideLineItemBindingImpl;
import com.naver.vibe.databinding.ViewConfigEntrepreneurInfoBindingImpl;
import com.naver.vibe.databinding.ViewConfigListBindingImpl;
import com.naver.vibe.databinding.ViewConfigOpenDescriptionItemBindingImpl;
import com.naver.vibe.databinding.ViewConfigRemoveCacheBindingImpl;
import com.naver.vibe.databinding.ViewConfigTimerBindingImpl;
import com.naver.vibe.databinding.ViewConfigTimerSelectorBindingImpl;
import com.naver.vibe.databinding.ViewConfigTitleItemBindingImpl;
import com.naver.vibe.databinding.ViewConfigToolBarWidthToolbarBindingImpl;
import com.naver.vibe.databinding.ViewConfigUpNextAddToNextBindingImpl;
import com.naver.vibe.databinding.ViewContentProgressBindingImpl;
import com.naver.vibe.databinding.ViewContentProgressLibraryBindingImpl;
import com.naver.vibe.databinding.ViewDialogItemChoiceArtistBindingImpl;
import com.naver.vibe.databinding.ViewDialogItemChoiceBindingImpl;
import com.naver.vibe.databinding.ViewDiscoveryBindingImpl;
import com.naver.vibe.databinding.ViewDivideLineBindingImpl;
import com.naver.vibe.databinding.ViewDjBindingImpl;
import com.naver.vibe.databinding.ViewDownloadQueueHeaderBindingImpl;
import com.naver.vibe.databinding.ViewDownloadQueueTrackItemBindingImpl;
import com.naver.vibe.databinding.ViewEmptyBindingImpl;
import com.naver.vibe.databinding.ViewEndArtistTrackItemBindingImpl;
import com.naver.vibe.databinding.ViewEndContentDividerAreaBindingImpl;
import com.naver.vibe.databinding.ViewEndEditableTrackItemBindingImpl;
import com.naver.vibe.databinding.ViewEndFolderListItemBindingImpl;
import com.naver.vibe.databinding.ViewEndFriendTrackListItemBindingImpl;
import com.naver.vibe.databinding.ViewEndLocalTrackListItemBindingImpl;
import com.naver.vibe.databinding.ViewEndMagazineListItemBindingImpl;
import com.naver.vibe.databinding.ViewEndMagazineListTitleItemBindingImpl;
import com.naver.vibe.databinding.ViewEndMainInfoBindingImpl;
import com.naver.vibe.databinding.ViewEndPlaylistTrackItemBindingImpl;
import com.naver.vibe.databinding.ViewEndTrackListItemBindingImpl;
import com.naver.vibe.databinding.ViewEndTrackListLyricItemBindingImpl;
import com.naver.vibe.databinding.ViewErrorHandlingBindingImpl;
import com.naver.vibe.databinding.ViewErrorHandlingSyncLyricsBindingImpl;
import com.naver.vibe.databinding.ViewFindSocialUserBindingImpl;

/**
 * Maps a numeric layout id and the tag on a root view to the binding implementation for that
 * layout. Each case ties one id to one layout name and one binding class. All three must agree, or
 * a binding is built over a view tree it does not describe.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Handles ids 151 through 200 only. Any other id runs past the switch and yields null rather
   * than throwing, so null means "not one of these ids", never a failed match for a known id. The
   * tag is an Object compared with equals, so only a String with exactly the expected characters
   * passes.
   */
  private final ViewDataBinding createLayoutBinding2(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    // Ids run consecutively and follow the layout names in alphabetical order, e.g. 151
    // view_chart_track_item, 152 view_checkable_action_sheet_action_item, 153
    // view_common_toolbar_content. When adding or editing a case, keep the id, the tag literal,
    // the message and the class together.
    switch(localizedLayoutId) {
      case 151: {
        // The literal is the receiver of equals, so a null tag does not throw NullPointerException
        // here. It fails the comparison and is reported as "Received: null". The check runs before
        // construction, so no binding object is created for a view whose tag names another layout.
        // The "_0" suffix is part of the required value, and a tag with any other suffix is
        // rejected.
        if (!"layout/view_chart_track_item_0".equals(tag)) {
          // The message gives the layout name without the "layout/" prefix and "_0" suffix, then
          // the tag actually found. A mismatch therefore shows both the expected layout and the
          // received value.
          throw new IllegalArgumentException("The tag for view_chart_track_item is invalid. Received: " + tag);
        }
        return new ViewChartTrackItemBindingImpl(component, view);
      }
      case 152: {
        if (!"layout/view_checkable_action_sheet_action_item_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_checkable_action_sheet_action_item is invalid. Received: " + tag);
        }
        return new ViewCheckableActionSheetActionItemBindingImpl(component, view);
      }
      case 153: {
        if (!"layout/view_common_toolbar_content_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_common_toolbar_content is invalid. Received: " + tag);
        }
        // This constructor takes an array of root views. The single view is wrapped in a
        // one-element array, and this case must keep that form while the others pass the view
        // directly.
        return new ViewCommonToolbarContentBindingImpl(component, new View[]{view});
      }
      case 154: {
        if (!"layout/view_config_app_version_detail_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_config_app_version_detail is invalid. Received: " + tag);
        }
        return new ViewConfigAppVersionDetailBindingImpl(component, view);
      }
      case 155: {
        // The tag literal, the message and the class name all use the spelling "chekced". The tag
        // comparison is exact, so changing the spelling in only one place would make every lookup
        // for id 155 throw.
        if (!"layout/view_config_content_chekced_item_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_config_content_chekced_item is invalid. Received: " + tag);
        }
        return new ViewConfigContentChekcedItemBindingImpl(component, view);
      }
      case 156: {
        if (!"layout/view_config_content_extra_item_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_config_content_extra_item is invalid. Received: " + tag);
        }
        return new ViewConfigContentExtraItemBindingImpl(component, view);
      }
      case 157: {
        if (!"layout/view_config_content_item_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_config_content_item is invalid. Received: " + tag);
        }
        return new ViewConfigContentItemBindingImpl(component, view);
      }
      case 158: {
        if (!"layout/view_config_content_notice_item_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_config_content_notice_item is invalid. Received: " + tag);
        }
        return new ViewConfigContentNoticeItemBindingImpl(component, view);
      }
      case 159: {
        if (!"layout/view_config_content_switch_item_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_config_content_switch_item is invalid. Received: " + tag);
        }
        return new ViewConfigContentSwitchItemBindingImpl(component, view);
      }
      case 160: {
        if (!"layout/view_config_description_item_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_config_description_item is invalid. Received: " + tag);
        }
        return new ViewConfigDescriptionItemBindingImpl(component, view);
      }
      case 161: {
        if (!"layout/view_config_device_manage_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_config_device_manage is invalid. Received: " + tag);
        }
        return new ViewConfigDeviceManageBindingImpl(component, view);
      }
      case 162: {
        if (!"layout/view_config_device_manage_footer_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_config_device_manage_footer is invalid. Received: " + tag);
        }
        return new ViewConfigDeviceManageFooterBindingImpl(component, view);
      }
      case 163: {
        if (!"layout/view_config_device_manage_footer_internal_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_config_device_manage_footer_internal is invalid. Received: " + tag);
        }
        return new ViewConfigDeviceManageFooterInternalBindingImpl(component, view);
      }
      case 164: {
        if (!"layout/view_config_device_manage_header_internal_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_config_device_manage_header_internal is invalid. Received: " + tag);
        }
        return new ViewConfigDeviceManageHeaderInternalBindingImpl(component, view);
      }
      case 165: {
        if (!"layout/view_config_device_manage_internal_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_config_device_manage_internal is invalid. Received: " + tag);
        }
        return new ViewConfigDeviceManageInternalBindingImpl(component, view);
      }
      case 166: {
        if (!"layout/view_config_divide_line_item_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_config_divide_line_item is invalid. Received: " + tag);
        }
        return new ViewConfigDivideLineItemBindingImpl(component, view);
      }
      case 167: {
        if (!"layout/view_config_entrepreneur_info_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_config_entrepreneur_info is invalid. Received: " + tag);
        }
        return new ViewConfigEntrepreneurInfoBindingImpl(component, view);
      }
      case 168: {
        if (!"layout/view_config_list_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_config_list is invalid. Received: " + tag);
        }
        // As with id 153, this binding is constructed from a one-element View array rather than
        // the bare view.
        return new ViewConfigListBindingImpl(component, new View[]{view});
      }
      case 169: {
        if (!"layout/view_config_open_description_item_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_config_open_description_item is invalid. Received: " + tag);
        }
        return new ViewConfigOpenDescriptionItemBindingImpl(component, view);
      }
      case 170: {
        if (!"layout/view_config_remove_cache_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_config_remove_cache is invalid. Received: " + tag);
        }
        return new ViewConfigRemoveCacheBindingImpl(component, view);
      }
      case 171: {
        if (!"layout/view_config_timer_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_config_timer is invalid. Received: " + tag);
        }
        return new ViewConfigTimerBindingImpl(component, view);
      }
      case 172: {
        if (!"layout/view_config_timer_selector_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_config_timer_selector is invalid. Received: " + tag);
        }
        return new ViewConfigTimerSelectorBindingImpl(component, view);
      }
      case 173: {
        if (!"layout/view_config_title_item_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_config_title_item is invalid. Received: " + tag);
        }
        return new ViewConfigTitleItemBindingImpl(component, view);
      }
      case 174: {
        if (!"layout/view_config_tool_bar_width_toolbar_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_config_tool_bar_width_toolbar is invalid. Received: " + tag);
        }
        return new ViewConfigToolBarWidthToolbarBindingImpl(component, view);
      }
      case 175: {
        if (!"layout/view_config_up_next_add_to_next_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_config_up_next_add_to_next is invalid. Received: " + tag);
        }
        return new ViewConfigUpNextAddToNextBindingImpl(component, view);
      }
      case 176: {
        if (!"layout/view_content_progress_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_content_progress is invalid. Received: " + tag);
        }
        // Constructed from a one-element View array, like ids 153 and 168.
        return new ViewContentProgressBindingImpl(component, new View[]{view});
      }
      case 177: {
        if (!"layout/view_content_progress_library_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_content_progress_library is invalid. Received: " + tag);
        }
        // Also takes a View array. Keep it in step with id 176, whose layout name is the same
        // prefix without "_library".
        return new ViewContentProgressLibraryBindingImpl(component, new View[]{view});
      }
      case 178: {
        if (!"layout/view_dialog_item_choice_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_dialog_item_choice is invalid. Received: " + tag);
        }
        return new ViewDialogItemChoiceBindingImpl(component, view);
      }
      case 179: {
        if (!"layout/view_dialog_item_choice_artist_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_dialog_item_choice_artist is invalid. Received: " + tag);
        }
        return new ViewDialogItemChoiceArtistBindingImpl(component, view);
      }
      case 180: {
        if (!"layout/view_discovery_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_discovery is invalid. Received: " + tag);
        }
        return new ViewDiscoveryBindingImpl(component, view);
      }
      case 181: {
        if (!"layout/view_divide_line_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_divide_line is invalid. Received: " + tag);
        }
        return new ViewDivideLineBindingImpl(component, view);
      }
      case 182: {
        if (!"layout/view_dj_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_dj is invalid. Received: " + tag);
        }
        return new ViewDjBindingImpl(component, view);
      }
      case 183: {
        if (!"layout/view_download_queue_header_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_download_queue_header is invalid. Received: " + tag);
        }
        return new ViewDownloadQueueHeaderBindingImpl(component, view);
      }
      case 184: {
        if (!"layout/view_download_queue_track_item_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_download_queue_track_item is invalid. Received: " + tag);
        }
        return new ViewDownloadQueueTrackItemBindingImpl(component, view);
      }
      case 185: {
        if (!"layout/view_empty_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_empty is invalid. Received: " + tag);
        }
        return new ViewEmptyBindingImpl(component, view);
      }
      case 186: {
        if (!"layout/view_end_artist_track_item_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_end_artist_track_item is invalid. Received: " + tag);
        }
        return new ViewEndArtistTrackItemBindingImpl(component, view);
      }
      case 187: {
        if (!"layout/view_end_content_divider_area_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_end_content_divider_area is invalid. Received: " + tag);
        }
        return new ViewEndContentDividerAreaBindingImpl(component, view);
      }
      case 188: {
        if (!"layout/view_end_editable_track_item_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_end_editable_track_item is invalid. Received: " + tag);
        }
        return new ViewEndEditableTrackItemBindingImpl(component, view);
      }
      case 189: {
        if (!"layout/view_end_folder_list_item_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_end_folder_list_item is invalid. Received: " + tag);
        }
        return new ViewEndFolderListItemBindingImpl(component, view);
      }
      case 190: {
        if (!"layout/view_end_friend_track_list_item_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_end_friend_track_list_item is invalid. Received: " + tag);
        }
        return new ViewEndFriendTrackListItemBindingImpl(component, view);
      }
      case 191: {
        if (!"layout/view_end_local_track_list_item_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_end_local_track_list_item is invalid. Received: " + tag);
        }
        return new ViewEndLocalTrackListItemBindingImpl(component, view);
      }
      case 192: {
        if (!"layout/view_end_magazine_list_item_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_end_magazine_list_item is invalid. Received: " + tag);
        }
        return new ViewEndMagazineListItemBindingImpl(component, view);
      }
      case 193: {
        if (!"layout/view_end_magazine_list_title_item_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_end_magazine_list_title_item is invalid. Received: " + tag);
        }
        return new ViewEndMagazineListTitleItemBindingImpl(component, view);
      }
      case 194: {
        if (!"layout/view_end_main_info_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_end_main_info is invalid. Received: " + tag);
        }
        return new ViewEndMainInfoBindingImpl(component, view);
      }
      case 195: {
        if (!"layout/view_end_playlist_track_item_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_end_playlist_track_item is invalid. Received: " + tag);
        }
        return new ViewEndPlaylistTrackItemBindingImpl(component, view);
      }
      case 196: {
        if (!"layout/view_end_track_list_item_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_end_track_list_item is invalid. Received: " + tag);
        }
        return new ViewEndTrackListItemBindingImpl(component, view);
      }
      case 197: {
        if (!"layout/view_end_track_list_lyric_item_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_end_track_list_lyric_item is invalid. Received: " + tag);
        }
        return new ViewEndTrackListLyricItemBindingImpl(component, view);
      }
      case 198: {
        if (!"layout/view_error_handling_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_error_handling is invalid. Received: " + tag);
        }
        return new ViewErrorHandlingBindingImpl(component, view);
      }
      case 199: {
        if (!"layout/view_error_handling_sync_lyrics_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_error_handling_sync_lyrics is invalid. Received: " + tag);
        }
        return new ViewErrorHandlingSyncLyricsBindingImpl(component, view);
      }
      case 200: {
        if (!"layout/view_find_social_user_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_find_social_user is invalid. Received: " + tag);
        }
        return new ViewFindSocialUserBindingImpl(component, view);
      }
    }
    // Reached only when the id is outside 151..200, since every case inside the switch either
    // returns or throws. The caller receives null and no exception.
    return null;
  }

}
