// Stand-in for the notice SDK (jp.quatenex.common.android.notice): the SDK's database, holding
// downloaded banner images by image URL and banner id.
package jp.quatenex.common.android.notice.notification.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class NotificationPrefDBHelper extends SQLiteOpenHelper {

    public NotificationPrefDBHelper(Context context) {
        super(context, "line_notice.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE banner_img (image_url TEXT NOT NULL, banner_id INTEGER NOT NULL, image BLOB,"
                + " PRIMARY KEY (image_url, banner_id))");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /** Replaces any image stored for the same URL and banner. */
    public void insertBannerImg(String imageUrl, long bannerId, byte[] image) {
        ContentValues values = new ContentValues();
        values.put("image_url", imageUrl);
        values.put("banner_id", bannerId);
        values.put("image", image);
        getWritableDatabase().insertWithOnConflict("banner_img", null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }
}
