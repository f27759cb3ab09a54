package com.naver.vibe.notice;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import com.naver.vibe.AppDriver;
import com.naver.vibe.AppTestRunner;
import com.naver.vibe.R;
import com.naver.vibe.ui.Screen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;

/** The app popup the API stand-in sends shows at start; closed, it stays away for its exit time. */
@RunWith(AppTestRunner.class)
public class AppPopupTest {

    @Test
    public void serversPopupShowsAtStartAndOnceClosedNotOnTheNextStart() {
        AppDriver.launch();
        assertTrue(Screen.waitUntil(() -> popup() != null));
        Dialog shown = popup();
        Screen.tap(shown.findViewById(R.id.btn_negative));
        assertFalse(shown.isShowing());

        // the main screen starts again the same day: the closed popup is not shown again
        AppDriver.launch();
        AppDriver.settle(2000);
        assertTrue(popup() == null);
    }

    /** The popup banner dialog on screen, if any. */
    private static Dialog popup() {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.findViewById(R.id.image) != null && dialog.findViewById(R.id.btn_negative) != null) {
                return dialog;
            }
        }
        return null;
    }
}
