/*
 * Exercises a listener's profile reached by deep link, the follow flow, the add-friends search
 * field, preloaded items in paged lists and the Facebook link event, all against the app started
 * by AppDriver and read through Screen. The follow test checks both the button label and the
 * server's own followings, which followings() fetches over HTTP with the logged-in user's token.
 * The Facebook test points ApiServer.BASE_PROPERTY at a dead port for one attempt and then back at
 * the saved base, and its finally block restores that property and clears the token even when an
 * assertion fails.
 */
package com.naver.vibe.ui.social;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookSdk;
import com.facebook.internal.FacebookInitProvider;
import com.google.gson.Gson;
import com.naver.vibe.AppDriver;
import com.naver.vibe.AppTestRunner;
import com.naver.vibe.R;
import com.naver.vibe.login.LoginManager;
import com.naver.vibe.repository.model.SocialUserTrack;
import com.naver.vibe.repository.model.Track;
import com.naver.vibe.repository.track.TrackRepositoryProvider;
import com.naver.vibe.repository.track.TrackRequestOptionProvider;
import com.naver.vibe.stub.apiserver.ApiServer;
import com.naver.vibe.ui.Screen;
import com.naver.vibe.ui.card.item.ListEndTrackItemViewModel;
import com.naver.vibe.ui.end.list.ListEndFriendTrackItemViewModel;
import com.naver.vibe.ui.end.list.listmodel.FriendTrackPagedListViewModel;
import com.naver.vibe.ui.end.list.listmodel.TrackPagedListRepositoryImpl;
import com.naver.vibe.ui.end.list.listmodel.TrackPagedListViewModel;
import com.naver.vibe.ui.social.event.SocialConnectionState;
import com.naver.vibe.util.bus.RxBus;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import io.reactivex.observers.TestObserver;
import io.reactivex.subscribers.TestSubscriber;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Collections;

/** Another listener's profile from its scheme, and following it. */
@RunWith(AppTestRunner.class)
public class SocialProfileTest {

    @Test
    public void profileSchemeShowsTheListenersProfile() {
        AppDriver.launch();
        // The link carries idno=u202; the follow test looks for that same id in the server's
        // followings.
        Activity main = AppDriver.start(Intent.ACTION_VIEW, "linemusictw://profileEnd?idno=u202");
        Screen.waitForText(main, "Lena");
        // containsAll passes whatever the order of the texts and whatever other texts are on
        // screen.
        assertTrue(Screen.texts(main).containsAll(java.util.Arrays.asList("Follow", "Blue Static", "Artists Lena likes")));
    }

    @Test
    public void followAsksForTheProfileSetupFirstThenFollowsAndUnfollows() throws Exception {
        AppDriver.launch();
        Activity main = AppDriver.start(Intent.ACTION_VIEW, "linemusictw://profileEnd?idno=u202");
        Screen.tap(main, "Follow");
        // a user who has not set up a profile is asked to, and nothing is sent yet
        assertTrue(Screen.dialogTexts().contains("Choose who can see your profile."));
        // followings() returns the raw JSON body, so this is a substring search, not a parsed
        // lookup.
        assertFalse(followings().contains("u202"));
        Screen.tapInDialog("Yes");
        // Each follow and Confirm pair moves to the next screen, so the three setup screens must
        // be passed in this order before the profile is used again.
        Activity intro = AppDriver.follow(main);
        Screen.tap(intro, "Confirm");
        Activity config = AppDriver.follow(intro);
        Screen.tap(config, "Confirm");
        Activity complete = AppDriver.follow(config);
        Screen.tap(complete, "Confirm");

        // back on the profile, the same tap now follows
        Screen.tap(main, "Follow");
        TextView button = main.findViewById(R.id.follow_btn);
        // The label changes after the request returns, so it is polled; contentEquals compares
        // against the CharSequence that getText returns, which need not be a String.
        assertTrue(Screen.waitUntil(() -> "Following".contentEquals(button.getText())));
        assertTrue(followings().contains("u202"));
        // a second tap unfollows
        Screen.tap(button);
        assertTrue(Screen.waitUntil(() -> "Follow".contentEquals(button.getText())));
        assertFalse(followings().contains("u202"));
    }

