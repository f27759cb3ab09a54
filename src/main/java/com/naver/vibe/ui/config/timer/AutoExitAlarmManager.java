/*
 * Schedules and clears the auto-exit alarm. start records the current time, sets an exact wake-up
 * alarm at that time plus the duration, and returns the save of both values through
 * ConfigRepository. stopCompletable removes the saved config and only then cancels the alarm.
 */
package com.naver.vibe.ui.config.timer;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Build;

import com.naver.vibe.repository.model.config.AutoExitTimerConfigState;
import com.naver.vibe.repository.remote.ConfigRepository;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.Arrays;
import java.util.Calendar;

/**
 * Auto Exit 알람 매니저.
 * 사용자가 설정한 시간을 바탕으로 알람 매니저에 PendingIntent 를 예약한다.
 */
public final class AutoExitAlarmManager {
    private Context context;

    private ConfigRepository configRepository;

    private AlarmManager alarmManager;

    public AutoExitAlarmManager(Context context) {
        this.context = context.getApplicationContext();
        configRepository = new ConfigRepository(context);
        alarmManager = (AlarmManager)
                context.getSystemService(Context.ALARM_SERVICE);
    }

    public Single<AutoExitTimerConfigState> start(long durationMillis) {
        // Wall-clock time, matching RTC_WAKEUP. The alarm is set as soon as start is called, not
        // when the returned Single is subscribed.
        long start = Calendar.getInstance().getTimeInMillis();
        scheduleAlarm(start, durationMillis);
        return configRepository.saveAutoExitTimerConfig(start, durationMillis);
    }

    // 알람 예약 등록
    private void scheduleAlarm(long start, long durationMillis) {
        // FLAG_CANCEL_CURRENT cancels any earlier PendingIntent for this request code, so an alarm
        // scheduled before can no longer deliver it.
        PendingIntent pendingIntent = AutoExitAlarmFinishedBroadcastReceiver.createPendingIntentByCancelCurrent(context.getApplicationContext());
        // Example: a start of 1,000,000 ms with a 600,000 ms (10 minute) duration triggers at
        // 1,600,000 ms.
        long triggerMilli = start + durationMillis;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, triggerMilli, pendingIntent);
        } else {
            alarmManager.setExact(AlarmManager.RTC_WAKEUP, triggerMilli, pendingIntent);
        }
    }

    public Completable stopCompletable() {
        // concat runs its sources in order, so the alarm is cancelled only after the config
        // removal completes; an error from the removal ends the chain before cancelAlarm runs.
        return Completable.concat(Arrays.asList(
                configRepository.removeAutoExitTimerConfig(),
                Completable.fromAction(this::cancelAlarm))
        );
    }

    // 예약 취소
    private void cancelAlarm() throws Exception {
        PendingIntent pendingIntent = AutoExitAlarmFinishedBroadcastReceiver.createPendingIntentByNoCreate(context.getApplicationContext());
        if (pendingIntent == null) {
            return;
        }
        alarmManager.cancel(pendingIntent);
    }
}
