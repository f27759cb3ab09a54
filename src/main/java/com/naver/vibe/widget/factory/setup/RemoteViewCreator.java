/*
 * Creates RemoteViews for a layout in this app's own package; the factory uses it for each new
 * build.
 */
package com.naver.vibe.widget.factory.setup;

import android.content.Context;
import android.widget.RemoteViews;

import androidx.annotation.LayoutRes;

public final class RemoteViewCreator {

    private RemoteViewCreator() {}

    public static RemoteViews create(Context context, @LayoutRes int layoutRes) {
        return new RemoteViews(context.getPackageName(), layoutRes);
    }
}
