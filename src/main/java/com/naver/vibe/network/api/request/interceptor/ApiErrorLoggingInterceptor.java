/*
 * Logs the body of each non-2xx response without consuming it, so code further along still reads
 * the full body. intercept sends the request on and returns early for successful or bodiless
 * responses and for encodings other than identity or gzip. Otherwise it buffers the whole body
 * inside the response's own source, gunzips a copy when needed, and checks the first code points
 * with isTextBody before decoding. A code equal to ApiStatusCode.INTERNAL_SERVER_ERROR logs as an
 * error under API_ERROR; any other failing code logs as a warning under API_EXCEPTION.
 */
package com.naver.vibe.network.api.request.interceptor;

import com.naver.vibe.network.api.ApiStatusCode;

import java.io.EOFException;
import java.io.IOException;
import java.nio.charset.Charset;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.internal.http.HttpHeaders;

import okio.Buffer;
import okio.BufferedSource;
import okio.GzipSource;

import timber.log.Timber;

public class ApiErrorLoggingInterceptor implements Interceptor {

    public static final String TAG_API_ERROR = "API_ERROR";
    public static final String TAG_API_EXCEPTION = "API_EXCEPTION";

    private static final Charset utf8Charset = Charset.forName("UTF-8");

    /**
     * Treats the body as text when none of its first 16 code points is a control character other
     * than whitespace. It inspects a copy of at most 64 bytes, so the caller's buffer is left
     * unread; a 10-byte body copies all 10. A multi-byte character cut off by the 64-byte limit
     * raises EOFException, which yields false.
     */
    private static boolean isTextBody(Buffer buffer) {
        try {
            Buffer prefix = new Buffer();
            long byteCount = buffer.size() < 64 ? buffer.size() : 64;
            buffer.copyTo(prefix, 0, byteCount);
            for (int i = 0; i < 16; i++) {
                if (prefix.exhausted()) {
                    break;
                }
                int codePoint = prefix.readUtf8CodePoint();
                if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) {
                    return false;
                }
            }
            return true;
        } catch (EOFException e) {
            return false;
        }
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();

        Response response = chain.proceed(request);
        if (response.isSuccessful()) {
            return response;
        }

        ResponseBody responseBody = response.body();
        if (responseBody == null) {
            return response;
        }

        Headers headers = response.headers();
        // contentLength() is -1 when unknown, so only a declared zero length is skipped here;
        // hasBody rules out HEAD responses and statuses that carry no body.
        boolean bufferingRequiredResponse = HttpHeaders.hasBody(response) && !hasUnsupportedEncoding(headers) && responseBody.contentLength() != 0;

        if (!bufferingRequiredResponse) {
            return response;
        }

        BufferedSource source = responseBody.source();
        // Pulls the entire body into the source's buffer without consuming it, so the response
        // returned below still delivers every byte to its reader.
        source.request(Long.MAX_VALUE);
        Buffer buffer = source.buffer();

        if ("gzip".equalsIgnoreCase(headers.get("Content-Encoding"))) {
            GzipSource gzippedResponseBody = null;
            try {
                // Decompresses a clone so the compressed bytes stay in the source; from here on,
                // buffer is a separate decompressed copy.
                gzippedResponseBody = new GzipSource(buffer.clone());
                buffer = new Buffer();
                buffer.writeAll(gzippedResponseBody);
            } finally {
                if (gzippedResponseBody != null) {
                    gzippedResponseBody.close();
                }
            }
        }

        if (!isTextBody(buffer)) {
            return response;
        }

        Charset charset = utf8Charset;
        MediaType contentType = responseBody.contentType();
        if (contentType != null) {
            charset = contentType.charset(utf8Charset);
        }

        // Reads a clone because reading drains a buffer, and buffer may still be the source's own.
        String errorMessage = buffer.clone().readString(charset);

        int code = response.code();
        if (code == ApiStatusCode.INTERNAL_SERVER_ERROR) {
            Timber.tag(TAG_API_ERROR).e("%s, %s %s", code, request.url(), errorMessage);
        } else {
            Timber.tag(TAG_API_EXCEPTION).w("%s, %s %s", code, request.url(), errorMessage);
        }

        return response;
    }

    /**
     * Any Content-Encoding other than identity or gzip, compared case-insensitively, counts as
     * unsupported; an absent header does not.
     */
    private boolean hasUnsupportedEncoding(Headers headers) {
        String contentEncoding = headers.get("Content-Encoding");
        return contentEncoding != null &&
                !contentEncoding.equalsIgnoreCase("identity") &&
                !contentEncoding.equalsIgnoreCase("gzip");
    }

}
