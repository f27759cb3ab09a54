/*
 * Holds the fixed string identifiers used for analytics logging: screen names in one nested holder
 * and event names in another. Every value is a compile-time constant, so callers refer to it by
 * name and the compiler copies the literal into their class files; changing a value takes effect
 * only in classes recompiled afterwards. Most event values are a screen value, an underscore and
 * an action word. For example, ScreenName.ALBUMS "Albums" plus "Save" gives
 * EventName.ALBUMS_SCREEN_SAVE "Albums_Save". The holders keep no state and have no methods, so no
 * call order applies.
 */
package com.naver.vibe.log.firebase;

/**
 * Serves only as a namespace for the two holders and declares no members of its own. With no
 * declared constructor, Java supplies a public no-argument one, so an instance can be created, but
 * it carries nothing.
 */
public class AnalyticsCode {
    /**
     * Screen identifiers, each in UpperCamelCase with no separator. None of these values contains
     * an underscore, so in an event value built on a screen, the text before the first underscore
     * is exactly the screen value. Being a static nested class, it needs no enclosing instance,
     * and being final, it cannot be subclassed.
     */
    public final static class ScreenName {
        /**
         * These five short values, Home, DJ, Search, Chart and My, reappear unchanged as the
         * suffixes of the GNB_ event values below. For example, GNB_SEARCH is "GNB_" followed by
         * "Search".
         */
        public static final String HOME = "Home";
        public static final String DJ = "DJ";
        public static final String SEARCH = "Search";
        public static final String CHART = "Chart";
        public static final String MY = "My";
        /**
         * Nested screens join the parent value and a sub-name with no separator. HOME ("Home")
         * plus "Special" gives "HomeSpecial", which in turn prefixes the HOME_SPECIAL_SCREEN_
         * events.
         */
        public static final String HOME_SPECIAL = "HomeSpecial";
        public static final String HOME_VIBE_PICK = "HomeVibePick";
        public static final String STATION = "Station";
        public static final String GENRE = "Genre";
        /**
         * The chart sub-screens all start with CHART's value, "Chart". Each one heads a group of
         * Play, Shuffle, Song and song-menu events further down.
         */
        public static final String CHART_REALTIME = "ChartRealtime";
        public static final String ALBUMS = "Albums";
        public static final String CHART_NEW_RELEASE_ALBUMS_POP = "ChartNewReleaseAlbumsPop";
        public static final String CHART_NEW_RELEASE_ALBUMS_KPOP = "ChartNewReleaseAlbumsKpop";
        public static final String CHART_GENRE = "ChartGenre";
        public static final String CHART_HISTORY = "ChartHistory";
        public static final String CHART_POP = "ChartPop";
        public static final String CHART_KPOP = "ChartKpop";
        public static final String CHART_MUSICIAN_LEAGUE = "ChartMusicianLeague";
        public static final String CHART_MUSIC_SEARCH = "ChartMusicSearch";
        public static final String CHART_MUSIC_VIDEO = "ChartMusicVideo";
        /**
         * The value spells "for" in lower case, and the matching events copy that casing exactly.
         * Java string comparison is case-sensitive, so "IntroTipsForUser" would be a different
         * identifier.
         */
        public static final String INTRO_TIPSFOR_USER = "IntroTipsforUser";
        /**
         * SEARCH_RESULTS is the parent. The four following values append Song, Albums, MV or
         * Artists to "SearchResults" and so share its prefix.
         */
        public static final String SEARCH_RESULTS = "SearchResults";
        public static final String SEARCH_RESULTS_SONG = "SearchResultsSong";
        public static final String SEARCH_RESULTS_ALBUMS = "SearchResultsAlbums";
        public static final String SEARCH_RESULTS_MV = "SearchResultsMV";
        public static final String SEARCH_RESULTS_ARTISTS = "SearchResultsArtists";
        /**
         * Two levels of nesting: "HomeProfile" is HOME plus "Profile", and "HomeProfileMyFriends"
         * adds "MyFriends" to that. Each level has its own event group, so the deepest screen's
         * events start with the full 20-character prefix.
         */
        public static final String HOME_PROFILE = "HomeProfile";
        public static final String HOME_PROFILE_MY_FRIENDS = "HomeProfileMyFriends";
        public static final String HOME_PROFILE_FRIENDS_PROFILE = "HomeProfileFriendsProfile";
        public static final String ARTISTS = "Artists";
        public static final String PLAY_LIST = "PlayList";
        public static final String MIX_TAPE_MENU = "MixTapeMenu";
        public static final String PLAY_LIST_MENU = "PlayListMenu";
        /**
         * "SNSSetting" (singular) and the two "SNSSettings..." values (plural) are separate
         * strings. Each SNS event group below repeats its own screen's spelling exactly.
         */
        public static final String SNSSETTING = "SNSSetting";
        public static final String SNSSETTINGS_PROGRESS = "SNSSettingsProgress";
        public static final String SNSSETTINGS_COMPLETE = "SNSSettingsComplete";
        public static final String ARTIST_PICK = "ArtistPick";
        public static final String ARTIST_PICK_PROGRESS = "ArtistPickProgress";
        /**
         * The two player screens have separate identifiers and separate event groups. A play press
         * is therefore recorded as "FullPlayer_Play" or "MiniPlayer_Play" depending on which
         * player logs it.
         */
        public static final String FULL_PLAYER = "FullPlayer";
        public static final String MINI_PLAYER = "MiniPlayer";
        public static final String MIX_TAPE = "MixTape";
        /**
         * The ticket screens stack their names: "MySettings" + "Ticket" + "Purchase" gives
         * "MySettingsTicketPurchase". The parent MY_SETTINGS value is also a prefix of
         * MY_SETTINGS_ACCOUNT.
         */
        public static final String MY_SETTINGS_TICKET = "MySettingsTicket";
        public static final String MY_SETTINGS_TICKET_PURCHASE = "MySettingsTicketPurchase";
        public static final String MY_SETTINGS_TICKET_GIFT_CARD = "MySettingsTicketGiftCard";
        public static final String MY_SETTINGS_ACCOUNT = "MySettingsAccount";
        public static final String MY_SETTINGS = "MySettings";
        /**
         * The last screen value. Its event group, SEARCH_INPUT_LAYER_SCREEN_, sits inside the
         * search section of EventName.
         */
        public static final String SEARCH_INPUT_LAYER = "SearchInputLayer";

    }

