/*
 * Checks the playback rules the app relies on by driving it under Robolectric through PlaybackHost
 * and AppDriver: the preview cut-off and paid playback, the encrypted stream cache, the retry
 * interceptor, streaming and ranges through the loopback proxy, listeners that unregister during
 * dispatch, and the playback process that drives nothing. Tests that need the running app create a
 * host, and close tears it down after each test. The helpers below supply an in-memory stream for
 * the proxy and read cache files back as plain or decrypted bytes.
 */
package com.naver.playback;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Process;

import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.upstream.FileDataSource;
import com.naver.audio.DefaultMetadataSource;
import com.naver.audio.Sori;
import com.naver.audio.SoriPlayerManager;
import com.naver.audio.service.RetryInterceptor;
import com.naver.audio.track.proxystream.ProxyStreamTrackFactory;
import com.naver.audio.webserver.StreamContentSource;
import com.naver.playback.cache.DefaultCipherDataSource;
import com.naver.vibe.AppDriver;
import com.naver.vibe.AppTestRunner;
import com.naver.vibe.VibeApplication;
import com.naver.vibe.playback.SoriPlayerDefaultEventListener;
import com.naver.vibe.playback.VibePlaybackUtils;
import com.naver.vibe.stub.apiserver.ApiServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowApplication;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.security.MessageDigest;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Deque;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import fi.iki.elonen.NanoHTTPD;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/** The rules the playback jobs rest on. */
@RunWith(AppTestRunner.class)
@Config(shadows = PlaybackHost.DeviceAudioTrack.class)
public class PlaybackRulesTest {

    private PlaybackHost host;

    @After
    public void close() {
        // JUnit makes a new instance per test, so host stays null in tests that never launch the
        // app; closing stops the service and frees the proxy's port.
        if (host != null) {
            host.close();
        }
    }

    /** Without a ticket the 75-second stream ends at 60 s (PRE_PLAY); with one the whole track plays. */
    @Test
    public void previewEndsAtSixtySecondsAndATicketPlaysTheWholeTrack() {
        host = new PlaybackHost().launch();
        AppDriver.start(Intent.ACTION_VIEW, "linemusictw://listen?trackIds=302");
        host.await(PlaybackState.PLAYING);
        // Seeking to 58 s makes the 60 s preview end about two seconds later, and the completed
        // snapshot must sit within 500 ms of 60000.
        VibePlaybackUtils.seek(58000);
        PlaybackSnapshot completed = host.await(PlaybackState.COMPLETED);
        assertEquals(60000, completed.getPosition(), 500);

        // The finally block resets the paid flag even when an assertion fails, so later tests
        // start unpaid.
        ApiServer.setPaid(true);
        try {
            AppDriver.start(Intent.ACTION_VIEW, "linemusictw://listen?trackIds=302");
            host.await(PlaybackState.PLAYING);
            // A duration of 75000 ms, within 100 ms, shows the whole track was opened rather than
            // the 60 s preview.
            assertEquals(75000, SoriPlayerManager.INSTANCE.getDuration(), 100);
        } finally {
            ApiServer.setPaid(false);
        }
    }

    /**
     * The stream cache holds what was streamed only encrypted: its files read back as the stream with the track's
     * key (the signing certificate salted with the track id), and as something else with another track's key.
     */
    @Test
    public void streamCacheIsEncryptedWithTheTrackKey() throws Exception {
        host = new PlaybackHost().launch();
        AppDriver.start(Intent.ACTION_VIEW, "linemusictw://listen?trackIds=303");
        host.await(PlaybackState.PLAYING);
        // One second of playback lets the player stream into the cache before its files are looked
        // for.
        host.run(1000);
        File dir = new File(host.app.getCacheDir(),
                "streaming_cache/" + SoriPlayerManager.INSTANCE.getPlaybackSource().getCacheTargetId());
        // the cache keeps its span files in numbered subdirectories
        File[] spans = java.nio.file.Files.walk(dir.toPath()).map(java.nio.file.Path::toFile)
                .filter(f -> f.getName().matches("\\d+\\.0\\.\\d+\\.v3\\.exo")).toArray(File[]::new);
        // spans[0] below relies on there being exactly one span file.
        assertEquals(1, spans.length);

        byte[] cached = read(spans[0], null);
        byte[] stream;
        try (InputStream in = new URL(System.getProperty("vibe.api.base") + "/media/303.wav").openStream()) {
            // Only as many stream bytes as the span holds are read, so both sides cover the same
            // leading part.
            stream = readAll(in, cached.length);
        }
        // A plain WAV file begins with "RIFF"; the raw span must not, or it was stored in clear.
        assertFalse(new String(cached, 0, 4, "ISO-8859-1").equals("RIFF"));
        // Decrypted with track 303's key the span equals the stream; copyOf trims the decrypted
        // bytes to the stream's length.
        assertArrayEquals(stream, Arrays.copyOf(read(spans[0], key("303")), stream.length));
        assertFalse(Arrays.equals(stream, Arrays.copyOf(read(spans[0], key("302")), stream.length)));
    }

