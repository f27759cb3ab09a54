// Stand-in for the notice SDK (jp.quatenex.common.android.notice): turns a response body into its
// model through the parser given.
package jp.quatenex.common.android.notice.handler;

import org.json.JSONException;

public class NoticeJsonHandler<T> {

    private final NoticeJsonParser<T> parser;

    public NoticeJsonHandler(NoticeJsonParser<T> parser) {
        this.parser = parser;
    }

    public T parse(String body) throws JSONException {
        return parser.parseToModel(body);
    }
}
