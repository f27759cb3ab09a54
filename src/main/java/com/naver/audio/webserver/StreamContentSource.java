package com.naver.audio.webserver;

import java.io.InputStream;

/**
 * Content the local web server streams: whole, or from a byte range.
 */
public interface StreamContentSource {

    InputStream createSourceInputStream();

    InputStream createSourceInputStream(long start);

    /**
     * @param end last byte of the range, inclusive
     */
    InputStream createSourceInputStream(long start, long end);

    String getMimeType();

    /**
     * @return the length in bytes, 0 or less when unknown
     */
    long getContentLength();
}
