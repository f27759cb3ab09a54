// Stand-in for the notice SDK (jp.quatenex.common.android.notice): one notice to show, read from
// its JSON object. Notices are equal when their ids are, so a resynced list still finds the one on
// screen.
package jp.quatenex.common.android.notice.notification.model;

import org.json.JSONObject;

public class NotificationData {

    private final int id;
    private final NotificationType type;
    private final int format;
    private final String title;
    private final String body;
    private final String linkUrl;
    private final String marketAppLink;
    private final String contentUrl;
    private final long open;
    private final long close;
    private final boolean repeat;

    /**
     * Throws IllegalArgumentException for an unknown type.
     */
    public NotificationData(JSONObject json) {
        id = json.optInt("id");
        type = NotificationType.valueOf(json.optString("type", NotificationType.system.name()));
        format = json.optInt("format", 1);
        title = json.optString("title");
        body = json.optString("body");
        linkUrl = json.optString("linkUrl");
        marketAppLink = json.optString("marketAppLink");
        contentUrl = json.optString("contentUrl");
        open = json.optLong("open");
        close = json.optLong("close");
        repeat = json.optBoolean("repeat");
    }

    public int getId() {
        return id;
    }

    public NotificationType getType() {
        return type;
    }

    /**
     * Which buttons a dialog offers; see NoticeNotificationActivityImpl.
     */
    public int getFormat() {
        return format;
    }

    public String getTitle() {
        return title;
    }

    public String getBody() {
        return body;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public String getMarketAppLink() {
        return marketAppLink;
    }

    /**
     * The page a notice of type page shows.
     */
    public String getContentUrl() {
        return contentUrl;
    }

    public long getOpen() {
        return open;
    }

    public long getClose() {
        return close;
    }

    /**
     * A repeated notice shows again at the next start until "do not show" is chosen.
     */
    public boolean isRepeat() {
        return repeat;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof NotificationData && ((NotificationData) o).id == id;
    }

    @Override
    public int hashCode() {
        return id;
    }
}