    /** Music API requests are retried on busy answers (502/503/504/429) as the app's policy allows, others not. */
    @Test
    public void retryInterceptorRetriesOnlyBusyAnswersUpToThePolicy() throws Exception {
        Deque<Integer> answers = new ArrayDeque<>();
        AtomicInteger requests = new AtomicInteger();
        NanoHTTPD server = new NanoHTTPD("127.0.0.1", 0) {
            @Override
            public Response serve(IHTTPSession session) {
                requests.incrementAndGet();
                // Once the queued answers run out the server keeps answering 503, and the body
                // echoes the request's x-device header so the test sees the interceptor's header
                // reach the server.
                Integer code = answers.isEmpty() ? 503 : answers.poll();
                return newFixedLengthResponse(Response.Status.lookup(code), MIME_PLAINTEXT,
                        session.getHeaders().get("x-device"));
            }
        };
        server.start();
        String url = "http://127.0.0.1:" + server.getListeningPort() + "/log";
        try {
            OkHttpClient app = new OkHttpClient.Builder()
                    .addInterceptor(new RetryInterceptor(null, Collections.singletonMap("X-Device", "d1"))).build();
            // Three busy answers then 200 take four requests, so the default policy allows at
            // least three retries.
            answers.addAll(Arrays.asList(503, 502, 429, 200));
            try (Response response = app.newCall(new Request.Builder().url(url).build()).execute()) {
                assertEquals(200, response.code());
                assertEquals("d1", response.body().string());
            }
            assertEquals(4, requests.getAndSet(0));

            // 404 is not a busy answer, so it comes back after a single request.
            answers.add(404);
            assertEquals(404, app.newCall(new Request.Builder().url(url).build()).execute().code());
            assertEquals(1, requests.getAndSet(0));

            // With the queue empty every answer is 503; a limit of 2 gives the first request plus
            // two retries, so three requests reach the server.
            OkHttpClient twice = new OkHttpClient.Builder().addInterceptor(new RetryInterceptor(null, null, 2)).build();
            assertEquals(503, twice.newCall(new Request.Builder().url(url).build()).execute().code());
            assertEquals(3, requests.get());
        } finally {
            server.stop();
        }
    }

    /** A stream the main process registers with its loopback proxy plays through the proxy in the service. */
    @Test
    public void proxyStreamPlaysThroughTheLoopbackServer() throws Exception {
        host = new PlaybackHost().launch();
        byte[] wav;
        try (InputStream in = new URL(System.getProperty("vibe.api.base") + "/media/301.wav").openStream()) {
            // A limit of Integer.MAX_VALUE makes readAll read to the end of the stream.
            wav = readAll(in, Integer.MAX_VALUE);
        }
        AtomicInteger served = new AtomicInteger();
        StreamContentSource source = source(wav, served);
        SoriPlayerManager.INSTANCE.open(new ProxyStreamTrackFactory("301", 4).setStreamContentSource(source)
                .setMetadataSource(new DefaultMetadataSource()).create());
        host.await(PlaybackState.PLAYING);
        host.run(1000);
        // The loopback URL shows the player reads through the proxy, served > 0 shows the source
        // was opened, and a position past 500 ms after one second shows it played.
        assertTrue(SoriPlayerManager.INSTANCE.getPlaybackSource().getAudioUrl().startsWith("http://127.0.0.1:"));
        assertTrue(served.get() > 0);
        assertTrue(SoriPlayerManager.INSTANCE.getPosition() > 500);
    }

