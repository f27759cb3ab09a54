package com.naver.vibe.ui.melody;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.naver.vibe.AppDriver;
import com.naver.vibe.AppTestRunner;
import com.naver.vibe.ui.Screen;

import org.junit.Test;
import org.junit.runner.RunWith;

/** Job 38: the ringtone screens from their link: ranking list, then the clip editor. */
@RunWith(AppTestRunner.class)
public class MelodyTest {

    @Test
    public void ringtoneLinkListsTracksAndATapOpensTheEditor() {
        AppDriver.launch();
        Activity list = AppDriver.start(Intent.ACTION_VIEW, "linemusictw://action/go?to=ringtone");
        assertTrue(list instanceof MelodyListActivity);
        Screen.tap(list, "Paper Lanterns");
        Activity next = AppDriver.follow(list);
        AppDriver.settle(1000);
        System.out.println("IJK melody " + next + Screen.texts(next) + " dialog " + Screen.dialogTexts() + " toast " + Screen.toast());
        assertTrue(next instanceof MelodyEditActivity);
    }
}
