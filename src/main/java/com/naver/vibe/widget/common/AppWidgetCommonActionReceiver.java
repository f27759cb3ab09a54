/*
 * Turns a widget like tap into a like toggle. createLikePendingIntent builds a broadcast aimed
 * back at this receiver that carries the like id. onReceive checks the action and the id, then
 * toggles the like through the shared player controller when a user is logged in, and shows a
 * toast when no user is.
 */
package com.naver.vibe.widget.common;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.IntRange;

import com.naver.vibe.R;
import com.naver.vibe.login.LoginManager;
import com.naver.vibe.util.VibeToastHelper;

/**
 * Handles the like action sent from app widgets.
 *
 * @see #createLikePendingIntent(Context, int, String)
 */
public final class AppWidgetCommonActionReceiver extends BroadcastReceiver {
    private static final String ACTION_LIKE = "actionLike";
    private static final String EXTRA_LIKE_ID = "extraLikeId";

    public static PendingIntent createLikePendingIntent(Context context, @IntRange(from = 0) int requestCode, String likeId) {
        Intent intent = new Intent(context, AppWidgetCommonActionReceiver.class);
        intent.setAction(ACTION_LIKE);
        intent.putExtra(EXTRA_LIKE_ID, likeId);
        // Intent matching ignores extras, so the request code keeps PendingIntents apart, and
        // FLAG_UPDATE_CURRENT makes an existing one for the same code carry the newest like id.
        return PendingIntent.getBroadcast(context, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null || !TextUtils.equals(intent.getAction(), ACTION_LIKE)) {
            return;
        }
        String likeId = intent.getStringExtra(EXTRA_LIKE_ID);
        if (likeId == null) {
            return;
        }
        if (LoginManager.getInstance().isLoggedIn()) {
            AppWidgetControllerInjector.getInstance().getPlayer().toggleLikeIt(context, likeId);
        } else {
            VibeToastHelper.show(R.string.widget_message_none_login_like);
        }
    }

}