    /**
     * Event identifiers, grouped by the section comments. Constant names follow SCREEN +
     * "_SCREEN_" + ACTION, and values follow the screen value + "_" + action. For example,
     * HOME_PROFILE_MY_FRIENDS_SCREEN_ADD_FRIENDS resolves to "HomeProfileMyFriends" +
     * "_AddFriends". Some groups instead start with a prefix that is not a ScreenName value, such
     * as "GNB_", "Layer_SongMenu_", "Popup_" or "My_".
     */
    public final static class EventName {
        //home Eventname
        public static final String GNB_HOME = "GNB_Home";
        /**
         * "GNB_" is not one of the ScreenName values; the part after it is one of the five tab
         * values HOME, DJ, SEARCH, CHART or MY. GNB_DJ is "GNB_" + "DJ".
         */
        public static final String GNB_DJ = "GNB_DJ";
        public static final String GNB_SEARCH = "GNB_Search";
        public static final String GNB_CHART = "GNB_Chart";
        public static final String GNB_MY = "GNB_My";
        /**
         * In the constant names, HOME_SCREEN_ maps to the value prefix "Home_", which equals
         * ScreenName.HOME plus an underscore. For example, HOME_SCREEN_TOPIC resolves to
         * "Home_Topic".
         */
        public static final String HOME_SCREEN_PROFILE = "Home_Profile";
        public static final String HOME_SCREEN_TOPIC = "Home_Topic";
        public static final String HOME_SCREEN_HOPE_YOU_LIKE_FOR_NOW = "Home_HopeYouLikeForNow";
        public static final String HOME_SCREEN_HOPE_YOU_LIKE_ROOKY = "Home_HopeYouLikeRooky";
        public static final String HOME_SCREEN_HOPE_YOU_LIKE_VIBE_PICK = "Home_HopeYouLikeVibePick";
        public static final String HOME_SCREEN_RECENTLY_PLAYED = "Home_RecentlyPlayed";
        public static final String HOME_SCREEN_MIX_TAPE = "Home_MixTape";
        public static final String HOME_SCREEN_YOU_MAY_LIKE = "Home_YouMayLike";
        public static final String HOME_SCREEN_NEW_ALBUMS_YOY_MAY_LIKE = "Home_NewAlbumsYoyMayLike";
        public static final String HOME_SCREEN_FAVORITE_STATION = "Home_FavoriteStation";
        public static final String HOME_SCREEN_FRIENDS_PLAYED = "Home_FriendsPlayed";
        public static final String HOME_SCREEN_MAYBEFRIENDS = "Home_Maybefriends";
        /**
         * Several areas come as pairs: an item event and a "Title" event, such as
         * "Home_RecentlyPlayed" and "Home_RecentlyPlayedTitle". They are distinct strings, so
         * logging one never counts as the other. The same pairing recurs in the chart, genre,
         * albums, artists and search groups.
         */
        public static final String HOME_SCREEN_RECENTLY_PLAYED_TITLE = "Home_RecentlyPlayedTitle";
        public static final String HOME_SCREEN_FRIENDS_PLAYED_TITLE = "Home_FriendsPlayedTitle";
        /**
         * These values carry more than one underscore. "Home_Maybefriends" + "_Ask" + "_Cancel"
         * gives "Home_Maybefriends_Ask_Cancel". Only the first underscore marks the end of the
         * screen prefix; the later ones split the action into parts.
         */
        public static final String HOME_SCREEN_MAYBEFRIENDS_LIST = "Home_Maybefriends_list";
        public static final String HOME_SCREEN_MAYBEFRIENDS_ASK = "Home_Maybefriends_Ask";
        public static final String HOME_SCREEN_MAYBEFRIENDS_ASK_CANCEL = "Home_Maybefriends_Ask_Cancel";
        public static final String HOME_SCREEN_MAYBEFRIENDS_FOLLOW = "Home_Maybefriends_Follow";
        public static final String HOME_SCREEN_MAYBEFRIENDS_UF = "Home_Maybefriends_UF";
        public static final String HOME_SCREEN_MIX_TAPE_MAKING = "Home_MixTape_Making";

        /**
         * Placed with the home events, but its value starts with "HomeProfile", which is
         * ScreenName.HOME_PROFILE rather than HOME.
         */
        public static final String HOME_PROFILE_SCREEN_EDIT = "HomeProfile_Edit";

        //DJ(Station)Eventname
        public static final String DJ_SCREEN_RECENTLY_PLAYED_STATION = "DJ_RecentlyPlayed_Station";
        /**
         * DJ values have three parts: "DJ", an area and a target. DJ_SCREEN_AIDJ_STATION is "DJ" +
         * "_AIDJ" + "_Station", and the recently-played area has both a "_Station" and a "_Flick"
         * event.
         */
        public static final String DJ_SCREEN_RECENTLY_PLAYED_FLICK = "DJ_RecentlyPlayed_Flick";
        public static final String DJ_SCREEN_AIDJ_STATION = "DJ_AIDJ_Station";
        public static final String DJ_SCREEN_GENRE_STATION = "DJ_Genre_Station";
        public static final String DJ_SCREEN_SITUATION_STATION = "DJ_Situation_Station";

        //chart
        public static final String CHART_SCREEN_REALTIME_TITLE = "Chart_RealtimeTitle";
        /**
         * Each chart area on the main chart screen has a Title event and a Song event, both with
         * the "Chart_" prefix. For example, "Chart_RealtimeTitle" and "Chart_RealtimeSong".
         */
        public static final String CHART_SCREEN_REALTIME_SONG = "Chart_RealtimeSong";

        public static final String CHART_SCREEN_POP_TITLE = "Chart_PopTitle";
        public static final String CHART_SCREEN_POP_SONG = "Chart_PopSong";

        public static final String CHART_SCREEN_KPOP_TITLE = "Chart_KpopTitle";
        public static final String CHART_SCREEN_KPOP_SONG = "Chart_KpopSong";

        public static final String CHART_SCREEN_MUSICIAN_LEAGUE_TITLE = "Chart_MusicianLeagueTitle";
        public static final String CHART_SCREEN_MUSICIAN_LEAGUE_SONG = "Chart_MusicianLeagueSong";

        public static final String CHART_SCREEN_MUSIC_SEARCH_TITLE = "Chart_MusicSearchTitle";
        public static final String CHART_SCREEN_MUSIC_SEARCH_SONG = "Chart_MusicSearchSong";

        /**
         * The genre area has three events. "Chart_Genre" is the bare area, and the Title and Song
         * events add one word each to that same stem.
         */
        public static final String CHART_SCREEN_GENRE = "Chart_Genre";
        public static final String CHART_SCREEN_GENRE_TITLE = "Chart_GenreTitle";
        public static final String CHART_SCREEN_GENRE_SONG = "Chart_GenreSong";

        public static final String CHART_SCREEN_NEW_RELEASE_ALBUMS_TITLE = "Chart_NewReleaseAlbumsTitle";
        public static final String CHART_SCREEN_NEW_RELEASE_ALBUMS = "Chart_NewReleaseAlbums";

        public static final String CHART_SCREEN_HISTORY_TITLE = "Chart_HistoryTitle";
        public static final String CHART_SCREEN_HISTORY_SONG = "Chart_HistorySong";

