/*
 * Serializes startForeground and stopForeground calls for a MediaService on its own
 * foreground-priority HandlerThread. startForeground replaces any pending start, stop or timeout
 * message. stopForeground posts a stop, immediately when removing the notification and 200 ms
 * later otherwise. reserveStartingForeground schedules a 1 second timeout; if the service is still
 * not foreground, the timeout shows a processing notification and then removes it. onPreStopSelf
 * and onDestroy run a still-pending timeout at once on the caller's thread, so the service enters
 * the foreground before it stops. The isForeground flag is shared between the handler thread and
 * callers without locking.
 */
package com.naver.audio;

import android.app.Notification;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.os.Process;
import android.os.SystemClock;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.naver.playback.MediaService;
import com.naver.playback.MetadataViewFactory;
import com.naver.playback.logging.PlaybackLogger;

public class ForegroundServiceDelegate {
    private static final String TAG = "ForegroundServiceDelegate";

    /**
     * Set to null by onDestroy; onForegroundTimeout checks for that before use.
     */
    private MediaService mediaService;
    private int notificationId;
    private boolean isForeground;
    private Handler handler;
    private HandlerThread processorThread;
    private MetadataViewFactory metadataViewFactory;
    /**
     * Wall-clock time in ms of the last successful startForeground, or 0 before the first one.
     */
    private long lastForegroundStartTime;

