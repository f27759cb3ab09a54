/*
 * Checks how outside links are routed and screened. A web link sent as a VIEW intent opens the
 * album page with its tracks. An unknown scheme link run through AppSchemeExecutor with no screen
 * opens its fail-action address instead. AppSchemeValidator and the requestApi handler accept or
 * refuse URIs by scheme, form, user info, port and host.
 */
package com.naver.vibe.scheme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.naver.vibe.AppDriver;
import com.naver.vibe.AppTestRunner;
import com.naver.vibe.ui.Screen;

import org.junit.Test;
import org.junit.runner.RunWith;

/** Links from outside reach their screen through AppSchemeActivity; the validator's refusals. */
@RunWith(AppTestRunner.class)
public class DeepLinkTest {

    @Test
    public void webAppLinkOpensTheAlbumPage() {
        AppDriver.launch();
        // settle gives the album request time to answer before the screen's texts are read.
        Activity main = AppDriver.start(Intent.ACTION_VIEW, "https://music.example/app/albumEnd?albumId=201");
        AppDriver.settle(1000);
        assertTrue(Screen.texts(main).containsAll(java.util.Arrays.asList("Paper Lanterns", "Midnight Ferry", "Glass Garden")));
    }

    /** A link the app doesn't know, run without a screen (as the answer of a requestApi link is), opens its fail-action page. */
    @Test
    public void undefinedLinkRunWithoutAScreenOpensItsFailActionPage() {
        // The fail-action address is URI-encoded so that its own ':' and '/' stay inside the
        // single query parameter.
        AppSchemeExecutor.execute(Uri.parse("linemusictw://noSuchPage?failAction=GOURL&failActionParam=" + Uri.encode("https://music.example/help")));
        // No activity is involved here, so the page that opened is read from the application's
        // record of started activities.
        Intent opened = shadowOf(AppDriver.app()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://music.example/help", opened.getDataString());
    }

    @Test
    public void validatorRefusesForeignAndMalformedUris() {
        // Only the app's own scheme in hierarchical form passes; a foreign scheme, user info, an
        // explicit port and the opaque form without "//" are each refused.
        assertTrue(AppSchemeValidator.verifyUri(Uri.parse("linemusictw://albumEnd?albumId=201")));
        assertFalse(AppSchemeValidator.verifyUri(Uri.parse("evil://albumEnd?albumId=201")));
        assertFalse(AppSchemeValidator.verifyUri(Uri.parse("linemusictw://user@albumEnd")));
        assertFalse(AppSchemeValidator.verifyUri(Uri.parse("linemusictw://albumEnd:80")));
        assertFalse(AppSchemeValidator.verifyUri(Uri.parse("linemusictw:albumEnd")));
        // The port refusal does not reach this https link on port 443.
        assertTrue(AppSchemeValidator.verifyUri(Uri.parse("https://music.example:443/app/x")));
        // When a scheme to allow is given explicitly, a content URI is refused.
        assertFalse(AppSchemeValidator.verifyUri(Uri.parse("content://media/1"), AppSchemeConst.APP_SCHEME));
    }

    @Test
    public void requestApiLinkKeepsToTheApiHost() {
        // The API base is read from a system property, so the accepted url matches whatever host
        // the tests serve.
        String api = System.getProperty("vibe.api.base");
        assertTrue(new UriSchemeInstantPlayAgree(Uri.parse("linemusictw://requestApi?url=" + Uri.encode(api + "/agree"))).isValid());
        // The same path on a different host is refused, so the host alone decides.
        assertFalse(new UriSchemeInstantPlayAgree(Uri.parse("linemusictw://requestApi?url=" + Uri.encode("https://other.example/api/agree"))).isValid());
    }
}
