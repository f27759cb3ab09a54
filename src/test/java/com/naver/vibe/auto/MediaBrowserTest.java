package com.naver.vibe.auto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.ContextWrapper;
import android.content.Intent;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.session.MediaControllerCompat;

import androidx.media.MediaBrowserServiceCompat;

import com.naver.playback.PlaybackHost;
import com.naver.playback.PlaybackState;
import com.naver.vibe.AppTestRunner;
import com.naver.vibe.ui.Screen;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowBinder;

import java.util.ArrayList;
import java.util.List;

/** Job 42: a media-browser client (Android Auto) connects to VibeMediaBrowserService, browses and plays. */
@RunWith(AppTestRunner.class)
@Config(shadows = PlaybackHost.DeviceAudioTrack.class)
public class MediaBrowserTest {

    private static final String AUTO = "com.google.android.projection.gearhead";

    private PlaybackHost host;
    private ServiceController<VibeMediaBrowserService> service;

    @After
    public void close() {
        ShadowBinder.reset();
        if (service != null) {
            service.destroy();
        }
        host.close();
    }

    /** Android Auto gets the menu, the stations under it, and plays the station it picks. */
    @Test
    public void androidAutoBrowsesAndPlaysAStation() {
        host = new PlaybackHost().launch();
        MediaBrowserCompat browser = connect(AUTO, 10123);
        assertEquals("root", browser.getRoot());
        List<MediaBrowserCompat.MediaItem> menu = children(browser, "root");
        System.out.println("debug: menu " + titles(menu));
        assertEquals("[Stations, Mixtapes, Liked songs, Liked albums, Liked playlists]", titles(menu).toString());

        List<MediaBrowserCompat.MediaItem> stations = children(browser, menu.get(0).getMediaId());
        System.out.println("debug: stations " + titles(stations) + " " + stations);
        assertTrue(stations.get(0).isPlayable());
        new MediaControllerCompat(host.app, browser.getSessionToken()).getTransportControls()
                .playFromMediaId(stations.get(0).getMediaId(), null);
        host.await(PlaybackState.PLAYING);
    }

    /** A package that is neither this app nor a known car/wear client gets the empty root and nothing under it. */
    @Test
    public void unknownPackageIsRefused() {
        host = new PlaybackHost().launch();
        MediaBrowserCompat browser = connect("com.example.stranger", 10200);
        assertEquals("empty", browser.getRoot());
        assertEquals(0, children(browser, "root").size());
    }

    /** Creates the service and connects a client of the given package and uid to it, as the OS does. */
    private MediaBrowserCompat connect(String packageName, int uid) {
        Application app = host.app;
        shadowOf(app.getPackageManager()).setPackagesForUid(uid, packageName);
        ShadowBinder.setCallingUid(uid);
        Intent bind = new Intent(MediaBrowserServiceCompat.SERVICE_INTERFACE);
        ComponentName component = new ComponentName(app, VibeMediaBrowserService.class);
        service = Robolectric.buildService(VibeMediaBrowserService.class, bind).create();
        shadowOf(app).setComponentNameAndServiceForBindService(component, service.get().onBind(bind));
        ContextWrapper client = new ContextWrapper(app) {
            @Override
            public String getPackageName() {
                return packageName;
            }
        };
        MediaBrowserCompat browser = new MediaBrowserCompat(client, component,
                new MediaBrowserCompat.ConnectionCallback(), null);
        browser.connect();
        Screen.waitUntil(browser::isConnected);
        return browser;
    }

    private static List<MediaBrowserCompat.MediaItem> children(MediaBrowserCompat browser, String parent) {
        List<MediaBrowserCompat.MediaItem> loaded = new ArrayList<>();
        boolean[] done = new boolean[1];
        browser.subscribe(parent, new MediaBrowserCompat.SubscriptionCallback() {
            @Override
            public void onChildrenLoaded(String parentId, List<MediaBrowserCompat.MediaItem> children) {
                loaded.addAll(children);
                done[0] = true;
            }
        });
        assertTrue("children of " + parent, Screen.waitUntil(() -> done[0]));
        browser.unsubscribe(parent);
        return loaded;
    }

    private static List<String> titles(List<MediaBrowserCompat.MediaItem> items) {
        List<String> titles = new ArrayList<>();
        for (MediaBrowserCompat.MediaItem item : items) {
            titles.add(String.valueOf(item.getDescription().getTitle()));
        }
        return titles;
    }
}
