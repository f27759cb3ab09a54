/*
 * Contract for reading a value of type T from an input stream.
 */
package com.naver.vibe.util.cache.reader;

import java.io.IOException;
import java.io.InputStream;

public interface CacheReader<T> {

    T read(InputStream inputStream) throws IOException;

}
