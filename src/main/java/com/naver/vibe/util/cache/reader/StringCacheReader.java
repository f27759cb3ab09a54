/*
 * Reads a whole input stream into a String decoded as UTF-8.
 */
package com.naver.vibe.util.cache.reader;

import com.naver.vibe.util.IOUtils;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class StringCacheReader implements CacheReader<String> {

    @Override
    public String read(InputStream inputStream) throws IOException {
        // A null stream yields null rather than an exception or an empty string.
        if (inputStream != null) {
            return IOUtils.readFully(new InputStreamReader(inputStream, IOUtils.UTF_8));
        }
        return null;
    }

}
