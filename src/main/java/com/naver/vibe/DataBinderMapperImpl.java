/*
 * Turns a layout resource id and an inflated root view, or an array of root views, into a new
 * binding object for that layout. It also answers two reverse lookups: from tag string to layout
 * id, and from variable id to variable name. getDataBinder first converts the resource id to a
 * dense code from 1 to 308 through INTERNAL_LAYOUT_ID_LOOKUP and reads the root view's tag. It
 * then hands the code to one of seven private helpers, chosen by (code - 1) / 50. Each helper
 * checks that the tag equals one exact string for that code, then either constructs the binding or
 * throws IllegalArgumentException. The shown code writes the three lookup tables only inside
 * static initializers, so every later call reads fixed data.
 */
package com.naver.vibe;

import android.util.SparseArray;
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

// Static table that maps layout resource ids to integer codes, filled once when the class loads.
// Maps a layout id and its tag to the matching generated binding class.
/**
 * Each call builds a new binding object. The layout id picks a single case, and the view's tag
 * must also match that case before any binding is created, so no case can bind a view meant for
 * another layout.
 *
 * Maps internal layout ids to ViewDataBinding instances. A binding is created only when the root
 * view's tag confirms that the view was inflated from the layout the id stands for.
 *
 * Maps a numeric layout id and the tag on a root view to the binding implementation for that
 * layout. Each case ties one id to one layout name and one binding class. All three must agree, or
 * a binding is built over a view tree it does not describe.
 *
 * Maps a numeric layout id and the root view's tag to the generated binding class for that layout.
 * Each case ties an id, a tag string and a binding class together. Changing one without the other
 * two either wraps a view in the wrong binding class or makes a valid view fail the tag check.
 *
 * Layout-id dispatch for the generated binding classes imported above. Within each case, the
 * layout id, the tag literal, the layout name in the error message and the binding class all refer
 * to the same layout. When a layout is renamed or replaced, all four must change together, or
 * views of that layout will fail the tag check or get the wrong binding.
 *
 * All state in this class is static, so every instance reads the same two tables and creating more
 * instances builds nothing new. The layout table lives in the nested LayoutIdMap class, so it is
 * filled on first use rather than when this class is loaded.
 *
 * This mapper holds its lookup data in static SparseArray tables keyed by int. Using int keys
 * avoids boxing the ids that a HashMap with Integer keys would require.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Codes 1 to 50 are named constants because createBinding switches on them by name, and a switch
   * label must be a compile-time constant, which a static final int with a literal initializer is.
   * Each constant must equal the value stored for the same layout in INTERNAL_LAYOUT_ID_LOOKUP,
   * here 1 for action_sheet_layout. Otherwise getDataBinder routes that layout to a case that
   * builds a different binding class or throws on a tag mismatch.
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

  /**
   * Code 31 lies in the same bucket as the activity layouts, since (31 - 1) / 50 = 0.
   * getDataBinder therefore sends it to createBinding, where the case labelled with this constant
   * checks for the card_view_layout tag.
   */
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
   * Code 50 is the last code the first bucket holds: (50 - 1) / 50 = 0, while 51 gives 1. If this
   * layout's lookup value became 51, getDataBinder would pass it to createLayoutBinding, which
   * already uses 51 for another layout, so the tag check there would throw.
   */
  private static final int LAYOUT_FRAGMENTINTERESTMIXPREVIEW = 50;

  /**
   * Code 87 is named because the View[] overload of getDataBinder switches on it, while
   * createLayoutBinding handles the same code through the bare literal 87. Both places build
   * PlaybackQueueAnimationViewBindingImpl with an array argument. Changing this value means
   * changing that literal case and the lookup entry for playback_queue_animation_view together.
   */
  private static final int LAYOUT_PLAYBACKQUEUEANIMATIONVIEW = 87;

  /**
   * Code 100 gives (100 - 1) / 50 = 1, so the single-view path reaches case 100 in
   * createLayoutBinding, while the array path reaches the case labelled with this constant. Both
   * construct PlaylistToolbarBindingImpl from a View array and check the same
   * layout/playlist_toolbar_0 tag.
   */
  private static final int LAYOUT_PLAYLISTTOOLBAR = 100;

  /**
   * Code 150 gives (150 - 1) / 50 = 2, so the single-view path handles it in
   * createBindingByLayoutTag, which wraps the root in a one-element array. The array overload of
   * getDataBinder reaches ViewCardTitleBindingImpl through this constant instead.
   */
  private static final int LAYOUT_VIEWCARDTITLE = 150;

  /**
   * Code 153 gives (153 - 1) / 50 = 3, which is createLayoutBinding2. That method builds
   * ViewCommonToolbarContentBindingImpl with a one-element array, matching the constructor shape
   * that the array overload uses through this constant.
   */
  private static final int LAYOUT_VIEWCOMMONTOOLBARCONTENT = 153;

  /**
   * Code 168 also falls in bucket 3, since 167 / 50 = 3. Like 153, 176 and 177 in that bucket, it
   * is one of the layouts whose binding is constructed from a View array on both getDataBinder
   * paths.
   */
  private static final int LAYOUT_VIEWCONFIGLIST = 168;

  /**
   * Codes 176 and 177 are adjacent and both reach createLayoutBinding2 on the single-view path,
   * since 175 / 50 and 176 / 50 are both 3. Each has its own tag string, and the two cannot be
   * swapped without swapping their lookup entries.
   */
  private static final int LAYOUT_VIEWCONTENTPROGRESS = 176;

  private static final int LAYOUT_VIEWCONTENTPROGRESSLIBRARY = 177;

  /**
   * Code 278 gives (278 - 1) / 50 = 5, so the single-view path reaches createLayoutBinding3, which
   * wraps the root in an array for this layout. The array overload of getDataBinder matches this
   * constant directly and passes its own array through.
   */
  private static final int LAYOUT_VIEWSOCIALFINDFACEBOOKFRIENDSPANELBASE = 278;

  /**
   * Codes 301 to 308 are named because createMiscViewBinding switches on these constants rather
   * than on literals. All eight give (code - 1) / 50 = 6, so they share the last bucket.
   */
  private static final int LAYOUT_VIEWTUTORIALPAGE = 301;

  private static final int LAYOUT_VIEWUPNEXTSEARCHINPUT = 302;

  private static final int LAYOUT_VIEWUPNEXTSEARCHTRACKITEM = 303;

  private static final int LAYOUT_VIEWUSERPROFILE = 304;

  private static final int LAYOUT_VIEWUSERPROFILEEDIT = 305;

  private static final int LAYOUT_VIEWVERTICALEMPTYSPACE = 306;

  private static final int LAYOUT_VIEWVIDEOITEM = 307;

  /**
   * Code 308 is the highest code in use: (308 - 1) / 50 = 6. A code up to 350 would still land in
   * bucket 6 and need a case in createMiscViewBinding. Code 351 would give 7 and reach the default
   * branch of getDataBinder, which returns null.
   */
  private static final int LAYOUT_VIEWWEBVIEWHEADER = 308;

  /**
   * Keys are R.layout resource ids and values are the codes 1 to 308. The field is final, and only
   * the static block below writes to it. The JVM runs that block once, under the
   * class-initialization lock, and no other thread can use the class until it has finished. Any
   * thread that reads the table therefore sees all 308 entries. SparseIntArray does no locking of
   * its own, so that one-time fill is the only point where writes happen without extra
   * synchronization.
   *
   * The initial capacity 308 equals the highest internal id declared above.
   *
   * SparseIntArray only uses 308 as an initial size and grows on put, so it is not a cap on the
   * number of entries. A get() on a key that is not present returns 0, and no LAYOUT_ constant
   * below is 0, so 0 can never be taken for a real layout.
   *
   * SparseIntArray keeps its int keys sorted in a parallel array, and each get is a binary
   * search. For 308 keys that is at most 9 comparisons, since log2 308 ≈ 8.3. The constructor
   * argument preallocates room for 308 pairs, so that many puts need no array growth. get on a
   * key that was never put returns 0, not an error, so a stored 0 and an absent key look the
   * same.
   *
   * The value 308 is only the initial capacity, not a size limit. The array starts empty and grows
   * if more int-to-int pairs are stored than that.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP;

  static {
    // The field is final, so this is its one assignment, made in the same static block as the puts
    // that follow. That keeps construction and filling in a single initializer that runs once.
    INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(308);

    // The key is the resource id that a caller passes to getDataBinder, and the value is the code
    // the helpers switch on. For example, R.layout.action_sheet_layout reads back 1, getDataBinder
    // computes (1 - 1) / 50 = 0 and calls createBinding, and its first case expects the tag
    // layout/action_sheet_layout_0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.action_sheet_layout, 1);
    // Code 2 follows the same route as code 1: the quotient 1 / 50 is 0, so createBinding checks
    // for layout/activity_config_simple_list_0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_config_simple_list, 2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_config_theme, 3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_melody_track, 4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_end_desc, 5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_interest_config, 6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_library_artist_config, 7);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_line_login_user, 8);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_line_share_chatroom_selection, 9);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_line_share_group_selection, 10);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_line_share_item_search, 11);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_line_share_item_selection, 12);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_lock_screen, 13);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, 14);
    // Code 15 traces as (15 - 1) / 50 = 0, so a root inflated from activity_main_holder is bound
    // by the LAYOUT_ACTIVITYMAINHOLDER case in createBinding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main_holder, 15);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_melody_list, 16);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_melody_search, 17);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_open_source_license, 18);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_player_and_volume_config, 19);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_profile_config, 20);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_profile_contents_config, 21);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_recognition, 22);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_section_list, 23);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_social_add_friends, 24);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, 25);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_station_theme, 26);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_timeline_post, 27);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_track_search, 28);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_action, 29);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_widget_configuration, 30);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_view_layout, 31);
    // Code 32 and code 33 on the next line both stay in bucket 0, since 31 / 50 and 32 / 50 are 0.
    // The two layouts share a prefix, but their codes and tags differ, so one cannot be bound as
    // the other.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_default_choice, 32);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_lyrics, 33);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chart_page, 34);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dj_page, 35);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_download_queue, 36);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_download_queue_list, 37);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_end_album, 38);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_end_artist, 39);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_end_common_list, 40);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_end_genre, 41);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_end_magazine, 42);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_end_media_local_track_list, 43);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_end_my_album, 44);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_end_playlist, 45);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_end_read_more, 46);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_end_track_list, 47);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_find_facebook_friends, 48);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_image_streams, 49);
    // Value 50 closes the range that createBinding covers. Every code from 1 through 50 in this
    // table has a matching case there.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_interest_mix_preview, 50);
    // Value 51 opens the second bucket: (51 - 1) / 50 = 1, so createLayoutBinding, not
    // createBinding, handles fragment_library_page.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_library_page, 51);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_line_share_chatroom_selection_list, 52);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_lock_screen_player, 53);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pageable, 54);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_paged_list, 55);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_playback_controls, 56);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_player, 57);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_player_holder, 58);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_page, 59);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_simple_empty, 60);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_station_theme, 61);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_station_theme_detail, 62);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sync_lyrics, 63);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_today_page, 64);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_profile, 65);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_multi_select_action, 66);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_default_tab_holder, 67);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_melody_list_view, 68);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_recycler_view, 69);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.library_album_page_layout, 70);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.library_artist_page_layout, 71);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.library_download_album_page_layout, 72);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.library_download_playlist_page_layout, 73);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.library_download_track_page_layout, 74);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.library_empty_view_nested_scroller, 75);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.library_medialocal_type_page_layout, 76);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.library_melody_page_layout, 77);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.library_playlist_page_layout, 78);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.library_received_track_page_layout, 79);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.library_search_view, 80);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.library_track_page_layout, 81);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.line_share_track_list_item, 82);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lyrics_header_item, 83);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lyrics_item, 84);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.melody_track_list_item, 85);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.multi_selection_frame, 86);
    // Registering 87 here serves both getDataBinder overloads. The single-view path takes bucket
    // (87 - 1) / 50 = 1, and the array path matches LAYOUT_PLAYBACKQUEUEANIMATIONVIEW. Without
    // this entry both overloads would read 0 and return null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.playback_queue_animation_view, 87);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.player_app_widget_provider, 88);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.player_header, 89);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.player_header_buttons, 90);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.player_item_layout, 91);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.playlist_footer_autoplay_title, 92);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.playlist_footer_station_title, 93);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.playlist_header_anchor, 94);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.playlist_header_anchor_fullscreen, 95);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.playlist_header_empty, 96);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.playlist_item, 97);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.playlist_multi_selection_frame, 98);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.playlist_station_item, 99);
    // Value 100 is the last code in bucket 1, since 99 / 50 = 1. It also matches
    // LAYOUT_PLAYLISTTOOLBAR in the array overload.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.playlist_toolbar, 100);
    // Value 101 moves to bucket 2, since 100 / 50 = 2, so createBindingByLayoutTag handles
    // playlist_toolbar_item.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.playlist_toolbar_item, 101);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.playlist_toolbar_sticky_header, 102);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_library_artist_like_tooltip, 103);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_ocr_introduce, 104);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_top_banner, 105);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_top_layer, 106);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_upnext_config_tooltip, 107);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recognizer_app_widget, 108);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recommend_app_widget_provider, 109);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.social_init_complete_page, 110);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.social_init_config_page, 111);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.social_init_intro_page, 112);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ticket_promotion_bottom_popup, 113);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_item_back_button, 114);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_item_complete_button, 115);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_item_library_button, 116);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_item_more_button, 117);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_item_pager_indicator, 118);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_item_preference_button, 119);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_item_selection_mode_button, 120);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_item_sort_button, 121);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_action_sheet_action_item, 122);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_action_sheet_big_text, 123);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_action_sheet_create_mylist_item, 124);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_action_sheet_empty_following_text, 125);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_action_sheet_empty_following_unauthenticated, 126);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_action_sheet_horizontal_list, 127);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_action_sheet_info_artist_item, 128);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_action_sheet_info_item, 129);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_action_sheet_margin, 130);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_action_sheet_not_connected_network, 131);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_action_sheet_select_mylist_item, 132);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_action_sheet_select_social_user_item, 133);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_action_sheet_small_text, 134);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_action_sheet_sort_text, 135);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_action_sheet_text, 136);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_action_sheet_text_item, 137);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_album_cd_number, 138);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_album_item, 139);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_album_track_item, 140);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_article, 141);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_artist_assistant, 142);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_artist_info, 143);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_artist_item, 144);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_artist_like_config_item, 145);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_artist_linear_item, 146);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_artist_search_input, 147);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_artist_search_item, 148);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_billboard_default, 149);
    // Value 150 is the last code in bucket 2 (149 / 50 = 2) and also matches LAYOUT_VIEWCARDTITLE
    // in the array overload.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_card_title, 150);
    // Value 151 starts bucket 3 (150 / 50 = 3), the range that createLayoutBinding2 covers.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_chart_track_item, 151);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_checkable_action_sheet_action_item, 152);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_common_toolbar_content, 153);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_config_app_version_detail, 154);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_config_content_chekced_item, 155);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_config_content_extra_item, 156);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_config_content_item, 157);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_config_content_notice_item, 158);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_config_content_switch_item, 159);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_config_description_item, 160);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_config_device_manage, 161);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_config_device_manage_footer, 162);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_config_device_manage_footer_internal, 163);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_config_device_manage_header_internal, 164);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_config_device_manage_internal, 165);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_config_divide_line_item, 166);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_config_entrepreneur_info, 167);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_config_list, 168);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_config_open_description_item, 169);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_config_remove_cache, 170);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_config_timer, 171);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_config_timer_selector, 172);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_config_title_item, 173);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_config_tool_bar_width_toolbar, 174);
    // Adjacent puts use distinct resource ids. SparseIntArray.put on an existing key replaces the
    // stored value instead of adding a second pair, so a repeated key would silently change which
    // code that layout maps to.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_config_up_next_add_to_next, 175);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_content_progress, 176);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_content_progress_library, 177);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_dialog_item_choice, 178);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_dialog_item_choice_artist, 179);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_discovery, 180);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_divide_line, 181);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_dj, 182);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_download_queue_header, 183);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_download_queue_track_item, 184);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_empty, 185);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_end_artist_track_item, 186);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_end_content_divider_area, 187);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_end_editable_track_item, 188);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_end_folder_list_item, 189);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_end_friend_track_list_item, 190);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_end_local_track_list_item, 191);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_end_magazine_list_item, 192);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_end_magazine_list_title_item, 193);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_end_main_info, 194);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_end_playlist_track_item, 195);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_end_track_list_item, 196);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_end_track_list_lyric_item, 197);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_error_handling, 198);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_error_handling_sync_lyrics, 199);
    // Value 200 is the last code in bucket 3, since 199 / 50 = 3.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_find_social_user, 200);
    // Value 201 starts bucket 4 (200 / 50 = 4), which createBindingForLayoutId covers.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_footer_today, 201);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_friends_manage_header, 202);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_genre_item, 203);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_header_dj, 204);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_header_library, 205);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_header_text, 206);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_header_today, 207);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_interest_config_mix_album_item, 208);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_interest_setting_progress_dialog, 209);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_interest_setting_today_page, 210);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_latest_album, 211);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_library_album_item, 212);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_library_artist_add, 213);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_library_artist_item, 214);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_library_local_type_item, 215);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_library_my_playlist_add, 216);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_library_offline_track_item, 217);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_library_playlist_item, 218);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_library_received_track_item, 219);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_library_track_item, 220);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_line_share_friend_item, 221);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_line_share_group_item, 222);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_line_share_playlist_item, 223);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_list_delete_info_bar, 224);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_list_label_item, 225);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_list_sort_item, 226);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_lock_screen_cover_item, 227);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_lock_screen_upnext_autoplay_title_item, 228);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_lock_screen_upnext_item, 229);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_lock_screen_upnext_station_title_item, 230);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_lockscreen_additional_feature, 231);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_lyrics_item_player, 232);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_magazine_end_album_info, 233);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_magazine_end_body1, 234);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_magazine_end_caption_1, 235);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_magazine_end_cover, 236);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_magazine_end_cover_text, 237);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_magazine_end_divider_line, 238);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_magazine_end_divider_solid, 239);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_magazine_end_headline_1, 240);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_magazine_end_headline_2, 241);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_magazine_end_image, 242);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_magazine_end_playlist_title, 243);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_magazine_end_track, 244);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_magazine_end_track_info, 245);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_magazine_list, 246);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_magazine_list_item, 247);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_margin, 248);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_melody_setting_action_panel, 249);
    // Value 250 is the last code in bucket 4, since 249 / 50 = 4.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_mix, 250);
    // Value 251 starts bucket 5 (250 / 50 = 5), which createLayoutBinding3 covers.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_my_album_addable_track_item, 251);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_my_album_item, 252);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_play_shuffle_btn, 253);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_playback_controls, 254);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_playback_controls_placeholder, 255);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_player_image_stream, 256);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_player_progress_bar, 257);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_playlist, 258);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_popular_genre, 259);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_recently_search_item, 260);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_recently_search_panel, 261);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_search_album_item, 262);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_search_artist_item, 263);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_search_assistant_item, 264);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_search_container_layout, 265);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_search_genre_item, 266);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_search_input, 267);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_search_lyric_item, 268);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_search_news, 269);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_search_recently_keyword_item, 270);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_search_theme_genre_item, 271);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_search_track_item, 272);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_search_video_item, 273);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_section_header, 274);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_section_item, 275);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_simple_header, 276);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_simple_search_input, 277);
    // Value 278 must stay equal to LAYOUT_VIEWSOCIALFINDFACEBOOKFRIENDSPANELBASE, because the
    // array overload matches that constant, and to the literal 278 in createLayoutBinding3.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_social_find_facebook_friends_panel_base, 278);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_social_find_facebook_friends_panel_social, 279);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_social_find_facebook_friends_panel_social_empty, 280);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_social_find_facebook_friends_panel_today, 281);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_social_find_facebook_friends_panel_today_last, 282);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_social_follow_btn, 283);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_social_follow_request_item, 284);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_social_friend_track, 285);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_social_init_config_header, 286);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_social_like_track_item, 287);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_social_playlist_item, 288);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_social_profile_content_item, 289);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_social_user_card_item, 290);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_social_user_row_item, 291);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_social_user_today_item, 292);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_station, 293);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_station_theme, 294);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_station_theme_header, 295);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_sync_lyrics_item, 296);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_text_item, 297);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_theme_type_item, 298);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_track_item, 299);
    // Value 300 is the last code in bucket 5, since 299 / 50 = 5.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_track_search_input, 300);
    // Value 301 starts bucket 6 (300 / 50 = 6), which createMiscViewBinding covers with named
    // constants.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_tutorial_page, 301);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_upnext_search_input, 302);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_upnext_search_track_item, 303);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_user_profile, 304);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_user_profile_edit, 305);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_vertical_empty_space, 306);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_video_item, 307);
    // Value 308 is the last put and the highest code. After this block ends, the table holds one
    // entry per put with a distinct key, 308 in total.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_webview_header, 308);
  }

  /**
   * Handles codes 1 to 50, the ones getDataBinder places in bucket 0. Each case compares the tag
   * with one literal, then either returns a binding newly constructed over root or throws
   * IllegalArgumentException. This method therefore yields null only for a code that matches no
   * case. bindingComponent passes through unchanged to every constructor. The only caller,
   * getDataBinder, has already thrown on a null tag before calling here.
   */
  private final ViewDataBinding createBinding(DataBindingComponent bindingComponent, View root,
      int layoutId, Object tag) {
    // The labels are the codes from INTERNAL_LAYOUT_ID_LOOKUP, not resource ids. Resource ids
    // appear only in the lookup tables, so this method depends on them only through those codes.
    switch (layoutId) {
      // The first case illustrates the pattern that all 50 cases follow: one code, one tag
      // literal, one layout name in the message and one binding class, all naming the same layout.
      case  LAYOUT_ACTIONSHEETLAYOUT: {
        // equals is called on the literal, not on tag, so tag may be any Object. String.equals
        // returns false for a non-String tag such as an Integer, and control then falls to the
        // throw below. The match is exact and case-sensitive, so a tag without the trailing _0
        // also fails.
        if ("layout/action_sheet_layout_0".equals(tag)) {
          // A new object is built on every call, and nothing here caches it. Two calls with the
          // same root therefore return two distinct binding objects.
          return new ActionSheetLayoutBindingImpl(bindingComponent, root);
        }
        // The tag is appended by string concatenation, so the message shows what was actually on
        // the view. For example, a root carrying layout/dialog_lyrics_0 while the resource id
        // asked for code 1 gives a message naming action_sheet_layout and then that received tag.
        throw new IllegalArgumentException("The tag for action_sheet_layout is invalid. Received: " + tag);
      }
      // Code 2 reaches this case only for R.layout.activity_config_simple_list, the single key the
      // lookup table maps to 2.
      case  LAYOUT_ACTIVITYCONFIGSIMPLELIST: {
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
      // Code 14 checks for layout/activity_login_0. A root from any other layout, even one in the
      // same bucket, fails here instead of being bound by the wrong class.
      case  LAYOUT_ACTIVITYLOGIN: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      // Code 15 traces from R.layout.activity_main_holder through (15 - 1) / 50 = 0 to this case.
      // A matching tag yields an ActivityMainHolderBindingImpl.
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
      // Code 25 handles activity_splash. As with every case here, a wrong tag throws
      // IllegalArgumentException, while a missing tag never reaches this method.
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
      // Code 31 is the first non-activity layout in this bucket. The bucket boundary depends only
      // on the code's value, not on the kind of layout.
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
      // Code 33 gives (33 - 1) / 50 = 0 and expects layout/dialog_lyrics_0. The neighbouring code
      // 32 expects a different tag, so these two views cannot be swapped.
      case  LAYOUT_DIALOGLYRICS: {
        if ("layout/dialog_lyrics_0".equals(tag)) {
          return new DialogLyricsBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for dialog_lyrics is invalid. Received: " + tag);
      }
      // Code 34 checks for layout/fragment_chart_page_0. Fragment layouts with codes up to 50 stay
      // in this method. Those from 51 on are handled by createLayoutBinding.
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
      case  LAYOUT_FRAGMENTDOWNLOADQUEUE: {
        if ("layout/fragment_download_queue_0".equals(tag)) {
          return new FragmentDownloadQueueBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for fragment_download_queue is invalid. Received: " + tag);
      }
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
      // Code 43 shows that a long layout name makes no difference: the tag literal is still the
      // layout name wrapped in layout/ and _0, and it must match character for character.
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
      // Code 50 is the highest case here. Any higher code that reaches this switch matches nothing
      // and returns null below.
      case  LAYOUT_FRAGMENTINTERESTMIXPREVIEW: {
        if ("layout/fragment_interest_mix_preview_0".equals(tag)) {
          return new FragmentInterestMixPreviewBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for fragment_interest_mix_preview is invalid. Received: " + tag);
      }
    }
    // Reached only when layoutId matches none of the 50 cases. The return value is then null
    // rather than an exception.
    return null;
  }

  // Maps a layout id and its tag to the matching generated binding class.
  private final ViewDataBinding createLayoutBinding(DataBindingComponent bindingComponent,
      View view, int layoutId, Object tag) {
    // The labels here are bare literals 51 to 100 rather than named constants. Each must equal the
    // value put for the same layout in INTERNAL_LAYOUT_ID_LOOKUP. The labels appear in ascending
    // order, but a switch matches by value, so the order only helps reading.
    switch(layoutId) {
    // Code 51 is the lowest code this method sees: (51 - 1) / 50 = 1. A root inflated from
    // fragment_library_page passes, and any other tag throws.
    case 51: {
      if ("layout/fragment_library_page_0".equals(tag)) {
        return new FragmentLibraryPageBindingImpl(bindingComponent, view);
      }
      // As in createBinding, the message carries the layout name for this code and the actual tag,
      // which is what distinguishes a wrong layout id from a wrong view.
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
    // Code 57 expects layout/fragment_player_0. Code 58 on the next case expects
    // layout/fragment_player_holder_0. equals compares whole strings, so the shorter tag never
    // matches the longer one or the reverse.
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
    // Code 66 gives (66 - 1) / 50 = 1. The name prefix of the layout has no bearing on which
    // helper handles it; only the code does.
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
    // Code 78 checks for layout/library_playlist_page_layout_0. The many library page layouts
    // differ only in the middle of their tags, so each case must keep its own literal.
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
    // Code 87 is one of the cases here that pass an array instead of a single view.
    case 87: {
      if ("layout/playback_queue_animation_view_0".equals(tag)) {
        // Wrapping the single root gives an array of length 1. The binding then uses the same
        // View[] constructor that the array overload of getDataBinder calls with the caller's own
        // array.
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
    // Code 100 is the last case here: (100 - 1) / 50 = 1.
    case 100: {
      if ("layout/playlist_toolbar_0".equals(tag)) {
        // As with code 87, the root is wrapped in a one-element array to match the View[]
        // constructor of PlaylistToolbarBindingImpl that the array overload also uses.
        return new PlaylistToolbarBindingImpl(bindingComponent, new View[]{view});
      }
      throw new IllegalArgumentException("The tag for playlist_toolbar is invalid. Received: " + tag);
    }
  }
    // Reached only when layoutId matches none of the codes 51 to 100 above, and returns null.
    return null;
  }

  // Creates the binding for layout ids 101 to 150 after checking the root view's tag.
  private final ViewDataBinding createBindingByLayoutTag(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // The cases here have no braces and no break. Each one ends in a return or a throw, and that
    // is all that stops control from running on into the next label.
    switch (internalId) {
      // Code 101 gives (101 - 1) / 50 = 2, the first code routed to this method.
      case 101:
        if ("layout/playlist_toolbar_item_0".equals(tag)) {
          return new PlaylistToolbarItemBindingImpl(component, view);
        }
        // Without this throw, a wrong tag would fall through into case 102 and be tested against
        // the next layout's string. The throw ends the case and keeps one case from running into
        // the next.
        throw new IllegalArgumentException("The tag for playlist_toolbar_item is invalid. Received: " + tag);
      // Code 102 handles the sticky header layout. Its tag shares a prefix with code 101 but is a
      // different full string.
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
      // Code 108 checks for layout/recognizer_app_widget_0. A widget layout goes through the same
      // tag check as any other root view.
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
      // Codes 114 to 121 cover the toolbar item layouts. Each has its own binding class, even
      // though they share a name prefix.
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
      // Code 122 starts a run of codes, up to 137, whose tags share one prefix. Only the full
      // string separates them.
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
      // Code 138 gives (138 - 1) / 50 = 2, so album layouts with codes up to 150 are handled here.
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
      // Code 150 is the last case here and the one that wraps its root in an array.
      case 150:
        if ("layout/view_card_title_0".equals(tag)) {
          // The single root becomes a one-element array for the View[] constructor of
          // ViewCardTitleBindingImpl, the same constructor that the array overload of
          // getDataBinder reaches through LAYOUT_VIEWCARDTITLE.
          return new ViewCardTitleBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_card_title is invalid. Received: " + tag);
    }
    // Reached only when internalId matches none of the codes 101 to 150, and returns null.
    return null;
  }

  /**
   * Handles codes 151 to 200, bucket 3 in getDataBinder. Each case tests for a mismatching tag
   * first and throws, and leaves construction as the last statement. The result for any tag is the
   * same as in the positive form the other helpers use. Codes 153, 168, 176 and 177 wrap the root
   * in a one-element array.
   */
  private final ViewDataBinding createLayoutBinding2(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Code 151 gives (151 - 1) / 50 = 3, the first code routed here.
      case 151: {
        // Negating equals means a null or non-String tag also takes the throw. The caller has
        // already rejected a null tag, so in practice this fires for a tag of another layout or a
        // non-String object.
        if (!"layout/view_chart_track_item_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_chart_track_item is invalid. Received: " + tag);
        }
        // This line is reached only when the tag matched, so no case in this method can construct
        // a binding over a foreign view.
        return new ViewChartTrackItemBindingImpl(component, view);
      }
      case 152: {
        if (!"layout/view_checkable_action_sheet_action_item_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_checkable_action_sheet_action_item is invalid. Received: " + tag);
        }
        return new ViewCheckableActionSheetActionItemBindingImpl(component, view);
      }
      // Code 153 is one of the four array cases in this method.
      case 153: {
        if (!"layout/view_common_toolbar_content_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_common_toolbar_content is invalid. Received: " + tag);
        }
        // The root is wrapped in a one-element array, the constructor shape the array overload of
        // getDataBinder passes through LAYOUT_VIEWCOMMONTOOLBARCONTENT.
        return new ViewCommonToolbarContentBindingImpl(component, new View[]{view});
      }
      case 154: {
        if (!"layout/view_config_app_version_detail_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_config_app_version_detail is invalid. Received: " + tag);
        }
        return new ViewConfigAppVersionDetailBindingImpl(component, view);
      }
      // Code 155 matches its tag literally as written. The tag, the layout name in the message and
      // the binding class name all spell the layout the same way and must keep doing so.
      case 155: {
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
      // Code 168 gives (168 - 1) / 50 = 3 and is another array case.
      case 168: {
        if (!"layout/view_config_list_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_config_list is invalid. Received: " + tag);
        }
        // A one-element array is passed here as well, matching the constructor that the array
        // overload uses through LAYOUT_VIEWCONFIGLIST.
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
      // Codes 176 and 177 are consecutive array cases for the two progress layouts.
      case 176: {
        if (!"layout/view_content_progress_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_content_progress is invalid. Received: " + tag);
        }
        // Wrapped in a one-element array, matching LAYOUT_VIEWCONTENTPROGRESS in the array
        // overload.
        return new ViewContentProgressBindingImpl(component, new View[]{view});
      }
      case 177: {
        if (!"layout/view_content_progress_library_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_content_progress_library is invalid. Received: " + tag);
        }
        // Same wrapping for code 177, matching LAYOUT_VIEWCONTENTPROGRESSLIBRARY.
        return new ViewContentProgressLibraryBindingImpl(component, new View[]{view});
      }
      // Code 178 expects layout/view_dialog_item_choice_0, and code 179 expects the same name with
      // _artist before the _0. Neither tag equals the other, so each layout reaches only its own
      // class.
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
      // Code 200 is the last case here: (200 - 1) / 50 = 3, while 201 gives 4.
      case 200: {
        if (!"layout/view_find_social_user_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_find_social_user is invalid. Received: " + tag);
        }
        return new ViewFindSocialUserBindingImpl(component, view);
      }
    }
    // Reached only when localizedLayoutId matches none of the codes 151 to 200, and returns null.
    return null;
  }

// Builds the binding for layout ids 201 to 250 after checking the view's tag;
// returns null when the id is not one of them.
private final ViewDataBinding createBindingForLayoutId(DataBindingComponent component, View view,
        int localizedLayoutId, Object tag) {
    // Codes 201 to 250 all give (code - 1) / 50 = 4. Every case here constructs its binding from
    // the single root view.
    switch (localizedLayoutId) {
                // Code 201 is the first code routed here, since 200 / 50 = 4.
                case 201: {
                    if ("layout/view_footer_today_0".equals(tag)) {
                        return new ViewFooterTodayBindingImpl(component, view);
                    }
                    // The message names the expected layout and shows the received tag, which for
                    // a root from another layout is that layout's own tag string.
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
                // Code 214 handles view_library_artist_item. Code 213 in the case before handles a
                // different library artist layout with its own tag.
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
                // Code 234 expects layout/view_magazine_end_body1_0, where the 1 sits right before
                // _0. Code 235 expects caption_1 followed by _0. Both tags are compared exactly as
                // written.
                case 234: {
                    if ("layout/view_magazine_end_body1_0".equals(tag)) {
                        return new ViewMagazineEndBody1BindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_magazine_end_body1 is invalid. Received: " + tag);
                }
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
                // Codes 240 and 241 differ only in the digit before _0, so the one-character
                // difference in the literal is the only thing that keeps the two headline layouts
                // apart.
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
                // Code 250 is the last case here: (250 - 1) / 50 = 4.
                case 250: {
                    if ("layout/view_mix_0".equals(tag)) {
                        return new ViewMixBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_mix is invalid. Received: " + tag);
                }
    }
    // Reached only when localizedLayoutId matches none of the codes 201 to 250, and returns null.
    return null;
}

  // Maps a layout id to a new binding object, after checking that the tag matches the expected layout tag.
  private final ViewDataBinding createLayoutBinding3(DataBindingComponent bindingComponent, View view, int layoutId, Object tag) {
    // Codes 251 to 300 all give (code - 1) / 50 = 5. Only code 278 wraps its root in an array.
    switch(layoutId) {
      // Code 251 is the first code routed here, since 250 / 50 = 5.
      case  251: {
        if ("layout/view_my_album_addable_track_item_0".equals(tag)) {
          return new ViewMyAlbumAddableTrackItemBindingImpl(bindingComponent, view);
        }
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
      // Code 259 checks for layout/view_popular_genre_0. Genre layouts are spread over several
      // codes and helpers, and each is matched only by its own tag.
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
      // Code 267 expects layout/view_search_input_0. Other search-input layouts carry longer names
      // and distinct codes such as 277, 300 and 302, so their tags never match here.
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
      // Code 278 gives (278 - 1) / 50 = 5 and is the one array case in this method.
      case  278: {
        if ("layout/view_social_find_facebook_friends_panel_base_0".equals(tag)) {
          // The root is wrapped in a one-element array, the constructor shape the array overload
          // of getDataBinder also uses for code 278.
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
      // Codes 293 to 295 expect tags that share a prefix. The code decides which literal is
      // tested, and the tag must then match that one exactly.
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
      // Code 300 is the last case here: (300 - 1) / 50 = 5.
      case  300: {
        if ("layout/view_track_search_input_0".equals(tag)) {
          return new ViewTrackSearchInputBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_track_search_input is invalid. Received: " + tag);
      }
    }
    // Reached only when layoutId matches none of the codes 251 to 300, and returns null.
    return null;
  }

  /**
   * Handles bucket 6, which spans codes 301 to 350, but only codes 301 to 308 have cases, switched
   * on the named LAYOUT_ constants. Each case constructs its binding from the single root after an
   * exact tag match. A code in bucket 6 without a case gets null from the final return.
   */
  private final ViewDataBinding createMiscViewBinding(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // LAYOUT_VIEWTUTORIALPAGE is 301, so (301 - 1) / 50 = 6 brings it here.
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
      // LAYOUT_VIEWUSERPROFILE is 304 and expects layout/view_user_profile_0. The case for 305
      // expects the name with _edit added, so the two profile layouts stay distinct.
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
      // LAYOUT_VIEWWEBVIEWHEADER is 308, the highest code: (308 - 1) / 50 = 6.
      case  LAYOUT_VIEWWEBVIEWHEADER: {
        if ("layout/view_webview_header_0".equals(tag)) {
          return new ViewWebviewHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_webview_header is invalid. Received: " + tag);
      }
    }
    // Returns null when localizedLayoutId is not one of 301 to 308.
    return null;
  }

  /**
   * Single-root entry point. It maps the resource id to a code, reads and requires the root's tag,
   * and delegates to the helper for the code's bucket of 50. For a known layout the result is
   * either a new binding or an exception from the tag checks. Null comes back for a resource id
   * the table does not hold, or for a code that no helper case covers.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for any key that was never put. A resource id outside the 308
    // registered layouts therefore yields 0, and the check below skips it.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Codes start at 1, so 0 reliably means the resource id is not in the table. Requiring a
    // positive code also keeps (code - 1) / 50 from going negative.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known, so an unregistered layout with an untagged
      // root returns null instead of throwing.
      final Object tag = view.getTag();
      // A registered layout whose root carries no tag cannot be checked against the expected
      // string, so it is rejected here before any helper runs.
      if(tag == null) {
        // This is a plain RuntimeException, unlike the IllegalArgumentException that the helpers
        // throw for a tag that is present but wrong. Callers can tell a missing tag from a
        // mismatched one by the exception type and message.
        throw new RuntimeException("view must have a tag");
      }
      // each helper handles a block of 50 internal layout ids
      switch((localizedLayoutId - 1) / 50) {
        // Codes come from the table, which holds only values 1 to 308, so the quotient is 0 to 6
        // for any of them. This branch covers quotients of 7 and above and returns null.
        default: {
          return null;
        }
        // Codes 1 to 50. Example: code 33 gives 32 / 50 = 0, so createBinding checks the tag
        // layout/dialog_lyrics_0.
        case 0: {
          return createBinding(component, view, localizedLayoutId, tag);
        }
        // Codes 51 to 100. Example: code 87 gives 86 / 50 = 1, so createLayoutBinding builds
        // PlaybackQueueAnimationViewBindingImpl from a one-element array.
        case 1: {
          return createLayoutBinding(component, view, localizedLayoutId, tag);
        }
        // Codes 101 to 150. Example: code 150 gives 149 / 50 = 2, the array case in
        // createBindingByLayoutTag.
        case 2: {
          return createBindingByLayoutTag(component, view, localizedLayoutId, tag);
        }
        // Codes 151 to 200. Example: code 176 gives 175 / 50 = 3, so createLayoutBinding2 wraps
        // the root in an array for the progress layout.
        case 3: {
          return createLayoutBinding2(component, view, localizedLayoutId, tag);
        }
        // Codes 201 to 250. Example: code 234 gives 233 / 50 = 4, so createBindingForLayoutId
        // checks the tag layout/view_magazine_end_body1_0.
        case 4: {
          return createBindingForLayoutId(component, view, localizedLayoutId, tag);
        }
        // Codes 251 to 300. Example: code 278 gives 277 / 50 = 5, so createLayoutBinding3 takes
        // its array case.
        case 5: {
          return createLayoutBinding3(component, view, localizedLayoutId, tag);
        }
        // Codes 301 to 350, of which 301 to 308 are in use. Example: code 308 gives 307 / 50 = 6,
        // so createMiscViewBinding handles view_webview_header.
        case 6: {
          return createMiscViewBinding(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached when the resource id is not in the table. No tag is read on this path, so nothing is
    // thrown either.
    return null;
  }

  /**
   * Multi-root entry point. It binds only the eight layouts whose binding classes take a View
   * array, each matched by its named constant. The other registered layouts get null from here,
   * even though the single-root overload would bind them.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is always present.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-root overload: an unregistered resource id yields 0, and the
    // method then returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read and checked. The remaining views in the array go to the
      // binding constructor without any tag check here.
      final Object tag = views[0].getTag();
      // As in the single-root overload, a missing tag on the first view throws RuntimeException
      // rather than returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // This switch uses the codes directly, with no bucket step, because only eight codes spread
      // across four buckets are handled here.
      switch(localizedLayoutId) {
        // Code 87, the same layout that createLayoutBinding wraps in a one-element array. Here the
        // caller's whole array is passed on.
        case LAYOUT_PLAYBACKQUEUEANIMATIONVIEW: {
          if ("layout/playback_queue_animation_view_0".equals(tag)) {
            return new PlaybackQueueAnimationViewBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for playback_queue_animation_view is invalid. Received: " + tag);
        }
        // Code 100. The tag literal is identical to the one in createLayoutBinding, so both
        // overloads accept the same root.
        case LAYOUT_PLAYLISTTOOLBAR: {
          if ("layout/playlist_toolbar_0".equals(tag)) {
            return new PlaylistToolbarBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for playlist_toolbar is invalid. Received: " + tag);
        }
        // Code 150, also handled as an array case in createBindingByLayoutTag on the single-root
        // path.
        case LAYOUT_VIEWCARDTITLE: {
          if ("layout/view_card_title_0".equals(tag)) {
            return new ViewCardTitleBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_card_title is invalid. Received: " + tag);
        }
        // Code 153, also handled as an array case in createLayoutBinding2.
        case LAYOUT_VIEWCOMMONTOOLBARCONTENT: {
          if ("layout/view_common_toolbar_content_0".equals(tag)) {
            return new ViewCommonToolbarContentBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_common_toolbar_content is invalid. Received: " + tag);
        }
        // Code 168, also handled as an array case in createLayoutBinding2.
        case LAYOUT_VIEWCONFIGLIST: {
          if ("layout/view_config_list_0".equals(tag)) {
            return new ViewConfigListBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_config_list is invalid. Received: " + tag);
        }
        // Code 278, also handled as an array case in createLayoutBinding3. The cases here are not
        // in numeric order, which a switch does not require.
        case LAYOUT_VIEWSOCIALFINDFACEBOOKFRIENDSPANELBASE: {
          if ("layout/view_social_find_facebook_friends_panel_base_0".equals(tag)) {
            return new ViewSocialFindFacebookFriendsPanelBaseBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_social_find_facebook_friends_panel_base is invalid. Received: " + tag);
        }
        // Code 176 checks the same tag as its single-root counterpart, then passes the full array.
        case LAYOUT_VIEWCONTENTPROGRESS: {
          if ("layout/view_content_progress_0".equals(tag)) {
            return new ViewContentProgressBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_content_progress is invalid. Received: " + tag);
        }
        // Code 177 is the last array case. Its tag differs from code 176 only by the suffix before
        // _0.
        case LAYOUT_VIEWCONTENTPROGRESSLIBRARY: {
          if ("layout/view_content_progress_library_0".equals(tag)) {
            return new ViewContentProgressLibraryBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_content_progress_library is invalid. Received: " + tag);
        }
      }
    }
    // Reached for an unregistered resource id, or for a registered one whose code is not among the
    // eight array layouts. Example: code 1, action_sheet_layout, returns null here.
    return null;
  }

  /**
   * Reverse lookup from a root view's tag string to its layout resource id. It returns 0 for any
   * tag that names no registered layout.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the map is touched, so no lookup is attempted for a view without
    // a tag.
    if (tag == null) {
      return 0;
    }
    // The first call touches LayoutIdMap and triggers its static initializer, which fills all 308
    // entries before get runs. Later calls read the filled map.
    Integer tmpVal = LayoutIdMap.layoutIdByTag.get(tag);
    // A missing key comes back as null and is turned into 0. Otherwise the Integer is unboxed. A
    // caller cannot tell an unknown tag from a null one by the result alone.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Reverse lookup from a binding variable id to its name, served from InnerBrLookup.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id never put, so any id outside 0 to 281 yields null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    // The string is returned as stored, so the same id always gives the same String instance from
    // the table.
    return tmpVal;
  }

  /**
   * Returns the other mappers to consult besides this one: a single base-adapters mapper from the
   * androidx data binding library.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single element added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A new instance of the library mapper is created on every call. Nothing here keeps a
    // reference to it.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Each call returns a new list, so a caller that changes it does not affect later calls.
    return result;
  }

    // Maps the "layout/<name>_0" tag of a bound root view to its layout resource id.
    private static class LayoutIdMap {
        /**
         * The initial capacity of 308 matches the 308 puts below. HashMap rounds it up to 512
         * buckets, and with the default load factor of 0.75 the resize threshold is 0.75 × 512 =
         * 384. The whole table is therefore built without rehashing. Up to 76 more entries would
         * still fit, and the 385th would trigger one resize to 1024 buckets. Lookups stay correct
         * either way; only construction cost changes.
         *
         * The initial capacity 308 only presizes the map. The tag-to-layout entries are held here, and
         * getLayoutId reads them.
         */
        static final HashMap<String, Integer> layoutIdByTag = new HashMap<>(308);

        static {
            // The key equals the literal that createBinding checks for code 1, and the value is
            // the key under which INTERNAL_LAYOUT_ID_LOOKUP stores 1. getLayoutId on this tag,
            // followed by that lookup, therefore leads back to code 1.
            layoutIdByTag.put("layout/action_sheet_layout_0", R.layout.action_sheet_layout);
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
            // The last tag in the first group of 50. Its resource id maps to code 50 in
            // INTERNAL_LAYOUT_ID_LOOKUP.
            layoutIdByTag.put("layout/fragment_interest_mix_preview_0", R.layout.fragment_interest_mix_preview);
            // The tag here must stay equal to the literal in case 51 of createLayoutBinding. If
            // the two diverged, getLayoutId would still find this entry, but getDataBinder would
            // throw on the same view.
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
            // This tag is also the literal that both getDataBinder overloads check for code 87.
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
            // This tag is the one the code-100 cases check on both the single-root and array
            // paths.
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
            // This tag is the one the code-150 cases check on both paths.
            layoutIdByTag.put("layout/view_card_title_0", R.layout.view_card_title);
            layoutIdByTag.put("layout/view_chart_track_item_0", R.layout.view_chart_track_item);
            layoutIdByTag.put("layout/view_checkable_action_sheet_action_item_0", R.layout.view_checkable_action_sheet_action_item);
            layoutIdByTag.put("layout/view_common_toolbar_content_0", R.layout.view_common_toolbar_content);
            layoutIdByTag.put("layout/view_config_app_version_detail_0", R.layout.view_config_app_version_detail);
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
            // The two progress tags here and on the next line correspond to codes 176 and 177, the
            // pair of array layouts handled in createLayoutBinding2 and the array overload.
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
            // Keys are compared with String.equals, so this tag and the caption_1 tag on the next
            // line are separate entries, even though both layouts have a digit near the end of
            // their names.
            layoutIdByTag.put("layout/view_magazine_end_body1_0", R.layout.view_magazine_end_body1);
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
            // This tag is the one the code-278 cases check on both getDataBinder paths.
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
            // The last of 308 puts. With distinct keys, the map ends with 308 entries, since
            // HashMap.put on an existing key would replace the value instead of adding one.
            layoutIdByTag.put("layout/view_webview_header_0", R.layout.view_webview_header);
        }
    }

  // Binding variable ids mapped to their names, filled once when the class loads.
  private static class InnerBrLookup {
    /**
     * Capacity 282 matches the keys 0 to 281 put below. Only the static block below writes to the
     * table, and convertBrIdToString reads from it.
     */
    static final SparseArray<String> sKeys = new SparseArray<>(282);
    static {
      // Id 0 maps to _all, the first entry. The variable names run from id 1 upward.
      sKeys.put(0, "_all");
      // Each id maps to exactly one name. convertBrIdToString(1) returns actionBtnText.
      sKeys.put(1, "actionBtnText");
      sKeys.put(2, "actionName");
      sKeys.put(3, "actionSheetItems");
      sKeys.put(4, "activatedItemTypes");
      sKeys.put(5, "addBtnType");
      sKeys.put(6, "added");
      sKeys.put(7, "adult");
      sKeys.put(8, "agencyName");
      sKeys.put(9, "album");
      sKeys.put(10, "albumImageUrl");
      sKeys.put(11, "albumInfo");
      sKeys.put(12, "artist");
      sKeys.put(13, "artistImgUrl");
      sKeys.put(14, "artistName");
      sKeys.put(15, "artistNames");
      sKeys.put(16, "assistantviewmodel");
      sKeys.put(17, "backgroundAlpha");
      sKeys.put(18, "backgroundColorRes");
      sKeys.put(19, "backgroundImgResId");
      sKeys.put(20, "backgroundVisible");
      sKeys.put(21, "badgeRatio");
      sKeys.put(22, "badgeUrl");
      sKeys.put(23, "bannerUrl");
      sKeys.put(24, "baseImageUrl");
      sKeys.put(25, "bgColor");
      sKeys.put(26, "caption");
      sKeys.put(27, "cardPosition");
      sKeys.put(28, "centerItem");
      sKeys.put(29, "charge");
      sKeys.put(30, "checked");
      sKeys.put(31, "checkedDrawable");
      sKeys.put(32, "childLayoutType");
      sKeys.put(33, "clickListener");
      sKeys.put(34, "clickable");
      sKeys.put(35, "closable");
      sKeys.put(36, "coin");
      sKeys.put(37, "colorResId");
      sKeys.put(38, "configListViewModel");
      sKeys.put(39, "connectButtonRes");
      sKeys.put(40, "content");
      sKeys.put(41, "contentDescription");
      sKeys.put(42, "contentExtra");
      sKeys.put(43, "contentState");
      sKeys.put(44, "contentsInfo");
      sKeys.put(45, "controlButtonLabel");
      sKeys.put(46, "cover");
      sKeys.put(47, "coverImageUrl");
      sKeys.put(48, "coverText");
      sKeys.put(49, "creatorName");
      sKeys.put(50, "curDownloadProgress");
      sKeys.put(51, "current");
      sKeys.put(52, "currentDevice");
      sKeys.put(53, "customPositionImageUrl");
      sKeys.put(54, "dataLoaded");
      sKeys.put(55, "date");
      sKeys.put(56, "debutDate");
      sKeys.put(57, "deleteButtonVisibility");
      sKeys.put(58, "description");
      sKeys.put(59, "deviceName");
      sKeys.put(60, "dimension");
      sKeys.put(61, "discNumber");
      sKeys.put(62, "divider");
      sKeys.put(63, "downloadState");
      sKeys.put(64, "drawableRes");
      sKeys.put(65, "editMode");
      sKeys.put(66, "emptyString");
      sKeys.put(67, "enabled");
      sKeys.put(68, "enabledAddBtn");
      sKeys.put(69, "enabledFullScreen");
      sKeys.put(70, "errorHandlingViewModel");
      sKeys.put(71, "errorImgAttrId");
      sKeys.put(72, "errorType");
      sKeys.put(73, "errorViewModel");
      sKeys.put(74, "eventType");
      sKeys.put(75, "expand");
      sKeys.put(76, "expandAnimationInvoked");
      sKeys.put(77, "filterText");
      sKeys.put(78, "followBtnViewModel");
      sKeys.put(79, "followInfo");
      sKeys.put(80, "genre");
      // Names are stored as exact strings, so genre (80), genreInfo (81), genreNames (82) and
      // genres (83) are four separate entries.
      sKeys.put(81, "genreInfo");
      sKeys.put(82, "genreNames");
      sKeys.put(83, "genres");
      sKeys.put(84, "glideOptions");
      sKeys.put(85, "groupImage");
      sKeys.put(86, "groupName");
      sKeys.put(87, "haveUpdatedVersion");
      sKeys.put(88, "headTitle");
      sKeys.put(89, "headerBackgroundVisible");
      sKeys.put(90, "headerHeight");
      sKeys.put(91, "headerViewModel");
      sKeys.put(92, "height");
      sKeys.put(93, "hintColorAttr");
      sKeys.put(94, "hintString");
      sKeys.put(95, "hintText");
      sKeys.put(96, "hour");
      sKeys.put(97, "id");
      sKeys.put(98, "idno");
      sKeys.put(99, "image");
      sKeys.put(100, "imageBindingOption");
      sKeys.put(101, "imageOption");
      sKeys.put(102, "imageRatio");
      sKeys.put(103, "imageUrl");
      sKeys.put(104, "imageUrls");
      sKeys.put(105, "index");
      sKeys.put(106, "info");
      sKeys.put(107, "inputText");
      sKeys.put(108, "item");
      sKeys.put(109, "itemState");
      sKeys.put(110, "itemViewModel");
      sKeys.put(111, "itemViewType");
      sKeys.put(112, "items");
      sKeys.put(113, "label");
      sKeys.put(114, "lastImageUrl");
      sKeys.put(115, "lastSubtitle");
      sKeys.put(116, "lastTitle");
      sKeys.put(117, "leftItems");
      sKeys.put(118, "lightTheme");
      sKeys.put(119, "like");
      sKeys.put(120, "likeId");
      sKeys.put(121, "likeTracksViewModel");
      sKeys.put(122, "liked");
      sKeys.put(123, "listConfigViewModel");
      sKeys.put(124, "listenedCount");
      sKeys.put(125, "loading");
      sKeys.put(126, "loadingProgress");
      sKeys.put(127, "lyric");
      sKeys.put(128, "mainAreaHeight");
      sKeys.put(129, "margin");
      sKeys.put(130, "matchParentHeight");
      sKeys.put(131, "matchParentWidth");
      sKeys.put(132, "max");
      sKeys.put(133, "maxDownloadProgress");
      sKeys.put(134, "message");
      // viewModel (267) and viewmodel (268) differ only in letter case, and each has its own id.
      // Changing one string would not affect the other.
      sKeys.put(135, "minute");
      sKeys.put(136, "moreButtonText");
      sKeys.put(137, "multiSelectionHandler");
      sKeys.put(138, "negativeButtonListener");
      sKeys.put(139, "negativeButtonText");
      sKeys.put(140, "newsCard");
      sKeys.put(141, "noneModifiedErrorVisibility");
      sKeys.put(142, "oaUri");
      sKeys.put(143, "order");
      sKeys.put(144, "paddingBottom");
      sKeys.put(145, "paddingLeft");
      sKeys.put(146, "paddingRight");
      sKeys.put(147, "paddingStyle");
      sKeys.put(148, "paddingTop");
      sKeys.put(149, "pageViewModel");
      sKeys.put(150, "pagedListViewModel");
      sKeys.put(151, "parentViewModel");
      sKeys.put(152, "playState");
      sKeys.put(153, "playbackStateViewModel");
      sKeys.put(154, "playerProgressResource");
      sKeys.put(155, "playerViewModel");
      sKeys.put(156, "playing");
      sKeys.put(157, "playlistItem");
      sKeys.put(158, "positiveButtonListener");
      sKeys.put(159, "positiveButtonText");
      sKeys.put(160, "presentation");
      sKeys.put(161, "primaryMessage");
      sKeys.put(162, "productionName");
      sKeys.put(163, "profileImage");
      sKeys.put(164, "profileImageUrl");
      sKeys.put(165, "progress");
      sKeys.put(166, "providerName");
      sKeys.put(167, "queryEmpty");
      sKeys.put(168, "queryKeyword");
      sKeys.put(169, "queryString");
      sKeys.put(170, "rankVariation");
      sKeys.put(171, "readMoreStringSpan");
      sKeys.put(172, "recyclerViewChild");
      sKeys.put(173, "recyclerViewConfig");
      sKeys.put(174, "registerDate");
      sKeys.put(175, "releaseDate");
      sKeys.put(176, "resourceAttribute");
      sKeys.put(177, "rightItems");
      sKeys.put(178, "rootAlpha");
      sKeys.put(179, "screenBlock");
      sKeys.put(180, "searchActivated");
      sKeys.put(181, "searchAssistantViewModel");
      sKeys.put(182, "searchInputViewModel");
      sKeys.put(183, "searchTracksViewModel");
      sKeys.put(184, "seekBarEnabled");
      sKeys.put(185, "selectViewVisible");
      sKeys.put(186, "selectable");
      sKeys.put(187, "selected");
      sKeys.put(188, "selectedAll");
      sKeys.put(189, "selectedItemCount");
      sKeys.put(190, "selectedItemCountString");
      sKeys.put(191, "senderNickName");
      sKeys.put(192, "senderProfileImgUrl");
      sKeys.put(193, "show");
      sKeys.put(194, "showActionBtn");
      sKeys.put(195, "showAgencyName");
      sKeys.put(196, "showBackBtn");
      sKeys.put(197, "showClearBtn");
      sKeys.put(198, "showCloseBtn");
      sKeys.put(199, "showCloseButton");
      sKeys.put(200, "showCoinBadge");
      sKeys.put(201, "showConfigButton");
      sKeys.put(202, "showDot");
      sKeys.put(203, "showHasUpdateIcon");
      sKeys.put(204, "showHitBadge");
      sKeys.put(205, "showListenedCount");
      sKeys.put(206, "showNavigationArrow");
      sKeys.put(207, "showProductionName");
      sKeys.put(208, "showProfileImage");
      sKeys.put(209, "showProviderName");
      sKeys.put(210, "showRankVariation");
      sKeys.put(211, "showRanking");
      // showSubTitle (212) and showSubtitle (213) are likewise two ids that differ only by case.
      // convertBrIdToString returns whichever spelling belongs to the id asked for.
      sKeys.put(212, "showSubTitle");
      sKeys.put(213, "showSubtitle");
      sKeys.put(214, "showTitleBadge");
      sKeys.put(215, "slidingOffsetModel");
      sKeys.put(216, "snapItems");
      sKeys.put(217, "stationName");
      sKeys.put(218, "streamingAvailable");
      sKeys.put(219, "string");
      sKeys.put(220, "subAreaHeight");
      sKeys.put(221, "subMessage");
      sKeys.put(222, "subTitle");
      sKeys.put(223, "subcard");
      sKeys.put(224, "subhead");
      sKeys.put(225, "subheadMaxLine");
      sKeys.put(226, "subtitle");
      sKeys.put(227, "subtitleAlpha");
      sKeys.put(228, "switchClickable");
      sKeys.put(229, "switchValue");
      sKeys.put(230, "switchValueConsumer");
      sKeys.put(231, "text");
      sKeys.put(232, "textStyle");
      sKeys.put(233, "theme");
      sKeys.put(234, "themeGenre");
      sKeys.put(235, "themeId");
      sKeys.put(236, "themeName");
      sKeys.put(237, "thumbImageUrl");
      sKeys.put(238, "thumbImageUrls");
      sKeys.put(239, "thumbnailImageUrl");
      sKeys.put(240, "timerState");
      sKeys.put(241, "tintStateActivated");
      sKeys.put(242, "title");
      sKeys.put(243, "titleAlpha");
      sKeys.put(244, "titleText");
      sKeys.put(245, "toolbarViewModel");
      sKeys.put(246, "trackCount");
      sKeys.put(247, "trackId");
      sKeys.put(248, "trackNumber");
      sKeys.put(249, "trackReaction");
      sKeys.put(250, "trackTitle");
      sKeys.put(251, "transparentBackground");
      sKeys.put(252, "tutorialPage");
      sKeys.put(253, "type");
      sKeys.put(254, "typingTitle");
      sKeys.put(255, "update");
      sKeys.put(256, "useBigImage");
      sKeys.put(257, "useUpdateFlag");
      sKeys.put(258, "userId");
      sKeys.put(259, "userImage");
      sKeys.put(260, "userImgUrl");
      sKeys.put(261, "userInfo");
      sKeys.put(262, "userName");
      sKeys.put(263, "userNickName");
      sKeys.put(264, "userStatusMessage");
      sKeys.put(265, "version");
      sKeys.put(266, "video");
      sKeys.put(267, "viewModel");
      sKeys.put(268, "viewmodel");
      sKeys.put(269, "visibility");
      sKeys.put(270, "visible");
      sKeys.put(271, "visibleControlButton");
      sKeys.put(272, "visibleDimmed");
      sKeys.put(273, "visibleNewMark");
      sKeys.put(274, "visibleProgress");
      sKeys.put(275, "visibleQuestionMark");
      sKeys.put(276, "visibleRightArrow");
      sKeys.put(277, "volumeConfigViewModel");
      sKeys.put(278, "wideMode");
      sKeys.put(279, "wideModeConnectButton");
      sKeys.put(280, "width");
      // Id 281 is the highest key, so convertBrIdToString(282) finds no entry and returns null.
      sKeys.put(281, "widthRatio");
    }
  }
}
