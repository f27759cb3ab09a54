package com.naver.vibe.ui.search.recognition;

import android.app.Activity;

import com.naver.vibe.AppDriver;
import com.naver.vibe.AppTestRunner;
import com.naver.vibe.R;
import com.naver.vibe.stub.apiserver.ApiServer;
import com.naver.vibe.stub.recognition.RecognitionServer;
import com.naver.vibe.ui.Screen;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAudioRecord;

import java.io.InputStream;
import java.net.URL;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.concurrent.CountDownLatch;

/**
 * Music recognition from the Search tab records from the microphone (Robolectric's audio-record shadow,
 * here hearing what the API stand-in streams for a track) and asks the recognition stand-in.
 */
@RunWith(AppTestRunner.class)
public class RecognitionTest {

    private RecognitionServer server;

    @Before
    public void startServer() throws Exception {
        server = RecognitionServer.start();
    }

    @After
    public void stopServer() throws Exception {
        server.stop();
        ShadowAudioRecord.clearSource();
    }

    /** The microphone hears a track's stream (8 kHz) at the recorder's 16 kHz. */
    private static void microphoneHears(String trackId) throws Exception {
        byte[] wav;
        try (InputStream in = new URL(System.getProperty(ApiServer.BASE_PROPERTY) + "/media/" + trackId + ".wav").openStream()) {
            wav = org.apache.commons.io.IOUtils.toByteArray(in);
        }
        ByteBuffer stream = ByteBuffer.wrap(wav).order(ByteOrder.LITTLE_ENDIAN);
        // Starts past the 44-byte WAV header and 8000 two-byte samples, one second at 8 kHz; kept
        // in an array so the source below can advance it.
        int[] position = {44 + 8000 * 2};
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInDirectBuffer(ByteBuffer buffer, int size, boolean blocking) {
                ByteBuffer out = buffer.order(ByteOrder.LITTLE_ENDIAN);
                // Each 16-bit input sample is written twice into 4 output bytes, turning the 8 kHz
                // stream into 16 kHz; a tail under 4 bytes is left unwritten though the full size
                // is reported as read.
                for (int i = 0; i + 3 < size; i += 4, position[0] += 2) {
                    // Wraps to loop the audio: the offset stays between 44 and capacity minus 3,
                    // so the two bytes read never pass the end. For example, a capacity of 1044
                    // gives offsets 44 to 1041.
                    short sample = stream.getShort(44 + (position[0] - 44) % (stream.capacity() - 46));
                    out.putShort(sample).putShort(sample);
                }
                return size;
            }
        });
    }

    private static Activity openRecognition() {
        RuntimeEnvironment.setQualifiers("w411dp-h891dp-xxhdpi");
        Screen.allowPermissions();
        Activity main = AppDriver.launch();
        main.findViewById(R.id.menu_navi_search).performClick();
        AppDriver.idle(2);
        main.findViewById(R.id.btn_recognition).performClick();
        return AppDriver.follow(main);
    }

    @Test
    public void recognizesTheTrackThatIsPlaying() throws Exception {
        microphoneHears("304");
        Activity recognition = openRecognition();
        Screen.waitForText(recognition, "Low Tide");
        Screen.waitForText(recognition, "Harbor Lights");
    }

    /** A microphone that stalls never gives the server enough to answer: after 15 s the search gives up. */
    @Test
    public void aStalledMicrophoneTimesOut() {
        CountDownLatch testEnded = new CountDownLatch(1);
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInDirectBuffer(ByteBuffer buffer, int size, boolean blocking) {
                try {
                    // Blocks the recording thread until the test ends, so the server never gets
                    // audio; the finally below releases it so the thread does not stay stuck after
                    // the test.
                    testEnded.await();
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
                return size;
            }
        });
        try {
            Activity recognition = openRecognition();
            Screen.waitForText(recognition, "Something went wrong. Please try again.");
            Screen.waitForText(recognition, "Retry");
        } finally {
            testEnded.countDown();
        }
    }

    @Test
    public void silenceIsNotFound() {
        Activity recognition = openRecognition();
        Screen.waitForText(recognition, "No match found");
        Screen.waitForText(recognition, "Try again where the music is clearer.");
    }
}
