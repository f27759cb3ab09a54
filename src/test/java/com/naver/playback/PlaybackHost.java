package com.naver.playback;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Notification;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.Signature;
import android.media.AudioFormat;
import android.media.AudioTrack;
import android.os.IBinder;
import android.os.Looper;
import android.os.SystemClock;

import com.naver.audio.Sori;
import com.naver.audio.SoriPlayerManager;
import com.naver.audio.webserver.LocalWebServer;
import com.naver.playback.service.MediaPlaybackService;
import com.naver.vibe.AppDriver;
import com.naver.vibe.playback.SoriPlayerDefaultEventListener;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowAudioTrack;
import org.robolectric.shadows.ShadowPausedSystemClock;

import java.nio.ByteBuffer;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The device side of the playback tests: the user's granted permissions and the app's signing certificate, the OS
 * that creates the playback service the app binds and delivers the commands the app starts it with (Robolectric
 * only records bindService/startService), and an audio device that plays in real time ({@link DeviceAudioTrack}).
 */
public final class PlaybackHost {

    static final String COMMAND = "com.naver.playback.ACTION_SERVICE";

    public final Application app;
    ServiceController<MediaPlaybackService> service;
    /** The last play command the OS delivered to the service. */
    Intent lastPlay;
    /**
     * Whether time passes at the wall clock's pace (true) or faster (false): the play-log agents pace their updates
     * by System.currentTimeMillis and the audio position is smoothed by System.nanoTime, which Robolectric leaves on
     * the wall clock.
     */
    public boolean realTime;
    /** The playback states the app was told of, and how many of them await() has passed. */
    final List<PlaybackSnapshot> heard = new ArrayList<>();
    private int seen;
    private int startId;

    public PlaybackHost() {
        app = AppDriver.app();
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE);
        // an installed app is signed; the stream cache derives its keys from the certificate
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).signatures =
                new Signature[] {new Signature("308201a2308201")};
    }

    /** Starts the app from the launcher, then creates the playback service it bound to and connects it. */
    public PlaybackHost launch() {
        AppDriver.launch();
        return connect();
    }

    /** Creates the playback service the started app bound to and connects it. */
    public PlaybackHost connect() {
        Intent intent = new Intent(app, MediaPlaybackService.class);
        service = Robolectric.buildService(MediaPlaybackService.class, intent).create();
        IBinder binder = service.get().onBind(intent);
        for (ServiceConnection connection : shadowOf(app).getBoundServiceConnections()) {
            if (connection.getClass().getName().startsWith("com.naver.playback.service.PlaybackServiceController")) {
                connection.onServiceConnected(new ComponentName(app, MediaPlaybackService.class), binder);
                break;
            }
        }
        SoriPlayerManager.INSTANCE.registerEventListener(new SoriPlayerDefaultEventListener() {
            @Override
            public void onPlaybackStateChanged(PlaybackSnapshot snapshot) {
                synchronized (heard) {
                    heard.add(snapshot);
                }
            }
        });
        return this;
    }

    /** Lets the given time pass, delivering the service commands the app sends meanwhile. */
    public void run(long millis) {
        long wallStart = System.currentTimeMillis();
        for (long passed = 0; passed < millis; passed += 50) {
            Intent intent;
            while ((intent = shadowOf(app).getNextStartedService()) != null) {
                if (COMMAND.equals(intent.getAction())
                        && MediaPlaybackService.class.getName().equals(intent.getComponent().getClassName())) {
                    if ("play".equals(intent.getStringExtra("com.naver.playback.command"))) {
                        lastPlay = intent;
                    }
                    service.withIntent(intent).startCommand(0, ++startId);
                }
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(Math.max(1, realTime ? passed + 50 - (System.currentTimeMillis() - wallStart) : 5));
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Runs until the app hears the player enter the state (at most 20 s), and returns that snapshot. */
    public PlaybackSnapshot await(PlaybackState state) {
        for (int i = 0; i < 200; i++) {
            synchronized (heard) {
                for (int k = seen; k < heard.size(); k++) {
                    if (heard.get(k).getPlayback().getState() == state) {
                        seen = k + 1;
                        return heard.get(k);
                    }
                }
            }
            run(100);
            try {
                Thread.sleep(50); // real time for the player's and the network's threads on a loaded machine
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("no " + state + " after " + heard);
    }

    /** The title and text of the service's foreground notification. */
    String notification() {
        Notification notification = shadowOf(service.get()).getLastForegroundNotification();
        return notification.extras.getCharSequence(Notification.EXTRA_TITLE) + " / "
                + notification.extras.getCharSequence(Notification.EXTRA_TEXT);
    }

    public void close() {
        if (service != null) {
            service.destroy();
        }
        if (Sori.hasConfigurationInit() && Sori.getProxyUrlHandler() != null) {
            // the proxy binds a fixed port: free it for the next test's app
            ((LocalWebServer) Sori.getProxyUrlHandler()).stop();
        }
    }

    /**
     * An audio output that plays what it is given at its sample rate by the device clock and takes no more than
     * its buffer holds (Robolectric's AudioTrack takes everything at once and reports it played).
     */
    @Implements(AudioTrack.class)
    public static class DeviceAudioTrack extends ShadowAudioTrack {
        @RealObject
        private AudioTrack track;
        private long written;
        private long played;
        private long playingSince = -1;

        private long played() {
            if (playingSince >= 0) {
                long now = SystemClock.uptimeMillis();
                played = Math.min(written, played + (now - playingSince) * track.getSampleRate() / 1000);
                playingSince = now;
            }
            return played;
        }

        private int accept(int bytes) {
            int frameSize = track.getChannelCount()
                    * (track.getAudioFormat() == AudioFormat.ENCODING_PCM_FLOAT ? 4 : 2);
            long free = track.getBufferSizeInFrames() - (written - played());
            int frames = (int) Math.max(0, Math.min(bytes / frameSize, free));
            written += frames;
            return frames * frameSize;
        }

        @Implementation
        protected int native_write_byte(byte[] data, int offset, int size, int format, boolean blocking) {
            return super.native_write_byte(data, offset, accept(size), format, blocking);
        }

        @Implementation
        protected int native_write_native_bytes(ByteBuffer data, int position, int size, int format,
                boolean blocking) {
            return super.native_write_native_bytes(data, position, accept(size), format, blocking);
        }

        @Implementation
        protected void native_start() {
            played();
            playingSince = SystemClock.uptimeMillis();
        }

        @Implementation
        protected void native_pause() {
            played();
            playingSince = -1;
        }

        @Implementation
        @Override
        protected void flush() {
            super.flush();
            written = 0;
            played = 0;
        }

        @Implementation
        @Override
        protected int getPlaybackHeadPosition() {
            return (int) played();
        }
    }

    /**
     * The device's SystemClock.sleep: the calling thread waits that long (Robolectric's moves the shared clock on at
     * once, so a thread that sleeps in a loop timed by the wall clock races it ahead).
     */
    @Implements(SystemClock.class)
    public static class DeviceSystemClock extends ShadowPausedSystemClock {
        @Implementation
        protected static void sleep(long millis) {
            try {
                Thread.sleep(millis);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }
}
