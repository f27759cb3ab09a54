package com.naver.audio.aidj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry;
import androidx.test.runner.lifecycle.Stage;

import com.naver.audio.SoriPlayerManager;
import com.naver.audio.SoriUtils;
import com.naver.playback.PlaybackHost;
import com.naver.playback.PlaybackSnapshot;
import com.naver.playback.PlaybackState;
import com.naver.playback.TrackItem;
import com.naver.vibe.AppTestRunner;
import com.naver.vibe.stub.apiserver.ApiServer;
import com.naver.vibe.ui.Screen;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/** The AI-DJ station card of the Today tab starts the AI-DJ player, which plays the mix of the API stand-in. */
@RunWith(AppTestRunner.class)
@Config(shadows = {PlaybackHost.DeviceAudioTrack.class, PlaybackHost.DeviceSystemClock.class})
public class AiDjTest {

    private PlaybackHost host;
    private ServiceController<AiDjPlayerService> aidj;

    @After
    public void close() {
        ApiServer.setPaid(false);
        if (aidj != null) {
            aidj.destroy();
        }
        host.close();
    }

    /**
     * The card's tap selects the AI-DJ player; the OS creates the service it binds; the mix is loaded, its tracks
     * are the queue, each shown with its catalogue artist, and each track hands over to the next past its
     * transition point.
     */
    @Test
    public void stationCardPlaysTheMixWithItsTransitions() {
        startMix();
        assertEquals("[301, 304, 316, 310, 307, 312]", trackIds());
        assertEquals(0, SoriPlayerManager.INSTANCE.getPlayIndex());
        // the player and the playback notification show the catalogue's artists of the mix's tracks
        assertEquals("Nova Lane", author(0));
        assertEquals("Sora Kim", author(2));
        assertTrue(Screen.waitUntil(() -> "Nova Lane".equals(notificationText())));

        // past the first track's transition point (transition start less play start) the mix hands over
        int announced = announcedPositions().size();
        SoriPlayerManager.INSTANCE.seek(28000, true);
        for (int i = 0; i < 80 && announcedPositions().size() == announced; i++) {
            host.run(100);
        }
        assertEquals(1, SoriPlayerManager.INSTANCE.getPlayIndex());
        assertEquals("304", ((AiDjTrackItem) SoriPlayerManager.INSTANCE.getQueItems().get(1)).getAiDjTrackInfo().getTrackId());
        // the second track comes in as far past its own play start as the first had run past its transition point
        // (28000 less 24000), with the 120 ms lead
        assertTrue(announcedPositions().get(announced) >= 4120);

        // the loop that leads the second track in (its tempo is far from the seed's) ramps out and ends, so a seek
        // (on the wall clock) is taken again and the second track hands over to the third past its own transition point
        host.realTime = true;
        for (int i = 0; i < 150 && SoriPlayerManager.INSTANCE.getPlayIndex() == 1; i++) {
            SoriPlayerManager.INSTANCE.seek(28000, true);
            host.run(100);
        }
        assertEquals(2, SoriPlayerManager.INSTANCE.getPlayIndex());
    }

    /** A picked track that fails to load (the ticket has lapsed) is skipped while retries remain, not left hanging. */
    @Test
    public void pickedTrackThatFailsToLoadIsSkipped() {
        startMix();
        ApiServer.setPaid(false);
        SoriPlayerManager.INSTANCE.playTrackItem(SoriPlayerManager.INSTANCE.getQueItems().get(4).getId());
        for (int i = 0; i < 50 && "301".equals(SoriPlayerManager.INSTANCE.getPlaybackSource().getId()); i++) {
            host.run(100);
        }
        assertNotEquals("301", SoriPlayerManager.INSTANCE.getPlaybackSource().getId());
    }

    /** A ticket holder taps the station card; the OS creates the AI-DJ service the app binds; the mix plays. */
    private void startMix() {
        ApiServer.setPaid(true);
        host = new PlaybackHost().launch();
        Activity main = ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED).iterator().next();
        // the station card lies below the first screen of the Today tab
        for (int i = 0; i < 12 && !Screen.texts(main).contains("AI DJ Mix"); i++) {
            RecyclerView list = list(main.getWindow().getDecorView());
            if (list != null) {
                list.scrollBy(0, 600);
            }
            host.run(300);
        }
        Screen.tap(main, "AI DJ Mix");
        // the station manager debounces taps on the wall clock before it switches players
        Screen.waitUntil(() -> SoriPlayerManager.INSTANCE.compareCurrentPlayerId(AiDjPlayerService.ID_AI_DJ_PLAYER));
        for (ServiceConnection connection : shadowOf(host.app).getBoundServiceConnections()) {
            if (connection.getClass().getName().startsWith(AiDjPlayerManager.class.getName())) {
                Intent intent = new Intent(host.app, AiDjPlayerService.class);
                // with the retry budget the app's binding intent carries
                intent.putExtra(AiDjPlayerService.KEY_RETRY_COUNT_ON_ERROR, SoriUtils.getMaxNetworkRetryCount());
                aidj = Robolectric.buildService(AiDjPlayerService.class, intent).create();
                connection.onServiceConnected(new ComponentName(host.app, AiDjPlayerService.class),
                        aidj.get().onBind(intent));
            }
        }
        assertEquals(AiDjPlayerService.ID_AI_DJ_PLAYER, SoriPlayerManager.INSTANCE.getCurrentPlayerId());
        host.await(PlaybackState.PLAYING);
    }

    private static String trackIds() {
        List<String> ids = new ArrayList<>();
        for (TrackItem item : SoriPlayerManager.INSTANCE.getQueItems()) {
            ids.add(((AiDjTrackItem) item).getAiDjTrackInfo().getTrackId());
        }
        return ids.toString();
    }

    /** The positions the AI-DJ service announced with each change of item, in order. */
    private List<Long> announcedPositions() {
        List<Long> positions = new ArrayList<>();
        for (Intent sent : shadowOf(host.app).getBroadcastIntents()) {
            if ("com.naver.playback.action.ITEM_CHANGED_EVENT".equals(sent.getAction()) && AiDjPlayerService.ID_AI_DJ_PLAYER
                    .equals(sent.getStringExtra("com.naver.playback.PLAYER_EVENT_FROM"))) {
                positions.add(((PlaybackSnapshot) sent.getParcelableExtra("com.naver.playback.PLAYBACK_STATE_SNAPSHOT")).getPosition());
            }
        }
        return positions;
    }

    private static String author(int index) {
        return SoriPlayerManager.INSTANCE.getQueItems().get(index).getMetadataSource().getAuthor();
    }

    private String notificationText() {
        Notification notification = shadowOf(aidj.get()).getLastForegroundNotification();
        return notification == null ? null : String.valueOf(notification.extras.getCharSequence(Notification.EXTRA_TEXT));
    }

    private static RecyclerView list(View view) {
        if (view instanceof RecyclerView && ((RecyclerView) view).getLayoutManager() != null
                && ((RecyclerView) view).getLayoutManager().canScrollVertically()) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = list(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
