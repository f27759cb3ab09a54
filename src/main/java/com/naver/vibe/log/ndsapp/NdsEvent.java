/*
 * Holds named int constants for screens, event categories and actions, grouped into three nested
 * classes so the same name can appear in more than one group with a different value. The values
 * are fixed literals, so renaming or reordering a name never changes what it holds. AceUtils takes
 * three such ints per event and resolves each with AppResources.getString, so any value handed to
 * it must be an id that call accepts. Within each nested class every value is distinct, and the
 * three classes use ranges that don't overlap.
 */
package com.naver.vibe.log.ndsapp;

/**
 * Only a namespace with no fields or methods of its own; callers reach constants as
 * NdsEvent.Category.X, NdsEvent.Screen.X or NdsEvent.Action.X.
 */
public class NdsEvent {

    /**
     * Category constants, matching the eventCategoryRes argument of AceUtils. Their values fill
     * one unbroken run of 110 numbers with no repeats. The names are sorted alphabetically but the
     * values don't follow the same order everywhere, so a new entry should be checked against
     * every existing value, not just its neighbours.
     */
    public static class Category {

        public static final int AD_COVER = 2131886571;
        public static final int AD_MINI = 2131886572;
        public static final int ADD_LIBRARY = 2131886573;
        public static final int ADD_PLAYLIST = 2131886574;
        public static final int ADD_PLAYLIST_CLICK = 2131886575;
        public static final int ADD_TO_MY_ALBUM_OCR = 2131886576;
        public static final int AI_DJ = 2131886577;
        public static final int ALBUM_ALL = 2131886578;
        public static final int ALBUM_EACH = 2131886579;
        public static final int ALBUM_INFO = 2131886580;
        public static final int ALL = 2131886581;
        public static final int ARTIST_ALL = 2131886582;
        public static final int ARTIST_EACH = 2131886583;
        public static final int ARTIST_NAME = 2131886584;
        public static final int AUTO_TIMER = 2131886585;
        public static final int BUTTON_CANCEL = 2131886586;
        public static final int BUTTON_CONFIRM = 2131886587;
        public static final int BUTTON_SAVE = 2131886588;
        public static final int BUTTON_UPGRADE = 2131886589;
        public static final int BUTTON_UPGRADE_CANCEL = 2131886590;
        public static final int CACHE = 2131886591;
        public static final int CONNECT_DEVICE = 2131886592;
        public static final int CREATE_PLAYLIST = 2131886593;
        public static final int DETAIL_ALBUM_INFO = 2131886594;
        public static final int END_ACTION_SHEET = 2131886595;
        public static final int EQ_BEAT = 2131886596;
        public static final int EQ_CLEAR = 2131886597;
        public static final int EQ_COMFORT = 2131886598;
        public static final int EQ_CONCERT = 2131886599;
        public static final int EQ_CONFIG = 2131886600;
        public static final int EQ_INSTRUMENT = 2131886601;
        public static final int EQ_NIGHT = 2131886602;
        public static final int EQ_NOISY = 2131886603;
        public static final int EQ_OFF = 2131886604;
        public static final int EQ_VOCAL = 2131886605;
        public static final int EXCEPT_TRACK = 2131886606;
        public static final int HEADER = 2131886607;
        public static final int KARAOKE = 2131886608;
        public static final int LIKE = 2131886609;
        /**
         * LYRICS and MAIN skip values here; the skipped ones belong to NEW_ALBUMS_YML_TITLE,
         * NEW_ALBUMS_YML_CONTENT and VIBE_MAG_TAP further down.
         */
        public static final int LYRICS = 2131886612;
        public static final int MAIN = 2131886614;
        public static final int MOVE_END = 2131886615;
        public static final int MV_TOP50_PLAY = 2131886616;
        /**
         * In this pair CONTENT has the higher value, unlike the TODAY_BGM_RECOMMEND pair where
         * CONTENT is lower, so code must use the names and not assume an order between such pairs.
         */
        public static final int NEW_ALBUMS_YML_CONTENT = 2131886611;
        public static final int NEW_ALBUMS_YML_TITLE = 2131886610;
        public static final int NEXT_PLAY = 2131886617;
        public static final int NEXT_PLAYLIST = 2131886618;
        public static final int PLAY_LAST = 2131886619;
        public static final int PLAY_NEXT = 2131886620;
        public static final int PLAYLIST_ALL = 2131886621;
        public static final int PLAYLIST_EACH = 2131886622;
        public static final int PREV_PLAY = 2131886623;
        public static final int PROFILE = 2131886624;
        public static final int RECENT_ALBUM_ALL = 2131886625;
        public static final int RECENT_ALBUM_EACH = 2131886626;
        public static final int REMOVE_LIBRARY = 2131886627;
        public static final int REPEAT_OFF = 2131886628;
        public static final int REPEAT_ON = 2131886629;
        public static final int REPEAT_ONE = 2131886630;
        public static final int SAVE = 2131886631;
        public static final int SEARCH_NEWS_CARD_ALBUM = 2131886632;
        public static final int SEARCH_NEWS_CARD_WEB = 2131886633;
        public static final int SEARCH_RECENTLY_KEYWORD = 2131886634;
        public static final int SEARCH_RECOGNITION = 2131886635;
        public static final int SEARCH_RECOGNITION_HISTORY = 2131886636;
        /**
         * Category.SETTING_AUDIO and Screen.SETTING_AUDIO share a name but not a value, so the
         * nested class written before the name decides which one is sent.
         */
        public static final int SETTING_AUDIO = 2131886637;
        public static final int SHARE = 2131886638;
        public static final int SHARE_BGM = 2131886639;
        public static final int SHARE_MELODY = 2131886640;
        public static final int SHUFFLE_OFF = 2131886641;
        public static final int SHUFFLE_ON = 2131886642;
        public static final int SHUFFLE_PLAY = 2131886643;
        public static final int STATION = 2131886644;
        public static final int STREAMING_TYPE = 2131886645;
        public static final int SYNC_LYRICS = 2131886646;
        public static final int THIS_MOMENT = 2131886647;
        public static final int TODAY_BGM_RECOMMEND_CONTENT = 2131886648;
        public static final int TODAY_BGM_RECOMMEND_TITLE = 2131886649;
        public static final int TODAY_DJ_MIX_TITLE = 2131886650;
        public static final int TODAY_MIXTAPE_CONTENT = 2131886651;
        public static final int TODAY_MIXTAPE_TITLE = 2131886652;
        public static final int TODAY_NEW_ALBUM_TITLE = 2131886653;
        public static final int TODAY_PLAYLIST_PICKS_CONTENT = 2131886654;
        public static final int TODAY_PLAYLIST_PICKS_TITLE = 2131886655;
        public static final int TODAY_RECENTLY_PLAYED_TITLE = 2131886656;
        public static final int TODAY_YOU_MAY_LIKE_CONTENT = 2131886657;
        public static final int TODAY_YOU_MAY_LIKE_TITLE = 2131886658;
        /**
         * TRACK_ACTION_SHEET and UP_NEXT_CONFIG also exist in Screen with different values;
         * passing the Category one where a screen is expected still compiles, since both are plain
         * ints, but names a different entry.
         */
        public static final int TRACK_ACTION_SHEET = 2131886659;
        public static final int TRACK_ALL = 2131886660;
        public static final int TRACK_ARTICLE = 2131886661;
        public static final int TRACK_PAUSE = 2131886662;
        public static final int TRACK_PLAY = 2131886663;
        public static final int TRACK_PLAY_ALL = 2131886664;
        public static final int UNLIKE = 2131886665;
        public static final int UP_NEXT_ADD = 2131886666;
        public static final int UP_NEXT_APPEND_TO_CURRENT_TRACK_BELOW = 2131886667;
        public static final int UP_NEXT_APPEND_TO_HEAD = 2131886668;
        public static final int UP_NEXT_APPEND_TO_TAIL = 2131886669;
        public static final int UP_NEXT_CLICK_TO_PLAY_LIST = 2131886670;
        public static final int UP_NEXT_CLICK_TO_PLAY_ONLY_SELECTED_TRACK = 2131886671;
        public static final int UP_NEXT_CONFIG = 2131886672;
        public static final int UP_NEXT_DELETE = 2131886673;
        public static final int UP_NEXT_DOWNLOAD = 2131886674;
        public static final int UP_NEXT_SEARCH = 2131886675;
        public static final int UP_NEXT_TYPE_PLAY = 2131886676;
        public static final int UP_NEXT_TYPE_PLAY_AFTER_ADD = 2131886677;
        public static final int VIBE_MAG_TAP = 2131886613;
        public static final int VIDEO_ALL = 2131886678;
        public static final int VIDEO_PLAY = 2131886679;
        public static final int WIDGET_ENABLED = 2131886680;
    }

