/*
 * Each test sends the app a media-play-from-search intent through ask, then checks either the
 * playback queue or the dialog shown, and finally that the activity that received the request
 * finishes.
 */
package com.naver.vibe.external;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.SearchManager;
import android.content.Intent;
import android.provider.MediaStore;

import com.naver.vibe.AppDriver;
import com.naver.vibe.AppTestRunner;
import com.naver.vibe.ui.Screen;

import org.junit.Test;
import org.junit.runner.RunWith;

/** A "play X" voice request (MEDIA_PLAY_FROM_SEARCH) plays the best match. */
@RunWith(AppTestRunner.class)
public class VoiceActionTest {

    /**
     * Launches the app first so it is set up before the request; setPackage limits delivery to
     * this app, and NEW_TASK is set because no activity starts it.
     */
    private static Activity ask(String query, String focus) {
        Screen.allowPermissions();
        AppDriver.launch();
        Intent intent = new Intent(MediaStore.INTENT_ACTION_MEDIA_PLAY_FROM_SEARCH)
                .setPackage(AppDriver.app().getPackageName())
                .putExtra(SearchManager.QUERY, query)
                .putExtra(MediaStore.EXTRA_MEDIA_FOCUS, focus)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return AppDriver.start(intent);
    }

    @Test
    public void playsTheBestMatchingTrack() {
        // The audio entry focus marks the query as a track search.
        Activity voice = ask("Harbor Wall", MediaStore.Audio.Media.ENTRY_CONTENT_TYPE);
        assertTrue(Screen.queue().toString(), Screen.waitUntil(() -> Screen.queue().contains("305")));
        assertTrue(voice.isFinishing());
    }

    /** The search answers no track as an error (the repository's contract), so the user gets the error message. */
    @Test
    public void aQueryWithNoMatchShowsTheErrorAndPlaysNothing() {
        Activity voice = ask("Nothing like this", "vnd.android.cursor.item/*");
        assertTrue(Screen.waitUntil(() -> Screen.dialogTexts().contains("Something went wrong. Please try again.")));
        assertEquals(0, Screen.queue().size());
        // The activity finishes only once the error dialog is confirmed.
        Screen.tapInDialog("Confirm");
        assertTrue(Screen.waitUntil(voice::isFinishing));
    }
}