    public ForegroundServiceDelegate(MediaService mediaService, int notificationId, MetadataViewFactory metadataViewFactory) {
        this.mediaService = mediaService;
        this.notificationId = notificationId;
        // The thread runs from construction until onDestroy quits it.
        this.processorThread = new HandlerThread("foreground-service-processor", Process.THREAD_PRIORITY_FOREGROUND);
        this.processorThread.start();
        this.isForeground = false;
        this.metadataViewFactory = metadataViewFactory;
        this.lastForegroundStartTime = 0L;

        this.handler = new Handler(processorThread.getLooper()) {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case MSG_FOREGROUND_ALARM_RESERVED: {
                        PlaybackLogger.i(TAG, LOG_PREFIX + "MSG_FOREGROUND_ALARM_RESERVED");
                        onForegroundTimeout();
                        PlaybackLogger.flushReport();
                        break;
                    }
                    case MSG_START_FOREGROUND: {
                        PlaybackLogger.i(TAG, LOG_PREFIX + "MSG_START_FOREGROUND");
                        Notification notification = (Notification) msg.obj;
                        // 직전 startForeground 호출 이후 최소 300ms 간격을 둠
                        long elapsedTime = System.currentTimeMillis() - lastForegroundStartTime;
                        // Example: if the last start was 120 ms ago, the thread sleeps 180 ms.
                        // Every message queued behind this one waits too.
                        if(elapsedTime < 300){
                            SystemClock.sleep(300 - elapsedTime);
                        }

                        try {
                            mediaService.startForeground(notificationId, notification);
                            // The flag and the timestamp are updated only when startForeground
                            // returns normally; on an exception both keep their previous values.
                            isForeground = true;
                            lastForegroundStartTime = System.currentTimeMillis();

                        } catch (Exception e) {
                            PlaybackLogger.e(TAG, Log.getStackTraceString(e));
                        }
                        break;
                    }
                    case MSG_STOP_FOREGROUND: {
                        boolean removeNotification = (boolean) msg.obj;
                        PlaybackLogger.i(TAG, LOG_PREFIX + "MSG_STOP_FOREGROUND : " + removeNotification);

                        try {
                            mediaService.stopForeground(removeNotification);
                        } catch (Exception e) {
                            PlaybackLogger.e(TAG, Log.getStackTraceString(e));
                        }
                        // Cleared even if stopForeground threw.
                        isForeground = false;
                        break;
                    }
                    default:
                        break;
                }

            }
        };
    }

    private static final String LOG_PREFIX = "## ";
    private static final int MSG_FOREGROUND_ALARM_RESERVED = 1;
    private static final int MSG_START_FOREGROUND = 2;
    private static final int MSG_STOP_FOREGROUND = 3;

    /**
     * API 26 이상에서 foreground 상태가 아니면 1초 후 foreground 처리 알림을 띄우도록 예약함.
     */
    public void reserveStartingForeground(){
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.O){
            return;
        }

        // Skips scheduling when already foreground or when a timeout is pending, so repeated calls
        // do not push the first call's 1000 ms deadline further back.
        if(!isForeground && !handler.hasMessages(MSG_FOREGROUND_ALARM_RESERVED)){
            PlaybackLogger.i(TAG, LOG_PREFIX + "ForegroundServiceDelegate.reserveStartingForeground() : Send msg [MSG_FOREGROUND_ALARM_RESERVED]");
            handler.sendMessageDelayed(handler.obtainMessage(MSG_FOREGROUND_ALARM_RESERVED), 1000);
        }
    }

    public void startForeground(Notification notification){
        PlaybackLogger.d(TAG, LOG_PREFIX +"ForegroundServiceDelegate.startForeground()");
        // A queued delayed stop would otherwise undo this start, and the timeout is no longer
        // needed once a real notification is on its way.
        handler.removeMessages(MSG_FOREGROUND_ALARM_RESERVED);
        handler.removeMessages(MSG_START_FOREGROUND);
        handler.removeMessages(MSG_STOP_FOREGROUND);
        Message message = handler.obtainMessage(MSG_START_FOREGROUND);
        message.obj = notification;
        handler.sendMessage(message);
    }

    public void stopForeground(boolean removeNotification){
        // With dynamic foreground disabled, a stop that keeps the notification is dropped, so the
        // service stays foreground until a stop that removes the notification.
        if(!PlaybackFeatures.DYNAMIC_FOREGROUND_SERVICE_ENABLED && removeNotification == false){
            return;
        }

        PlaybackLogger.d(TAG, LOG_PREFIX + "ForegroundServiceDelegate.stopForeground() : " + removeNotification);

        // Only the latest stop request stays queued; a removing stop replaces a pending delayed
        // one.
        handler.removeMessages(MSG_STOP_FOREGROUND);
        if(removeNotification) {
            handler.sendMessage(handler.obtainMessage(MSG_STOP_FOREGROUND, true));
        } else {
            // 알림을 유지하는 경우 200ms 지연 후 foreground 해제
            handler.sendMessageDelayed(handler.obtainMessage(MSG_STOP_FOREGROUND, false), 200);
        }
    }

    /**
     * MediaService.stopSelf()호출 이전에 이 함수를 호출 할 것(호출 순서 중요)
     */
    public void onPreStopSelf(){
        PlaybackLogger.d(TAG, LOG_PREFIX +"ForegroundServiceDelegate.onPreStopSelf()");
        enforceStartingForeground();
    }

    /**
     * Runs on the caller's thread. It calls startForeground directly with a processing
     * notification only while a timeout is still pending, and leaves isForeground unchanged.
     */
    private void enforceStartingForeground(){
        if (handler.hasMessages(MSG_FOREGROUND_ALARM_RESERVED)) {
            handler.removeMessages(MSG_FOREGROUND_ALARM_RESERVED);
            PlaybackLogger.i(TAG,
                    LOG_PREFIX + "Execute ForegroundServiceDelegate.enforceStartForegroundTimeout()...");
            Notification notification = metadataViewFactory.createForegroundProcessingNotification(mediaService,
                    new NotificationCompat.Builder(mediaService));
            mediaService.startForeground(notificationId, notification);
        }
    }

    public void onDestroy() {
        PlaybackLogger.d(TAG, LOG_PREFIX + "ForegroundServiceDelegate.release()");
        // A pending timeout here means the service was never made foreground after the
        // reservation; this is logged as an error before it is forced below.
        if (handler.hasMessages(MSG_FOREGROUND_ALARM_RESERVED)) {
            PlaybackLogger.e(TAG, LOG_PREFIX + "Dangerous state for RemoteServiceException : stopService() might be call directly from user!");
        }

        enforceStartingForeground();
        // Forcing comes first, then every queued message is dropped, so none runs later against
        // the service that is nulled below.
        handler.removeCallbacksAndMessages(null);
        mediaService.stopForeground(true);
        isForeground = false;

        // The fields are nulled after quit; a timeout message already running sees the nulls
        // through its local copies and returns.
        processorThread.quit();

        metadataViewFactory = null;
        mediaService = null;
    }

    /**
     * Runs on the handler thread. It copies the fields into locals first, so a concurrent
     * onDestroy cannot null them between the check and their use.
     */
    private void onForegroundTimeout(){
        PlaybackLogger.i(TAG, LOG_PREFIX + "ForegroundServiceDelegate.onStartingForegroundTimeout() started..");
        MediaService service = mediaService;
        MetadataViewFactory factory = metadataViewFactory;
        if (service == null || factory == null) {
            return;
        }
        Notification notification = factory.createForegroundProcessingNotification(service,
                new NotificationCompat.Builder(service));

        // The notification is built before this check; if a real start has already made the
        // service foreground, nothing more happens.
        if(isForeground){
            PlaybackLogger.w(TAG, LOG_PREFIX +"skip onStartingForegroundTimeout()");
            return;
        }

        // Both calls post to this same handler, so they run after this message returns: a start
        // with the processing notification, then an immediate stop that removes it. The flag is
        // cleared now; the queued start sets it and the queued stop clears it again.
        startForeground(notification);
        stopForeground(true);
        isForeground = false;
        PlaybackLogger.i(TAG, LOG_PREFIX + "ForegroundServiceDelegate.onStartingForegroundTimeout() finished!");
    }

    @Override
    public String toString() {
        return "ForegroundServiceDelegate{" +
                "isForeground=" + isForeground +
                '}';
    }
}
