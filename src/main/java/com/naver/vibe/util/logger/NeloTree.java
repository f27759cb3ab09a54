/*
 * Timber tree that hands each accepted debug, info, warn or error log to NeloPendingLog, which
 * sends it or stores it until initialisation. Level and tag filters come from the base tree.
 */
package com.naver.vibe.util.logger;

import android.util.Log;

import java.util.List;

public class NeloTree extends BaseDebugTree {

    public NeloTree(int level) {
        super(level);
    }

    public NeloTree(String tag, int level) {
        super(tag, level);
    }

    public NeloTree(List<String> tags, int level) {
        super(tags, level);
    }

    @Override
    protected void log(int priority, String tag, String message, Throwable t) {
        switch (priority) {
            case Log.DEBUG:
                NeloPendingLog.debug(tag, message, t);
                break;
            case Log.INFO:
                NeloPendingLog.info(tag, message, t);
                break;
            case Log.WARN:
                NeloPendingLog.warn(tag, message, t);
                break;
            case Log.ERROR:
                NeloPendingLog.error(tag, message, t);
                break;

            // Verbose and assert logs, and any other priority, are dropped because NeloPendingLog
            // has no method for them.
            case Log.VERBOSE:
            case Log.ASSERT:
            default:
                // no-op
        }
    }
}
