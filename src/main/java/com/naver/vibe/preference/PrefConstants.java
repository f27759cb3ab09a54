package com.naver.vibe.preference;

/**
 * Keys used by PreferenceManager. Changing a value leaves data saved under the old key unreadable.
 */
public interface PrefConstants {

    // API Phase. See {@link com.naver.vibe.network.api.ApiPhase}
    String API_PHASE = "api.phase";

    String DEVICE_HASH = "device.hash";

    String DEVICE_ID = "device.id";

    String LAST_LOGIN_ID = "user.id";

    String LAST_LAUNCHED_APP_VERSION_CODE = "last_launched_app_version_code";

    String LAST_REGISTERED_FCM_ID = "user.last_registered_fcm_token";

    // 1회 Tutorial 완료 여부.
    String TUTORIAL_SHOW_COMPLETED = "tutorial.show.completed";

    // 방문한 장르 ID 순서
    String GENRE_CARD_ORDER = "preference.genre_card_order";

    String LAST_EDITED_MY_LIST_ID = "preference.last_edited_my_list_id";

    String THEME_TYPE = "theme.type";

    // 소셜 기능 약관 동의 여부
    String SOCIAL_IS_AGREED_TO_USE = "social.is_agreed_to_use";

    // Date Time 을 long 형태로 변경하여 시간 값을 유지함.
    String SOCIAL_FIND_FRIEND_PANEL_CLOSED_TIME = "social.find_friends_panel_closed_time";
    /**
     * PreferenceManager only ever sets this flag to true.
     */
    String SOCIAL_FIND_FRIEND_TODAY_SINGLE_PANEL_CLOSED = "social.find_friends_today_single_panel_closed";

    // 카메라 OCR Tutorial 표시 여부.
    String OCR_SHOWN_TUTORIAL = "ocr.shown.tutorial";

    // Artist Like Tooltip 표시 여부
    String ARTIST_LIKE_SHOWN_TOOLTIP = "artist_like.shown.tooltip";

    String STATION_THEME_ID = "station.theme.id";

    String UPNEXT_CONFIG_SHOWN_TOOLTIP = "upnext_config_shown_tooltip";

    String UPNEXT_CONFIG_SHOWN_DIALOG_THE_FIRST = "upnext_config_shown_dialog_the_first";

    String KARAOKE_TOOLTIP_SHOWN = "karaoke.shown.tooltip";

    /**
     * Each gesture tutorial has its own completion key.
     */
    String PLAYER_GESTURE_TUTORIAL_COMPLETED_TYPE1 = "player.gesture.tutorial.completed.type1";
    String PLAYER_GESTURE_TUTORIAL_COMPLETED_TYPE2 = "player.gesture.tutorial.completed.type2";
    String PLAYER_GESTURE_SCROLL_COMPLETED = "player.gesture.scroll.completed";

}