        /**
         * The constant name here drops the underscore before TITLE (MVTITLE), but the value still
         * ends in "Title", giving "Chart_MVTitle".
         */
        public static final String CHART_SCREEN_MV = "Chart_MV";
        public static final String CHART_SCREEN_MVTITLE = "Chart_MVTitle";

//Layer Song Menu

        public static final String LAYER_SONG_MENU_LIKE = "Layer_SongMenu_Like";
        /**
         * The song-menu layer uses the prefix "Layer_SongMenu_", which is not a ScreenName value.
         * Like and UnLike are separate events rather than one toggle value, so the caller picks
         * the constant that matches the new state.
         */
        public static final String LAYER_SONG_MENU_UN_LIKE = "Layer_SongMenu_UnLike";
        public static final String LAYER_SONG_MENU_ADD_MY_PLAYLIST = "Layer_SongMenu_AddMyPlaylist";
        public static final String LAYER_SONG_MENU_LYRIC = "Layer_SongMenu_Lyric";
        public static final String LAYER_SONG_MENU_SAVE = "Layer_SongMenu_Save";
        public static final String LAYER_SONG_MENU_BACK = "Layer_SongMenu_Back";
        public static final String LAYER_SONG_MENU_CLOSE = "Layer_SongMenu_Close";

//Hps vibe pick

        public static final String HOME_VIBE_PICK_SCREEN_CLOSE = "HomeVibePick_Close";
        /**
         * Close, PlayAll, Shuffle and Song are the same four actions used in the HomeSpecial
         * group, with the prefix swapped from "HomeVibePick_" to "HomeSpecial_".
         */
        public static final String HOME_VIBE_PICK_SCREEN_PLAY_ALL = "HomeVibePick_PlayAll";
        public static final String HOME_VIBE_PICK_SCREEN_SHUFFLE = "HomeVibePick_Shuffle";
        public static final String HOME_VIBE_PICK_SCREEN_SONG = "HomeVibePick_Song";

//Hps Special

        public static final String HOME_SPECIAL_SCREEN_CLOSE = "HomeSpecial_Close";
        /**
         * Mirrors the vibe-pick group action for action, so code that picks an event by screen
         * needs only the prefix changed.
         */
        public static final String HOME_SPECIAL_SCREEN_PLAY_ALL = "HomeSpecial_PlayAll";
        public static final String HOME_SPECIAL_SCREEN_SHUFFLE = "HomeSpecial_Shuffle";
        public static final String HOME_SPECIAL_SCREEN_SONG = "HomeSpecial_Song";

//station

        public static final String STATION_SCREEN_MINIMIZE = "Station_Minimize";
        /**
         * Play and Pause are two separate values, so the logger has to choose by the playback
         * state it is moving to. The same split appears for albums, playlists, the mix tape and
         * both players.
         */
        public static final String STATION_SCREEN_PLAY = "Station_Play";
        public static final String STATION_SCREEN_PAUSE = "Station_Pause";
        public static final String STATION_SCREEN_LIKE = "Station_Like";
        public static final String STATION_SCREEN_SEND = "Station_Send";
        public static final String STATION_SCREEN_SONG = "Station_Song";
        public static final String STATION_SCREEN_SONG_MENU = "Station_SongMenu";


//genre
        public static final String GENRE_SCREEN_RECOMMEND_PLAY_LIST_TITLE = "Genre_RecommendPlayListTitle";
        /**
         * The genre screen pairs most areas with a Title event: recommended playlists, Top50, new
         * albums, artists and artist playlists. "Genre_" prefixes all of them.
         */
        public static final String GENRE_SCREEN_RECOMMEND_PLAY_LIST = "Genre_RecommendPlayList";
        public static final String GENRE_SCREEN_TOP50_TITLE = "Genre_Top50Title";
        public static final String GENRE_SCREEN_TOP50_SONG = "Genre_Top50Song";
        public static final String GENRE_SCREEN_NEW_ALBUMS = "Genre_NewAlbums";
        public static final String GENRE_SCREEN_NEW_ALBUMS_TITLE = "Genre_NewAlbumsTitle";
        public static final String GENRE_SCREEN_ARTISTS_TITLE = "Genre_ArtistsTitle";
        public static final String GENRE_SCREEN_ARTISTS = "Genre_Artists";
        public static final String GENRE_SCREEN_ARTISTS_PLAY_LIST_TITLE = "Genre_ArtistsPlayListTitle";
        public static final String GENRE_SCREEN_ARTISTS_PLAY_LIST = "Genre_ArtistsPlayList";

//albums

        public static final String ALBUMS_SCREEN_SAVE = "Albums_Save";
        /**
         * The largest per-screen group. Besides playback actions, it covers the song menu, related
         * content with Title variants, and the screen menu, back and add buttons. All values share
         * the prefix "Albums_".
         */
        public static final String ALBUMS_SCREEN_SHUFFLE = "Albums_Shuffle";
        public static final String ALBUMS_SCREEN_PLAY = "Albums_Play";
        public static final String ALBUMS_SCREEN_PAUSE = "Albums_Pause";
        public static final String ALBUMS_SCREEN_SONG = "Albums_Song";
        public static final String ALBUMS_SCREEN_SONG_MENU = "Albums_SongMenu";
        public static final String ALBUMS_SCREEN_SIMILAR_ARTISTS = "Albums_SimilarArtists";
        public static final String ALBUMS_SCREEN_RECOMMEND_PLAYLIST = "Albums_RecommendPlaylist";
        public static final String ALBUMS_SCREEN_RECOMMEND_PLAYLIST_TITLE = "Albums_RecommendPlaylistTitle";
        public static final String ALBUMS_SCREEN_OTHER_ALBUMS = "Albums_OtherAlbums";
        public static final String ALBUMS_SCREEN_OTHER_ALBUMS_TITLE = "Albums_OtherAlbumsTitle";
        public static final String ALBUMS_SCREEN_MENU = "Albums_Menu";
        public static final String ALBUMS_SCREEN_BACK = "Albums_Back";
        public static final String ALBUMS_SCREEN_ADD = "Albums_Add";

//chart newrelease albums pop

        public static final String CHART_NEW_RELEASE_ALBUMS_POP_SCREEN_PLAY = "ChartNewReleaseAlbumsPop_Play";
        /**
         * Each chart sub-screen group has four actions. The menu suffix here is "_songMenu" with a
         * lowercase s, unlike the "_SongMenu" in the Albums, Station and PlayList groups, so the
         * two never compare equal as strings.
         */
        public static final String CHART_NEW_RELEASE_ALBUMS_POP_SCREEN_SHUFFLE = "ChartNewReleaseAlbumsPop_Shuffle";
        public static final String CHART_NEW_RELEASE_ALBUMS_POP_SCREEN_SONG = "ChartNewReleaseAlbumsPop_Song";
        public static final String CHART_NEW_RELEASE_ALBUMS_POP_SCREEN_SONG_MENU = "ChartNewReleaseAlbumsPop_songMenu";

//chart newrelease albums kpop