    @Test
    public void addFriendsSearchFieldFollowsTypingAndErasing() {
        AppDriver.launch();
        Activity add = AppDriver.start(new Intent(AppDriver.app(), SocialAddFriendsActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        EditText input = add.findViewById(R.id.search_input);
        // typing edits the field's text in place: the search turns active and the hint goes
        input.getText().append("u202");
        assertTrue(Screen.waitUntil(() -> "".contentEquals(input.getHint())));
        // erasing it in place turns the search inactive again
        input.getText().clear();
        // A non-empty hint means the search went back to its inactive state.
        assertTrue(Screen.waitUntil(() -> input.getHint().length() > 0));
    }

    @Test
    public void friendTracksShowThePreloadedTracksWhenTheFirstPageIsEmpty() {
        AppDriver.launch();
        FriendTrackPagedListViewModel list = new FriendTrackPagedListViewModel();
        // Gson fills only the nested track id 301; every other field keeps its default.
        list.setPreLoadedItems(Collections.singletonList(
                new Gson().fromJson("{\"track\":{\"trackId\":\"301\"}}", SocialUserTrack.class)));
        // the user follows nobody yet, so the server's first page of friends' tracks is empty
        TestSubscriber<ListEndFriendTrackItemViewModel> shown = list.loadInitial(1, 100).test();
        // isTerminated is true after either completion or an error, so the count below tells which
        // it was.
        assertTrue(Screen.waitUntil(shown::isTerminated));
        // Exactly one item: the preloaded track 301, since the server's page adds nothing.
        shown.assertValueCount(1);
        assertEquals(1, list.getTracks().size());

        // a track list keeps its preloaded tracks the same way: the user has played nothing yet
        TrackPagedListViewModel<ListEndTrackItemViewModel> recent = new TrackPagedListViewModel<>(
                new TrackPagedListRepositoryImpl(TrackRepositoryProvider.getDefaultRepository()),
                (track, index) -> new ListEndTrackItemViewModel(track));
        recent.setPreLoadedItems(Collections.singletonList(new Gson().fromJson("{\"trackId\":\"301\"}", Track.class)));
        recent.setTrackRequestOption(TrackRequestOptionProvider.fromRecently().build());
        TestSubscriber<ListEndTrackItemViewModel> listed = recent.loadInitial(1, 100).test();
        assertTrue(Screen.waitUntil(listed::isTerminated));
        listed.assertValueCount(1);
    }

    @Test
    public void facebookLinkIsPostedAsConnectedOnlyWhenTheServerTakesIt() throws Exception {
        Activity main = AppDriver.launch();
        // the OS creates the SDK's provider at the app's start; Robolectric creates none
        Robolectric.setupContentProvider(FacebookInitProvider.class);
        AccessToken.setCurrentAccessToken(new AccessToken("fb-token", FacebookSdk.getApplicationId(), "fb-9",
                null, null, null, null, null, null, null));
        // Subscribed before either connect call, so a state posted during either attempt is
        // recorded.
        TestObserver<SocialConnectionState> posted = RxBus.toObservable(SocialConnectionState.class).test();
        // Kept so the property can be put back after the dead-port attempt and in finally.
        String base = System.getProperty(ApiServer.BASE_PROPERTY);
        // Port 0 lets the system pick a free loopback port; closing the socket below leaves that
        // port with no listener, so the connection is refused.
        try (ServerSocket closed = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            // the server can't be reached: the link fails and nothing is posted
            System.setProperty(ApiServer.BASE_PROPERTY, "http://127.0.0.1:" + closed.getLocalPort() + "/api");
            closed.close();
            TestObserver<Void> refused = SocialFindFriendsManager.connectSocial(main, CallbackManager.Factory.create()).test();
            assertTrue(Screen.waitUntil(refused::isTerminated));
            // Terminated but not complete means the link attempt ended in an error.
            refused.assertNotComplete();
            posted.assertNoValues();
            // with the server back, the link is made and posted once
            System.setProperty(ApiServer.BASE_PROPERTY, base);
            // A fresh CallbackManager for each attempt keeps the two attempts from sharing
            // callbacks.
            TestObserver<Void> linked = SocialFindFriendsManager.connectSocial(main, CallbackManager.Factory.create()).test();
            assertTrue(Screen.waitUntil(linked::isTerminated));
            linked.assertComplete();
            posted.assertValues(SocialConnectionState.CONNECTED);
            // Unlinks again so later tests start with no Facebook link.
            assertTrue(Screen.waitUntil(SocialFindFriendsManager.disconnectSocial().test()::isTerminated));
        } finally {
            System.setProperty(ApiServer.BASE_PROPERTY, base);
            AccessToken.setCurrentAccessToken(null);
        }
    }

    /** The followings the API stand-in keeps for the logged-in user. */
    private static String followings() throws Exception {
        // The base is read at call time, so the request follows whatever the property holds at
        // that moment.
        HttpURLConnection connection = (HttpURLConnection) new URL(System.getProperty(ApiServer.BASE_PROPERTY)
                + "/vibe/v1/social/followings.json").openConnection();
        // The login token identifies the user whose followings the server returns.
        connection.setRequestProperty("ACCESS-TOKEN", LoginManager.getInstance().getAuthenticationToken());
        try (InputStream in = connection.getInputStream()) {
            return new String(org.apache.commons.io.IOUtils.toByteArray(in), StandardCharsets.UTF_8);
        }
    }
}
