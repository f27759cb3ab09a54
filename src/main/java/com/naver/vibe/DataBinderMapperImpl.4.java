package com.naver.vibe;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.naver.vibe.databinding.PlaylistToolbarItemBindingImpl;
import com.naver.vibe.databinding.PlaylistToolbarStickyHeaderBindingImpl;
import com.naver.vibe.databinding.PopupLibraryArtistLikeTooltipBindingImpl;
import com.naver.vibe.databinding.PopupOcrIntroduceBindingImpl;
import com.naver.vibe.databinding.PopupTopBannerBindingImpl;
import com.naver.vibe.databinding.PopupTopLayerBindingImpl;
import com.naver.vibe.databinding.PopupUpnextConfigTooltipBindingImpl;
import com.naver.vibe.databinding.RecognizerAppWidgetBindingImpl;
import com.naver.vibe.databinding.RecommendAppWidgetProviderBindingImpl;
import com.naver.vibe.databinding.SocialInitCompletePageBindingImpl;
import com.naver.vibe.databinding.SocialInitConfigPageBindingImpl;
import com.naver.vibe.databinding.SocialInitIntroPageBindingImpl;
import com.naver.vibe.databinding.TicketPromotionBottomPopupBindingImpl;
import com.naver.vibe.databinding.ToolbarItemBackButtonBindingImpl;
import com.naver.vibe.databinding.ToolbarItemCompleteButtonBindingImpl;
import com.naver.vibe.databinding.ToolbarItemLibraryButtonBindingImpl;
import com.naver.vibe.databinding.ToolbarItemMoreButtonBindingImpl;
import com.naver.vibe.databinding.ToolbarItemPagerIndicatorBindingImpl;
import com.naver.vibe.databinding.ToolbarItemPreferenceButtonBindingImpl;
import com.naver.vibe.databinding.ToolbarItemSelectionModeButtonBindingImpl;
import com.naver.vibe.databinding.ToolbarItemSortButtonBindingImpl;
import com.naver.vibe.databinding.ViewActionSheetActionItemBindingImpl;
import com.naver.vibe.databinding.ViewActionSheetBigTextBindingImpl;
import com.naver.vibe.databinding.ViewActionSheetCreateMylistItemBindingImpl;
import com.naver.vibe.databinding.ViewActionSheetEmptyFollowingTextBindingImpl;
import com.naver.vibe.databinding.ViewActionSheetEmptyFollowingUnauthenticatedBindingImpl;
import com.naver.vibe.databinding.ViewActionSheetHorizontalListBindingImpl;
import com.naver.vibe.databinding.ViewActionSheetInfoArtistItemBindingImpl;
import com.naver.vibe.databinding.ViewActionSheetInfoItemBindingImpl;
import com.naver.vibe.databinding.ViewActionSheetMarginBindingImpl;
import com.naver.vibe.databinding.ViewActionSheetNotConnectedNetworkBindingImpl;
import com.naver.vibe.databinding.ViewActionSheetSelectMylistItemBindingImpl;
import com.naver.vibe.databinding.ViewActionSheetSelectSocialUserItemBindingImpl;
import com.naver.vibe.databinding.ViewActionSheetSmallTextBindingImpl;
import com.naver.vibe.databinding.ViewActionSheetSortTextBindingImpl;
import com.naver.vibe.databinding.ViewActionSheetTextBindingImpl;
import com.naver.vibe.databinding.ViewActionSheetTextItemBindingImpl;
import com.naver.vibe.databinding.ViewAlbumCdNumberBindingImpl;
import com.naver.vibe.databinding.ViewAlbumItemBindingImpl;
import com.naver.vibe.databinding.ViewAlbumTrackItemBindingImpl;
import com.naver.vibe.databinding.ViewArticleBindingImpl;
import com.naver.vibe.databinding.ViewArtistAssistantBindingImpl;
import com.naver.vibe.databinding.ViewArtistInfoBindingImpl;
import com.naver.vibe.databinding.ViewArtistItemBindingImpl;
import com.naver.vibe.databinding.ViewArtistLikeConfigItemBindingImpl;
import com.naver.vibe.databinding.ViewArtistLinearItemBindingImpl;
import com.naver.vibe.databinding.ViewArtistSearchInputBindingImpl;
import com.naver.vibe.databinding.ViewArtistSearchItemBindingImpl;
import com.naver.vibe.databinding.ViewBillboardDefaultBindingImpl;
import com.naver.vibe.databinding.ViewCardTitleBindingImpl;

