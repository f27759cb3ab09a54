/*
 * Room database for the recommendation app widget, exposing content and thumbnail DAOs.
 * getDatabase builds a new instance over a fixed file name each time it is called.
 */
package com.naver.vibe.database.appwidget;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

public abstract class AppWidgetDatabase extends RoomDatabase {
    public abstract RecommendAppWidgetContentDao getContentDao();

    public abstract RecommendAppWidgetThumbnailDao getThumbnailDao();

    public static AppWidgetDatabase getDatabase(Context context) {
        return Room.databaseBuilder(context, AppWidgetDatabase.class, "vibe_appwidget.db")
                .build();
    }
}
