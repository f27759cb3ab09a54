/*
 * Tests the Search tab against its recent-keyword table. openSearch must run first: it fixes the
 * screen size, allows permissions, launches, switches to the Search tab and focuses the query
 * field, filling the main and input fields the other helpers use. submit types a query and sends
 * the keyboard's Done action. keywords reads the table straight from the app's database file,
 * highest id first.
 */
package com.naver.vibe.ui.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.naver.vibe.AppDriver;
import com.naver.vibe.AppTestRunner;
import com.naver.vibe.R;
import com.naver.vibe.ui.Screen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** The Search tab searches as the user types and on submit, and keeps recent keywords in vibe_temporary.db. */
@RunWith(AppTestRunner.class)
public class SearchTabTest {

    private Activity main;
    private EditText input;

    private void openSearch() {
        // Set before launch so the activity is built for this screen size.
        RuntimeEnvironment.setQualifiers("w411dp-h891dp-xxhdpi");
        Screen.allowPermissions();
        main = AppDriver.launch();
        main.findViewById(R.id.menu_navi_search).performClick();
        Screen.waitForText(main, "Genres");
        input = main.findViewById(R.id.search_input);
        input.requestFocus();
        AppDriver.idle(1);
    }

    private void submit(String query) {
        input.setText(query);
        // Idling lets the text change be handled before Done is sent; waiting for "Top result"
        // then marks the results as shown.
        AppDriver.idle(1);
        input.onEditorAction(EditorInfo.IME_ACTION_DONE);
        Screen.waitForText(main, "Top result");
    }

    private List<String> keywords() {
        List<String> keywords = new ArrayList<>();
        // Opened read-only and closed together with the cursor by try-with-resources; id DESC puts
        // the row with the highest id first, which the assertions read as newest first.
        try (SQLiteDatabase db = SQLiteDatabase.openDatabase(main.getDatabasePath("vibe_temporary.db").getPath(), null,
                SQLiteDatabase.OPEN_READONLY);
             Cursor rows = db.rawQuery("SELECT keyword FROM recently_search_keyword ORDER BY id DESC", null)) {
            while (rows.moveToNext()) {
                keywords.add(rows.getString(0));
            }
        }
        return keywords;
    }

    @Test
    public void typingSuggestsSubmittingShowsResultsAndKeepsTheKeyword() {
        openSearch();
        input.setText("Low");
        Screen.waitForText(main, "Low Tide");
        submit("Low");
        for (String section : new String[] {"Tracks", "Albums", "Videos", "Low Tide (Live)"}) {
            Screen.waitForText(main, section);
        }
        // One row: the submitted "Low" is kept, and typing it before the submit added nothing
        // more.
        assertEquals("[Low]", keywords().toString());
    }

    /** The list shows the five newest distinct keywords (the table keeps them all); "Delete all" empties the table. */
    @Test
    public void recentKeywordsShowNewestDistinctFiveAndClearAll() {
        openSearch();
        for (String query : new String[] {"Rain", "Tide", "Glass", "Rain", "Blue", "Moon", "Neon"}) {
            submit(query);
        }
        assertEquals("[Neon, Moon, Blue, Rain, Glass, Tide, Rain]", keywords().toString());
        main.findViewById(R.id.btn_clear).performClick();
        Screen.waitForText(main, "Neon");
        List<String> shown = Screen.texts(main);
        int first = shown.indexOf("Neon");
        // Seven submits give seven rows, the repeated Rain included. The list instead folds the
        // older Rain into the newer one, so the five distinct newest are Neon, Moon, Blue, Rain
        // and Glass, and Tide, the sixth, is left out.
        assertEquals("[Neon, Moon, Blue, Rain, Glass]", shown.subList(first, first + 5).toString());
        assertFalse(shown.contains("Tide"));

        main.findViewById(R.id.btn_recently_keyword_delete).performClick();
        AppDriver.idle(1);
        Screen.tapInDialog("Confirm");
        // Both are polled, as the table and the list may empty after the tap returns.
        assertTrue(Screen.waitUntil(() -> keywords().isEmpty()));
        assertTrue(Screen.waitUntil(() -> !Screen.texts(main).contains("Neon")));
    }
}
