package com.naver.vibe.ui.lineshare;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.naver.vibe.AppDriver;
import com.naver.vibe.AppTestRunner;
import com.naver.vibe.ui.Screen;
import com.naver.vibe.ui.lineshare.selection.LineShareItemSelectionActivity;

import org.junit.Test;
import org.junit.runner.RunWith;

/** Job 37: sharing to a chat from the chat's share link. */
@RunWith(AppTestRunner.class)
public class ShareTest {

    @Test
    public void chatroomShareLinkSendsAPickedTrackToTheChat() {
        AppDriver.launch();
        Activity shown = AppDriver.start(Intent.ACTION_VIEW, "linemusictw://action/go?to=chatroomShare&user=line-204&itemID=line-204");
        AppDriver.settle(1000);
        shown = AppDriver.follow(shown);
        assertTrue(shown instanceof LineShareItemSelectionActivity);
        assertTrue(Screen.texts(shown).containsAll(java.util.Arrays.asList("Send", "Ranking", "Small Hours")));

        // a picked track is sent to the chat; the screen closes once the server took the message
        Screen.tap(shown, "Small Hours");
        Screen.tap(shown, "Send");
        Activity selection = shown;
        assertTrue(Screen.waitUntil(selection::isFinishing));
    }
}
