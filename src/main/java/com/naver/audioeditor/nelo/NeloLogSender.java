/*
 * A singleton that forwards log text to a NeloLogBinder set through setProxy. Each public send
 * method picks a level and a fixed tag, and dispatch maps that level to the matching binder call.
 * sendException turns a stack trace into text and sends it as an error. Messages sent before
 * setProxy, or after the weakly held binder is collected, are dropped.
 */
package com.naver.audioeditor.nelo;

import android.os.RemoteException;

import com.naver.audioeditor.NeloLogBinder;
import com.naver.audioeditor.util.LogUtils;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.ref.WeakReference;

public final class NeloLogSender {

    private WeakReference<NeloLogBinder> proxy;

    private NeloLogSender() {
    }

    private static class InstanceHolder {
        private static final NeloLogSender INSTANCE = new NeloLogSender();
    }

    public static NeloLogSender getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public void setProxy(NeloLogBinder ref) {
        this.proxy = new WeakReference<>(ref);
    }

    private void dispatch(LogLevel level, String tag, String msg) {
        if (proxy == null || proxy.get() == null) {
            return;
        }

        NeloLogBinder binder = proxy.get();
        try {
            // The enum has two constants, and both are handled here.
            switch (level) {
                case ERROR:
                    binder.dispatchErrorLog(tag, msg);
                    break;

                case DEBUG:
                    binder.dispatchDebugLog(tag, msg);
                    break;
            }
        } catch (RemoteException e) {
            // printException is used here rather than handleException, which would route this
            // failure back through this same sender.
            LogUtils.printException(e);
        }
    }

    /**
     * Checks only that setProxy was called; the binder may already be collected, and dispatch then
     * still drops the message.
     */
    public boolean hasProxy() {
        return proxy != null;
    }

    public void sendErrorLog(String msg) {
        dispatch(LogLevel.ERROR, "audioeditor-error", msg);
    }

    public void sendDebugLog(String msg) {
        dispatch(LogLevel.DEBUG, "audioeditor-debug", msg);
    }

    public void sendException(Exception e) {
        // printStackTrace writes the full trace, including causes, into the StringWriter as one
        // string.
        StringWriter writer = new StringWriter();
        PrintWriter printWriter = new PrintWriter(writer);
        e.printStackTrace(printWriter);
        sendErrorLog(writer.toString());
    }

    private enum LogLevel {
        ERROR,
        DEBUG
    }
}
