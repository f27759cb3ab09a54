/*
 * Runs a small HTTP server on the loopback address that streams registered content sources to
 * local clients by key. reserveContentUrl stores a source in a shared synchronized map under its
 * key and returns a URL whose first path segment is that key. serve looks that key up, reads any
 * Range header, opens the matching stream and answers with a partial, full or chunked response.
 * cancelContentUrl and clearContentUrl drop entries, after which their URLs get the error body.
 * The returned URL includes the listening port, so it is only usable once start has bound the
 * socket.
 */
package com.naver.audio.webserver;

import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.naver.audio.utils.CollectionUtils;
import com.naver.playback.logging.PlaybackLogger;

import fi.iki.elonen.NanoHTTPD;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LocalWebServer extends NanoHTTPD implements ProxyUrlHandler{
    private static final String logTag = LocalWebServer.class.toString();

    /**
     * Marks a Range header with no end value, such as "bytes=100-", so the stream runs from start
     * to the end of content.
     */
    public static final long REQUEST_HEADER_RANGE_UNSET = -1;

    /**
     * Keyed by the first URL path segment; synchronized because serve runs on the server's request
     * threads while the registration methods may be called from other threads.
     */
    private final Map<String, StreamContentSource> contentSources =
            Collections.synchronizedMap(new HashMap<String, StreamContentSource>());

    public LocalWebServer(int localWebServerPort) {
        super("127.0.0.1", localWebServerPort);
    }

    @Override
    public void start() throws IOException {
        // The port is logged after super.start() because the socket is only bound then.
        super.start();
        PlaybackLogger.d(logTag, "LocalWebServer start - port : " + getListeningPort());
    }

    @Override
    public Response serve(IHTTPSession session) {
        Uri uri = null;
        // A parse failure is logged and leaves uri null, which takes the error path below.
        try {
            uri = Uri.parse(session.getUri());
        } catch (Exception e) {
            PlaybackLogger.d(logTag, Log.getStackTraceString(e));
        }

        if (uri == null) {
            // Each lookup failure answers with this plain body under NanoHTTPD's default OK
            // status, not an HTTP error code.
            return newFixedLengthResponse("ERROR_LOCAL_WEB_SERVER");
        }

        List<String> pathSegments = uri.getPathSegments();
        if (CollectionUtils.isEmpty(pathSegments)) {
            return newFixedLengthResponse("ERROR_LOCAL_WEB_SERVER");
        }

        String key = pathSegments.get(0);
        if (TextUtils.isEmpty(key)) {
            return newFixedLengthResponse("ERROR_LOCAL_WEB_SERVER");
        }

        StreamContentSource source = contentSources.get(key);
        if (source == null) {
            return newFixedLengthResponse("ERROR_LOCAL_WEB_SERVER");
        }

        Map<String, String> headerParams = session.getHeaders();
        if (headerParams == null) {
            return newFixedLengthResponse("ERROR_LOCAL_WEB_SERVER");
        }

        InputStream inputStream;
        // NanoHTTPD stores header names in lower case, hence "range" rather than "Range".
        String rangeHeaderString = headerParams.get("range");
        long start = 0;
        long end = REQUEST_HEADER_RANGE_UNSET;
        if (rangeHeaderString != null) {

            if (rangeHeaderString.startsWith("bytes=")) {
                String rangeValue = rangeHeaderString.substring("bytes=".length());
                int minusIndex = rangeValue.indexOf('-');
                // "bytes=100-199" gives minusIndex 3, start 100 and end 199; the suffix form
                // "bytes=-500" has minusIndex 0, so nothing is parsed and start stays 0.
                if (minusIndex > 0) {
                    try {
                        start = Long.parseLong(rangeValue.substring(0, minusIndex));

                        String endString = rangeValue.substring(minusIndex + 1);
                        if (!TextUtils.isEmpty(endString)) {
                            end = Long.parseLong(endString);
                        }
                    } catch (NumberFormatException e) {
                        // start keeps any value already parsed and end stays unset, so the stream
                        // opens from start to the end.
                        PlaybackLogger.e(Log.getStackTraceString(e));
                    }
                }
            }

            // This runs whenever a Range header is present, even one that did not parse, in which
            // case start is 0.
            if (end != REQUEST_HEADER_RANGE_UNSET) {
                inputStream = source.createSourceInputStream(start, end);
            } else {
                inputStream = source.createSourceInputStream(start);
            }
        } else {
            inputStream = source.createSourceInputStream();
        }

        long length = source.getContentLength();

        // A length of zero or less is treated as unknown, so the body goes out chunked with OK
        // even when a range was asked for.
        if (length > 0) {
            if (rangeHeaderString != null) {
                // With length 1000, "bytes=100-" gives last 999 and a 900-byte body;
                // "bytes=900-5000" is clamped to last 999 and 100 bytes, with Content-Range "bytes
                // 900-999/1000".
                long last = (end != REQUEST_HEADER_RANGE_UNSET && end < length) ? end : length - 1;
                Response response = newFixedLengthResponse(Response.Status.PARTIAL_CONTENT,
                        source.getMimeType(), inputStream, last - start + 1);
                response.addHeader("Content-Range", "bytes " + start + "-" + last + "/" + length);
                return response;
            }
            return newFixedLengthResponse(Response.Status.OK, source.getMimeType(), inputStream, length);
        } else {
            return newChunkedResponse(Response.Status.OK, source.getMimeType(), inputStream);
        }
    }

    @Override
    public String reserveContentUrl(String key, StreamContentSource source) {
        // Reserving an existing key replaces its earlier source, and the URL returned for that key
        // stays the same.
        contentSources.put(key, source);

        Uri.Builder builder = buildBaseUrlBuilder();
        String path = builder.appendPath(key).build().toString();

        PlaybackLogger.d(logTag, path);

        return path;
    }

    private Uri.Builder buildBaseUrlBuilder() {
        return Uri.parse(getHostUrl() + ":" + getListeningPort()).buildUpon();
    }

    @Override
    public void cancelContentUrl(String key) {
        contentSources.remove(key);
    }

    @Override
    public void clearContentUrl() {
        contentSources.clear();
    }

    private String getHostUrl() {
        return "http://127.0.0.1";
    }
}
