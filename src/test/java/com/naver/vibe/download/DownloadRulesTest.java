/*
 * Checks download and DRM behaviour by driving the app through its deep links with AppDriver and
 * reusing DownloadJobsTest's Wi-Fi, permission, request and job helpers. Tests that need a ticket
 * switch ApiServer to paid and switch it back in a finally block. The list test builds a
 * ModifiableItemListDiff on its own, with no app started. The migration test swaps in an
 * Application subclass through @Config, so that a version 5 database file exists before the app's
 * own startup opens it.
 */
package com.naver.vibe.download;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Activity;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;

import com.naver.vibe.AppDriver;
import com.naver.vibe.AppTestRunner;
import com.naver.vibe.VibeApplication;
import com.naver.vibe.drm.DrmManager;
import com.naver.vibe.stub.apiserver.ApiServer;
import com.naver.vibe.preference.PreferenceManager;
import com.naver.vibe.ui.common.DefaultDiffItemCallback;
import com.naver.vibe.ui.common.GenericBindingAdapter;
import com.naver.vibe.ui.common.ModifiableItemListDiff;
import com.naver.vibe.ui.library.Screen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** The rules the download and DRM jobs rest on. */
@RunWith(AppTestRunner.class)
public class DownloadRulesTest {

    /** Saving needs this device registered for the user: with another device's hash the user is asked to register. */
    @Test
    public void downloadNeedsThisDeviceRegistered() throws Exception {
        // Reuses the download jobs test's own setup, so this test starts from the same network and
        // permission state.
        new DownloadJobsTest().onWifiWithPermissions();
        Activity album = AppDriver.start(Intent.ACTION_VIEW, "linemusictw://albumEnd?albumId=201");
        // The hash is replaced only after the album screen has started, so only the download
        // request sees a hash that differs from the registered one.
        PreferenceManager.getInstance().setDeviceHash("hash-of-another-device");
        DownloadJobsTest.askAlbumDownload(album);
        // The shown dialog texts are the failure message, so a mismatch reports what the user
        // actually saw.
        assertTrue(DownloadJobsTest.dialogTexts(), DownloadJobsTest.dialogTexts().contains("This device is not registered."));
    }

    /** Queued tracks show on the saving screen; Cancel all empties the queue, and the job then saves nothing. */
    @Test
    public void cancelAllEmptiesTheQueue() throws Exception {
        new DownloadJobsTest().onWifiWithPermissions();
        // The paid flag is turned off again in finally, so an assertion failure cannot leave later
        // tests with a ticket.
        ApiServer.setPaid(true);
        try {
            DownloadJobsTest.requestAlbumDownload();
            Activity queue = AppDriver.start(Intent.ACTION_VIEW, "linemusictw://downloadQueueList");
            // Lets the queue screen load its rows before their texts are read.
            Screen.settle();
            List<String> shown = Screen.texts(queue);
            assertTrue(shown.toString(), shown.containsAll(Arrays.asList("Paper Lanterns", "Midnight Ferry", "Glass Garden")));
            // Cancels before any job has run, so the job built next starts with an empty queue.
            Screen.tap(queue, "Cancel all");
            // create() runs the service's onCreate before runJob drives one job through it.
            DownloadJobsTest.runJob(Robolectric.buildService(DownloadJobService.class).create().get());
            assertEquals(0, DownloadManager.getLocalRepository().getDownloadedTrackCount().blockingGet().intValue());
        } finally {
            ApiServer.setPaid(false);
        }
    }

    /** The saving screen's list keeps every change made in turn, also while an earlier one is still being compared. */
    @Test
    public void queueListKeepsChangesMadeInTurn() {
        // No adapter backing is needed here: the test reads only getCurrentList, after the diffs
        // are applied.
        ModifiableItemListDiff<String> rows = new ModifiableItemListDiff<>(new GenericBindingAdapter<String>(null), new DefaultDiffItemCallback<>());
        // The four changes are issued back to back without settling, so each later change arrives
        // while earlier comparisons may still be pending; an insert at index 0 must land in front
        // of all three appended rows.
        rows.addItems(Collections.singletonList("301"));
        rows.addItems(Collections.singletonList("302"));
        rows.addItems(Collections.singletonList("303"));
        rows.add(0, "300");
        // Lets pending comparisons finish and apply before the list is read.
        Screen.settle();
        assertEquals(Arrays.asList("300", "301", "302", "303"), rows.getCurrentList());
    }

    /** A saved file is decrypted only with a valid certificate: the DRM service refuses, and says why. */
    @Test
    public void savedFilesAreNotDecryptedWithoutALicence() throws Exception {
        // Fully qualified because the imported Screen is the library screen helper, not the one
        // that grants permissions.
        com.naver.vibe.ui.Screen.allowPermissions();
        AppDriver.launch();
        // A file that exists but holds only three arbitrary bytes; the missing path checked
        // afterwards must be refused with a different message.
        File saved = new File(AppDriver.app().getFilesDir(), "301.dcf");
        try (FileOutputStream out = new FileOutputStream(saved)) {
            out.write(new byte[]{1, 2, 3});
        }
        assertDecryptRefused(saved, "Server response status error");
        assertDecryptRefused(new File(AppDriver.app().getFilesDir(), "missing.dcf"), "File not exist");
    }

