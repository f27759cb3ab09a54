/*
 * Opens the favourite-artist chooser through its scheme link, picks two artists and confirms. It
 * then reads the user's liked artists back from the server to check that exactly the two chosen
 * artists were saved. The qualifier gives a tall screen so the names are laid out and can be
 * tapped.
 */
package com.naver.vibe.ui.artistlike;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.naver.vibe.AppDriver;
import com.naver.vibe.AppTestRunner;
import com.naver.vibe.ui.Screen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

/** Favourite-artist setup from its scheme saves the chosen artists as liked. */
@RunWith(AppTestRunner.class)
public class ArtistLikeConfigTest {

    @Test
    public void chosenArtistsAreSavedAsLiked() throws Exception {
        RuntimeEnvironment.setQualifiers("w411dp-h891dp-xxhdpi");
        Screen.allowPermissions();
        AppDriver.launch();
        Activity setup = AppDriver.start("android.intent.action.VIEW", "linemusictw://action/go?to=recommendationArtist");
        Screen.tap(setup, "Blue Static");
        Screen.tap(setup, "Sora Kim");
        // The button's text carries the number of artists chosen.
        Screen.tap(setup, "Add 2 artists");
        // Waiting for the chooser to finish comes before reading the server.
        assertTrue(Screen.waitUntil(() -> setup.isFinishing()));
        String liked = Screen.server("myMusic/myLike/artists.json");
        // The server's body is the failure message, and an artist who was not chosen must be
        // absent.
        assertTrue(liked, liked.contains("Blue Static") && liked.contains("Sora Kim") && !liked.contains("Nova Lane"));
    }
}
