/*
 * Bundles the scheme controller (first) and the action URI (second) into the single argument of
 * ActionGoType.execute. Activity, navigation and query lookups are forwarded to them.
 */
package com.naver.vibe.scheme.action;

import android.app.Activity;
import android.net.Uri;
import android.util.Pair;

import com.naver.vibe.NavigationController;
import com.naver.vibe.scheme.AppSchemeNavigationController;

import javax.annotation.Nullable;

public final class ActionPair extends Pair<AppSchemeNavigationController, Uri> {

    public ActionPair(AppSchemeNavigationController controller, Uri uri) {
        super(controller, uri);
    }

    @Nullable
    public Activity getActivity() {
        // May return null, so handlers check the activity before starting screens; the controller
        // itself is not null-checked here.
        return first.getActivity();
    }

    @Nullable
    public NavigationController getNavigationController() {
        return first.getNavigationController();
    }

    public Uri getUri() {
        return second;
    }

    @Nullable
    public String getQueryParameter(String key) {
        return second.getQueryParameter(key);
    }
}
