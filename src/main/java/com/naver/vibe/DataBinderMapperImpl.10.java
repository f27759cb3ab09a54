package com.naver.vibe;

import android.util.SparseArray;
import android.util.SparseIntArray;

import androidx.databinding.DataBinderMapper;

/**
 * This mapper holds its lookup data in static SparseArray tables keyed by int. Using int keys
 * avoids boxing the ids that a HashMap with Integer keys would require.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The value 308 is only the initial capacity, not a size limit. The array starts empty and grows
   * if more int-to-int pairs are stored than that.
   */
  private static final SparseIntArray brIdSparseArray = new SparseIntArray(308);

  // Binding variable ids mapped to their names, filled once when the class loads.
  private static class BindingNameTable {
    /**
     * Capacity 282 is exactly the number of entries put below (ids 0 through 281), so the backing
     * arrays never grow while the table is filled. Adding an id past 281 means raising this number
     * as well, or the first extra put will reallocate and copy the arrays.
     */
    static final SparseArray<String> idToName = new SparseArray<>(282);
    static {
      // Ids are put in strictly ascending order. SparseArray keeps its keys sorted, so each put
      // lands at the end and no existing entries have to shift. Lookups stay a binary search, and
      // an id with no entry returns null. Id 0 is the data binding library's "_all" id, which
      // stands for every bindable property at once.
      idToName.put(0, "_all");
      idToName.put(1, "actionBtnText");
      idToName.put(2, "actionName");
      idToName.put(3, "actionSheetItems");
      idToName.put(4, "activatedItemTypes");
      idToName.put(5, "addBtnType");
      idToName.put(6, "added");
      idToName.put(7, "adult");
      idToName.put(8, "agencyName");
      idToName.put(9, "album");
      idToName.put(10, "albumImageUrl");
      idToName.put(11, "albumInfo");
      idToName.put(12, "artist");
      idToName.put(13, "artistImgUrl");
      idToName.put(14, "artistName");
      idToName.put(15, "artistNames");
      idToName.put(16, "assistantviewmodel");
      idToName.put(17, "backgroundAlpha");
      idToName.put(18, "backgroundColorRes");
      idToName.put(19, "backgroundImgResId");
      idToName.put(20, "backgroundVisible");
      idToName.put(21, "badgeRatio");
      idToName.put(22, "badgeUrl");
      idToName.put(23, "bannerUrl");
      idToName.put(24, "baseImageUrl");
      idToName.put(25, "bgColor");
      idToName.put(26, "caption");
      idToName.put(27, "cardPosition");
      idToName.put(28, "centerItem");
      idToName.put(29, "charge");
      idToName.put(30, "checked");
      idToName.put(31, "checkedDrawable");
      idToName.put(32, "childLayoutType");
      idToName.put(33, "clickListener");
      idToName.put(34, "clickable");
      idToName.put(35, "closable");
      idToName.put(36, "coin");
      idToName.put(37, "colorResId");
      idToName.put(38, "configListViewModel");
      idToName.put(39, "connectButtonRes");
      idToName.put(40, "content");
      idToName.put(41, "contentDescription");
      idToName.put(42, "contentExtra");
      idToName.put(43, "contentState");
      idToName.put(44, "contentsInfo");
      idToName.put(45, "controlButtonLabel");
      idToName.put(46, "cover");
      idToName.put(47, "coverImageUrl");
      idToName.put(48, "coverText");
      idToName.put(49, "creatorName");
      idToName.put(50, "curDownloadProgress");
      idToName.put(51, "current");
      idToName.put(52, "currentDevice");
      idToName.put(53, "customPositionImageUrl");
      idToName.put(54, "dataLoaded");
      idToName.put(55, "date");
      idToName.put(56, "debutDate");
      idToName.put(57, "deleteButtonVisibility");
      idToName.put(58, "description");
      idToName.put(59, "deviceName");
      idToName.put(60, "dimension");
      idToName.put(61, "discNumber");
      idToName.put(62, "divider");
      idToName.put(63, "downloadState");
      idToName.put(64, "drawableRes");
      idToName.put(65, "editMode");
      idToName.put(66, "emptyString");
      idToName.put(67, "enabled");
      idToName.put(68, "enabledAddBtn");
      idToName.put(69, "enabledFullScreen");
      idToName.put(70, "errorHandlingViewModel");
      idToName.put(71, "errorImgAttrId");
      idToName.put(72, "errorType");
      idToName.put(73, "errorViewModel");
      idToName.put(74, "eventType");
      idToName.put(75, "expand");
      idToName.put(76, "expandAnimationInvoked");
      idToName.put(77, "filterText");
      idToName.put(78, "followBtnViewModel");
      idToName.put(79, "followInfo");
      idToName.put(80, "genre");
      idToName.put(81, "genreInfo");
      idToName.put(82, "genreNames");
      idToName.put(83, "genres");
      idToName.put(84, "glideOptions");
      idToName.put(85, "groupImage");
      idToName.put(86, "groupName");
      idToName.put(87, "haveUpdatedVersion");
      idToName.put(88, "headTitle");
      idToName.put(89, "headerBackgroundVisible");
      idToName.put(90, "headerHeight");
      idToName.put(91, "headerViewModel");
      idToName.put(92, "height");
      idToName.put(93, "hintColorAttr");
      idToName.put(94, "hintString");
      idToName.put(95, "hintText");
      idToName.put(96, "hour");
      idToName.put(97, "id");
      idToName.put(98, "idno");
      idToName.put(99, "image");
      idToName.put(100, "imageBindingOption");
      idToName.put(101, "imageOption");
      idToName.put(102, "imageRatio");
      idToName.put(103, "imageUrl");
      idToName.put(104, "imageUrls");
      idToName.put(105, "index");
      idToName.put(106, "info");
      idToName.put(107, "inputText");
      idToName.put(108, "item");
      idToName.put(109, "itemState");
      idToName.put(110, "itemViewModel");
      idToName.put(111, "itemViewType");
      idToName.put(112, "items");
      idToName.put(113, "label");
      idToName.put(114, "lastImageUrl");
      idToName.put(115, "lastSubtitle");
      idToName.put(116, "lastTitle");
      idToName.put(117, "leftItems");
      idToName.put(118, "lightTheme");
      idToName.put(119, "like");
      idToName.put(120, "likeId");
      idToName.put(121, "likeTracksViewModel");
      idToName.put(122, "liked");
      idToName.put(123, "listConfigViewModel");
      idToName.put(124, "listenedCount");
      idToName.put(125, "loading");
      idToName.put(126, "loadingProgress");
      idToName.put(127, "lyric");
      idToName.put(128, "mainAreaHeight");
      idToName.put(129, "margin");
      idToName.put(130, "matchParentHeight");
      idToName.put(131, "matchParentWidth");
      idToName.put(132, "max");
      idToName.put(133, "maxDownloadProgress");
      idToName.put(134, "message");
      idToName.put(135, "minute");
      idToName.put(136, "moreButtonText");
      idToName.put(137, "multiSelectionHandler");
      idToName.put(138, "negativeButtonListener");
      idToName.put(139, "negativeButtonText");
      idToName.put(140, "newsCard");
      idToName.put(141, "noneModifiedErrorVisibility");
      idToName.put(142, "oaUri");
      idToName.put(143, "order");
      idToName.put(144, "paddingBottom");
      idToName.put(145, "paddingLeft");
      idToName.put(146, "paddingRight");
      idToName.put(147, "paddingStyle");
      idToName.put(148, "paddingTop");
      idToName.put(149, "pageViewModel");
      idToName.put(150, "pagedListViewModel");
      idToName.put(151, "parentViewModel");
      idToName.put(152, "playState");
      idToName.put(153, "playbackStateViewModel");
      idToName.put(154, "playerProgressResource");
      idToName.put(155, "playerViewModel");
      idToName.put(156, "playing");
      idToName.put(157, "playlistItem");
      idToName.put(158, "positiveButtonListener");
      idToName.put(159, "positiveButtonText");
      idToName.put(160, "presentation");
      idToName.put(161, "primaryMessage");
      idToName.put(162, "productionName");
      idToName.put(163, "profileImage");
      idToName.put(164, "profileImageUrl");
      idToName.put(165, "progress");
      idToName.put(166, "providerName");
      idToName.put(167, "queryEmpty");
      idToName.put(168, "queryKeyword");
      idToName.put(169, "queryString");
      idToName.put(170, "rankVariation");
      idToName.put(171, "readMoreStringSpan");
      idToName.put(172, "recyclerViewChild");
      idToName.put(173, "recyclerViewConfig");
      idToName.put(174, "registerDate");
      idToName.put(175, "releaseDate");
      idToName.put(176, "resourceAttribute");
      idToName.put(177, "rightItems");
      idToName.put(178, "rootAlpha");
      idToName.put(179, "screenBlock");
      idToName.put(180, "searchActivated");
      idToName.put(181, "searchAssistantViewModel");
      idToName.put(182, "searchInputViewModel");
      idToName.put(183, "searchTracksViewModel");
      idToName.put(184, "seekBarEnabled");
      idToName.put(185, "selectViewVisible");
      idToName.put(186, "selectable");
      idToName.put(187, "selected");
      idToName.put(188, "selectedAll");
      idToName.put(189, "selectedItemCount");
      idToName.put(190, "selectedItemCountString");
      idToName.put(191, "senderNickName");
      idToName.put(192, "senderProfileImgUrl");
      idToName.put(193, "show");
      idToName.put(194, "showActionBtn");
      idToName.put(195, "showAgencyName");
      idToName.put(196, "showBackBtn");
      idToName.put(197, "showClearBtn");
      idToName.put(198, "showCloseBtn");
      idToName.put(199, "showCloseButton");
      idToName.put(200, "showCoinBadge");
      idToName.put(201, "showConfigButton");
      idToName.put(202, "showDot");
      idToName.put(203, "showHasUpdateIcon");
      idToName.put(204, "showHitBadge");
      idToName.put(205, "showListenedCount");
      idToName.put(206, "showNavigationArrow");
      idToName.put(207, "showProductionName");
      idToName.put(208, "showProfileImage");
      idToName.put(209, "showProviderName");
      // This entry and id 222 differ only in case, and so do ids 212 and 213. Each id keeps its
      // own spelling.
      idToName.put(210, "showRankVariation");
      idToName.put(211, "showRanking");
      idToName.put(212, "showSubTitle");
      idToName.put(213, "showSubtitle");
      idToName.put(214, "showTitleBadge");
      idToName.put(215, "slidingOffsetModel");
      idToName.put(216, "snapItems");
      idToName.put(217, "stationName");
      idToName.put(218, "streamingAvailable");
      idToName.put(219, "string");
      idToName.put(220, "subAreaHeight");
      idToName.put(221, "subMessage");
      idToName.put(222, "subTitle");
      idToName.put(223, "subcard");
      idToName.put(224, "subhead");
      idToName.put(225, "subheadMaxLine");
      idToName.put(226, "subtitle");
      idToName.put(227, "subtitleAlpha");
      idToName.put(228, "switchClickable");
      idToName.put(229, "switchValue");
      idToName.put(230, "switchValueConsumer");
      idToName.put(231, "text");
      idToName.put(232, "textStyle");
      idToName.put(233, "theme");
      idToName.put(234, "themeGenre");
      idToName.put(235, "themeId");
      idToName.put(236, "themeName");
      idToName.put(237, "thumbImageUrl");
      idToName.put(238, "thumbImageUrls");
      idToName.put(239, "thumbnailImageUrl");
      idToName.put(240, "timerState");
      idToName.put(241, "tintStateActivated");
      idToName.put(242, "title");
      idToName.put(243, "titleAlpha");
      idToName.put(244, "titleText");
      idToName.put(245, "toolbarViewModel");
      idToName.put(246, "trackCount");
      idToName.put(247, "trackId");
      idToName.put(248, "trackNumber");
      idToName.put(249, "trackReaction");
      idToName.put(250, "trackTitle");
      idToName.put(251, "transparentBackground");
      idToName.put(252, "tutorialPage");
      idToName.put(253, "type");
      idToName.put(254, "typingTitle");
      idToName.put(255, "update");
      idToName.put(256, "useBigImage");
      idToName.put(257, "useUpdateFlag");
      idToName.put(258, "userId");
      idToName.put(259, "userImage");
      idToName.put(260, "userImgUrl");
      idToName.put(261, "userInfo");
      idToName.put(262, "userName");
      idToName.put(263, "userNickName");
      idToName.put(264, "userStatusMessage");
      idToName.put(265, "version");
      idToName.put(266, "video");
      idToName.put(267, "viewModel");
      // This entry and id 267 differ only in letter case. Names are compared case-sensitively, so
      // both are kept as separate entries. Merging them would leave one of the two ids without a
      // name.
      idToName.put(268, "viewmodel");
      idToName.put(269, "visibility");
      idToName.put(270, "visible");
      idToName.put(271, "visibleControlButton");
      idToName.put(272, "visibleDimmed");
      idToName.put(273, "visibleNewMark");
      idToName.put(274, "visibleProgress");
      idToName.put(275, "visibleQuestionMark");
      idToName.put(276, "visibleRightArrow");
      idToName.put(277, "volumeConfigViewModel");
      idToName.put(278, "wideMode");
      idToName.put(279, "wideModeConnectButton");
      idToName.put(280, "width");
      // This is the highest id in the table. Together with id 0, the keys form the dense range 0
      // to 281, so an id's position in the array equals its key. Reusing a key here would
      // overwrite the earlier name rather than add a new entry.
      idToName.put(281, "widthRatio");
    }
  }
}
