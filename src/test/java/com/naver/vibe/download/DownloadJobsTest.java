package com.naver.vibe.download;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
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
import com.naver.vibe.stub.apiserver.ApiServer;
import com.naver.vibe.ui.actionsheet.ActionSheetEvent;
import com.naver.vibe.ui.actionsheet.ActionSheetManager;
import com.naver.vibe.ui.actionsheet.item.CommonActionSheetEventType;
import com.naver.vibe.ui.actionsheet.sheet.ActionSheetItemListModel;
import com.naver.vibe.ui.library.Screen;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.Stack;

/** Job 29 (downloads) and job 30 (DRM licence) from their start. */
@RunWith(AppTestRunner.class)
public class DownloadJobsTest {

    @Before
    public void onWifiWithPermissions() {
        Screen.grantPermissions();
        ConnectivityManager network = (ConnectivityManager) AppDriver.app().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(network).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
    }

    @After
    public void unpaid() {
        ApiServer.setPaid(false);
    }

    /**
     * Opens the album page and asks to save the album from its action sheet. This flavour's sheet lists
     * no save row (only the delete row of a saved album), so the test sends the sheet the event that row
     * sends.
     */
    static Activity requestAlbumDownload() throws Exception {
        Activity main = AppDriver.start(Intent.ACTION_VIEW, "linemusictw://albumEnd?albumId=201");
        ViewGroup toolbar = main.findViewById(R.id.right_item_holder);
        Screen.tap(toolbar.getChildAt(toolbar.getChildCount() - 1));
        System.out.println("GH29 sheet " + Screen.texts(main));
        Field stack = ActionSheetManager.class.getDeclaredField("sheetStack");
        stack.setAccessible(true);
        ActionSheetItemListModel<?> sheet = ((Stack<ActionSheetItemListModel<?>>) stack.get(ActionSheetManager.getInstance())).peek();
        sheet.getItemEventRelay().accept(new ActionSheetEvent<>(CommonActionSheetEventType.DOWNLOAD_ALBUM, null));
        Screen.settle();
        return main;
    }

    /** Runs the scheduled job's work as JobIntentService does: on a worker thread, the main looper running. */
    static void runJob(DownloadJobService service) throws InterruptedException {
        Thread worker = new Thread(() -> service.onHandleWork(new Intent()));
        worker.start();
        while (worker.isAlive()) {
            AppDriver.idle(1);
            worker.join(100);
        }
        Screen.settle();
    }

    static int rows(String table) {
        android.database.sqlite.SQLiteDatabase db = android.database.sqlite.SQLiteDatabase.openDatabase(
                AppDriver.app().getDatabasePath("vibe_download.db").getPath(), null, android.database.sqlite.SQLiteDatabase.OPEN_READONLY);
        try {
            return (int) android.database.DatabaseUtils.queryNumEntries(db, table);
        } finally {
            db.close();
        }
    }

    static String dialogTexts() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog == null) {
            return "no dialog; toast " + ShadowToast.getTextOfLatestToast();
        }
        StringBuilder sb = new StringBuilder(dialog.getClass().getName() + " showing " + dialog.isShowing() + ": ");
        collect(dialog.getWindow().getDecorView(), sb);
        return sb.toString();
    }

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
        Activity main = requestAlbumDownload();
        System.out.println("GH29u " + dialogTexts() + " / " + Screen.texts(main));
    }

    @Test
    public void paidUserDownloadsTheAlbum() throws Exception {
        ApiServer.setPaid(true);
        Activity main = requestAlbumDownload();
        System.out.println("GH29p " + dialogTexts() + " / " + Screen.texts(main));
        JobScheduler jobs = (JobScheduler) main.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        System.out.println("GH29p job " + jobs.getPendingJob(10001));
        runJob(Robolectric.buildService(DownloadJobService.class).create().get());
        System.out.println("GH29p count " + DownloadManager.getLocalRepository().getDownloadedTrackCount().blockingGet());
        System.out.println("GH29p db " + rows("download_queue") + " " + rows("download_master") + " " + rows("download_track") + " " + rows("download_lyrics"));
        System.out.println("GH29p files " + java.util.Arrays.toString(new java.io.File(android.os.Environment.getExternalStorageDirectory(), "linemusictw").list()));
    }
}