/**
 * Maps internal layout ids to ViewDataBinding instances. A binding is created only when the root
 * view's tag confirms that the view was inflated from the layout the id stands for.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Creates the binding for layout ids 101 to 150 after checking the root view's tag.
  private final ViewDataBinding createBindingByLayoutTag(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Each case ties one id to one tag string, one binding class and one error message. All four
    // must change together, or a correctly inflated view will be rejected or handed to the wrong
    // binding class. The ids run from 101 to 150 without gaps.
    switch (internalId) {
      case 101:
        // The literal is the receiver of equals, so a null tag compares false and reaches the
        // throw below instead of causing a NullPointerException. The match is exact and
        // case-sensitive. A view from another layout, or one whose tag carries a different numeric
        // suffix than "_0", is rejected.
        if ("layout/playlist_toolbar_item_0".equals(tag)) {
          // Every successful match constructs a new binding and nothing is cached. Two calls for
          // the same view return two separate binding objects.
          return new PlaylistToolbarItemBindingImpl(component, view);
        }
        // The message names the expected layout and appends the received tag, which prints as
        // "null" when the view has no tag. This lets a mismatch between internalId and the
        // inflated view be traced from the exception alone.
        throw new IllegalArgumentException("The tag for playlist_toolbar_item is invalid. Received: " + tag);
      case 102:
        if ("layout/playlist_toolbar_sticky_header_0".equals(tag)) {
          return new PlaylistToolbarStickyHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for playlist_toolbar_sticky_header is invalid. Received: " + tag);
      case 103:
        if ("layout/popup_library_artist_like_tooltip_0".equals(tag)) {
          return new PopupLibraryArtistLikeTooltipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_library_artist_like_tooltip is invalid. Received: " + tag);
      case 104:
        if ("layout/popup_ocr_introduce_0".equals(tag)) {
          return new PopupOcrIntroduceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_ocr_introduce is invalid. Received: " + tag);
      case 105:
        if ("layout/popup_top_banner_0".equals(tag)) {
          return new PopupTopBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_top_banner is invalid. Received: " + tag);
      case 106:
        if ("layout/popup_top_layer_0".equals(tag)) {
          return new PopupTopLayerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_top_layer is invalid. Received: " + tag);
      case 107:
        if ("layout/popup_upnext_config_tooltip_0".equals(tag)) {
          return new PopupUpnextConfigTooltipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_upnext_config_tooltip is invalid. Received: " + tag);
      case 108:
        if ("layout/recognizer_app_widget_0".equals(tag)) {
          return new RecognizerAppWidgetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recognizer_app_widget is invalid. Received: " + tag);
      case 109:
        if ("layout/recommend_app_widget_provider_0".equals(tag)) {
          return new RecommendAppWidgetProviderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recommend_app_widget_provider is invalid. Received: " + tag);
      case 110:
        if ("layout/social_init_complete_page_0".equals(tag)) {
          return new SocialInitCompletePageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for social_init_complete_page is invalid. Received: " + tag);
      case 111:
        if ("layout/social_init_config_page_0".equals(tag)) {
          return new SocialInitConfigPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for social_init_config_page is invalid. Received: " + tag);
      case 112:
        if ("layout/social_init_intro_page_0".equals(tag)) {
          return new SocialInitIntroPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for social_init_intro_page is invalid. Received: " + tag);
      case 113:
        if ("layout/ticket_promotion_bottom_popup_0".equals(tag)) {
          return new TicketPromotionBottomPopupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ticket_promotion_bottom_popup is invalid. Received: " + tag);
      case 114:
        if ("layout/toolbar_item_back_button_0".equals(tag)) {
          return new ToolbarItemBackButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_item_back_button is invalid. Received: " + tag);
      case 115:
        if ("layout/toolbar_item_complete_button_0".equals(tag)) {
          return new ToolbarItemCompleteButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_item_complete_button is invalid. Received: " + tag);
      case 116:
        if ("layout/toolbar_item_library_button_0".equals(tag)) {
          return new ToolbarItemLibraryButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_item_library_button is invalid. Received: " + tag);
      case 117:
        if ("layout/toolbar_item_more_button_0".equals(tag)) {
          return new ToolbarItemMoreButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_item_more_button is invalid. Received: " + tag);
      case 118:
        if ("layout/toolbar_item_pager_indicator_0".equals(tag)) {
          return new ToolbarItemPagerIndicatorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_item_pager_indicator is invalid. Received: " + tag);
      case 119:
        if ("layout/toolbar_item_preference_button_0".equals(tag)) {
          return new ToolbarItemPreferenceButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_item_preference_button is invalid. Received: " + tag);
      case 120:
        if ("layout/toolbar_item_selection_mode_button_0".equals(tag)) {
          return new ToolbarItemSelectionModeButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_item_selection_mode_button is invalid. Received: " + tag);
      case 121:
        if ("layout/toolbar_item_sort_button_0".equals(tag)) {
          return new ToolbarItemSortButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_item_sort_button is invalid. Received: " + tag);
      case 122:
        if ("layout/view_action_sheet_action_item_0".equals(tag)) {
          return new ViewActionSheetActionItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_action_sheet_action_item is invalid. Received: " + tag);
      case 123:
        if ("layout/view_action_sheet_big_text_0".equals(tag)) {
          return new ViewActionSheetBigTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_action_sheet_big_text is invalid. Received: " + tag);
      case 124:
        if ("layout/view_action_sheet_create_mylist_item_0".equals(tag)) {
          return new ViewActionSheetCreateMylistItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_action_sheet_create_mylist_item is invalid. Received: " + tag);
      case 125:
        if ("layout/view_action_sheet_empty_following_text_0".equals(tag)) {
          return new ViewActionSheetEmptyFollowingTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_action_sheet_empty_following_text is invalid. Received: " + tag);
      case 126:
        if ("layout/view_action_sheet_empty_following_unauthenticated_0".equals(tag)) {
          return new ViewActionSheetEmptyFollowingUnauthenticatedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_action_sheet_empty_following_unauthenticated is invalid. Received: " + tag);
      case 127:
        if ("layout/view_action_sheet_horizontal_list_0".equals(tag)) {
          return new ViewActionSheetHorizontalListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_action_sheet_horizontal_list is invalid. Received: " + tag);
      case 128:
        if ("layout/view_action_sheet_info_artist_item_0".equals(tag)) {
          return new ViewActionSheetInfoArtistItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_action_sheet_info_artist_item is invalid. Received: " + tag);
      case 129:
        if ("layout/view_action_sheet_info_item_0".equals(tag)) {
          return new ViewActionSheetInfoItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_action_sheet_info_item is invalid. Received: " + tag);
      case 130:
        if ("layout/view_action_sheet_margin_0".equals(tag)) {
          return new ViewActionSheetMarginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_action_sheet_margin is invalid. Received: " + tag);
      case 131:
        if ("layout/view_action_sheet_not_connected_network_0".equals(tag)) {
          return new ViewActionSheetNotConnectedNetworkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_action_sheet_not_connected_network is invalid. Received: " + tag);
      case 132:
        if ("layout/view_action_sheet_select_mylist_item_0".equals(tag)) {
          return new ViewActionSheetSelectMylistItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_action_sheet_select_mylist_item is invalid. Received: " + tag);
      case 133:
        if ("layout/view_action_sheet_select_social_user_item_0".equals(tag)) {
          return new ViewActionSheetSelectSocialUserItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_action_sheet_select_social_user_item is invalid. Received: " + tag);
      case 134:
        if ("layout/view_action_sheet_small_text_0".equals(tag)) {
          return new ViewActionSheetSmallTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_action_sheet_small_text is invalid. Received: " + tag);
      case 135:
        if ("layout/view_action_sheet_sort_text_0".equals(tag)) {
          return new ViewActionSheetSortTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_action_sheet_sort_text is invalid. Received: " + tag);
      case 136:
        if ("layout/view_action_sheet_text_0".equals(tag)) {
          return new ViewActionSheetTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_action_sheet_text is invalid. Received: " + tag);
      case 137:
        if ("layout/view_action_sheet_text_item_0".equals(tag)) {
          return new ViewActionSheetTextItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_action_sheet_text_item is invalid. Received: " + tag);
      case 138:
        if ("layout/view_album_cd_number_0".equals(tag)) {
          return new ViewAlbumCdNumberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_album_cd_number is invalid. Received: " + tag);
      case 139:
        if ("layout/view_album_item_0".equals(tag)) {
          return new ViewAlbumItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_album_item is invalid. Received: " + tag);
      case 140:
        if ("layout/view_album_track_item_0".equals(tag)) {
          return new ViewAlbumTrackItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_album_track_item is invalid. Received: " + tag);
      case 141:
        if ("layout/view_article_0".equals(tag)) {
          return new ViewArticleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_article is invalid. Received: " + tag);
      case 142:
        if ("layout/view_artist_assistant_0".equals(tag)) {
          return new ViewArtistAssistantBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_artist_assistant is invalid. Received: " + tag);
      case 143:
        if ("layout/view_artist_info_0".equals(tag)) {
          return new ViewArtistInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_artist_info is invalid. Received: " + tag);
      case 144:
        if ("layout/view_artist_item_0".equals(tag)) {
          return new ViewArtistItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_artist_item is invalid. Received: " + tag);
      case 145:
        if ("layout/view_artist_like_config_item_0".equals(tag)) {
          return new ViewArtistLikeConfigItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_artist_like_config_item is invalid. Received: " + tag);
      case 146:
        if ("layout/view_artist_linear_item_0".equals(tag)) {
          return new ViewArtistLinearItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_artist_linear_item is invalid. Received: " + tag);
      case 147:
        if ("layout/view_artist_search_input_0".equals(tag)) {
          return new ViewArtistSearchInputBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_artist_search_input is invalid. Received: " + tag);
      case 148:
        if ("layout/view_artist_search_item_0".equals(tag)) {
          return new ViewArtistSearchItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_artist_search_item is invalid. Received: " + tag);
      case 149:
        if ("layout/view_billboard_default_0".equals(tag)) {
          return new ViewBillboardDefaultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_billboard_default is invalid. Received: " + tag);
      case 150:
        if ("layout/view_card_title_0".equals(tag)) {
          // Unlike every other case, this one passes the root wrapped in a one-element View array.
          // That selects ViewCardTitleBindingImpl's array-taking constructor rather than the
          // single-View form the other cases call, so keep the array when editing this line.
          return new ViewCardTitleBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_card_title is invalid. Received: " + tag);
    }
    // An id outside 101 to 150 matches no case and falls through to null rather than throwing. A
    // null result therefore means this method does not know the id, and any caller passing other
    // ids has to check for it before using the binding.
    return null;
  }
}
