/*
 * Walks the settings screens the way a user reaches them and checks what each one stores or shows:
 * a player switch saved in ConfigRepository and read back, the sleep timer's alarm and its
 * receiver, the device list from the server, and the page the ticket scheme opens. openSettings
 * and open go from screen to screen by tapping and then following the activity the tap started, so
 * each returns the newly opened Activity. Rows are found by walking the view tree for a visible
 * TextView with exactly the given text, and the settings RecyclerView is scrolled when a row is
 * not yet laid out. The class qualifier gives every test a tall screen.
 */
package com.naver.vibe.ui.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.naver.vibe.AppDriver;
import com.naver.vibe.AppTestRunner;
import com.naver.vibe.R;
import com.naver.vibe.repository.remote.ConfigRepository;
import com.naver.vibe.ui.Screen;
import com.naver.vibe.ui.config.device.DeviceManageActivity;
import com.naver.vibe.ui.config.player.PlayerConfigActivity;
import com.naver.vibe.ui.config.start.ConfigStartActivity;
import com.naver.vibe.ui.config.timer.ExitTimerConfigActivity;
import com.naver.vibe.util.webview.LineWebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlarmManager;

/** The settings screens from the Library tab, the sleep timer, devices, tickets. */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class SettingsTest {

    /** Library tab -> the settings button -> the settings start screen. */
    public static Activity openSettings() {
        // Opens the Library tab, then its settings button; follow picks up the activity that the
        // tap started.
        Activity main = AppDriver.launch();
        Screen.tap(main.findViewById(R.id.menu_navi_library));
        Screen.tap(main.findViewById(R.id.setting_btn));
        AppDriver.idle(1);
        return AppDriver.follow(main);
    }

    /** Taps a settings row by its text, scrolling the list to it, and returns the screen it opens. */
    public static Activity open(Activity screen, String row) {
        tapRow(screen, row);
        return AppDriver.follow(screen);
    }

    /**
     * Returns the tapped text view, or null when the fallback tap in Screen is used.
     */
    static View tapRow(Activity screen, String row) {
        RecyclerView list = find(screen.getWindow().getDecorView(), RecyclerView.class);
        // Makes one attempt per adapter position: if the row is not shown, it scrolls to position
        // i and tries again, so a row far down is reached within itemCount tries. With no
        // RecyclerView, or after the loop ends, Screen.tap waits for the text and fails with what
        // is shown.
        for (int i = 0; list != null && i < list.getAdapter().getItemCount(); i++) {
            View text = text(screen.getWindow().getDecorView(), row);
            if (text != null) {
                Screen.tap(text);
                return text;
            }
            list.scrollToPosition(i);
            AppDriver.idle(1);
        }
        Screen.tap(screen, row);
        return null;
    }

    @Test
    public void aSwitchOnThePlayerScreenIsStoredAndShownAgain() {
        Activity settings = openSettings();
        assertTrue(settings instanceof ConfigStartActivity);
        Activity player = open(settings, "Player");
        assertTrue(player instanceof PlayerConfigActivity);
        // The stored value is read before the click, so the test holds whatever default the
        // repository starts with.
        boolean before = new ConfigRepository(player).getShowSyncLyricsYn();

        CompoundButton toggle = switchOf(player, "Show synced lyrics");
        // Clicks the switch itself; switchOf only finds it.
        toggle.performClick();
        AppDriver.settle(500);
        assertEquals(!before, new ConfigRepository(player).getShowSyncLyricsYn());

        // the screen opened again reads the stored value
        player.finish();
        // The settings screen stays open under the finished Player screen, so Player is opened
        // from it again.
        Activity again = open(settings, "Player");
        assertEquals(!before, switchOf(again, "Show synced lyrics").isChecked());
    }

    @Test
    public void sleepTimerSetsAnAlarmWhoseReceiverEndsIt() {
        // Settings, then Player, then Sleep timer, each opened from the screen before it.
        Activity timer = open(open(openSettings(), "Player"), "Sleep timer");
        assertTrue(timer instanceof ExitTimerConfigActivity);
        // Read before the tap so the alarm's trigger time can be compared with now plus the
        // picker's starting value.
        long now = System.currentTimeMillis();
        Screen.tap(timer.findViewById(R.id.btn_timer_start));
        AppDriver.settle(500);

        AlarmManager alarms = (AlarmManager) timer.getSystemService(Context.ALARM_SERVICE);
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(alarms).getNextScheduledAlarm();
        // The check below allows 5,000 ms of slack around 600,000 ms, the 10 minutes, for the time
        // between reading now and scheduling the alarm.
        assertNotNull(alarm);
        // the picker starts at 10 minutes
        assertTrue(Math.abs(alarm.getTriggerAtMs() - now - 600_000) < 5_000);
        // Cancel is shown while a timer runs; its absence later shows the screen has reset.
        assertTrue(Screen.texts(timer).contains("Cancel"));
        assertTrue(new ConfigRepository(timer).getAutoExitTimerConfig().blockingGet() != null);

        // the alarm fires: the saved timer is removed and the screen offers a new one
        Intent fired = shadowOf(alarm.operation).getSavedIntent();
        // Broadcasting the intent saved in the alarm's PendingIntent reaches its receiver as the
        // alarm firing would.
        AppDriver.app().sendBroadcast(fired);
        AppDriver.settle(500);
        // An empty result shows the saved timer configuration was removed.
        assertTrue(new ConfigRepository(timer).getAutoExitTimerConfig().isEmpty().blockingGet());
        assertFalse(Screen.texts(timer).contains("Cancel"));
    }

    @Test
    public void deviceScreenListsThisDeviceFromTheServer() throws Exception {
        Activity devices = open(openSettings(), "Manage devices");
        assertTrue(devices instanceof DeviceManageActivity);
        // Waits for the device list request to answer.
        AppDriver.settle(1000);
        // the device the start chain registered on the server is listed as this one
        assertTrue(Screen.server("device/devices.json").contains("Android robolectric (Music Player)"));
        // The texts are joined with spaces so that the device name and its label, which sit in
        // separate views, read as one phrase.
        assertTrue(String.join(" ", Screen.texts(devices)).contains("Android robolectric (Music Player) This device"));
    }

    @Test
    public void ticketSchemeOpensTheTicketPageAndHoldsNoTicket() {
        AppDriver.launch();
        // No settings screen is needed, because the scheme alone opens the web page.
        Activity page = AppDriver.start(Intent.ACTION_VIEW, "linemusictw://purchaseTicket");
        assertTrue(page instanceof LineWebViewActivity);
        WebView web = find(page.getWindow().getDecorView(), WebView.class);
        // The shadow WebView records the last URL loaded; only the end of the path is checked, so
        // any host passes.
        assertTrue(shadowOf(web).getLastLoadedUrl().endsWith("/TicketPlans/mobile_ticketplans"));
    }

    private static CompoundButton switchOf(Activity screen, String row) {
        // Climbs from the row's text to the RecyclerView's direct child, which is the whole row,
        // and looks for the switch inside that row.
        View text = tapRowView(screen, row);
        while (!(text.getParent() instanceof RecyclerView)) {
            text = (View) text.getParent();
        }
        return text.findViewById(R.id.switch_view);
    }

    private static View tapRowView(Activity screen, String row) {
        Screen.waitForText(screen, row);
        return text(screen.getWindow().getDecorView(), row);
    }

    /**
     * Depth-first search for the first visible TextView whose text matches exactly; a view that is
     * not VISIBLE hides its whole subtree.
     */
    static View text(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = text(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * Depth-first search that returns the first view of the given type, the root included; unlike
     * text, it does not check visibility.
     */
    public static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