        public static final String CHART_NEW_RELEASE_ALBUMS_KPOP_SCREEN_PLAY = "ChartNewReleaseAlbumsKpop_Play";
        /**
         * Same four actions as the pop group. Only the prefix changes, to
         * ScreenName.CHART_NEW_RELEASE_ALBUMS_KPOP "ChartNewReleaseAlbumsKpop".
         */
        public static final String CHART_NEW_RELEASE_ALBUMS_KPOP_SCREEN_SHUFFLE = "ChartNewReleaseAlbumsKpop_Shuffle";
        public static final String CHART_NEW_RELEASE_ALBUMS_KPOP_SCREEN_SONG = "ChartNewReleaseAlbumsKpop_Song";
        public static final String CHART_NEW_RELEASE_ALBUMS_KPOP_SCREEN_SONG_MENU = "ChartNewReleaseAlbumsKpop_songMenu";


//chart Realtime

        public static final String CHART_REALTIME_SCREEN_PLAY = "ChartRealtime_Play";
        /**
         * CHART_REALTIME_SCREEN_SHUFFLE is ScreenName.CHART_REALTIME "ChartRealtime" joined to
         * "_Shuffle".
         */
        public static final String CHART_REALTIME_SCREEN_SHUFFLE = "ChartRealtime_Shuffle";
        public static final String CHART_REALTIME_SCREEN_SONG = "ChartRealtime_Song";
        public static final String CHART_REALTIME_SCREEN_SONG_MENU = "ChartRealtime_songMenu";

//chart Pop

        public static final String CHART_POP_SCREEN_PLAY = "ChartPop_Play";
        /**
         * The prefix equals ScreenName.CHART_POP, "ChartPop", so "ChartPop_Play" splits at its
         * first underscore back into that screen value.
         */
        public static final String CHART_POP_SCREEN_SHUFFLE = "ChartPop_Shuffle";
        public static final String CHART_POP_SCREEN_SONG = "ChartPop_Song";
        public static final String CHART_POP_SCREEN_SONG_MENU = "ChartPop_songMenu";


//chart Kpop

        public static final String CHART_KPOP_SCREEN_PLAY = "ChartKpop_Play";
        /**
         * The K-pop chart uses the same four-action pattern with the prefix "ChartKpop_".
         */
        public static final String CHART_KPOP_SCREEN_SHUFFLE = "ChartKpop_Shuffle";
        public static final String CHART_KPOP_SCREEN_SONG = "ChartKpop_Song";
        public static final String CHART_KPOP_SCREEN_SONG_MENU = "ChartKpop_songMenu";


//chart GENRE

        public static final String CHART_GENRE_SCREEN_PLAY = "ChartGenre_Play";
        /**
         * These values start with "ChartGenre_", which is ScreenName.CHART_GENRE. They are
         * distinct from the "Chart_Genre..." values logged on the main chart screen.
         */
        public static final String CHART_GENRE_SCREEN_SHUFFLE = "ChartGenre_Shuffle";
        public static final String CHART_GENRE_SCREEN_SONG = "ChartGenre_Song";
        public static final String CHART_GENRE_SCREEN_SONG_MENU = "ChartGenre_songMenu";


//chart MUSIC_SEARCH

        public static final String CHART_MUSIC_SEARCH_SCREEN_PLAY = "ChartMusicSearch_Play";
        /**
         * The same play, shuffle, song and lowercase "songMenu" set, under
         * ScreenName.CHART_MUSIC_SEARCH.
         */
        public static final String CHART_MUSIC_SEARCH_SCREEN_SHUFFLE = "ChartMusicSearch_Shuffle";
        public static final String CHART_MUSIC_SEARCH_SCREEN_SONG = "ChartMusicSearch_Song";
        public static final String CHART_MUSIC_SEARCH_SCREEN_SONG_MENU = "ChartMusicSearch_songMenu";


//chart MUSIC_VIDEO

        public static final String CHART_MUSIC_VIDEO_SCREEN_PLAY = "ChartMusicVideo_Play";
        /**
         * The music-video chart uses the same Song and songMenu action words as the song charts,
         * so its values differ from those only by the "ChartMusicVideo_" prefix.
         */
        public static final String CHART_MUSIC_VIDEO_SCREEN_SHUFFLE = "ChartMusicVideo_Shuffle";
        public static final String CHART_MUSIC_VIDEO_SCREEN_SONG = "ChartMusicVideo_Song";
        public static final String CHART_MUSIC_VIDEO_SCREEN_SONG_MENU = "ChartMusicVideo_songMenu";


//chart MUSICIAN_LEAGUE

        public static final String CHART_MUSICIAN_LEAGUE_SCREEN_PLAY = "ChartMusicianLeague_Play";
        /**
         * The prefix "ChartMusicianLeague_" matches ScreenName.CHART_MUSICIAN_LEAGUE, and the four
         * actions match the other chart groups.
         */
        public static final String CHART_MUSICIAN_LEAGUE_SCREEN_SHUFFLE = "ChartMusicianLeague_Shuffle";
        public static final String CHART_MUSICIAN_LEAGUE_SCREEN_SONG = "ChartMusicianLeague_Song";
        public static final String CHART_MUSICIAN_LEAGUE_SCREEN_SONG_MENU = "ChartMusicianLeague_songMenu";

//chart CHART_HISTORY

        public static final String CHART_HISTORY_SCREENCHART_PLAY = "ChartChartHistory_Play";
        public static final String CHART_HISTORY_SCREENCHART_SHUFFLE = "ChartChartHistory_Shuffle";
        public static final String CHART_HISTORY_SCREENCHART_SONG = "ChartChartHistory_Song";
        public static final String CHART_HISTORY_SCREENCHART_SONG_MENU = "ChartChartHistory_songMenu";

//intro tips for user

        public static final String INTRO_TIPSFOR_USER_SCREEN_CLOSE = "IntroTipsforUser_Close";
        /**
         * "_Close" and "_BackButton" are different events for the same screen, so the caller
         * decides which one is recorded.
         */
        public static final String INTRO_TIPSFOR_USER_SCREEN_BACK_BUTTON = "IntroTipsforUser_BackButton";


//PROFILE

