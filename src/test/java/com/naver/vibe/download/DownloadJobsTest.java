package com.naver.vibe.download;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.job.JobScheduler;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.view.ViewGroup;

import com.naver.vibe.AppDriver;
import com.naver.vibe.AppTestRunner;
import com.naver.vibe.R;
import com.naver.vibe.drm.DrmManager;
import com.naver.vibe.stub.apiserver.ApiServer;
import com.naver.vibe.ui.library.Screen;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

/** Saving for offline from its start, and the licence check on the saved files. */
@RunWith(AppTestRunner.class)
public class DownloadJobsTest {

    @Before
    public void onWifiWithPermissions() {
        com.naver.vibe.ui.Screen.allowPermissions();
        ConnectivityManager network = (ConnectivityManager) AppDriver.app().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A connected Wi-Fi network is the active one for every test here, set before anything
        // launches.
        shadowOf(network).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
    }

    @After
    public void unpaid() {
        // Reset after each test because ApiServer is one server for the whole JVM and would
        // otherwise keep the flag for the next test.
        ApiServer.setPaid(false);
    }

    /** Opens the album page and asks to save the album from the save row of its action sheet. */
    static Activity requestAlbumDownload() throws Exception {
        // Opens the album page through an ACTION_VIEW deep link; the album is the one named by the
        // URI's albumId parameter.
        Activity main = AppDriver.start(Intent.ACTION_VIEW, "linemusictw://albumEnd?albumId=201");
        askAlbumDownload(main);
        return main;
    }

    static void askAlbumDownload(Activity main) throws Exception {
        ViewGroup toolbar = main.findViewById(R.id.right_item_holder);
        // The action-sheet button is taken as the toolbar's last right-side child, so adding a
        // toolbar button after it would change what is tapped.
        Screen.tap(toolbar.getChildAt(toolbar.getChildCount() - 1));
        Screen.tap(main, main.getString(R.string.text_bottom_sheet_save_album));
    }

    /** Runs the scheduled job's work as JobIntentService does: on a worker thread, the main looper running. */
    static void runJob(DownloadJobService service) throws InterruptedException {
        // onHandleWork runs off the main thread; the loop idles the main looper between 100 ms
        // join slices while the worker lives, so work the job posts to the main thread can run
        // instead of blocking it.
        Thread worker = new Thread(() -> service.onHandleWork(new Intent()));
        worker.start();
        while (worker.isAlive()) {
            AppDriver.idle(1);
            worker.join(100);
        }
        Screen.settle();
    }

    static int rows(String table) {
        // Opens the database read-only on each call and closes it in finally; queryNumEntries
        // counts all rows of the table.
        android.database.sqlite.SQLiteDatabase db = android.database.sqlite.SQLiteDatabase.openDatabase(
                AppDriver.app().getDatabasePath("vibe_download.db").getPath(), null, android.database.sqlite.SQLiteDatabase.OPEN_READONLY);
        try {
            return (int) android.database.DatabaseUtils.queryNumEntries(db, table);
        } finally {
            db.close();
        }
    }

    /** The texts of the dialogs shown until now, and of the latest toast. */
    static String dialogTexts() {
        // Starts with the latest toast's text, which is null when no toast was shown, then appends
        // the text of each TextView in each dialog shown so far, each followed by '|'.
        StringBuilder sb = new StringBuilder("toast " + ShadowToast.getTextOfLatestToast() + "; dialogs ");
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            collect(dialog.getWindow().getDecorView(), sb);
        }
        return sb.toString();
    }

    /**
     * Unlike StartChainTest.texts, visibility is not checked, so hidden texts are included too.
     */
    private static void collect(View view, StringBuilder sb) {
        if (view instanceof android.widget.TextView) {
            sb.append(((android.widget.TextView) view).getText()).append('|');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), sb);
            }
        }
    }

    @Test
    public void unpaidUserIsToldATicketIsNeeded() throws Exception {
        requestAlbumDownload();
        assertTrue(dialogTexts(), dialogTexts().contains("A ticket is needed to download tracks."));
        assertEquals(0, DownloadManager.getLocalRepository().getDownloadedTrackCount().blockingGet().intValue());
    }

    @Test
    public void paidUserSavesTheAlbum() throws Exception {
        ApiServer.setPaid(true);
        Activity main = requestAlbumDownload();
        JobScheduler jobs = (JobScheduler) main.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        // Job 10001 must be pending right after the request; the message shows the dialogs and the
        // screen texts, so a refusal shows its reason.
        assertNotNull(dialogTexts() + " / " + Screen.texts(main), jobs.getPendingJob(10001));
        // each run saves one track and schedules the next run
        for (int run = 0; run < 5 && jobs.getPendingJob(10001) != null; run++) {
            // A new service instance is built for each run; the cap of 5 runs ends the loop even
            // if the job keeps rescheduling itself.
            runJob(Robolectric.buildService(DownloadJobService.class).create().get());
        }

        // Row counts of the four tables plus the notification count, used only as the message for
        // the two checks below.
        String db = rows("download_queue") + " " + rows("download_master") + " " + rows("download_track") + " "
                + rows("download_lyrics") + " notifications " + shadowOf((android.app.NotificationManager)
                main.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications().size();
        // Three saved tracks and one master row for the single album.
        assertEquals(db, 3, DownloadManager.getLocalRepository().getDownloadedTrackCount().blockingGet().intValue());
        assertEquals(db, 1, rows("download_master"));

        // the saved files play only with a licence, which the DRM service refuses
        try {
            // savedPath gives the content path of one saved track; the decrypt must throw, and the
            // exact message is checked.
            DrmManager.INSTANCE.decryptInputStream(savedPath());
            fail("decrypted without a licence");
        } catch (Exception refused) {
            assertEquals("Server response status error", refused.getMessage());
        }
    }

    /** The user's own playlist, not yet saved, is saved from the save row of its page's menu. */
    @Test
    public void paidUserSavesTheirPlaylistFromItsMenu() throws Exception {
        ApiServer.setPaid(true);
        Activity main = AppDriver.launch();
        // Creates a new playlist with the tracks "301,302", so two saved tracks are expected at
        // the end.
        Screen.openNewPlaylist(main, "301,302");
        com.naver.vibe.ui.Screen.tapDescribed(main, main.getString(R.string.btn_option));
        Screen.settle();
        Screen.tap(main, main.getString(R.string.text_bottom_sheet_save_playlist));

        JobScheduler jobs = (JobScheduler) main.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        // A cap of 4 runs here, since only two tracks are to be saved.
        for (int run = 0; run < 4 && jobs.getPendingJob(10001) != null; run++) {
            runJob(Robolectric.buildService(DownloadJobService.class).create().get());
        }
        assertEquals(dialogTexts(), 2, DownloadManager.getLocalRepository().getDownloadedTrackCount().blockingGet().intValue());
    }

    /**
     * Returns the content_path of one download_track row; stringForQuery throws when the table has
     * no rows instead of returning null.
     */
    private static String savedPath() {
        android.database.sqlite.SQLiteDatabase db = android.database.sqlite.SQLiteDatabase.openDatabase(
                AppDriver.app().getDatabasePath("vibe_download.db").getPath(), null, android.database.sqlite.SQLiteDatabase.OPEN_READONLY);
        try {
            return android.database.DatabaseUtils.stringForQuery(db, "SELECT content_path FROM download_track LIMIT 1", null);
        } finally {
            db.close();
        }
    }
}
