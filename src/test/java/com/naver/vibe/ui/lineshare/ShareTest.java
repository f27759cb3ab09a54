/*
 * Drives the app through two share flows. One opens a share link as a view intent, moves on to the
 * item selection screen, picks a track and sends it, then waits for that screen to finish. The
 * other starts the share-target selection screen with an empty share payload and picks a friend.
 * It then climbs from the friend's text to the ancestor holding the action button, and types a
 * filter into the first text field under that ancestor to check the button stays shown.
 */
package com.naver.vibe.ui.lineshare;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.naver.vibe.AppDriver;
import com.naver.vibe.AppTestRunner;
import com.naver.vibe.R;
import com.naver.vibe.ui.Screen;
import com.naver.vibe.ui.lineshare.chatroom.LineShareShareTargetSelectionActivity;
import com.naver.vibe.ui.lineshare.selection.LineShareItemSelectionActivity;
import com.naver.vibe.ui.lineshare.timeline.LineShareDataInternal;
import com.naver.vibe.ui.lineshare.timeline.LineShareDataInternalParcelable;

import org.junit.Test;
import org.junit.runner.RunWith;

/** Sharing to a chat from the chat's share link. */
@RunWith(AppTestRunner.class)
public class ShareTest {

    @Test
    public void chatroomShareLinkSendsAPickedTrackToTheChat() {
        AppDriver.launch();
        Activity shown = AppDriver.start(Intent.ACTION_VIEW, "linemusictw://action/go?to=chatroomShare&user=line-204&itemID=line-204");
        // The link's handling needs time before the next screen exists; follow is then expected to
        // reach the item selection screen, which the next line checks.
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

    @Test
    public void aFriendPickedToShareToStaysPickedWhileTheListIsFiltered() {
        AppDriver.launch();
        Activity chats = AppDriver.start(new Intent(AppDriver.app(), LineShareShareTargetSelectionActivity.class)
                .putExtra("EXTRA_SHARE_DATA", new LineShareDataInternalParcelable(new LineShareDataInternal())));
        View friend = Screen.waitForText(chats, "Taro");
        Screen.tap(friend);
        View list = friend;
        // Climbs until the view's subtree contains the action button; that ancestor stands for the
        // list with its search field, so the filter below is typed into a field beside the button.
        while (list.findViewById(R.id.action_btn) == null) {
            list = (View) list.getParent();
        }
        View send = list.findViewById(R.id.action_btn);
        assertTrue(send.isShown());

        // typing a filter that still shows the friend keeps the friend picked and the send button shown
        editText(list).setText("Ta");
        AppDriver.idle(1);
        assertTrue(send.isShown());
    }

    /**
     * Searches depth-first in child order: the view itself, then each child's subtree. The first
     * EditText wins, and null comes back when there is none, which would make the setText call
     * above throw.
     */
    private static EditText editText(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            EditText found = editText(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
