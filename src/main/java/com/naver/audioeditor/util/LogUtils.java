/*
 * Static wrappers around android.util.Log that print only when ConfigManager's isShowLog flag is
 * on. The flag is read at every call, so changing it takes effect at once. The one-argument forms
 * use the "LogUtils" tag. handleException also reports remotely: whenever a NeloLogSender proxy
 * has been set, it sends the stack trace as an error log, whatever the flag.
 */
package com.naver.audioeditor.util;

import android.util.Log;

import com.naver.audioeditor.common.ConfigManager;
import com.naver.audioeditor.nelo.NeloLogSender;

public abstract class LogUtils {

    private static final String TAG = "LogUtils";

    private LogUtils() {

    }

    public static void d(String tag, String msg) {
        if (ConfigManager.getInstance().isShowLog()) {
            Log.d(tag, msg);
        }
    }

    public static void d(String msg) {
        if (ConfigManager.getInstance().isShowLog()) {
            Log.d(TAG, msg);
        }
    }

    public static void w(String tag, String msg) {
        if (ConfigManager.getInstance().isShowLog()) {
            Log.w(tag, msg);
        }
    }

    public static void w(String msg) {
        if (ConfigManager.getInstance().isShowLog()) {
            Log.w(TAG, msg);
        }
    }

    public static void e(String tag, String msg) {
        if (ConfigManager.getInstance().isShowLog()) {
            Log.e(tag, msg);
        }
    }

    public static void e(String msg) {
        if (ConfigManager.getInstance().isShowLog()) {
            Log.e(TAG, msg);
        }
    }

    public static void i(String tag, String msg) {
        if (ConfigManager.getInstance().isShowLog()) {
            Log.i(tag, msg);
        }
    }

    public static void i(String msg) {
        if (ConfigManager.getInstance().isShowLog()) {
            Log.i(TAG, msg);
        }
    }

    /**
     * Goes to standard error through printStackTrace, not through Log.
     */
    public static void printException(Exception exception) {
        if (ConfigManager.getInstance().isShowLog()) {
            exception.printStackTrace();
        }
    }

    /**
     * Local printing comes first, so it still happens if the remote send fails; a RemoteException
     * from that send is printed only, not reported again.
     */
    public static void handleException(Exception exception) {
        printException(exception);
        if (NeloLogSender.getInstance().hasProxy()) {
            NeloLogSender.getInstance().sendException(exception);
        }
    }
}
