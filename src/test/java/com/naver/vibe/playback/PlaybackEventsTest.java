/*
 * Runs the real app next to a PlaybackHost player with its audio track shadowed, starts a track by
 * tapping its title, and checks what the app turns the player's events into: a notification, or an
 * error message followed by the device registration dialog. The host field is set by each test and
 * closed after it, together with the paid flag. The server helper sends requests as the signed-in
 * user to rearrange the registered devices before playback begins.
 */
package com.naver.vibe.playback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry;
import androidx.test.runner.lifecycle.Stage;

import com.naver.playback.PlaybackHost;
import com.naver.playback.PlaybackState;
import com.naver.vibe.AppTestRunner;
import com.naver.vibe.login.LoginManager;
import com.naver.vibe.stub.apiserver.ApiServer;
import com.naver.vibe.ui.Screen;
import com.naver.vibe.ui.dialog.SimpleDialogActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/** What the app makes of the player's events: messages, errors and the device-limit check. */
@RunWith(AppTestRunner.class)
@Config(shadows = PlaybackHost.DeviceAudioTrack.class)
public class PlaybackEventsTest {

    /**
     * Created by each test; close checks it for null in case a test fails before creating one.
     */
    private PlaybackHost host;

    @After
    public void close() {
        ApiServer.setPaid(false);
        if (host != null) {
            host.close();
        }
    }

    /** The server's preview notice on a track played without a ticket becomes the app's notification. */
    @Test
    public void previewNoticeBecomesANotification() {
        host = new PlaybackHost().launch();
        tap("Rainy Mood");
        host.await(PlaybackState.PLAYING);
        // Gives the preview notice time to arrive after playback starts.
        host.run(1000);
        List<String> shown = new ArrayList<>();
        NotificationManager manager = (NotificationManager) host.app.getSystemService(Context.NOTIFICATION_SERVICE);
        // Each notification is collected as "title / text", so a failing check lists every
        // notification shown.
        for (Notification notification : shadowOf(manager).getAllNotifications()) {
            shown.add(notification.extras.getCharSequence(Notification.EXTRA_TITLE) + " / "
                    + notification.extras.getCharSequence(Notification.EXTRA_TEXT));
        }
        assertTrue(shown.toString(), shown.contains("Preview / Playing a 60-second preview. Get a ticket to hear whole tracks."));
    }

    /**
     * A server STOP (a ticket holder's device that is not registered while other devices fill every slot) ends
     * playback, shows the server's message and then offers device registration.
     */
    @Test
    public void serverStopEndsPlaybackShowsItsMessageAndChecksTheDeviceLimit() throws Exception {
        host = new PlaybackHost().launch();
        // on another phone the user took this one off the list and filled the slots with other phones
        java.util.regex.Matcher seq = java.util.regex.Pattern.compile("\"deviceSeq\":(\\d+)").matcher(server("GET", "device/devices.json"));
        while (seq.find()) {
            server("DELETE", "device/device.json?deviceSeq=" + seq.group(1));
        }
        for (String phone : new String[] {"a1", "b2", "c3"}) {
            server("POST", "device/" + phone + ".json?deviceName=" + phone);
        }
        ApiServer.setPaid(true);
        tap("Rainy Mood");
        host.await(PlaybackState.ERROR);
        // Leaves time for the message activity and the registration dialog to follow the error.
        host.run(3000);
        // The first activity started that has not yet been taken from the shadow's record.
        Intent message = shadowOf(host.app).getNextStartedActivity();
        assertEquals(SimpleDialogActivity.class.getName(), message.getComponent().getClassName());
        assertTrue(String.valueOf(message.getExtras()), message.getExtras().toString().contains("This device is not registered for your ticket."));
        assertTrue(Screen.dialogTexts().toString(), Screen.dialogTexts().contains("This device is not registered. Register it to save tracks."));
    }

    /** The user's own request to the server (another phone or the web), with the user's token. */
    private static String server(String method, String path) throws Exception {
        // The server's base address comes from the system property that ApiServer names.
        HttpURLConnection connection = (HttpURLConnection) new URL(System.getProperty(ApiServer.BASE_PROPERTY)
                + "/vibeMusic/musicapiapp/" + path).openConnection();
        connection.setRequestMethod(method);
        connection.setRequestProperty("ACCESS-TOKEN", LoginManager.getInstance().getAuthenticationToken());
        // A setup request that the server refuses fails the test here, before playback starts.
        assertEquals(200, connection.getResponseCode());
        return new String(org.apache.commons.io.IOUtils.toByteArray(connection.getInputStream()), "UTF-8");
    }

    /**
     * Climbs from the text view to its first clickable ancestor, so the text must be shown inside
     * something clickable; afterwards the player runs for 1.5 s so that the tap takes effect.
     */
    private void tap(String text) {
        View view = find(resumed().getWindow().getDecorView(), text);
        while (view != null && !view.isClickable()) {
            view = (View) view.getParent();
        }
        view.performClick();
        host.run(1500);
    }

    /**
     * The first activity in the RESUMED stage; with none resumed, next() throws.
     */
    private static Activity resumed() {
        return ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED).iterator().next();
    }

    /**
     * Depth-first search that returns the first shown TextView whose text matches exactly;
     * contentEquals compares the characters even when the text is styled.
     */
    private static View find(View view, String text) {
        if (view.isShown() && view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
