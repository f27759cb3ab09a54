package com.naver.vibe;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.naver.vibe.databinding.PlaybackQueueAnimationViewBindingImpl;
import com.naver.vibe.databinding.PlaylistToolbarBindingImpl;
import com.naver.vibe.databinding.ViewCardTitleBindingImpl;
import com.naver.vibe.databinding.ViewCommonToolbarContentBindingImpl;
import com.naver.vibe.databinding.ViewConfigListBindingImpl;
import com.naver.vibe.databinding.ViewContentProgressBindingImpl;
import com.naver.vibe.databinding.ViewContentProgressLibraryBindingImpl;
import com.naver.vibe.databinding.ViewSocialFindFacebookFriendsPanelBaseBindingImpl;
import com.naver.vibe.databinding.ViewTutorialPageBindingImpl;
import com.naver.vibe.databinding.ViewUpnextSearchInputBindingImpl;
import com.naver.vibe.databinding.ViewUpnextSearchTrackItemBindingImpl;
import com.naver.vibe.databinding.ViewUserProfileBindingImpl;
import com.naver.vibe.databinding.ViewUserProfileEditBindingImpl;
import com.naver.vibe.databinding.ViewVerticalEmptySpaceBindingImpl;
import com.naver.vibe.databinding.ViewVideoItemBindingImpl;
import com.naver.vibe.databinding.ViewWebviewHeaderBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * These values must match the internal ids stored in INTERNAL_LAYOUT_ID_LOOKUP. Each value also
   * picks its helper block through (id - 1) / 50.
   */
  private static final int LAYOUT_PLAYBACKQUEUEANIMATIONVIEW = 87;

  private static final int LAYOUT_PLAYLISTTOOLBAR = 100;

  private static final int LAYOUT_VIEWCARDTITLE = 150;

  private static final int LAYOUT_VIEWCOMMONTOOLBARCONTENT = 153;

  private static final int LAYOUT_VIEWCONFIGLIST = 168;

  private static final int LAYOUT_VIEWCONTENTPROGRESS = 176;

  private static final int LAYOUT_VIEWCONTENTPROGRESSLIBRARY = 177;

  private static final int LAYOUT_VIEWSOCIALFINDFACEBOOKFRIENDSPANELBASE = 278;

  private static final int LAYOUT_VIEWTUTORIALPAGE = 301;

  private static final int LAYOUT_VIEWUPNEXTSEARCHINPUT = 302;

  private static final int LAYOUT_VIEWUPNEXTSEARCHTRACKITEM = 303;

  private static final int LAYOUT_VIEWUSERPROFILE = 304;

  private static final int LAYOUT_VIEWUSERPROFILEEDIT = 305;

  private static final int LAYOUT_VIEWVERTICALEMPTYSPACE = 306;

  private static final int LAYOUT_VIEWVIDEOITEM = 307;

  private static final int LAYOUT_VIEWWEBVIEWHEADER = 308;

  /**
   * The initial capacity 308 equals the highest internal id declared above.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(308);

  /**
   * Covers internal ids 301 to 308, the block (id - 1) / 50 == 6. Any other id in that block
   * returns null.
   */
  private final ViewDataBinding createMiscViewBinding(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // The tag must be exactly "layout/<name>_0". A different tag means the view was inflated
      // from another layout, so this throws instead of returning null.
      case  LAYOUT_VIEWTUTORIALPAGE: {
        if ("layout/view_tutorial_page_0".equals(tag)) {
          return new ViewTutorialPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_tutorial_page is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWUPNEXTSEARCHINPUT: {
        if ("layout/view_upnext_search_input_0".equals(tag)) {
          return new ViewUpnextSearchInputBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_upnext_search_input is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWUPNEXTSEARCHTRACKITEM: {
        if ("layout/view_upnext_search_track_item_0".equals(tag)) {
          return new ViewUpnextSearchTrackItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_upnext_search_track_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWUSERPROFILE: {
        if ("layout/view_user_profile_0".equals(tag)) {
          return new ViewUserProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_user_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWUSERPROFILEEDIT: {
        if ("layout/view_user_profile_edit_0".equals(tag)) {
          return new ViewUserProfileEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_user_profile_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWVERTICALEMPTYSPACE: {
        if ("layout/view_vertical_empty_space_0".equals(tag)) {
          return new ViewVerticalEmptySpaceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_vertical_empty_space is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWVIDEOITEM: {
        if ("layout/view_video_item_0".equals(tag)) {
          return new ViewVideoItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_video_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWWEBVIEWHEADER: {
        if ("layout/view_webview_header_0".equals(tag)) {
          return new ViewWebviewHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_webview_header is invalid. Received: " + tag);
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // SparseIntArray.get returns 0 for a layout id it does not hold, so only layouts mapped to a
    // positive internal id get a binding; any other layout returns null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A binding is chosen only after its tag is checked, so a view without a tag is an error,
      // not a null result.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // each helper handles a block of 50 internal layout ids
      switch((localizedLayoutId - 1) / 50) {
        // Internal ids above 350 fall outside every block and yield null. For example, 301 gives
        // (301 - 1) / 50 = 6 and goes to the misc helper, while 50 gives 49 / 50 = 0.
        default: {
          return null;
        }
        case 0: {
          return createBinding(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return createLayoutBinding(component, view, localizedLayoutId, tag);
        }
        case 2: {
          return createBindingByLayoutTag(component, view, localizedLayoutId, tag);
        }
        case 3: {
          return createLayoutBinding2(component, view, localizedLayoutId, tag);
        }
        case 4: {
          return createBindingForLayoutId(component, view, localizedLayoutId, tag);
        }
        case 5: {
          return createLayoutBinding3(component, view, localizedLayoutId, tag);
        }
        case 6: {
          return createMiscViewBinding(component, view, localizedLayoutId, tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root view's tag is checked. The other roots are passed to the binding
      // unchecked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Handles only layouts whose bindings take several root views. An internal id that is
      // positive but not listed here returns null.
      switch(localizedLayoutId) {
        case LAYOUT_PLAYBACKQUEUEANIMATIONVIEW: {
          if ("layout/playback_queue_animation_view_0".equals(tag)) {
            return new PlaybackQueueAnimationViewBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for playback_queue_animation_view is invalid. Received: " + tag);
        }
        case LAYOUT_PLAYLISTTOOLBAR: {
          if ("layout/playlist_toolbar_0".equals(tag)) {
            return new PlaylistToolbarBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for playlist_toolbar is invalid. Received: " + tag);
        }
        case LAYOUT_VIEWCARDTITLE: {
          if ("layout/view_card_title_0".equals(tag)) {
            return new ViewCardTitleBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_card_title is invalid. Received: " + tag);
        }
        case LAYOUT_VIEWCOMMONTOOLBARCONTENT: {
          if ("layout/view_common_toolbar_content_0".equals(tag)) {
            return new ViewCommonToolbarContentBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_common_toolbar_content is invalid. Received: " + tag);
        }
        case LAYOUT_VIEWCONFIGLIST: {
          if ("layout/view_config_list_0".equals(tag)) {
            return new ViewConfigListBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_config_list is invalid. Received: " + tag);
        }
        case LAYOUT_VIEWSOCIALFINDFACEBOOKFRIENDSPANELBASE: {
          if ("layout/view_social_find_facebook_friends_panel_base_0".equals(tag)) {
            return new ViewSocialFindFacebookFriendsPanelBaseBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_social_find_facebook_friends_panel_base is invalid. Received: " + tag);
        }
        case LAYOUT_VIEWCONTENTPROGRESS: {
          if ("layout/view_content_progress_0".equals(tag)) {
            return new ViewContentProgressBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_content_progress is invalid. Received: " + tag);
        }
        case LAYOUT_VIEWCONTENTPROGRESSLIBRARY: {
          if ("layout/view_content_progress_library_0".equals(tag)) {
            return new ViewContentProgressLibraryBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_content_progress_library is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // 0 is the "not found" value. A null or unknown tag both give 0, which getDataBinder never
    // maps to a binding.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdMap.layoutIdByTag.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // The result comes straight from the lookup, with no fallback for an unknown id.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 fits the single dependency added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The base adapters mapper is listed so that layouts and ids it knows can be resolved
    // alongside this module's.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class LayoutIdMap {
    /**
     * The initial capacity 308 only presizes the map. The tag-to-layout entries are held here, and
     * getLayoutId reads them.
     */
    static final HashMap<String, Integer> layoutIdByTag = new HashMap<String, Integer>(308);
  }
}