    /** A seek asks the loopback proxy for the rest of the stream from a byte; it answers with just that part. */
    @Test
    public void proxyAnswersARangeWithThatPartOfTheStream() throws Exception {
        host = new PlaybackHost().launch();
        byte[] data = new byte[1000];
        for (int i = 0; i < data.length; i++) {
            data[i] = (byte) i;
        }
        StreamContentSource source = source(data, new AtomicInteger());
        // The proxy registers the source under this id and returns the loopback URL it will serve
        // it from.
        String url = Sori.getProxyUrlHandler().reserveContentUrl("range", source);
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url(url)
                .header("Range", "bytes=100-").build()).execute()) {
            // An open-ended range from byte 100 of 1000 gives 206 with "bytes 100-999/1000", and
            // since data[i] is (byte) i the body must be exactly those 900 bytes.
            assertEquals(206, response.code());
            assertEquals("bytes 100-999/1000", response.header("Content-Range"));
            assertArrayEquals(Arrays.copyOfRange(data, 100, 1000), response.body().bytes());
        }
    }

    /** The bytes as a stream the loopback proxy serves, from the asked start on; counts the streams opened. */
    private static StreamContentSource source(byte[] data, AtomicInteger served) {
        return new StreamContentSource() {
            @Override
            public InputStream createSourceInputStream() {
                // The whole stream is the stream from byte 0.
                return createSourceInputStream(0);
            }

            @Override
            public InputStream createSourceInputStream(long start) {
                served.incrementAndGet();
                // Every call counts as one stream served; it returns the bytes from start to the
                // end of data.
                return new ByteArrayInputStream(data, (int) start, data.length - (int) start);
            }

            @Override
            public InputStream createSourceInputStream(long start, long end) {
                // The end is not used: the answer runs from start to the end of the data.
                return createSourceInputStream(start);
            }

            @Override
            public String getMimeType() {
                return "audio/wav";
            }

            @Override
            public long getContentLength() {
                return data.length;
            }
        };
    }

    /** A listener of the player may unregister itself when it hears a state; the listeners after it hear it too. */
    @Test
    public void listenerThatUnregistersItselfLeavesTheOthersInformed() {
        host = new PlaybackHost().launch();
        // States the host heard before these listeners were registered are left out of the
        // comparison.
        int before = host.heard.size();
        List<PlaybackState> heard = new ArrayList<>();
        SoriPlayerManager.INSTANCE.registerEventListener(new SoriPlayerDefaultEventListener() {
            @Override
            public void onPlaybackStateChanged(PlaybackSnapshot snapshot) {
                // This listener removes itself inside its first callback, while the manager is
                // still dispatching that state.
                SoriPlayerManager.INSTANCE.unregisterEventListener(this);
            }
        });
        SoriPlayerManager.INSTANCE.registerEventListener(new SoriPlayerDefaultEventListener() {
            @Override
            public void onPlaybackStateChanged(PlaybackSnapshot snapshot) {
                heard.add(snapshot.getPlayback().getState());
            }
        });
        AppDriver.start(Intent.ACTION_VIEW, "linemusictw://listen?trackIds=303");
        host.await(PlaybackState.PLAYING);
        // The second listener must hear as many states as the host's listener did since then; a
        // state skipped during the removal would make the counts differ.
        assertEquals(heard.toString(), host.heard.size() - before, heard.size());
    }

    /**
     * The ":playback" process (where the manifest puts the service) starts Sori without the proxy, and its player
     * manager sends the service nothing: only the main process drives playback.
     */
    @Test
    @Config(application = PlaybackProcessApplication.class)
    public void playbackProcessRunsNoProxyAndDrivesNoPlayer() {
        assertTrue(Sori.hasConfigurationInit());
        assertNull(Sori.getProxyUrlHandler());
        // In the main process these calls would send the service commands; after a second of
        // idling, no started service intent may carry the command action.
        SoriPlayerManager.INSTANCE.play();
        SoriPlayerManager.INSTANCE.togglePlay();
        AppDriver.idle(1);
        for (Intent intent : shadowOf(AppDriver.app()).getAllStartedServices()) {
            assertFalse(intent.toString(), PlaybackHost.COMMAND.equals(intent.getAction()));
        }
    }

    /** The app as Android starts it in the service's ":playback" process. */
    public static class PlaybackProcessApplication extends VibeApplication {
        @Override
        protected void attachBaseContext(Context base) {
            // The process name and the ActivityManager's process list are both set before
            // super.attachBaseContext runs, so the app starts up as the ":playback" process.
            String name = base.getPackageName() + ":playback";
            ShadowApplication.setProcessName(name);
            ActivityManager.RunningAppProcessInfo info = new ActivityManager.RunningAppProcessInfo(name, Process.myPid(), null);
            shadowOf((ActivityManager) base.getSystemService(Context.ACTIVITY_SERVICE))
                    .setProcesses(Collections.singletonList(info));
            super.attachBaseContext(base);
        }
    }

    /** The stream cache key of a track: SHA-256 of its id and the app's signing certificate. */
    private byte[] key(String trackId) throws Exception {
        Application app = host.app;
        MessageDigest digest = MessageDigest.getInstance("SHA-256");
        // The track id goes into the digest before the certificate, so each track gets its own
        // key; the certificate is the one PlaybackHost installs.
        digest.update(trackId.getBytes());
        return digest.digest(app.getPackageManager().getPackageInfo(app.getPackageName(),
                android.content.pm.PackageManager.GET_SIGNATURES).signatures[0].toByteArray());
    }

    /** Reads a cache file as it is, or decrypted with the key, as the cache reads the stream of key "303". */
    private static byte[] read(File file, byte[] key) throws Exception {
        com.google.android.exoplayer2.upstream.DataSource source = key == null ? new FileDataSource()
                : new DefaultCipherDataSource(key, new FileDataSource());
        // Both decrypting calls open the file under cache key "303", so only the cipher key
        // differs between them.
        source.open(new DataSpec.Builder().setUri(Uri.fromFile(file)).setKey("303").build());
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        // Reading stops when read returns no bytes or end of input.
        for (int n; (n = source.read(buffer, 0, buffer.length)) > 0; ) {
            out.write(buffer, 0, n);
        }
        source.close();
        return out.toByteArray();
    }

    private static byte[] readAll(InputStream in, int max) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        // Each read asks only for what is left under max, so the result never exceeds it: with max
        // 10000, one read takes 8192 bytes and the next 1808.
        for (int n; out.size() < max && (n = in.read(buffer, 0, Math.min(buffer.length, max - out.size()))) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