        public static final String HOME_PROFILE_SCREEN_BACK = "HomeProfile_Back";
        /**
         * Both "_Back" and "_BackButton" exist as separate values. Choosing one constant or the
         * other changes the logged string.
         */
        public static final String HOME_PROFILE_SCREEN_BACK_BUTTON = "HomeProfile_BackButton";
        public static final String HOME_PROFILE_SCREEN_FAVORITE_ARTISTS_TITLE = "HomeProfile_FavoriteArtistsTitle";
        public static final String HOME_PROFILE_SCREEN_FAVORITE_ARTISTS = "HomeProfile_FavoriteArtists";
        public static final String HOME_PROFILE_SCREEN_ALBUMS = "HomeProfile_Albums";
        public static final String HOME_PROFILE_SCREEN_PLAY_LIST = "HomeProfile_PlayList";
        public static final String HOME_PROFILE_SCREEN_MIX_TAPE = "HomeProfile_MixTape";
        public static final String HOME_PROFILE_SCREEN_FOLLOWER_TITLE = "HomeProfile_FollowerTitle";
        public static final String HOME_PROFILE_SCREEN_FOLLOWING_TITLE = "HomeProfile_FollowingTitle";
        public static final String HOME_PROFILE_SCREEN_FOLLOWER = "HomeProfile_Follower";
        public static final String HOME_PROFILE_SCREEN_FOLLOWING = "HomeProfile_Following";

        /**
         * The friends list has follower and following tabs plus per-person actions. Ask_Cancel
         * extends Ask with a second underscore segment, as in the home maybe-friends events.
         */
        public static final String HOME_PROFILE_MY_FRIENDS_SCREEN_FOLLOWER = "HomeProfileMyFriends_Follower";
        public static final String HOME_PROFILE_MY_FRIENDS_SCREEN_FOLLOWING = "HomeProfileMyFriends_Following";
        public static final String HOME_PROFILE_MY_FRIENDS_SCREEN_ASK = "HomeProfileMyFriends_Ask";
        public static final String HOME_PROFILE_MY_FRIENDS_SCREEN_ASK_CANCEL = "HomeProfileMyFriends_Ask_Cancel";
        public static final String HOME_PROFILE_MY_FRIENDS_SCREEN_FOLLOW = "HomeProfileMyFriends_Follow";
        public static final String HOME_PROFILE_MY_FRIENDS_SCREEN_UF = "HomeProfileMyFriends_UF";
        public static final String HOME_PROFILE_MY_FRIENDS_SCREEN_ADD_FRIENDS = "HomeProfileMyFriends_AddFriends";
        public static final String HOME_PROFILE_MY_FRIENDS_SCREEN_RCMD = "HomeProfileMyFriends_Rcmd";

        /**
         * This group repeats all eleven actions of the HomeProfile group, from Back through
         * Following, with the prefix "HomeProfileFriendsProfile_" instead of "HomeProfile_".
         */
        public static final String HOME_PROFILE_FRIENDS_PROFILE_SCREEN_BACK = "HomeProfileFriendsProfile_Back";
        public static final String HOME_PROFILE_FRIENDS_PROFILE_SCREEN_BACK_BUTTON = "HomeProfileFriendsProfile_BackButton";
        public static final String HOME_PROFILE_FRIENDS_PROFILE_SCREEN_FAVORITE_ARTISTS_TITLE = "HomeProfileFriendsProfile_FavoriteArtistsTitle";
        public static final String HOME_PROFILE_FRIENDS_PROFILE_SCREEN_FAVORITE_ARTISTS = "HomeProfileFriendsProfile_FavoriteArtists";
        public static final String HOME_PROFILE_FRIENDS_PROFILE_SCREEN_ALBUMS = "HomeProfileFriendsProfile_Albums";
        public static final String HOME_PROFILE_FRIENDS_PROFILE_SCREEN_PLAY_LIST = "HomeProfileFriendsProfile_PlayList";
        public static final String HOME_PROFILE_FRIENDS_PROFILE_SCREEN_MIX_TAPE = "HomeProfileFriendsProfile_MixTape";
        public static final String HOME_PROFILE_FRIENDS_PROFILE_SCREEN_FOLLOWER_TITLE = "HomeProfileFriendsProfile_FollowerTitle";
        public static final String HOME_PROFILE_FRIENDS_PROFILE_SCREEN_FOLLOWING_TITLE = "HomeProfileFriendsProfile_FollowingTitle";
        public static final String HOME_PROFILE_FRIENDS_PROFILE_SCREEN_FOLLOWER = "HomeProfileFriendsProfile_Follower";
        public static final String HOME_PROFILE_FRIENDS_PROFILE_SCREEN_FOLLOWING = "HomeProfileFriendsProfile_Following";

//Artists

        public static final String ARTISTS_SCREEN_ALBUMS_TITLE = "Artists_AlbumsTitle";
        /**
         * Artist-page events. Most content areas come as a Title event plus an item event, and
         * Like is a single value with no unlike counterpart in this group.
         */
        public static final String ARTISTS_SCREEN_ALBUMS = "Artists_Albums";
        public static final String ARTISTS_SCREEN_SONG_TITLE = "Artists_SongTitle";
        public static final String ARTISTS_SCREEN_SONG = "Artists_Song";
        public static final String ARTISTS_SCREEN_SONG_MENU = "Artists_SongMenu";
        public static final String ARTISTS_SCREEN_MVTITLE = "Artists_MVTitle";
        public static final String ARTISTS_SCREEN_MV = "Artists_MV";
        public static final String ARTISTS_SCREEN_LIKE = "Artists_Like";
        public static final String ARTISTS_SCREEN_RECOMMEND_PLAYLIST_TITLE = "Artists_RecommendPlaylistTitle";
        public static final String ARTISTS_SCREEN_RECOMMEND_PLAYLIST = "Artists_RecommendPlaylist";
        public static final String ARTISTS_SCREEN_NEW_ALBUMS = "Artists_NewAlbums";
        public static final String ARTISTS_SCREEN_SIMILAR_ARTISTS = "Artists_SimilarArtists";

//PLAY A PLAYLIST

        public static final String PLAY_LIST_SCREEN_PLAY = "PlayList_Play";
        /**
         * Playlist playback and management actions on ScreenName.PLAY_LIST, covering Play, Pause,
         * Shuffle, Save, Menu, Back, Add, Song and SongMenu.
         */
        public static final String PLAY_LIST_SCREEN_PAUSE = "PlayList_Pause";
        public static final String PLAY_LIST_SCREEN_SHUFFLE = "PlayList_Shuffle";
        public static final String PLAY_LIST_SCREEN_SAVE = "PlayList_Save";
        public static final String PLAY_LIST_SCREEN_MENU = "PlayList_Menu";
        public static final String PLAY_LIST_SCREEN_BACK = "PlayList_Back";
        public static final String PLAY_LIST_SCREEN_ADD = "PlayList_Add";
        public static final String PLAY_LIST_SCREEN_SONG = "PlayList_Song";
        public static final String PLAY_LIST_SCREEN_SONG_MENU = "PlayList_SongMenu";

//MixTape