    /**
     * Screen constants, matching the screenRes argument of AceUtils. Their 36 values form one
     * consecutive run with no repeats, separate from the Category and Action runs.
     */
    public static class Screen {

        public static final int ADD_PLAYLIST_ACTION_SHEET = 2131887578;
        /**
         * MY_ALBUM_END breaks the alphabetical order of the names while its value keeps the run
         * consecutive, so a name's position in this list carries no meaning.
         */
        public static final int MY_ALBUM_END = 2131887579;
        public static final int ALBUM_ACTION_SHEET = 2131887580;
        public static final int ALBUM_END = 2131887581;
        public static final int APP_WIDGET = 2131887582;
        public static final int ARTIST_END = 2131887583;
        public static final int CHART = 2131887584;
        public static final int DJ = 2131887585;
        public static final int EQUALIZE_CONFIG = 2131887586;
        public static final int GENRE_END = 2131887587;
        public static final int LIBRARY = 2131887588;
        public static final int LIBRARY_ALBUM = 2131887589;
        public static final int LIBRARY_ARTIST = 2131887590;
        public static final int LIBRARY_LIKE = 2131887591;
        public static final int LIBRARY_PLAYLIST = 2131887592;
        public static final int LOCK_SCREEN = 2131887593;
        public static final int MINI_PLAYER = 2131887594;
        public static final int MIX_TAPE = 2131887595;
        public static final int PLAYER = 2131887596;
        public static final int PLAYER_ACTION_SHEET = 2131887597;
        public static final int PLAYER_NEXT_ITEM = 2131887598;
        public static final int PLAYLIST_END = 2131887599;
        public static final int SEARCH = 2131887600;
        public static final int SEARCH_RESULT = 2131887601;
        public static final int SETTING_AUDIO = 2131887602;
        public static final int SETTING_BGM = 2131887603;
        public static final int SETTING_RBT = 2131887604;
        public static final int SETTING_RT = 2131887605;
        public static final int SHARE_LINE_CHATROOM = 2131887606;
        public static final int SHARE_LINE_GROUPNOTE = 2131887607;
        public static final int SHARE_LINE_TIMELINE = 2131887608;
        public static final int TODAY = 2131887609;
        public static final int TOP_BANNER = 2131887610;
        public static final int TRACK_ACTION_SHEET = 2131887611;
        public static final int UP_NEXT_CONFIG = 2131887612;
        public static final int VIBE_MAG = 2131887613;
    }

    /**
     * Action constants, matching the eventActionRes argument of AceUtils; the seven values are
     * distinct but not consecutive.
     */
    public static class Action {

        public static final int ENABLED = 2131886126;
        public static final int LONG_PRESS = 2131886127;
        public static final int SCROLL_DOWN = 2131886128;
        /**
         * No constant takes the value between SCROLL_DOWN and SWIPE_LEFT, and nothing in this
         * class relies on the values being consecutive.
         */
        public static final int SWIPE_LEFT = 2131886130;
        public static final int SWIPE_RIGHT = 2131886131;
        public static final int TAP = 2131886132;
        public static final int VALUE = 2131886133;
    }

}
