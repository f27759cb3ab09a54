/*
 * Creates the PendingIntents of the recognizer widget. Two are broadcasts to
 * RecognizerAppWidgetProvider that start or stop listening, and the third opens the main screen
 * carrying a found result.
 */
package com.naver.vibe.widget.factory.setup;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;

import com.naver.vibe.MainHolderActivity;
import com.naver.vibe.MainHolderIntentExtras;
import com.naver.vibe.util.IntentUtils;
import com.naver.vibe.widget.RecognizerAppWidgetProvider;

public final class RecognizePendingIntentSetupHelper {

    private Context context;

    private int widgetId;

    public RecognizePendingIntentSetupHelper(Context context, int widgetId) {
        this.context = context;
        this.widgetId = widgetId;
    }

    /**
     * 음성 인식 시작
     */
    public final PendingIntent createRecognizeStartingPendingIntent() {
        Intent recognizeButtonIntent = new Intent(context, RecognizerAppWidgetProvider.class);
        recognizeButtonIntent.setAction("ACTION_LISTEN");

        // Start and stop share request code widgetId and the same component but differ in action,
        // so Android keeps them as two separate PendingIntents, and each widget id gets its own
        // pair.
        return PendingIntent.getBroadcast(context, widgetId,
                recognizeButtonIntent, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    /**
     * 음성 인식 완료 시
     */
    @NonNull
    public final PendingIntent createGoFindTrackResult(String findTrackResult) {
        Intent findTrackResultIntent = IntentUtils.createActivityNewTaskIntent(context, MainHolderActivity.class);
        MainHolderIntentExtras.setIntentByRecognizeFoundResult(findTrackResultIntent, findTrackResult);
        // Request code 0 with FLAG_UPDATE_CURRENT: when a matching PendingIntent already exists,
        // its extras are replaced by this result instead of a new one being made.
        return PendingIntent.getActivity(context, 0, findTrackResultIntent,
                PendingIntent.FLAG_UPDATE_CURRENT);
    }

    /**
     * 음성 인식 취소
     */
    public final PendingIntent createRecognizeStoppingPendingIntent() {
        Intent recognizeButtonIntent = new Intent(context, RecognizerAppWidgetProvider.class);
        recognizeButtonIntent.setAction("ACTION_LISTEN_STOP");

        return PendingIntent.getBroadcast(context, widgetId,
                recognizeButtonIntent, PendingIntent.FLAG_UPDATE_CURRENT);
    }
}
