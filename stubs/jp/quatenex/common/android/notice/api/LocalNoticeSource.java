// Stand-in for the notice SDK (jp.quatenex.common.android.notice): takes the notice service's
// place. Its data is one JSON document: the file named by the system property
// "vibe.notice.source" when set, else a built-in document with a small board and no popup notice.
//   {"notices": [{"id", "type", "format", "title", "body", "linkUrl", "marketAppLink", "contentUrl",
//                 "open", "close", "repeat"}],
//    "boards": {"<category>": [{"id", "title", "body", "registered"}]},
//    "appInfo": {"version", "marketAppLink"}}
// Times are epoch milliseconds; a close of 0 never closes.
package jp.quatenex.common.android.notice.api;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import jp.quatenex.common.android.notice.LineNoticeConfig;
import jp.quatenex.common.android.notice.appinfo.dto.AppInfoData;
import jp.quatenex.common.android.notice.board.model.BoardInfo;
import jp.quatenex.common.android.notice.board.model.DocumentContent;
import jp.quatenex.common.android.notice.commons.LogObject;
import jp.quatenex.common.android.notice.notification.model.NotificationData;

public final class LocalNoticeSource {

    public static final String PROPERTY = "vibe.notice.source";

    /** New-mark term in days for a board whose BoardInfo the app has not set. */
    private static final int DEFAULT_NEW_MARK_TERM = 30;

    private static final String DEFAULT_DOCUMENT = "{\"notices\": [], \"boards\": {\"notice\": ["
            + "{\"id\": \"2\", \"title\": \"Offline listening for downloaded tracks\", \"registered\": 1593561600000,"
            + " \"body\": \"<p>Downloaded tracks now play without a connection.</p>\"},"
            + "{\"id\": \"1\", \"title\": \"Welcome\", \"registered\": 1590969600000,"
            + " \"body\": \"<p>Thank you for listening with us. Notices about the service appear here.</p>\"}"
            + "]}, \"appInfo\": {}}";

    private static final LogObject logger = new LogObject("LAN-LocalNoticeSource");

    private LocalNoticeSource() {
    }

    public static List<NotificationData> getNotices() {
        List<NotificationData> notices = new ArrayList<>();
        JSONArray array = load().optJSONArray("notices");
        for (int i = 0; array != null && i < array.length(); i++) {
            try {
                notices.add(new NotificationData(array.optJSONObject(i)));
            } catch (IllegalArgumentException e) {
                logger.error("notice of unknown type skipped: " + array.optJSONObject(i));
            }
        }
        return notices;
    }

    /**
     * The documents of a board, newest first as stored. A document is new while it is younger than
     * the board's new-mark term and was registered after the board was last opened.
     */
    public static List<DocumentContent> getDocuments(String category) {
        BoardInfo info = LineNoticeConfig.getBoardInfo();
        int term = info != null && category.equals(info.category) ? info.newMarkTerm : DEFAULT_NEW_MARK_TERM;
        long newSince = Math.max(System.currentTimeMillis() - TimeUnit.DAYS.toMillis(term),
                preferences().getLong("board_viewed_" + category, 0));

        List<DocumentContent> documents = new ArrayList<>();
        JSONObject boards = load().optJSONObject("boards");
        JSONArray array = boards != null ? boards.optJSONArray(category) : null;
        for (int i = 0; array != null && i < array.length(); i++) {
            JSONObject json = array.optJSONObject(i);
            DocumentContent document = new DocumentContent();
            document.setId(json.optString("id"));
            document.setTitle(json.optString("title"));
            document.setBody(json.optString("body"));
            document.setRegistered(json.optLong("registered"));
            document.setFmtRegistered(DateFormat.getDateInstance().format(new Date(document.getRegistered())));
            document.setNewBadge(document.getRegistered() > newSince);
            documents.add(document);
        }
        return documents;
    }

    public static void markBoardViewed(String category) {
        preferences().edit().putLong("board_viewed_" + category, System.currentTimeMillis()).apply();
    }

    /**
     * Without app info in the document, the installed version and its store page are reported.
     */
    public static AppInfoData getAppInfo() {
        Context context = LineNoticeConfig.getContext();
        JSONObject json = load().optJSONObject("appInfo");
        AppInfoData data = new AppInfoData();
        data.marketAppLink = json != null && json.has("marketAppLink") ? json.optString("marketAppLink")
                : "market://details?id=" + context.getPackageName();
        if (json != null && json.has("version")) {
            data.version = json.optString("version");
        } else {
            try {
                data.version = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            } catch (PackageManager.NameNotFoundException e) {
                logger.error(e);
            }
        }
        return data;
    }

    public static SharedPreferences preferences() {
        return LineNoticeConfig.getContext().getSharedPreferences("line_notice", Context.MODE_PRIVATE);
    }

    private static JSONObject load() {
        String path = System.getProperty(PROPERTY);
        try {
            String text = path == null ? DEFAULT_DOCUMENT
                    : new String(Files.readAllBytes(new File(path).toPath()), StandardCharsets.UTF_8);
            return new JSONObject(text);
        } catch (IOException | JSONException e) {
            logger.error("cannot read notices from " + path + ": " + e);
            return new JSONObject();
        }
    }
}