        public static final String MIX_TAPE_SCREEN_PLAY = "MixTape_Play";
        /**
         * The mix tape group matches the playlist actions for play, pause, shuffle, song, back and
         * menus, and adds MakePlaylist.
         */
        public static final String MIX_TAPE_SCREEN_PAUSE = "MixTape_Pause";
        public static final String MIX_TAPE_SCREEN_SHUFFLE = "MixTape_Shuffle";
        public static final String MIX_TAPE_SCREEN_SONG = "MixTape_Song";
        public static final String MIX_TAPE_SCREEN_BACK = "MixTape_Back";
        public static final String MIX_TAPE_SCREEN_SONG_MENU = "MixTape_SongMenu";
        public static final String MIX_TAPE_SCREEN_MENU = "MixTape_Menu";
        public static final String MIX_TAPE_SCREEN_MAKE_PLAYLIST = "MixTape_MakePlaylist";


//MixTapeMenu


        public static final String MIX_TAPE_MENU_SCREEN_CLOSE = "MixTapeMenu_Close";
        /**
         * A menu screen with three events: Close, Back and AddPlaylist, all prefixed by
         * ScreenName.MIX_TAPE_MENU.
         */
        public static final String MIX_TAPE_MENU_SCREEN_BACK = "MixTapeMenu_Back";
        public static final String MIX_TAPE_MENU_SCREEN_ADD_PLAYLIST = "MixTapeMenu_AddPlaylist";

//PlayListMenu
        public static final String PLAY_LIST_MENU_SCREEN_ADD_PLAYLIST = "PlayListMenu_AddPlaylist";
        /**
         * The first four values start with ScreenName.PLAY_LIST_MENU "PlayListMenu". AddMy and
         * RemoveMy are separate values, so the caller chooses by the action taken.
         */
        public static final String PLAY_LIST_MENU_SCREEN_ADD_MY = "PlayListMenu_AddMy";
        public static final String PLAY_LIST_MENU_SCREEN_REMOVE_MY = "PlayListMenu_RemoveMy";
        public static final String PLAY_LIST_MENU_SCREEN_SAVE = "PlayListMenu_Save";
        public static final String PLAY_LIST_MENU_SCREENMENU_CLOSE = "PlayListMenuMenu_Close";
        public static final String PLAY_LIST_MENU_SCREENMENU_BACK = "PlayListMenuMenu_Back";


//SNSSETTINGS_complete
        public static final String SNSSETTINGS_COMPLETE_SCREEN_DONE = "SNSSettingsComplete_Done";
        /**
         * The completion screen has two outcomes, Done and Later, each a distinct event.
         */
        public static final String SNSSETTINGS_COMPLETE_SCREEN_LATER = "SNSSettingsComplete_Later";

//PROGRESS
        public static final String SNSSETTINGS_PROGRESS_SCREEN_BACK = "SNSSettingsProgress_Back";
        /**
         * Progress step events: Back, BackButton and Next.
         */
        public static final String SNSSETTINGS_PROGRESS_SCREEN_BACK_BUTTON = "SNSSettingsProgress_BackButton";
        public static final String SNSSETTINGS_PROGRESS_SCREEN_NEXT = "SNSSettingsProgress_Next";

//SNSSETTING
        public static final String SNSSETTING_SCREEN_START = "SNSSetting_Start";
        /**
         * Start and Close share the singular "SNSSetting" prefix, matching ScreenName.SNSSETTING.
         */
        public static final String SNSSETTING_SCREEN_CLOSE = "SNSSetting_Close";

//ARTIST PICK
        public static final String ARTIST_PICK_SCREEN_NEXT = "ArtistPick_Next";
        /**
         * Artist selection offers Next and Close. The events for the later progress step use the
         * separate "ArtistPickProgress" prefix.
         */
        public static final String ARTIST_PICK_SCREEN_CLOSE = "ArtistPick_Close";

//Artist PickProgress
        public static final String ARTIST_PICK_PROGRESS_SCREEN_CLOSE = "ArtistPickProgress_Close";
        /**
         * Close, MixTape and Done on the progress screen, prefixed by
         * ScreenName.ARTIST_PICK_PROGRESS.
         */
        public static final String ARTIST_PICK_PROGRESS_SCREEN_MIX_TAPE = "ArtistPickProgress_MixTape";
        public static final String ARTIST_PICK_PROGRESS_SCREEN_DONE = "ArtistPickProgress_Done";


//Full Player
        public static final String FULL_PLAYER_SCREEN_MINIMIZE = "FullPlayer_Minimize";
        /**
         * Full-player controls: Minimize, Play, Pause, Like, Send, Setting and SongMenu. Minimize
         * pairs with the mini player's Maximize.
         */
        public static final String FULL_PLAYER_SCREEN_PLAY = "FullPlayer_Play";
        public static final String FULL_PLAYER_SCREEN_PAUSE = "FullPlayer_Pause";
        public static final String FULL_PLAYER_SCREEN_LIKE = "FullPlayer_Like";
        public static final String FULL_PLAYER_SCREEN_SEND = "FullPlayer_Send";
        public static final String FULL_PLAYER_SCREEN_SETTING = "FullPlayer_Setting";
        public static final String FULL_PLAYER_SCREEN_SONG_MENU = "FullPlayer_SongMenu";

//MINI Player
        public static final String MINI_PLAYER_SCREEN_PLAY = "MiniPlayer_Play";
        /**
         * The mini player has a NextSong event that the full-player group does not have.
         */
        public static final String MINI_PLAYER_SCREEN_PAUSE = "MiniPlayer_Pause";
        public static final String MINI_PLAYER_SCREEN_NEXT_SONG = "MiniPlayer_NextSong";
        public static final String MINI_PLAYER_SCREEN_MAXIMIZE = "MiniPlayer_Maximize";


//SEARCH START__________________________________________________________________________

