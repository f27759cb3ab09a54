/*
 * Debug tree that forwards every accepted log to Timber's standard logcat output.
 */
package com.naver.vibe.util.logger;

public class DebugTree extends BaseDebugTree {

    public DebugTree(int level) {
        super(level);
    }

    @Override
    protected void log(int priority, String tag, String message, Throwable t) {
        super.log(priority, tag, message, t);
    }
}
