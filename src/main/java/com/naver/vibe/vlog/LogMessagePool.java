/*
 * Keeps a small recycling pool per registered message class so messages are reused instead of
 * reallocated; classes are registered by their log client's setup hook, and for an unregistered
 * class obtain always allocates while release does nothing.
 */
package com.naver.vibe.vlog;

import androidx.collection.SimpleArrayMap;
import androidx.core.util.Pools;

import timber.log.Timber;

public class LogMessagePool {

    private static SimpleArrayMap<Class, Pools.Pool<LogMessage>> pools = new SimpleArrayMap<>();

    public static <T extends LogMessage> void register(Class<T> MessageClass) {
        if (pools.containsKey(MessageClass)) {
            return;
        }
        // Each class holds at most 3 idle messages; releases beyond that are dropped by the pool.
        pools.put(MessageClass, new Pools.SimplePool<>(3));
    }

    private static <T extends LogMessage> T createMessage(Class<T> MessageClass) {
        LogMessage msg = null;
        try {
            // Needs an accessible no-argument constructor; on failure the error is logged and null
            // is returned.
            msg = MessageClass.newInstance();
        } catch (Exception e) {
            Timber.e(e);
        }
        return (T) msg;
    }

    public static void release(LogMessage msg) {
        Pools.Pool<LogMessage> pool = pools.get(msg.getClass());
        if (pool != null) {
            pool.release(msg);
        }
    }

    public static <T extends LogMessage> T obtain(Class<T> MessageClass) {
        Pools.Pool<LogMessage> pool = pools.get(MessageClass);
        if (pool == null) {
            return createMessage(MessageClass);
        }
        T msg = (T) pool.acquire();
        if (msg == null) {
            return createMessage(MessageClass);
        }
        // Clears state left over from the message's previous use before handing it out.
        msg.reuse();
        return msg;
    }
}