    /**
     * fail throws an AssertionError, which is not an Exception, so it escapes the catch; the
     * helper passes only when decryption throws with exactly the given message.
     */
    private static void assertDecryptRefused(File file, String reason) {
        try {
            DrmManager.INSTANCE.decryptInputStream(file.getPath());
            fail("decrypted without a licence");
        } catch (Exception refused) {
            assertEquals(reason, refused.getMessage());
        }
    }

    /** A version 5 vibe_download.db opens at version 6 with its saved tracks kept. */
    @Test
    @Config(application = UpdatedFromVersion5.class)
    public void downloadDatabaseMigratesFromVersion5() {
        com.naver.vibe.ui.Screen.allowPermissions();
        AppDriver.launch();
        // Exactly one, the single track row that writeVersion5Database inserted in its success
        // state.
        assertEquals(1, (int) DownloadManager.getLocalRepository().getDownloadedTrackCount().blockingGet());
    }

    /** The app updated over a version that left a version 5 vibe_download.db: the file is there before the app starts. */
    public static class UpdatedFromVersion5 extends VibeApplication {
        @Override
        public void onCreate() {
            // Written before super.onCreate, at the path getDatabasePath gives for this name, so
            // the app finds an existing file rather than creating a new one.
            writeVersion5Database(getDatabasePath("vibe_download.db"));
            super.onCreate();
        }
    }

    /**
     * Builds the version 5 tables and indexes, adds one saved track, then stamps the version, so
     * opening the database at a higher version has to run the upgrade on real data.
     */
    private static void writeVersion5Database(File file) {
        // The databases directory may not exist yet on a fresh install.
        file.getParentFile().mkdirs();
        SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(file, null);
        db.execSQL("CREATE TABLE download_queue (source_id TEXT NOT NULL, source_type INTEGER NOT NULL, source_title TEXT,"
                + " track_id TEXT NOT NULL, track_title TEXT, album_id_s TEXT, album_title TEXT, artist_id_s TEXT,"
                + " artist_name TEXT, image_url TEXT, download_state INTEGER NOT NULL, insert_date INTEGER,"
                + " album_id INTEGER NOT NULL, artist_id INTEGER NOT NULL, PRIMARY KEY(source_id, track_id))");
        db.execSQL("CREATE TABLE download_master (source_id TEXT NOT NULL, source_type INTEGER NOT NULL, title TEXT,"
                + " subtitle TEXT, artist_id TEXT, artist_name TEXT, genre TEXT, release_date TEXT, image_url TEXT,"
                + " track_count INTEGER NOT NULL, content_update_date TEXT, insert_date INTEGER, PRIMARY KEY(source_id))");
        db.execSQL("CREATE TABLE download_track (track_id TEXT NOT NULL, source_id TEXT NOT NULL, source_type INTEGER NOT NULL,"
                + " title TEXT, album_id_s TEXT, album_title TEXT, artist_id_s TEXT, artist_name TEXT, artists_ids TEXT,"
                + " artists_names TEXT, image_url TEXT, represent INTEGER NOT NULL, is_top_popular INTEGER NOT NULL,"
                + " disc_number INTEGER NOT NULL, track_number INTEGER NOT NULL, is_adult INTEGER NOT NULL,"
                + " has_lyric INTEGER NOT NULL, is_musician_league INTEGER NOT NULL, content_path TEXT,"
                + " content_length INTEGER NOT NULL, download_state INTEGER NOT NULL, user_id TEXT, like_it INTEGER NOT NULL,"
                + " like_date INTEGER, expired_date INTEGER, insert_date INTEGER, album_id INTEGER NOT NULL,"
                + " artist_id INTEGER NOT NULL, eq_metadata TEXT, PRIMARY KEY(track_id, source_id))");
        db.execSQL("CREATE INDEX index_download_track_source_id ON download_track (source_id)");
        db.execSQL("CREATE INDEX index_download_track_like_date ON download_track (like_date)");
        db.execSQL("CREATE TABLE download_lyrics (track_id TEXT NOT NULL, is_sync_lyrics INTEGER NOT NULL, lyric TEXT,"
                + " insert_date INTEGER, PRIMARY KEY(track_id))");
        // Fills only the NOT NULL columns plus the title; the state uses DownloadState.SUCCESS's
        // code, so the migrated row counts as a downloaded track.
        db.execSQL("INSERT INTO download_track (track_id, source_id, source_type, title, represent, is_top_popular,"
                + " disc_number, track_number, is_adult, has_lyric, is_musician_league, content_length, download_state,"
                + " like_it, album_id, artist_id) VALUES (?, ?, 1, ?, 0, 0, 1, 1, 0, 0, 0, 10, ?, 0, 201, 101)",
                new Object[]{"301", "301", "Paper Lanterns", DownloadState.SUCCESS.getCode()});
        // Sets SQLite's user_version, which an open helper compares with its own version to decide
        // whether to upgrade.
        db.setVersion(5);
        // Closed so that the app's own open of the same file starts cleanly.
        db.close();
    }
}
