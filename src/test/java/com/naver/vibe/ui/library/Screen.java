package com.naver.vibe.ui.library;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.naver.vibe.AppDriver;
import com.naver.vibe.R;
import com.naver.vibe.repository.remote.MyAlbumRepository;

import java.util.ArrayList;
import java.util.List;

/** What a user of the screens does in these tests: finds a shown text, taps it, reads the texts. */
public final class Screen {

    private Screen() {
    }

    public static View find(Activity activity, String text) {
        View found = find(activity.getWindow().getDecorView(), text);
        if (found == null) {
            throw new AssertionError("'" + text + "' is not shown; shown: " + texts(activity));
        }
        return found;
    }

    static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText()) && view.isShown()) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the view or the nearest tappable view holding it, then lets the app settle. */
    public static void tap(View view) {
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        settle();
    }

    /** Lets the main looper and the app's background work (network, database) run for a while. */
    public static void settle() {
        for (int i = 0; i < 15; i++) {
            AppDriver.idle(1);
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    public static void tap(Activity activity, String text) {
        tap(find(activity, text));
    }

    /** Creates the user's playlist "Road Trip" holding the given tracks and opens it from Library > Playlists; returns its id. */
    public static String openNewPlaylist(Activity main, String trackIds) {
        String[] id = new String[1];
        MyAlbumRepository.createMyAlbum("Road Trip").subscribe(album -> id[0] = album.getMyAlbumId());
        settle();
        MyAlbumRepository.putTrackInMyAlbums(id[0], trackIds).subscribe();
        settle();
        tap(main.findViewById(R.id.menu_navi_library));
        tap(main, "Playlists");
        tap(main, "Road Trip");
        return id[0];
    }

    public static List<String> texts(Activity activity) {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }
}
