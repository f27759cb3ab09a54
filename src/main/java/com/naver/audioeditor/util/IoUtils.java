package com.naver.audioeditor.util;

import java.io.Closeable;
import java.io.IOException;

public final class IoUtils {

    private IoUtils() {
    }

    /**
     * Closes without throwing; null is ignored and a failure is only logged.
     */
    public static void closeQuietly(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException e) {
            LogUtils.printException(e);
        }
    }
}
