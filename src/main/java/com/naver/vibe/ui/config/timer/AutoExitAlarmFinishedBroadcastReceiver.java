/*
 * Handles the end of the auto-exit timer. The alarm fires a broadcast PendingIntent built here.
 * onReceive then stops playback and removes the saved timer config. Once that removal completes,
 * it posts an ExitTimerConfigEvent with a null state, so listening screens go back to the timer
 * selector.
 */
package com.naver.vibe.ui.config.timer;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.naver.vibe.playback.VibePlaybackUtils;
import com.naver.vibe.repository.remote.ConfigRepository;
import com.naver.vibe.util.bus.RxActionBus;

/**
 * Auto Exit 타이머 완료 Broadcast Receiver
 * <p>
 * 사용자가 설정한 시간이 만료된 경우,
 * 알람 매니저에 의해 예약된 PendingIntent 되어 동작한다.
 */
public final class AutoExitAlarmFinishedBroadcastReceiver extends BroadcastReceiver {
    /**
     * Both factory methods use this code and an Intent for the same receiver class, so they refer
     * to the same PendingIntent: the one created when scheduling is the one found when cancelling.
     */
    public static final int REQUEST_CODE = 2000;

    public static PendingIntent createPendingIntentByCancelCurrent(Context context) {
        return PendingIntent.getBroadcast(context.getApplicationContext(), REQUEST_CODE, createIntent(context), PendingIntent.FLAG_CANCEL_CURRENT);
    }

    public static PendingIntent createPendingIntentByNoCreate(Context context) {
        // FLAG_NO_CREATE returns null instead of creating an intent when none exists, and
        // cancelAlarm treats that as nothing to cancel.
        return PendingIntent.getBroadcast(context.getApplicationContext(), REQUEST_CODE, createIntent(context), PendingIntent.FLAG_NO_CREATE);
    }

    private static Intent createIntent(Context context) {
        return new Intent(context.getApplicationContext(), AutoExitAlarmFinishedBroadcastReceiver.class);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        VibePlaybackUtils.stop(true);
        new ConfigRepository(context)
                .removeAutoExitTimerConfig()
                .doOnComplete(AutoExitAlarmFinishedBroadcastReceiver::postExitTimerEvent)
                .subscribe();
    }

    @SuppressWarnings("unused")
    private static void postExitTimerEvent() throws Exception {
        RxActionBus.post(ExitTimerConfigEvent.create(null));
    }
}
