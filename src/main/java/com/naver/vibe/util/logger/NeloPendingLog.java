/*
 * Routes debug, info, warn and error logs to NeloLog, choosing the overload with a throwable only
 * when one is given. While NeloLog reports it is not initialised, each call is stored, and send
 * later replays the stored entries through the same level methods. Storing and replaying share one
 * lock on the map.
 */
package com.naver.vibe.util.logger;

import android.util.Log;

import com.navercorp.nelo2.android.NeloLog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

// 1. NELO Sdk 초기화 전에 Log를 기록으로 보유하다가
// 2. 초기화 시점에 처리.
public class NeloPendingLog {

    /**
     * Entries grouped by priority, with groups in the order their first entry arrived; storing
     * WARN, DEBUG, WARN replays as WARN, WARN, DEBUG, not in call order. The map is also the lock.
     */
    private static final Map<Integer, List<LogEntry>> pendingLogs = new LinkedHashMap<>();

    /**
     * Creates the list for a priority on first use, so the map only holds priorities that have
     * entries.
     */
    private static void enqueue(int priority, String tag, String message, Throwable throwable) {
        synchronized (pendingLogs) {
            List<LogEntry> list = pendingLogs.get(priority);
            if (list == null) {
                list = new ArrayList<>();
                pendingLogs.put(priority, list);
            }
            list.add(new LogEntry(priority, tag, message, throwable));
        }
    }

    public static void debug(String tag, String message) {
        debug(tag, message, null);
    }

    public static void debug(String tag, String message, Throwable throwable) {
        // The init check is repeated on every call, so logging switches to direct sending once
        // NeloLog is ready, with no separate flag here.
        if (!NeloLog.isInit()) {
            enqueue(Log.DEBUG, tag, message, throwable);
        } else {
            if (throwable == null) {
                NeloLog.debug(tag, message);
            } else {
                NeloLog.debug(throwable, tag, message);
            }
        }
    }

    public static void info(String tag, String message, Throwable throwable) {
        if (!NeloLog.isInit()) {
            enqueue(Log.INFO, tag, message, throwable);
        } else {
            if (throwable == null) {
                NeloLog.info(tag, message);
            } else {
                NeloLog.info(throwable, tag, message);
            }
        }
    }

    public static void warn(String tag, String message, Throwable throwable) {
        if (!NeloLog.isInit()) {
            enqueue(Log.WARN, tag, message, throwable);
        } else {
            if (throwable == null) {
                NeloLog.warn(tag, message);
            } else {
                NeloLog.warn(throwable, tag, message);
            }
        }
    }

    public static void error(String tag, String message, Throwable throwable) {
        if (!NeloLog.isInit()) {
            enqueue(Log.ERROR, tag, message, throwable);
        } else {
            if (throwable == null) {
                NeloLog.error(tag, message);
            } else {
                NeloLog.error(throwable, tag, message);
            }
        }
    }

    /**
     * Priorities other than the four handled levels are skipped.
     */
    private static void dispatch(LogEntry logEntry) {
        if (!NeloLog.isInit()) {
            return;
        }

        switch (logEntry.level) {
            case Log.DEBUG:
                // These methods also take the map's lock path only when not initialised; since the
                // check above passed, they send directly and never add to the map being replayed.
                NeloPendingLog.debug(logEntry.tag, logEntry.message, logEntry.throwable);
                break;
            case Log.INFO:
                NeloPendingLog.info(logEntry.tag, logEntry.message, logEntry.throwable);
                break;
            case Log.WARN:
                NeloPendingLog.warn(logEntry.tag, logEntry.message, logEntry.throwable);
                break;
            case Log.ERROR:
                NeloPendingLog.error(logEntry.tag, logEntry.message, logEntry.throwable);
                break;
            default:
                break;
        }
    }

    //초기화 이후에 처리.
    public static void send() {
        // The lock is held through replay and clear, so a log stored by another thread cannot be
        // lost between the two.
        synchronized (pendingLogs) {
            if (pendingLogs.size() > 0) {
                // The read-only view stops the loop from changing the map; the final clear still
                // goes through the original map.
                Map<Integer, List<LogEntry>> unmodifiableLogs = Collections.unmodifiableMap(pendingLogs);

                for (Integer priority : unmodifiableLogs.keySet()) {
                    List<LogEntry> logEntries = unmodifiableLogs.get(priority);
                    if (logEntries == null) {
                        continue;
                    }
                    for (LogEntry logEntry : logEntries) {
                        dispatch(logEntry);
                    }
                }
                pendingLogs.clear();
            }
        }
    }

    /**
     * One stored log call, kept with its level so dispatch can pick the matching method.
     */
    private static class LogEntry implements Cloneable {

        int level;
        String tag;
        String message;
        Throwable throwable;

        LogEntry(int level, String tag, String message, Throwable throwable) {
            this.level = level;
            this.tag = tag;
            this.message = message;
            this.throwable = throwable;
        }
    }
}
