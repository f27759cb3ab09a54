/*
 * Connects media-browser clients to VibeMediaBrowserService inside Robolectric by faking what the
 * system would supply: the calling uid, the package for that uid, and the service's binder.
 * connect builds the service only on its first call and keeps it in a field, so later clients and
 * play reach that same instance. children subscribes, waits for the first load and unsubscribes.
 * play reaches the service's session through reflection, and close resets the faked caller and
 * destroys the service.
 */
package com.naver.vibe.auto;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.ContextWrapper;
import android.content.Intent;
import android.media.session.MediaSession;
import android.media.session.MediaSessionManager;
import android.os.Bundle;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.session.MediaSessionCompat;

import androidx.media.MediaBrowserServiceCompat;

import com.naver.vibe.ui.Screen;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowBinder;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

/** Media-browser clients (Android Auto and others) of VibeMediaBrowserService, connected as the OS connects them. */
public final class MediaBrowserClient {

    private final Application app;
    /**
     * Null until the first connect; play reads it without a check, so connect must run before
     * play.
     */
    private ServiceController<VibeMediaBrowserService> service;

    public MediaBrowserClient(Application app) {
        this.app = app;
    }

    /** Creates the service (once) and connects a client of the given package and uid to it. */
    public MediaBrowserCompat connect(String packageName, int uid) {
        // Maps the uid to the package and makes that uid the binder's caller, so the service sees
        // this client's identity when it chooses a root.
        shadowOf(app.getPackageManager()).setPackagesForUid(uid, packageName);
        ShadowBinder.setCallingUid(uid);
        Intent bind = new Intent(MediaBrowserServiceCompat.SERVICE_INTERFACE);
        ComponentName component = new ComponentName(app, VibeMediaBrowserService.class);
        if (service == null) {
            service = Robolectric.buildService(VibeMediaBrowserService.class, bind).create();
            // Registers the service's binder for this component, so the browser's bind below
            // receives it; this is done once because later connects reuse the same service.
            shadowOf(app).setComponentNameAndServiceForBindService(component, service.get().onBind(bind));
        }
        // The browser reports its context's package name when it connects, so the wrapper returns
        // the client's package instead of the app's own.
        ContextWrapper client = new ContextWrapper(app) {
            @Override
            public String getPackageName() {
                return packageName;
            }
        };
        MediaBrowserCompat browser = new MediaBrowserCompat(client, component,
                new MediaBrowserCompat.ConnectionCallback(), null);
        browser.connect();
        // connect returns before the connection exists, so this polls isConnected.
        Screen.waitUntil(browser::isConnected);
        return browser;
    }

    public static List<MediaBrowserCompat.MediaItem> children(MediaBrowserCompat browser, String parent) {
        List<MediaBrowserCompat.MediaItem> loaded = new ArrayList<>();
        // A one-element array lets the anonymous callback set a flag that this method reads.
        boolean[] done = new boolean[1];
        browser.subscribe(parent, new MediaBrowserCompat.SubscriptionCallback() {
            @Override
            public void onChildrenLoaded(String parentId, List<MediaBrowserCompat.MediaItem> children) {
                loaded.addAll(children);
                done[0] = true;
            }
        });
        // Fails with the parent id in the message if no load arrives; unsubscribing after the
        // first load keeps later loads from appending to the returned list.
        assertTrue("children of " + parent, Screen.waitUntil(() -> done[0]));
        browser.unsubscribe(parent);
        return loaded;
    }

    /**
     * The client picks an item: Robolectric's session controller does not reach the session, so the command comes
     * as the system's session service hands a client's transport command to the session.
     */
    public void play(String mediaId, String packageName, int uid) {
        // Reaches the framework MediaSession through the fields mediaBrowserDelegate and then
        // session; both names must match the service's fields or getField fails.
        MediaSession session = (MediaSession) ((MediaSessionCompat) ReflectionHelpers.getField(
                ReflectionHelpers.getField(service.get(), "mediaBrowserDelegate"), "session")).getMediaSession();
        // Calls the session's hidden dispatchPlayFromMediaId with the client's package and uid as
        // the remote user, pid 0, and an empty extras bundle.
        ReflectionHelpers.callInstanceMethod(session, "dispatchPlayFromMediaId",
                ReflectionHelpers.ClassParameter.from(MediaSessionManager.RemoteUserInfo.class,
                        new MediaSessionManager.RemoteUserInfo(packageName, 0, uid)),
                ReflectionHelpers.ClassParameter.from(String.class, mediaId),
                ReflectionHelpers.ClassParameter.from(Bundle.class, new Bundle()));
    }

    public void close() {
        // Resets the static faked calling uid so it does not carry over to later code, and
        // destroys the service only if a connect ever built one.
        ShadowBinder.reset();
        if (service != null) {
            service.destroy();
        }
    }
}
