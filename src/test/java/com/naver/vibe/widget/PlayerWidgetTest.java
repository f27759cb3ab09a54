/*
 * Exercises the player, recognizer and recommend home-screen widgets through Robolectric's
 * ShadowAppWidgetManager, which places a widget and renders its current views for inspection. The
 * playback tests launch a PlaybackHost, start a track or a slot, and wait for PlaybackState
 * changes before reading the widget's description text and the play button's content description.
 * The recognizer test feeds the fake AudioRecord with samples from a WAV file served by ApiServer
 * while a RecognitionServer runs, and its finally block stops that server and clears the audio
 * source.
 */
package com.naver.vibe.widget;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.naver.playback.PlaybackHost;
import com.naver.playback.PlaybackState;
import com.naver.vibe.AppDriver;
import com.naver.vibe.AppTestRunner;
import com.naver.vibe.R;
import com.naver.vibe.stub.apiserver.ApiServer;
import com.naver.vibe.stub.recognition.RecognitionServer;
import com.naver.vibe.ui.Screen;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.robolectric.shadows.ShadowAudioRecord;

import java.io.InputStream;
import java.net.URL;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.List;

/** The home-screen widgets: the player follows playback and its buttons act; the recognizer listens. */
@RunWith(AppTestRunner.class)
@Config(shadows = PlaybackHost.DeviceAudioTrack.class)
public class PlayerWidgetTest {

    /**
     * Set only by the playback tests; close() skips it when it is null, as in the recognizer test.
     */
    private PlaybackHost host;

    @After
    public void close() {
        if (host != null) {
            host.close();
        }
    }

    /** Placed (the update broadcast draws it empty), it shows the playing track; its button pauses and plays. */
    @Test
    public void widgetShowsThePlayingTrackAndItsButtonPauses() {
        host = new PlaybackHost().launch();
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(host.app));
        int id = widgets.createWidget(PlayerAppWidgetProvider.class, R.layout.player_app_widget_provider);
        // Before anything plays, the first update draws the empty-queue text.
        assertEquals("Nothing in Up Next", text(widgets.getViewFor(id)));

        AppDriver.start(Intent.ACTION_VIEW, "linemusictw://listen?trackIds=301");
        host.await(PlaybackState.PLAYING);
        // Lets playback run on so the widget's update for the new track arrives.
        host.run(1000);
        View widget = widgets.getViewFor(id);
        assertEquals("Paper Lanterns - Nova Lane", text(widget));
        View play = widget.findViewById(R.id.btn_play);
        // The play button's content description tracks the state: Pause while playing, Play while
        // paused.
        assertEquals("Pause", play.getContentDescription());

        play.performClick();
        host.await(PlaybackState.PAUSED);
        host.run(1000);
        // Looked up again rather than reused, since a widget update can hand back a new view.
        play = widgets.getViewFor(id).findViewById(R.id.btn_play);
        assertEquals("Play", play.getContentDescription());
        play.performClick();
        host.await(PlaybackState.PLAYING);
    }

    /** The recognizer widget's button listens and shows the track it heard. */
    @Test
    public void recognizerButtonShowsTheTrackHeard() throws Exception {
        RecognitionServer server = RecognitionServer.start();
        try {
            byte[] wav;
            try (InputStream in = new URL(System.getProperty(ApiServer.BASE_PROPERTY) + "/media/304.wav").openStream()) {
                wav = org.apache.commons.io.IOUtils.toByteArray(in);
            }
            // WAV PCM samples are little-endian, so the buffer is read in that order.
            ByteBuffer stream = ByteBuffer.wrap(wav).order(ByteOrder.LITTLE_ENDIAN);
            // A one-element array so the anonymous source can advance it between calls; it starts
            // 16000 bytes (8000 16-bit samples) into the sample data.
            int[] at = {8000 * 2};
            ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
                @Override
                public int readInDirectBuffer(ByteBuffer buffer, int size, boolean blocking) {
                    // Each pass writes 4 bytes, one 16-bit sample twice, and advances the source
                    // by 2 bytes, wrapping modulo capacity minus 46 so the read at 44 plus offset
                    // stays in bounds. With a capacity of 100 the offset runs 0, 2, ..., 52 and
                    // then back to 0, so the last read covers bytes 96 and 97.
                    for (int i = 0; i + 3 < size; i += 4, at[0] = (at[0] + 2) % (stream.capacity() - 46)) {
                        short sample = stream.getShort(44 + at[0]);
                        buffer.order(ByteOrder.LITTLE_ENDIAN).putShort(sample).putShort(sample);
                    }
                    // Reports the full requested size as read.
                    return size;
                }
            });
            Screen.allowPermissions();
            AppDriver.launch();
            ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(AppDriver.app()));
            int id = widgets.createWidget(RecognizerAppWidgetProvider.class, R.layout.recognizer_app_widget);

            widgets.getViewFor(id).findViewById(R.id.start_recognize).performClick();
            AppDriver.idle(1);
            // Waits for the first title; the exact list and its order are checked on the next
            // line.
            Screen.waitUntil(() -> Screen.texts(widgets.getViewFor(id)).contains("Low Tide"));
            assertEquals("[Low Tide, Harbor Lights]", Screen.texts(widgets.getViewFor(id)).toString());
        } finally {
            server.stop();
            ShadowAudioRecord.clearSource();
        }
    }

    /** After login the recommend widget's slots show the mixes and playlists picked for the user (five at most,
     *  by source: mixes, picks, billboards); a slot plays its playlist and the widget shows the playing track. */
    @Test
    public void recommendWidgetSlotPlaysItsPlaylist() {
        host = new PlaybackHost().launch();
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(host.app));
        int id = widgets.createWidget(RecommendAppWidgetProvider.class, R.layout.recommend_app_widget_provider);
        // The first slot reading Daily Mix 1 marks that the recommendations have arrived.
        Screen.waitUntil(() -> "Daily Mix 1".equals(slots(widgets.getViewFor(id)).get(0)));
        assertEquals("[Daily Mix 1, Daily Mix 2, Rainy Day Pop, Guitar Evenings, Late Night Jazz]",
                slots(widgets.getViewFor(id)).toString());

        // The third slot, Rainy Day Pop in the list above.
        widgets.getViewFor(id).findViewById(R.id.btn_recommend_3).performClick();
        host.await(PlaybackState.PLAYING);
        host.run(1000);
        assertEquals("Paper Lanterns - Nova Lane", text(widgets.getViewFor(id)));
    }

    /**
     * Reads the five slots' content descriptions in order; String.valueOf turns a missing
     * description into "null".
     */
    private static List<String> slots(View widget) {
        List<String> titles = new ArrayList<>();
        for (int slot : new int[] {R.id.btn_recommend_1, R.id.btn_recommend_2, R.id.btn_recommend_3,
                R.id.btn_recommend_4, R.id.btn_recommend_5}) {
            titles.add(String.valueOf(widget.findViewById(slot).getContentDescription()));
        }
        return titles;
    }

    private static String text(View widget) {
        return ((TextView) widget.findViewById(R.id.tv_description)).getText().toString();
    }
}
