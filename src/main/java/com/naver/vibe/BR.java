/*
 * Maps each of 282 names to a distinct int, from _all = 0 up to widthRatio = 281, with no gaps.
 * The names appear in ascending character order, in which the underscore and uppercase letters
 * sort before lowercase ones, and each value equals the name's position in that order. Names that
 * differ only in case or spelling, such as viewModel and viewmodel, get separate values.
 */
package com.naver.vibe;

public class BR {
  /**
   * The lowest value; the leading underscore sorts before every lowercase letter, so this name
   * comes first.
   */
  public static final int _all = 0;
  public static final int actionBtnText = 1;
  public static final int actionName = 2;
  public static final int actionSheetItems = 3;
  public static final int activatedItemTypes = 4;
  public static final int addBtnType = 5;
  public static final int added = 6;
  public static final int adult = 7;
  public static final int agencyName = 8;
  public static final int album = 9;
  public static final int albumImageUrl = 10;
  public static final int albumInfo = 11;
  public static final int artist = 12;
  public static final int artistImgUrl = 13;
  public static final int artistName = 14;
  public static final int artistNames = 15;
  /**
   * All lowercase and separate from searchAssistantViewModel (181); a difference in case gives a
   * different constant.
   */
  public static final int assistantviewmodel = 16;
  public static final int backgroundAlpha = 17;
  public static final int backgroundColorRes = 18;
  public static final int backgroundImgResId = 19;
  public static final int backgroundVisible = 20;
  public static final int badgeRatio = 21;
  public static final int badgeUrl = 22;
  public static final int bannerUrl = 23;
  public static final int baseImageUrl = 24;
  public static final int bgColor = 25;
  public static final int caption = 26;
  public static final int cardPosition = 27;
  public static final int centerItem = 28;
  public static final int charge = 29;
  public static final int checked = 30;
  public static final int checkedDrawable = 31;
  public static final int childLayoutType = 32;
  /**
   * Comes before clickable (34) because uppercase L sorts before lowercase a.
   */
  public static final int clickListener = 33;
  public static final int clickable = 34;
  public static final int closable = 35;
  public static final int coin = 36;
  public static final int colorResId = 37;
  /**
   * Same words as listConfigViewModel (123) in another order, but a separate value.
   */
  public static final int configListViewModel = 38;
  public static final int connectButtonRes = 39;
  public static final int content = 40;
  public static final int contentDescription = 41;
  public static final int contentExtra = 42;
  public static final int contentState = 43;
  public static final int contentsInfo = 44;
  public static final int controlButtonLabel = 45;
  public static final int cover = 46;
  public static final int coverImageUrl = 47;
  public static final int coverText = 48;
  public static final int creatorName = 49;
  /**
   * Comes before current (51) because uppercase D sorts before lowercase r.
   */
  public static final int curDownloadProgress = 50;
  public static final int current = 51;
  public static final int currentDevice = 52;
  public static final int customPositionImageUrl = 53;
  /**
   * Comes before date (55) because the names first differ at the fourth letter, where a sorts
   * before e.
   */
  public static final int dataLoaded = 54;
  public static final int date = 55;
  public static final int debutDate = 56;
  public static final int deleteButtonVisibility = 57;
  public static final int description = 58;
  public static final int deviceName = 59;
  public static final int dimension = 60;
  public static final int discNumber = 61;
  public static final int divider = 62;
  public static final int downloadState = 63;
  public static final int drawableRes = 64;
  public static final int editMode = 65;
  /**
   * Holds 66 like any other entry; the name says nothing about the value.
   */
  public static final int emptyString = 66;
  public static final int enabled = 67;
  public static final int enabledAddBtn = 68;
  public static final int enabledFullScreen = 69;
  public static final int errorHandlingViewModel = 70;
  public static final int errorImgAttrId = 71;
  public static final int errorType = 72;
  public static final int errorViewModel = 73;
  public static final int eventType = 74;
  public static final int expand = 75;
  public static final int expandAnimationInvoked = 76;
  public static final int filterText = 77;
  public static final int followBtnViewModel = 78;
  public static final int followInfo = 79;
  public static final int genre = 80;
  public static final int genreInfo = 81;
  public static final int genreNames = 82;
  /**
   * Comes after genreNames (82) because lowercase s sorts after uppercase N.
   */
  public static final int genres = 83;
  public static final int glideOptions = 84;
  public static final int groupImage = 85;
  public static final int groupName = 86;
  public static final int haveUpdatedVersion = 87;
  public static final int headTitle = 88;
  public static final int headerBackgroundVisible = 89;
  public static final int headerHeight = 90;
  public static final int headerViewModel = 91;
  public static final int height = 92;
  public static final int hintColorAttr = 93;
  public static final int hintString = 94;
  public static final int hintText = 95;
  public static final int hour = 96;
  /**
   * Holds 97, its position in the order, the same as every other entry.
   */
  public static final int id = 97;
  public static final int idno = 98;
  public static final int image = 99;
  public static final int imageBindingOption = 100;
  public static final int imageOption = 101;
  public static final int imageRatio = 102;
  public static final int imageUrl = 103;
  /**
   * A shorter name sorts first, so imageUrl (103) comes just before this one.
   */
  public static final int imageUrls = 104;
  public static final int index = 105;
  public static final int info = 106;
  public static final int inputText = 107;
  public static final int item = 108;
  public static final int itemState = 109;
  public static final int itemViewModel = 110;
  /**
   * Comes after itemViewType (111) because lowercase s sorts after uppercase V.
   */
  public static final int itemViewType = 111;
  public static final int items = 112;
  public static final int label = 113;
  public static final int lastImageUrl = 114;
  public static final int lastSubtitle = 115;
  public static final int lastTitle = 116;
  public static final int leftItems = 117;
  public static final int lightTheme = 118;
  public static final int like = 119;
  public static final int likeId = 120;
  public static final int likeTracksViewModel = 121;
  public static final int liked = 122;
  public static final int listConfigViewModel = 123;
  public static final int listenedCount = 124;
  public static final int loading = 125;
  public static final int loadingProgress = 126;
  public static final int lyric = 127;
  public static final int mainAreaHeight = 128;
  public static final int margin = 129;
  public static final int matchParentHeight = 130;
  public static final int matchParentWidth = 131;
  /**
   * Comes just before maxDownloadProgress (133), the longer name with the same start.
   */
  public static final int max = 132;
  public static final int maxDownloadProgress = 133;
  public static final int message = 134;
  public static final int minute = 135;
  public static final int moreButtonText = 136;
  public static final int multiSelectionHandler = 137;
  public static final int negativeButtonListener = 138;
  public static final int negativeButtonText = 139;
  public static final int newsCard = 140;
  public static final int noneModifiedErrorVisibility = 141;
  public static final int oaUri = 142;
  public static final int order = 143;
  public static final int paddingBottom = 144;
  public static final int paddingLeft = 145;
  public static final int paddingRight = 146;
  public static final int paddingStyle = 147;
  public static final int paddingTop = 148;
  public static final int pageViewModel = 149;
  /**
   * Comes after pageViewModel (149) because lowercase d sorts after uppercase V.
   */
  public static final int pagedListViewModel = 150;
  public static final int parentViewModel = 151;
  /**
   * Comes before playbackStateViewModel (153) because uppercase S sorts before lowercase b.
   */
  public static final int playState = 152;
  public static final int playbackStateViewModel = 153;
  public static final int playerProgressResource = 154;
  public static final int playerViewModel = 155;
  public static final int playing = 156;
  public static final int playlistItem = 157;
  public static final int positiveButtonListener = 158;
  public static final int positiveButtonText = 159;
  public static final int presentation = 160;
  public static final int primaryMessage = 161;
  public static final int productionName = 162;
  public static final int profileImage = 163;
  public static final int profileImageUrl = 164;
  public static final int progress = 165;
  public static final int providerName = 166;
  public static final int queryEmpty = 167;
  public static final int queryKeyword = 168;
  public static final int queryString = 169;
  public static final int rankVariation = 170;
  public static final int readMoreStringSpan = 171;
  public static final int recyclerViewChild = 172;
  public static final int recyclerViewConfig = 173;
  public static final int registerDate = 174;
  public static final int releaseDate = 175;
  public static final int resourceAttribute = 176;
  public static final int rightItems = 177;
  public static final int rootAlpha = 178;
  public static final int screenBlock = 179;
  public static final int searchActivated = 180;
  public static final int searchAssistantViewModel = 181;
  public static final int searchInputViewModel = 182;
  public static final int searchTracksViewModel = 183;
  public static final int seekBarEnabled = 184;
  public static final int selectViewVisible = 185;
  public static final int selectable = 186;
  public static final int selected = 187;
  public static final int selectedAll = 188;
  public static final int selectedItemCount = 189;
  public static final int selectedItemCountString = 190;
  public static final int senderNickName = 191;
  public static final int senderProfileImgUrl = 192;
  /**
   * The bare prefix comes first, so every showX name that follows has a higher value.
   */
  public static final int show = 193;
  public static final int showActionBtn = 194;
  public static final int showAgencyName = 195;
  public static final int showBackBtn = 196;
  public static final int showClearBtn = 197;
  public static final int showCloseBtn = 198;
  /**
   * Differs from showCloseBtn (198) only by its ending; the two values are not interchangeable.
   */
  public static final int showCloseButton = 199;
  public static final int showCoinBadge = 200;
  public static final int showConfigButton = 201;
  public static final int showDot = 202;
  public static final int showHasUpdateIcon = 203;
  public static final int showHitBadge = 204;
  public static final int showListenedCount = 205;
  public static final int showNavigationArrow = 206;
  public static final int showProductionName = 207;
  public static final int showProfileImage = 208;
  public static final int showProviderName = 209;
  public static final int showRankVariation = 210;
  /**
   * Comes after showRankVariation (210) because lowercase i sorts after uppercase V.
   */
  public static final int showRanking = 211;
  /**
   * Comes before showSubtitle (213) because uppercase T sorts before lowercase t.
   */
  public static final int showSubTitle = 212;
  public static final int showSubtitle = 213;
  public static final int showTitleBadge = 214;
  public static final int slidingOffsetModel = 215;
  public static final int snapItems = 216;
  public static final int stationName = 217;
  public static final int streamingAvailable = 218;
  public static final int string = 219;
  /**
   * The subX names show the case order: subAreaHeight, subMessage and subTitle (222) come before
   * subcard (223) and subtitle (226).
   */
  public static final int subAreaHeight = 220;
  public static final int subMessage = 221;
  public static final int subTitle = 222;
  public static final int subcard = 223;
  public static final int subhead = 224;
  public static final int subheadMaxLine = 225;
  public static final int subtitle = 226;
  public static final int subtitleAlpha = 227;
  public static final int switchClickable = 228;
  public static final int switchValue = 229;
  public static final int switchValueConsumer = 230;
  public static final int text = 231;
  public static final int textStyle = 232;
  public static final int theme = 233;
  public static final int themeGenre = 234;
  public static final int themeId = 235;
  public static final int themeName = 236;
  public static final int thumbImageUrl = 237;
  public static final int thumbImageUrls = 238;
  public static final int thumbnailImageUrl = 239;
  public static final int timerState = 240;
  public static final int tintStateActivated = 241;
  public static final int title = 242;
  public static final int titleAlpha = 243;
  public static final int titleText = 244;
  public static final int toolbarViewModel = 245;
  public static final int trackCount = 246;
  public static final int trackId = 247;
  public static final int trackNumber = 248;
  public static final int trackReaction = 249;
  public static final int trackTitle = 250;
  public static final int transparentBackground = 251;
  public static final int tutorialPage = 252;
  public static final int type = 253;
  public static final int typingTitle = 254;
  public static final int update = 255;
  /**
   * useBigImage and useUpdateFlag (257) come before userId (258) because uppercase letters sort
   * before lowercase r.
   */
  public static final int useBigImage = 256;
  public static final int useUpdateFlag = 257;
  public static final int userId = 258;
  public static final int userImage = 259;
  /**
   * Differs from userImage (259) only after "userIm", where g sorts after a.
   */
  public static final int userImgUrl = 260;
  public static final int userInfo = 261;
  public static final int userName = 262;
  public static final int userNickName = 263;
  public static final int userStatusMessage = 264;
  public static final int version = 265;
  public static final int video = 266;
  /**
   * Comes before viewmodel (268) because uppercase M sorts before lowercase m.
   */
  public static final int viewModel = 267;
  public static final int viewmodel = 268;
  public static final int visibility = 269;
  public static final int visible = 270;
  public static final int visibleControlButton = 271;
  public static final int visibleDimmed = 272;
  public static final int visibleNewMark = 273;
  public static final int visibleProgress = 274;
  public static final int visibleQuestionMark = 275;
  public static final int visibleRightArrow = 276;
  public static final int volumeConfigViewModel = 277;
  public static final int wideMode = 278;
  public static final int wideModeConnectButton = 279;
  public static final int width = 280;
  /**
   * The highest value, so all values lie between 0 and 281.
   */
  public static final int widthRatio = 281;
}
