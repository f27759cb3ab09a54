/*
 * Delivers a push message to the app's push service and checks that it is shown as a notification
 * on the default channel with the message's title. It then opens the notification's content intent
 * and checks that the opened screen shows the linked album's tracks. The message helper returns
 * the first posted notification that is not a group summary, or null while none is posted, and the
 * test polls it until one appears.
 */
package com.naver.vibe.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.naver.vibe.AppDriver;
import com.naver.vibe.AppTestRunner;
import com.naver.vibe.FcmIntentService;
import com.naver.vibe.notification.VibeNotificationChannel;
import com.naver.vibe.ui.Screen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/** A push message becomes a notification on the app's channel; its tap opens the message's link. */
@RunWith(AppTestRunner.class)
public class PushTest {

    @Test
    public void pushMessageShowsANotificationWhoseTapOpensItsLink() {
        AppDriver.launch();
        Bundle message = new Bundle();
        message.putString("title", "New album");
        message.putString("content", "Paper Lanterns is out");
        message.putString("url", "linemusictw://albumEnd?albumId=201");
        // The message bundle goes in under "fcm_bundle"; the service is created and handed one
        // start command.
        Robolectric.buildService(FcmIntentService.class, new Intent().putExtra("fcm_bundle", message))
                .create().startCommand(0, 1);

        NotificationManager manager = (NotificationManager) AppDriver.app().getSystemService(Context.NOTIFICATION_SERVICE);
        // The notification is posted asynchronously, so the test polls until it shows up.
        assertTrue(Screen.waitUntil(() -> message(manager) != null));
        Notification shown = message(manager);
        assertEquals(VibeNotificationChannel.DEFAULT.getId(), shown.getChannelId());
        assertEquals("New album", shown.extras.getString(Notification.EXTRA_TITLE));

        Intent tap = shadowOf(shown.contentIntent).getSavedIntent();
        // The new-task flag is the one Android requires for starting an activity from outside an
        // activity.
        Activity opened = AppDriver.start(tap.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        AppDriver.settle(1000);
        assertTrue(Screen.texts(opened).containsAll(java.util.Arrays.asList("Paper Lanterns", "Midnight Ferry", "Glass Garden")));
    }

    /** The message's own notification (not its group summary), once shown. */
    private static Notification message(NotificationManager manager) {
        for (Notification notification : shadowOf(manager).getAllNotifications()) {
            // A notification flagged as a group summary only gathers its group and is skipped.
            if ((notification.flags & Notification.FLAG_GROUP_SUMMARY) == 0) {
                return notification;
            }
        }
        return null;
    }
}
