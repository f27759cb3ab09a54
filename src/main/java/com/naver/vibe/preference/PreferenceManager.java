/*
 * Holds the app's general persisted values: device and login identifiers, API phase, theme,
 * tutorial and tooltip flags, social panel state, visited-genre order and per-widget themes. A
 * single instance, built on first use from the application context, wraps one TrayPreferences
 * store. Each method reads or writes one key with a fixed default. List and object values are
 * stored as Gson JSON; key names come from PrefConstants, except widget themes, which are keyed by
 * their numeric id.
 */
package com.naver.vibe.preference;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.JsonSyntaxException;
import com.naver.vibe.BuildConfig;
import com.naver.vibe.VibeApplication;
import com.naver.vibe.base.ThemeType;
import com.naver.vibe.network.api.ApiPhase;
import com.naver.vibe.repository.model.widget.WidgetThemeData;
import com.naver.vibe.util.EnumUtils;

import java.util.ArrayList;
import java.util.List;

import net.grandcentrix.tray.TrayPreferences;
import net.grandcentrix.tray.core.ItemNotFoundException;

import timber.log.Timber;

public final class PreferenceManager implements PrefConstants {

    private final TrayPreferences preferences;


    /**
     * Holder idiom: the JVM builds the instance when getInstance first touches this class, so it
     * is created lazily and exactly once, without explicit locking.
     */
    private static final class InstanceHolder {
        private static final PreferenceManager INSTANCE = new PreferenceManager();
    }

    public static PreferenceManager getInstance() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * Reads the application's static context, so the first getInstance call must come after that
     * context is available.
     */
    private PreferenceManager() {
        final Context context = VibeApplication.getContext();
        preferences = new TrayPreferenceStore(context);
    }

    public TrayPreferences getPreferences() {
        return preferences;
    }

    /**
     * Each call returns a new wrapper over the same store.
     */
    public RxTrayPreference getRxTrayPreference() {
        return new RxTrayPreference(preferences);
    }

    public void setLastLaunchedAppVersionCode(int versionCode) {
        preferences.put(LAST_LAUNCHED_APP_VERSION_CODE, versionCode);
    }

    public int getLastLaunchedAppVersionCode() {
        return preferences.getInt(LAST_LAUNCHED_APP_VERSION_CODE, 0);
    }

    public void setDeviceHash(String hash) {
        preferences.put(DEVICE_HASH, hash);
    }

    public String getDeviceHash() {
        return getDeviceHash("");
    }

    public String getDeviceHash(String defaultValue) {
        return preferences.getString(DEVICE_HASH, defaultValue);
    }

    public void setDeviceId(String deviceId) {
        preferences.put(DEVICE_ID, deviceId);
    }

    public String getApiPhaseName() {
        return preferences.getString(API_PHASE, ApiPhase.REAL.name());
    }

    public void setApiPhaseName(String apiPhaseName) {
        preferences.put(API_PHASE, apiPhaseName);
    }

    /**
     * A stored theme always wins. When none is stored, the default depends on the build flag:
     * light for JP_BUILD, dark otherwise. The stored string is mapped back to the enum through
     * EnumUtils.findByType.
     */
    public ThemeType getAppThemeType() {

        if(BuildConfig.JP_BUILD) {
            return EnumUtils.findByType(ThemeType.values(), preferences.getString(THEME_TYPE, ThemeType.LIGHT.getType()));
        }

        return EnumUtils.findByType(ThemeType.values(), preferences.getString(THEME_TYPE, ThemeType.DARK.getType()));
    }

    public boolean isDarkTheme() {
        return getAppThemeType() == ThemeType.DARK;
    }

    public void setAppThemeType(ThemeType themeType) {
        preferences.put(THEME_TYPE, themeType.getType());
    }

    public String getDeviceId(String defaultValue) {
        return preferences.getString(DEVICE_ID, defaultValue);
    }

    /**
     * Null or empty ids are ignored, so a stored id is never cleared through this method.
     */
    public void setLastLoginId(String userId) {
        if (TextUtils.isEmpty(userId)) {
            return;
        }

        preferences.put(LAST_LOGIN_ID, userId);
    }

    public String getLastLoginId(String defaultValue) {
        return preferences.getString(LAST_LOGIN_ID, defaultValue);
    }

    /**
     * Same rule for tokens: an empty token keeps the last stored one.
     */
    public void setLastFcmRegistrationId(String token) {
        if (TextUtils.isEmpty(token)) {
            return;
        }

        preferences.put(LAST_REGISTERED_FCM_ID, token);
    }

    public String getLastFcmRegistrationId(String defaultValue) {
        return preferences.getString(LAST_REGISTERED_FCM_ID, defaultValue);
    }

    public void setVisitedGenreOrder(String genreId) {
        // 동일한 장르 아이디가 중복으로 들어가는 것을 막기 위해
        // 지정된 장르 아이디는 리스트에서 지우고 맨 뒤에 다시 추가한다.
        List<String> visitIds = getVisitedGenreOrder();
        if (visitIds.contains(genreId)) {
            visitIds.remove(genreId);
        }

        // Example: stored ["a","b","c"] and visiting "b" gives ["a","c","b"], while a new "d" is
        // appended. The whole list is serialised again and overwrites the old value each time.
        visitIds.add(genreId);
        String geneIds = new Gson().toJson(visitIds);
        preferences.put(GENRE_CARD_ORDER, geneIds);
    }

