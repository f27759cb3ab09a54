/*
 * Sets up the temporary store once: the first init call opens the database from the application
 * context and passes it to the keyword, moment and popup repositories, and later calls return at
 * once.
 */
package com.naver.vibe.database.temporary;

import android.content.Context;

import java.util.concurrent.atomic.AtomicBoolean;

public class LocalTemporaryRepository {
    public static final String TAG = "LocalTemporaryRepository";

    public static void init(Context context) {
        Internal.INSTANCE.initInternal(context.getApplicationContext());
    }

    enum Internal {
        INSTANCE;

        private AtomicBoolean mInitialized = new AtomicBoolean(false);

        /**
         * synchronized makes a concurrent caller wait until setup finishes. The flag is set only
         * after all three inits return, so if one throws, a later call runs the whole setup again.
         */
        private synchronized void initInternal(Context context) {
            if (mInitialized.get()) {
                return;
            }

            LocalTemporaryDatabase database = LocalTemporaryDatabase.getDatabase(context);

            LocalRecentlySearchKeywordRepository.init(database);
            LocalRecentlyThisMomentRepository.init(database);
            LocalAppPopupRepository.init(database);

            mInitialized.compareAndSet(false, true);
        }
    }
}