        //        검색화면
        public static final String SEARCH_SCREEN_TOPIC = "Search_Topic";
        /**
         * Events for the search landing screen: topic taps, history keyword taps and clearing
         * history, each under "Search_".
         */
        public static final String SEARCH_SCREEN_HISTORY_KEYWORD = "Search_HistoryKeyword";
        public static final String SEARCH_SCREEN_HISTORY_DELETE_ALL = "Search_HistoryDeleteAll";
        //        검색결과화면
        public static final String SEARCH_RESULTS_SCREEN_FAVORITE_RESULTS = "SearchResults_FavoriteResults";
        /**
         * The result sections pair a Title event with an item event, as in
         * SearchResults_ArtistsTitle and SearchResults_Artists. Songs also have a SongMenu event.
         */
        public static final String SEARCH_RESULTS_SCREEN_ARTISTS_TITLE = "SearchResults_ArtistsTitle";
        public static final String SEARCH_RESULTS_SCREEN_ARTISTS = "SearchResults_Artists";
        public static final String SEARCH_RESULTS_SCREEN_ALBUMS_TITLE = "SearchResults_AlbumsTitle";
        public static final String SEARCH_RESULTS_SCREEN_ALBUMS = "SearchResults_Albums";
        public static final String SEARCH_RESULTS_SCREEN_SONG_TITLE = "SearchResults_SongTitle";
        public static final String SEARCH_RESULTS_SCREEN_SONG = "SearchResults_Song";
        public static final String SEARCH_RESULTS_SCREEN_SONG_MENU = "SearchResults_SongMenu";
        public static final String SEARCH_RESULTS_SCREEN_VIDEO_TITLE = "SearchResults_VideoTitle";
        public static final String SEARCH_RESULTS_SCREEN_VIDEO = "SearchResults_Video";
        //        검색결과상세화면
//        곡정보
        public static final String SEARCH_RESULTS_SONG_SCREEN_PLAY = "SearchResultsSong_Play";
        /**
         * Play, Shuffle and SongMenu on the song detail results, prefixed by
         * ScreenName.SEARCH_RESULTS_SONG.
         */
        public static final String SEARCH_RESULTS_SONG_SCREEN_SHUFFLE = "SearchResultsSong_Shuffle";
        public static final String SEARCH_RESULTS_SONG_SCREEN_SONG_MENU = "SearchResultsSong_SongMenu";
        //        아티스트
        public static final String SEARCH_RESULTS_ARTISTS_SCREENSEARCH_RESULTS_ALBUMS_ARTISTS = "SearchResultsAlbums_Artists";
        public static final String SEARCH_RESULTS_ALBUMS_SCREEN_ALBUMS = "SearchResultsAlbums_Albums";
        //        MV
        public static final String SEARCH_RESULTS_MV_SCREEN_MV = "SearchResultsMV_MV";
        //        레이어
        public static final String SEARCH_INPUT_LAYER_SCREEN_DELETE_KEYWORD = "SearchInputLayer_DeleteKeyword";
        /**
         * The input layer records deleting a keyword, picking a suggestion and confirming a search
         * as three separate events.
         */
        public static final String SEARCH_INPUT_LAYER_SCREEN_SUGGEST_KEYWORD = "SearchInputLayer_SuggestKeyword";
        public static final String SEARCH_INPUT_LAYER_SCREEN_CONFIRM_SEARCH = "SearchInputLayer_ConfirmSearch";


//SEARCH END__________________________________________________________________________

//MY START____________________________________________________________________________
//        관리탭
        public static final String MY_SCREEN_PLAY_LIST_MAKE_PLAYLIST = "My_PlayList_Make_Playlist";
        /**
         * "My_" groups build values as "My_" + section + "_" + action. For example, "My_PlayList"
         * + "_Make_Playlist" gives "My_PlayList_Make_Playlist", and the action part can hold
         * further underscores.
         */
        public static final String MY_SCREEN_PLAY_LIST = "My_PlayList";
        public static final String MY_SCREEN_PLAY_LIST_LIST = "My_PlayList_List";
        public static final String MY_SCREEN_PLAY_LIST_ADD_PLAYLIST = "My_PlayList_add_Playlist";

        public static final String MY_SCREEN_SONG = "My_Song";
        /**
         * Each song-like section has four events: the bare section, Shuffle, Play and List.
         * Received songs below follow the same four.
         */
        public static final String MY_SCREEN_SONG_SHUFFLE = "My_Song_Shuffle";
        public static final String MY_SCREEN_SONG_PLAY = "My_Song_Play";
        public static final String MY_SCREEN_SONG_LIST = "My_Song_List";

        public static final String MY_SCREEN_ARTIST = "My_Artist";
        public static final String MY_SCREEN_ARTIST_LIST = "My_Artist_List";

        public static final String MY_SCREEN_ALBUMS = "My_Albums";
        public static final String MY_SCREEN_ALBUMS_LIST = "My_Albums_List";


        public static final String MY_SCREEN_RECEIVED_SONG = "My_Received_Song";
        /**
         * Repeats the My_Song pattern with the section "Received_Song", giving
         * "My_Received_Song_Shuffle".
         */
        public static final String MY_SCREEN_RECEIVED_SONG_SHUFFLE = "My_Received_Song_Shuffle";
        public static final String MY_SCREEN_RECEIVED_SONG_PLAY = "My_Received_Song_Play";
        public static final String MY_SCREEN_RECEIVED_SONG_LIST = "My_Received_Song_List";
//        설정탭
        public static final String MY_SCREEN_SETTING = "My_Setting";

//        Find facebook Friends Screen
        public static final String MY_SCREENFINDFACEBOOK_FRIENDS_SEARCH = "MyFindfacebookFriends_Search";
        /**
         * These values start with "MyFindfacebookFriends", which is not a ScreenName value.
         * Search, its cancel and next, and close are distinct events.
         */
        public static final String MY_SCREENFINDFACEBOOK_FRIENDS_SEARCH_CANCEL = "MyFindfacebookFriends_Search_Cancel";
        public static final String MY_SCREENFINDFACEBOOK_FRIENDS_CLOSE = "MyFindfacebookFriends_Close";
        public static final String MY_SCREENFINDFACEBOOK_FRIENDS_SEARCH_NEXT = "MyFindfacebookFriends_Search_Next";

//BUY Ticket
        public static final String MY_SCREENDOWNLOADED_SONGS_BUY_TICKET = "MyDownloadedSongs_BuyTicket";
        /**
         * One buy-ticket event per downloads list. Songs, albums and playlists each have their own
         * "MyDownloaded..." prefix.
         */
        public static final String MY_SCREENDOWNLOADED_ALBUMS_BUY_TICKET = "MyDownloadedAlbums_BuyTicket";
        public static final String MY_SCREENDOWNLOADED_PLAYLIST_BUY_TICKET = "MyDownloadedPlaylist_BuyTicket";

//MY END_______________________________________________________________________________


//Buy Ticket Popup

        public static final String POPUP_BUY_TICKET_CLOSE = "Popup_BuyTicket_Close";
        /**
         * Popup events use "Popup_" + popup name + "_" + button, as in "Popup_BuyTicket" +
         * "_Close". DisplayPopup is logged under the same prefix as the button events.
         */
        public static final String POPUP_BUY_TICKET_BUY_TICKET = "Popup_BuyTicket_BuyTicket";
        public static final String POPUP_BUY_TICKET_DISPLAY_POPUP = "Popup_BuyTicket_DisplayPopup";
        public static final String POPUP_BUY_TICKET_LOGIN = "Popup_BuyTicket_Login";

//Popup_LoginCheck

        public static final String POPUP_LOGIN_CHECK_DISPLAY_POPUP = "Popup_LoginCheck_DisplayPopup";
        /**
         * The login-check popup has DisplayPopup, Login and Cancel, matching the shape of the
         * buy-ticket group.
         */
        public static final String POPUP_LOGIN_CHECK_LOGIN = "Popup_LoginCheck_Login";
        public static final String POPUP_LOGIN_CHECK_CANCEL = "Popup_LoginCheck_Cancel";

//Popup_Disconnect Facebook Interworking
        public static final String POPUP_DISCONNECT_FACEBOOK_YES = "Popup_Disconnect_Facebook_YES";
        /**
         * Yes and No here are written in capitals, "_YES" and "_NO", and the string must be copied
         * exactly to match.
         */
        public static final String POPUP_DISCONNECT_FACEBOOK_NO = "Popup_Disconnect_Facebook_NO";

//Popup_Push Setting

