/*
 * Small stream helpers: closing without throwing, reading a Reader fully into a String, and
 * copying an InputStream into an OutputStream while counting bytes. readFully relies on
 * closeQuietly for cleanup, and copy narrows the long count from copyLarge to an int.
 */
package com.naver.vibe.util;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.io.StringWriter;
import java.nio.charset.Charset;

import timber.log.Timber;

public class IOUtils {
    private final static String logTag = IOUtils.class.getSimpleName();
    public static final Charset UTF_8 = Charset.forName("UTF-8");

    /**
     * Null is ignored and any Exception from close() is swallowed; IncompatibleClassChangeError,
     * an Error rather than an Exception, is logged under logTag instead.
     */
    public static void closeQuietly(Closeable closeable) {
        try {
            if (closeable != null) {
                closeable.close();
            }
        } catch (Exception unused) {

        } catch (IncompatibleClassChangeError e) {
            Timber.tag(logTag).e(e);
        }
    }

    public static String readFully(Reader reader) throws IOException {
        try {
            StringWriter writer = new StringWriter();
            char[] letters = new char[1024];
            int charsRead;
            // Reads up to 1024 chars per pass until read returns -1; the finally block closes the
            // reader even when reading throws.
            while ((charsRead = reader.read(letters)) != -1) {
                writer.write(letters, 0, charsRead);
            }
            return writer.toString();
        } finally {
            closeQuietly(reader);
        }
    }

    public static int copy(InputStream input, OutputStream output) throws IOException {
        long count = copyLarge(input, output);
        // A count above Integer.MAX_VALUE cannot fit an int, so -1 signals it after the whole copy
        // has run; neither stream is closed here.
        if (count > Integer.MAX_VALUE) {
            return -1;
        }
        return (int) count;
    }

    public static long copyLarge(InputStream input, OutputStream output) throws IOException {
        return copyLarge(input, output, new byte[4096]);
    }

    public static long copyLarge(InputStream input, OutputStream output, byte[] buffer) throws IOException {
        long count = 0;
        int n;
        while (-1 != (n = input.read(buffer))) {
            output.write(buffer, 0, n);
            count += n;
        }
        return count;
    }
}
