/*
 * Initializes the playlist manager, download manager and local temporary repository with the
 * application, in that order; ModuleLoader schedules it only for the main process.
 */
package com.naver.vibe.module;

import android.app.Application;

import com.naver.vibe.database.temporary.LocalTemporaryRepository;
import com.naver.vibe.download.DownloadManager;
import com.naver.vibe.playlist.PlaylistManager;

public class LocalDatabaseInit implements ModuleInitializer {
    @Override
    public void initialize(Application application) {
        PlaylistManager.init(application);
        DownloadManager.init(application);
        LocalTemporaryRepository.init(application);
    }
}
