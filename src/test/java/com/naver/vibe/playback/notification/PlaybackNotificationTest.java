/*
 * Plays a track from a listen link, then drives playback only through the playback notification's
 * action buttons, awaiting the matching playback state after each tap. The tap helper reads every
 * posted notification from the Robolectric shadow of the notification manager, finds the action
 * whose icon resource id matches, and sends its pending intent. The three taps must come in this
 * order, because the notification offers a pause button while playing and a play button once
 * paused.
 */
package com.naver.vibe.playback.notification;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.naver.playback.PlaybackHost;
import com.naver.playback.PlaybackState;
import com.naver.vibe.AppDriver;
import com.naver.vibe.AppTestRunner;
import com.naver.vibe.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import java.util.List;

/** The app side: the playback notification's buttons reach VibePlaybackActionReceiver and act. */
@RunWith(AppTestRunner.class)
@Config(shadows = PlaybackHost.DeviceAudioTrack.class)
public class PlaybackNotificationTest {

    private PlaybackHost host;

    @After
    public void close() {
        host.close();
    }

    /** The toggle button pauses, then (redrawn) plays; the close button stops. */
    @Test
    public void notificationButtonsPausePlayAndClose() throws Exception {
        host = new PlaybackHost().launch();
        AppDriver.start(Intent.ACTION_VIEW, "linemusictw://listen?trackIds=301");
        host.await(PlaybackState.PLAYING);
        // Lets playback run a second so the notification is posted before the first tap.
        host.run(1000);

        tap(R.drawable.ic_pause_black_24dp);
        host.await(PlaybackState.PAUSED);
        host.run(500);
        tap(R.drawable.ic_play_arrow_black_24dp);
        host.await(PlaybackState.PLAYING);
        host.run(500);
        tap(R.drawable.ic_close_black_24dp);
        host.await(PlaybackState.STOPPED);
    }

    /** Taps the button of the playback notification that shows the given icon. */
    private void tap(int icon) throws Exception {
        NotificationManager manager = (NotificationManager) host.app.getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> shown = shadowOf(manager).getAllNotifications();
        StringBuilder icons = new StringBuilder();
        for (Notification notification : shown) {
            // Notifications without buttons have null actions, so an empty array is looped over
            // instead.
            for (Notification.Action action : notification.actions == null ? new Notification.Action[0]
                    : notification.actions) {
                // Every icon id seen is collected so a failed search can report what was offered.
                icons.append(action.getIcon().getResId()).append(", ");
                if (action.getIcon().getResId() == icon) {
                    action.actionIntent.send();
                    // Gives the sent intent 200 ms to reach the app and act before the caller
                    // awaits the new state.
                    host.run(200);
                    return;
                }
            }
        }
        // Reached only when no button matched; the expected text starts with a letter while the
        // collected ids are digits, so this always fails, showing the icon wanted next to the icon
        // ids found.
        assertEquals("a button " + icon, icons.toString());
    }
}
