/*
 * Stand-in for the music recognition server: the TCP service that SocketRecordTask streams the
 * microphone's PCM to (port 10500 of the service host). A loopback server that reads the records
 * the app sends (a header, "PCM" chunks, "NO_MORE_PCM"), and once it has heard two seconds finds
 * the catalogue track whose tone (the API stand-in streams one tone per track) has the pitch it
 * heard. It answers 200 with the song, or 404 (not found) for silence or a pitch no track has.
 *
 * Start: RecognitionServer.start() binds a free loopback port and sets the system property
 * "vibe.recognition.server" (host:port), which SocketRecordTask reads in place of its fixed host.
 */
package com.naver.vibe.stub.recognition;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;

public final class RecognitionServer {

    public static final String PROPERTY = "vibe.recognition.server";

    private final ServerSocket server;
    private final JsonObject catalogue;

    private RecognitionServer() throws IOException {
        server = new ServerSocket(0, 10, InetAddress.getLoopbackAddress());
        try (InputStreamReader reader = new InputStreamReader(RecognitionServer.class.getResourceAsStream(
                "/com/naver/vibe/stub/apiserver/catalogue.json"), StandardCharsets.UTF_8)) {
            catalogue = JsonParser.parseReader(reader).getAsJsonObject();
        }
    }

    /** Runs the server and points the app at it. */
    public static RecognitionServer start() throws IOException {
        RecognitionServer recognition = new RecognitionServer();
        Thread thread = new Thread(recognition::acceptLoop, "recognition stand-in");
        thread.setDaemon(true);
        thread.start();
        System.setProperty(PROPERTY, "127.0.0.1:" + recognition.server.getLocalPort());
        return recognition;
    }

    public void stop() throws IOException {
        System.clearProperty(PROPERTY);
        server.close();
    }

    private void acceptLoop() {
        while (!server.isClosed()) {
            try (Socket client = server.accept()) {
                answer(new DataInputStream(client.getInputStream()), new DataOutputStream(client.getOutputStream()));
            } catch (IOException e) {
                // the client went away or the server stopped
            }
        }
    }

    private void answer(DataInputStream in, DataOutputStream out) throws IOException {
        int sampleRate = 16000;
        ByteArrayOutputStream pcm = new ByteArrayOutputStream();
        while (pcm.size() < sampleRate * 2 * 2) {
            String key = new String(record(in), StandardCharsets.UTF_8);
            byte[] value = record(in);
            if (key.equals("SAMPLE_RATE")) {
                sampleRate = Integer.parseInt(new String(value, StandardCharsets.UTF_8));
            } else if (key.equals("PCM")) {
                pcm.write(value);
            } else if (key.equals("NO_MORE_PCM")) {
                break;
            }
        }
        JsonObject track = match(pcm.toByteArray(), sampleRate);
        write(out, "RESULT_CODE".getBytes(StandardCharsets.UTF_8));
        write(out, ByteBuffer.allocate(4).putInt(track == null ? 404 : 200).array());
        if (track != null) {
            JsonObject album = track.getAsJsonObject("album");
            String artist = name("artists", album.getAsJsonArray("artists").get(0).getAsString());
            write(out, "RESULT".getBytes(StandardCharsets.UTF_8));
            out.writeInt(0);
            out.write(("<result><song><artist>" + artist + "</artist><title>" + track.get("title").getAsString()
                    + "</title><track_id>" + track.get("id").getAsString() + "</track_id><album>"
                    + album.get("title").getAsString() + "</album></song></result>").getBytes(StandardCharsets.UTF_8));
        }
        out.flush();
    }

    /** The track (with its album) whose tone dominates the sound, or null. */
    private JsonObject match(byte[] pcm, int sampleRate) {
        ByteBuffer samples = ByteBuffer.wrap(pcm).order(ByteOrder.LITTLE_ENDIAN);
        int n = pcm.length / 2;
        double energy = 0;
        for (int i = 0; i < n; i++) {
            energy += Math.pow(samples.getShort(i * 2), 2);
        }
        if (n == 0 || Math.sqrt(energy / n) < 200) {
            return null;
        }
        for (JsonElement album : catalogue.getAsJsonArray("albums")) {
            for (JsonElement track : album.getAsJsonObject().getAsJsonArray("tracks")) {
                // the pitch the API stand-in gives the track's tone
                String id = track.getAsJsonObject().get("id").getAsString();
                double frequency = 220 * Math.pow(2, Math.abs(id.hashCode() % 24) / 12.0);
                if (power(samples, n, frequency / sampleRate) > 0.5 * energy) {
                    JsonObject found = track.getAsJsonObject().deepCopy();
                    found.add("album", album);
                    return found;
                }
            }
        }
        return null;
    }

    /** Goertzel: the share of the signal at one frequency, scaled so a pure tone gives its energy. */
    private static double power(ByteBuffer samples, int n, double cycles) {
        double coefficient = 2 * Math.cos(2 * Math.PI * cycles);
        double previous = 0;
        double beforePrevious = 0;
        for (int i = 0; i < n; i++) {
            double current = samples.getShort(i * 2) + coefficient * previous - beforePrevious;
            beforePrevious = previous;
            previous = current;
        }
        return (previous * previous + beforePrevious * beforePrevious - coefficient * previous * beforePrevious) * 2 / n;
    }

    private String name(String kind, String id) {
        for (JsonElement item : catalogue.getAsJsonArray(kind)) {
            if (item.getAsJsonObject().get("id").getAsString().equals(id)) {
                return item.getAsJsonObject().get("name").getAsString();
            }
        }
        return "";
    }

    private static byte[] record(DataInputStream in) throws IOException {
        byte[] value = new byte[in.readInt()];
        in.readFully(value);
        return value;
    }

    private static void write(DataOutputStream out, byte[] value) throws IOException {
        out.writeInt(value.length);
        out.write(value);
    }
}
