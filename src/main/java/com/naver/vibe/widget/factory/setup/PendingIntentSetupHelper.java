/*
 * Creates the PendingIntents behind a widget's player controls. It opens the main screen, the
 * player screen or an album screen through app URI schemes, and it sends playback actions tagged
 * with the widget id given at construction.
 */
package com.naver.vibe.widget.factory.setup;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;

import com.naver.vibe.MainHolderActivity;
import com.naver.vibe.playback.VibePlaybackActionReceiver;
import com.naver.vibe.playlist.ContentType;
import com.naver.vibe.playlist.PlaylistItem;
import com.naver.vibe.scheme.UriSchemeAlbumEnd;
import com.naver.vibe.scheme.UriSchemePlayer;
import com.naver.vibe.util.IntentUtils;

public final class PendingIntentSetupHelper {

    private Context context;

    private int widgetId;

    public PendingIntentSetupHelper(Context context, int widgetId) {
        this.context = context;
        this.widgetId = widgetId;
    }

    /**
     * 메인 액티비티로 진입하는 pendingIntent 생성
     */
    @NonNull
    public final PendingIntent createGoMainPendingIntent() {
        Intent startIntent = IntentUtils.createActivityNewTaskIntent(context, MainHolderActivity.class);
        // Request code 0 is the same for every widget, and FLAG_UPDATE_CURRENT makes a later call
        // update that one matching PendingIntent rather than create another.
        return PendingIntent.getActivity(context, 0, startIntent,
                PendingIntent.FLAG_UPDATE_CURRENT);
    }

    @NonNull
    public final PendingIntent createGoPlayerPendingIntent() {
        return IntentUtils.createAppSchemePendingIntent(context, UriSchemePlayer.getUri());
    }

    /**
     * 앨범 화면으로 이동하는 PendingIntent 생성, 로컬 미디어는 null
     */
    public final PendingIntent createGoAlbumEndPendingIntent(@NonNull PlaylistItem playItem) {
        // Local media has no album to open, so null is returned and callers pass it straight to
        // setOnClickPendingIntent.
        if (playItem.getTrackItem().getContentType() == ContentType.LOCAL_MEDIA) {
            return null;
        } else {
            return IntentUtils.createAppSchemePendingIntent(context, UriSchemeAlbumEnd.getUri(playItem.getAlbumId()));
        }
    }

    /**
     * 재생 관련 PendingIntent 생성
     */
    public final PendingIntent createPlaybackPendingIntent(String action) {
        // The widget id goes into the receiver's intent, so the playback action can be traced to
        // the widget that sent it.
        return VibePlaybackActionReceiver.createPendingIntent(context, widgetId, action);
    }
}
