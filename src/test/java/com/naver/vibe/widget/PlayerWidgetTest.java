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

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAppWidgetManager;

/** Job 41: the home-screen player widget follows playback and its buttons act. */
@RunWith(AppTestRunner.class)
@Config(shadows = PlaybackHost.DeviceAudioTrack.class)
public class PlayerWidgetTest {

    private PlaybackHost host;

    @After
    public void close() {
        host.close();
    }

    /** Placed (the update broadcast draws it empty), it shows the playing track; its button pauses and plays. */
    @Test
    public void widgetShowsThePlayingTrackAndItsButtonPauses() {
        host = new PlaybackHost().launch();
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(host.app));
        int id = widgets.createWidget(PlayerAppWidgetProvider.class, R.layout.player_app_widget_provider);
        assertEquals("Nothing in Up Next", text(widgets.getViewFor(id)));

        AppDriver.start(Intent.ACTION_VIEW, "linemusictw://listen?trackIds=301");
        host.await(PlaybackState.PLAYING);
        host.run(1000);
        View widget = widgets.getViewFor(id);
        assertEquals("Paper Lanterns - Nova Lane", text(widget));
        View play = widget.findViewById(R.id.btn_play);
        assertEquals("Pause", play.getContentDescription());

        play.performClick();
        host.await(PlaybackState.PAUSED);
        host.run(1000);
        play = widgets.getViewFor(id).findViewById(R.id.btn_play);
        assertEquals("Play", play.getContentDescription());
        play.performClick();
        host.await(PlaybackState.PLAYING);
    }

    private static String text(View widget) {
        return ((TextView) widget.findViewById(R.id.tv_description)).getText().toString();
    }
}
