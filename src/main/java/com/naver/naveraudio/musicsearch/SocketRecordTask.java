/*
 * Streams microphone PCM to the recognition server over a socket and reports the server's answer.
 * onStart connects, starts a reader thread and sends a header packet carrying the optional params.
 * onData sends each buffer as a PCM packet, and onStop sends NO_MORE_PCM and closes the streams
 * and socket. The reader thread waits for a single response code, parses a match from XML and ends
 * the search through the controller, which also ends the recording loop and so leads to onStop.
 */
package com.naver.naveraudio.musicsearch;

import android.util.Log;
import android.util.Xml;

import com.naver.naveraudio.musicsearch.config.NetworkConfiguration;
import com.naver.naveraudio.musicsearch.response.ErrorResponse;
import com.naver.naveraudio.musicsearch.response.MusicResponse;
import com.naver.naveraudio.musicsearch.response.MusicResponseBuilder;
import com.naver.naveraudio.musicsearch.util.ByteIO;
import com.naver.naveraudio.musicsearch.util.LogHelper;
import com.naver.naveraudio.musicsearch.util.MusicResponseParser;
import com.naver.naveraudio.musicsearch.util.PduPacket;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;

import org.apache.commons.io.IOUtils;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

class SocketRecordTask extends RecordTask {
    private final PduPacket pduPacket = new PduPacket();
    private final Thread responseThread;
    private Socket socket;
    private InputStream input;
    private OutputStream output;
    private OptionalParams optionalParams;

    SocketRecordTask(SearchController controller, OptionalParams optionalParams) {
        super(controller);
        // A Thread runs only once, so each task handles a single connection.
        this.responseThread = new Thread(new ResponseReader(), "Response Task");
        this.optionalParams = optionalParams;
    }

    @Override
    protected void onStart() {
        try {
            // The system property vibe.recognition.server ("host:port"), when set, points the search at a
            // local stand-in.
            String[] server = System.getProperty("vibe.recognition.server",
                    MusicSearcher.getService().getHost() + ":" + NetworkConfiguration.SERVER_PORT).split(":");
            // server[0] is the host and server[1] the port, as split from "host:port".
            socket = new Socket(server[0], Integer.parseInt(server[1]));
            LogHelper.i(TAG, "Connected to Server!");
            input = socket.getInputStream();
            output = socket.getOutputStream();
            // The reader starts before anything is sent, so it is already waiting when the server
            // answers.
            responseThread.start();
            pduPacket.buildHeader(optionalParams);
            pduPacket.send(output);
        } catch (IOException e) {
            // When connecting fails, socket stays null and onStop returns at once; the failure
            // also stops recording.
            this.getController().notifyFailure(ErrorResponse.NO_NETWORK);
        }
    }

    @Override
    protected void onData(byte[] data) {
        try {
            pduPacket.put("PCM", data);
            pduPacket.send(output);
        } catch (IOException e) {
            LogHelper.e(TAG, Log.getStackTraceString(e));
        }
    }

    @Override
    protected void onStop() {
        if (socket == null) {
            return;
        }

        try {
            pduPacket.put("NO_MORE_PCM");
            pduPacket.send(output);
        } catch (IOException e) {
            LogHelper.d(TAG, Log.getStackTraceString(e));
        }

        IOUtils.closeQuietly(input);
        IOUtils.closeQuietly(output);
        IOUtils.closeQuietly(socket);
    }

    class ResponseReader implements Runnable {

        @Override
        public void run() {
            // Blocks on the socket until the server answers or the socket is closed.
            DataInputStream data = new DataInputStream(input);

            try {
                int responseCode = ByteIO.readCode(data);
                switch (responseCode) {
                    case NetworkConfiguration.RSP_CODE_SUCCESS: {
                        XmlPullParser parser = Xml.newPullParser();
                        MusicResponseParser musicResponseParser = new MusicResponseParser(parser, new MusicResponseBuilder());
                        // The key, and whatever trimDataStream consumes, are read off before the
                        // XML is parsed.
                        ByteIO.readKey(data);
                        ByteIO.trimDataStream(data);
                        MusicResponse response = musicResponseParser.parse(data);
                        LogHelper.i(TAG, response.toString());
                        // Success stops recording, so the record loop ends and onStop closes the
                        // connection.
                        getController().notifySuccess(response);
                        break;
                    }
                    case NetworkConfiguration.RSP_CODE_NOT_FOUND:
                        getController().notifyFailure(ErrorResponse.NOT_FOUND);
                        break;
                    default:
                        getController().notifyFailure(ErrorResponse.SERVER_ERROR);
                        break;
                }

            } catch (IllegalArgumentException | XmlPullParserException e) {
                LogHelper.e(TAG, Log.getStackTraceString(e));
                getController().notifyFailure(ErrorResponse.UNKNOWN);
            } catch (IOException e) {
                // onStop closes the socket only after recording has stopped, so the IOException
                // that this close causes here is not reported.
                if (getController().isRecording()) {
                    // exception when server terminated connection abruptly
                    getController().notifyFailure(ErrorResponse.CONNECTION_LOST);
                }
            }
        }
    }
}