        public static final String POPUP_PUSH_SETTING_YES = "Popup_Push_Setting_YES";
        /**
         * Two answers for the push-setting popup, each a distinct uppercase-suffixed value.
         */
        public static final String POPUP_PUSH_SETTING_NO = "Popup_Push_Setting_NO";

//Popup_Renew PlayList

        public static final String POPUP_RENEW_PLAYLIST_NEW = "Popup_RenewPlaylist_New";
        /**
         * Three choices: New, Addon and Cancel, under "Popup_RenewPlaylist_".
         */
        public static final String POPUP_RENEW_PLAYLIST_ADDON = "Popup_RenewPlaylist_Addon";
        public static final String POPUP_RENEW_PLAYLIST_CANCEL = "Popup_RenewPlaylist_Cancel";

//Popup_SNS Profile Setting
        public static final String POPUP_SNS_PROFILE_SETTING_YES = "Popup_SNS_Profile_Setting_YES";
        /**
         * The profile-setting popup and the confirm-setting popup below differ only by "Confirm_"
         * in the middle of their values.
         */
        public static final String POPUP_SNS_PROFILE_SETTING_NO = "Popup_SNS_Profile_Setting_NO";

//Popup_SNS Profile Confirm Setting

        public static final String POPUP_SNS_PROFILE_CONFIRM_SETTING_YES = "Popup_SNS_Profile_Confirm_Setting_YES";
        /**
         * The confirm variant of the popup above, again with uppercase YES and NO suffixes.
         */
        public static final String POPUP_SNS_PROFILE_CONFIRM_SETTING_NO = "Popup_SNS_Profile_Confirm_Setting_NO";


//MY Settings

        public static final String MY_SETTINGS_SCREEN_STREAMING_QUALITY = "MySettings_StreamingQuality";
        /**
         * Settings-menu events share the prefix "MySettings_", which equals ScreenName.MY_SETTINGS
         * plus an underscore.
         */
        public static final String MY_SETTINGS_SCREEN_DEVICE_MANAGING = "MySettings_DeviceManaging";


        /**
         * The remaining settings entries. The notice value ends in a lowercase "notice", and exact
         * casing counts when compared as a string.
         */
        public static final String MY_SETTINGS_SCREEN_ACCOUNT = "MySettings_Account";
        public static final String MY_SETTINGS_SCREEN_TIPSFOR_USER = "MySettings_TipsforUser";
        public static final String MY_SETTINGS_SCREEN_HELP = "MySettings_Help";
        public static final String MY_SETTINGS_SCREEN_NOTICE = "MySettings_notice";
        public static final String MY_SETTINGS_SCREEN_VERSION_INFO = "MySettings_VersionInfo";
        public static final String MY_SETTINGS_SCREEN_TERMS_OF_USE = "MySettings_TermsOfUse";
        public static final String MY_SETTINGS_SCREEN_PRIVACY_POLICY = "MySettings_PrivacyPolicy";
        public static final String MY_SETTINGS_SCREEN_TICKET = "MySettings_Ticket";
        public static final String MY_SETTINGS_SCREEN_SAVING = "MySettings_Saving";
        public static final String MY_SETTINGS_SCREEN_PUSH_NOTIFICATIONS = "MySettings_PushNotifications";


//MY Settings Account
        public static final String MY_SETTINGS_ACCOUNT_SCREEN_LOGIN = "MySettingsAccount_Login";
        /**
         * Account screen events under ScreenName.MY_SETTINGS_ACCOUNT. The two verification values
         * end in "End".
         */
        public static final String MY_SETTINGS_ACCOUNT_SCREEN_NAVERIDVERIFICATION_END = "MySettingsAccount_NAVERIDVerificationEnd";
        public static final String MY_SETTINGS_ACCOUNT_SCREEN_ADULT_VERIFICATION_END = "MySettingsAccount_AdultVerificationEnd";
        public static final String MY_SETTINGS_ACCOUNT_SCREEN_PROFILE = "MySettingsAccount_Profile";
        public static final String MY_SETTINGS_ACCOUNT_SCREEN_PIVACY = "MySettingsAccount_Pivacy";


//MY Settings Ticket


        public static final String MY_SETTINGS_TICKET_SCREEN_MY_TICKET = "MySettingsTicket_MyTicket";
        /**
         * Ticket screen events: MyTicket and Restore. GiftCard and TicketPurchase for this same
         * screen are declared further down.
         */
        public static final String MY_SETTINGS_TICKET_SCREEN_RESTORE = "MySettingsTicket_Restore";


//MY Settings Ticket Purchase


        public static final String MY_SETTINGS_TICKET_PURCHASE_SCREEN_BACK = "MySettingsTicketPurchase_Back";
        public static final String MY_SETTINGS_TICKET_PURCHASE_SCREEN_BACK_BUTTON = "MySettingsTicketPurchase_BackButton";
        /**
         * The purchase screen has Back, BackButton and an ST event. All three share the
         * "MySettingsTicketPurchase_" prefix.
         */
        public static final String MY_SETTINGS_TICKET_PURCHASE_SCREEN_ST = "MySettingsTicketPurchase_ST";


//MY Settings Ticket GIFT CARD
        public static final String MY_SETTINGS_TICKET_GIFT_CARD_SCREEN_BACK = "MySettingsTicketGiftCard_Back";
        /**
         * The gift card screen records back navigation, code entry and apply as four separate
         * events.
         */
        public static final String MY_SETTINGS_TICKET_GIFT_CARD_SCREEN_BACK_BUTTON = "MySettingsTicketGiftCard_BackButton";
        public static final String MY_SETTINGS_TICKET_GIFT_CARD_SCREEN_CODE = "MySettingsTicketGiftCard_Code";
        public static final String MY_SETTINGS_TICKET_GIFT_CARD_SCREEN_APPLY = "MySettingsTicketGiftCard_Apply";

        /**
         * Despite being placed after the gift card group, these two values start with
         * "MySettingsTicket_", so they belong to the ticket screen, not the gift card screen.
         */
        public static final String MY_SETTINGS_TICKET_SCREEN_GIFT_CARD = "MySettingsTicket_GiftCard";
        public static final String MY_SETTINGS_TICKET_SCREEN_TICKET_PURCHASE = "MySettingsTicket_TicketPurchase";

        /**
         * A standalone event with no screen prefix. Its value mixes an uppercase F with a
         * lowercase l, "First_login", and must be used exactly as written.
         */
        public static final String FIRST_LOGIN = "First_login";


    }
}