    /**
     * A missing key or malformed JSON is logged and yields an empty, writable list. Gson builds
     * the list from the raw List.class, so the elements are whatever it parsed.
     */
    public List<String> getVisitedGenreOrder() {
        List<String> genreIds;
        try {
            String json = preferences.getString(GENRE_CARD_ORDER);
            genreIds = (List<String>) (new Gson().fromJson(json, List.class));
        } catch (JsonSyntaxException | JsonIOException | ItemNotFoundException e) {
            Timber.e(e);
            genreIds = new ArrayList<>();
        }

        return genreIds;
    }

    /**
     * The argument is unboxed, so it must be non-null.
     */
    public void setTutorialCompletedState(Boolean isCompleted) {
        preferences.put(TUTORIAL_SHOW_COMPLETED, isCompleted.booleanValue());
    }

    public Boolean getTutorialCompletedState() {
        return preferences.getBoolean(TUTORIAL_SHOW_COMPLETED, false);
    }

    public void setLastEditedMyListId(String myListId) {
        preferences.put(LAST_EDITED_MY_LIST_ID, myListId);
    }

    public String getLastEditedMyListId() {
        return preferences.getString(LAST_EDITED_MY_LIST_ID, "");
    }

    public void setIsAgreedToUseSocial(boolean isAgreed) {
        preferences.put(SOCIAL_IS_AGREED_TO_USE, isAgreed);
    }

    public boolean isAgreedToUseSocial() {
        return preferences.getBoolean(SOCIAL_IS_AGREED_TO_USE, false);
    }

    /**
     * Stores the raw long; 0 comes back when nothing was saved.
     */
    public void setFindSocialFriendsPanelClosedTime(long closedTime) {
        preferences.put(SOCIAL_FIND_FRIEND_PANEL_CLOSED_TIME, closedTime);
    }

    public long getFindSocialFriendsPanelClosedTime() {
        return preferences.getLong(SOCIAL_FIND_FRIEND_PANEL_CLOSED_TIME, 0);
    }

    public void setFindSocialFriendsTodaySinglePanelClosed() {
        preferences.put(SOCIAL_FIND_FRIEND_TODAY_SINGLE_PANEL_CLOSED, true);
    }

    public boolean isFindSocialFriendsTodaySinglePanelClosed() {
        return preferences.getBoolean(SOCIAL_FIND_FRIEND_TODAY_SINGLE_PANEL_CLOSED, false);
    }

    public void setOcrTutorialShown() {
        preferences.put(OCR_SHOWN_TUTORIAL, true);
    }

    public boolean isOcrTutorialShown() {

        // In TW_BUILD builds, the OCR tutorial always counts as shown, whatever is stored.
        if(BuildConfig.TW_BUILD) {
            return true;
        }

        return preferences.getBoolean(OCR_SHOWN_TUTORIAL, false);
    }

    public void setArtistLikeTooltipShown() {
        preferences.put(ARTIST_LIKE_SHOWN_TOOLTIP, true);
    }

    public boolean isArtistLikeTooltipShown() {
        return preferences.getBoolean(ARTIST_LIKE_SHOWN_TOOLTIP, false);
    }

    /**
     * UpNext Config 설명을 위한 툴팁을 보여주었음을 저장하는 함수.
     */
    public void setUpNextConfigTooltipShown() {
        preferences.put(UPNEXT_CONFIG_SHOWN_TOOLTIP, true);
    }

    /**
     * UpNext Config 설명을 위한 툴팁을 보여주었는지 확인하는 함수.
     */
    public boolean isUpNextConfigTooltipShown() {
        return preferences.getBoolean(UPNEXT_CONFIG_SHOWN_TOOLTIP, false);
    }

    /**
     * UpNext Config 설명을 위한 첫번째 Dialog 를 보여주었음을 저장하는 함수.
     */
    public void setUpNextConfigDialogTheFirst() {
        preferences.put(UPNEXT_CONFIG_SHOWN_DIALOG_THE_FIRST, true);
    }

    /**
     * UpNext Config 설명을 위한 첫번째 Dialog 를 보여주었는지 확인하는 함수.
     */
    public boolean isUpNextConfigDialogTheFirst() {
        return preferences.getBoolean(UPNEXT_CONFIG_SHOWN_DIALOG_THE_FIRST, false);
    }

    /**
     * The key is the theme id in decimal, e.g. 12 becomes "12", kept in the same store as the
     * named keys; the value is the object as Gson JSON.
     */
    public void setWidgetTheme(int themeId, WidgetThemeData themeData) {
        String key = String.valueOf(themeId);
        String config = new Gson().toJson(themeData);
        this.preferences.put(key, config);
    }

    /**
     * With no stored entry, getString yields null, Gson's fromJson returns null for null input,
     * and a new WidgetThemeData is returned instead, so callers never receive null.
     */
    public WidgetThemeData getWidgetTheme(int themeId) {
        String key = String.valueOf(themeId);
        String config = this.preferences.getString(key, null);
        WidgetThemeData themeData = new Gson().fromJson(config, WidgetThemeData.class);
        return themeData != null ? themeData : new WidgetThemeData();
    }

    /**
     * Removes only the entry for this id.
     */
    public void removeWidgetTheme(int themeId) {
        String key = String.valueOf(themeId);
        this.preferences.remove(key);
    }

    public boolean isKaraokeTipShown() {
        return preferences.getBoolean(KARAOKE_TOOLTIP_SHOWN, false);
    }

    public void setKaraokeTipShown() {
        preferences.put(KARAOKE_TOOLTIP_SHOWN, true);
    }
}
