// Stand-in for the notice SDK (jp.quatenex.common.android.notice): the marketing event list a
// server answer holds under "events".
package jp.quatenex.common.android.notice.marketing;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import jp.quatenex.common.android.notice.handler.NoticeJsonParser;

public class MarketingEventListData extends NoticeJsonParser<MarketingEventListData> {

    public List<MarketingEventData> events = new ArrayList<>();

    @Override
    public MarketingEventListData parseToModel(String element) throws JSONException {
        JSONArray array = new JSONObject(element).optJSONArray("events");
        events = new ArrayList<>();
        for (int i = 0; array != null && i < array.length(); i++) {
            events.add(new MarketingEventData().parseToModel(array.getJSONObject(i).toString()));
        }
        return this;
    }

    /** Never sent to the server. */
    @Override
    public JSONObject parseToJson(MarketingEventListData data) throws JSONException {
        return null;
    }
}
