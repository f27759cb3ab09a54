// Stand-in for the notice SDK (jp.quatenex.common.android.notice): converts between a model and
// its JSON text.
package jp.quatenex.common.android.notice.handler;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class NoticeJsonParser<T> {

    public abstract JSONObject parseToJson(T data) throws JSONException;

    public abstract T parseToModel(String element) throws JSONException;
}
