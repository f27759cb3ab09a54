package com.naver.vibe.ui.social;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.naver.vibe.AppDriver;
import com.naver.vibe.AppTestRunner;
import com.naver.vibe.login.LoginManager;
import com.naver.vibe.stub.apiserver.ApiServer;
import com.naver.vibe.ui.Screen;

import org.junit.Test;
import org.junit.runner.RunWith;

/** Job 36: another listener's profile from its scheme, and following them. */
@RunWith(AppTestRunner.class)
public class SocialProfileTest {

    @Test
    public void profileSchemeShowsTheListenerAndFollowIsKeptOnTheServer() throws Exception {
        AppDriver.launch();
        Activity main = AppDriver.start(Intent.ACTION_VIEW, "linemusictw://profileEnd?idno=u202");
        Screen.waitForText(main, "Lena");
        System.out.println("IJK profile " + Screen.texts(main));
        Screen.tap(main, "Follow");
        AppDriver.settle(1000);
        System.out.println("IJK profile after " + Screen.texts(main) + " server " + followings());
        assertTrue(followings().contains("u202"));
    }

    /** The users the logged-in user follows, as the API stand-in keeps them. */
    private static String followings() throws Exception {
        java.net.HttpURLConnection connection = (java.net.HttpURLConnection) new java.net.URL(
                System.getProperty(ApiServer.BASE_PROPERTY) + "/vibe/v1/social/followings.json").openConnection();
        connection.setRequestProperty("ACCESS-TOKEN", LoginManager.getInstance().getAuthenticationToken());
        try (java.io.InputStream in = connection.getInputStream()) {
            return new String(org.apache.commons.io.IOUtils.toByteArray(in), java.nio.charset.StandardCharsets.UTF_8);
        }
    }
}
