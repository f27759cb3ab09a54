// Stand-in for the maker's sign-in SDK (com.linecorp.linesdk), never fetched: the session of one channel, kept
// in the app's preferences. Signing in makes a local profile (once) and a new access token;
// refreshing replaces the token; signing out drops it. No server is contacted.
package com.linecorp.linesdk.internal;

import android.content.Context;
import android.content.SharedPreferences;

import com.linecorp.linesdk.LineProfile;
import com.naver.vibe.stub.apiserver.ApiServer;

import java.util.UUID;

public class LocalSession {
    private static final String KEY_ACCESS_TOKEN = "accessToken";
    private static final String KEY_USER_ID = "userId";
    private static final String DISPLAY_NAME = "Local user";

    private final SharedPreferences preferences;

    public LocalSession(Context context, String channelId) {
        preferences = context.getSharedPreferences("linesdk_session_" + channelId, Context.MODE_PRIVATE);
    }

    public synchronized void signIn() {
        if (preferences.getString(KEY_USER_ID, null) == null) {
            preferences.edit().putString(KEY_USER_ID, "U" + UUID.randomUUID().toString().replace("-", "")).commit();
        }
        refreshAccessToken();
    }

    /**
     * Null when signed out.
     */
    public synchronized String getAccessToken() {
        return preferences.getString(KEY_ACCESS_TOKEN, null);
    }

    public synchronized String refreshAccessToken() {
        // tokens of the form the API stand-in accepts
        String token = ApiServer.issueToken(preferences.getString(KEY_USER_ID, null));
        preferences.edit().putString(KEY_ACCESS_TOKEN, token).commit();
        return token;
    }

    public synchronized void signOut() {
        preferences.edit().remove(KEY_ACCESS_TOKEN).commit();
    }

    public synchronized LineProfile getProfile() {
        return new LineProfile(preferences.getString(KEY_USER_ID, null), DISPLAY_NAME, null);
    }
}
