// Stand-in for the notice SDK (jp.quatenex.common.android.notice): one GET to the notice server,
// its body parsed by the handler set.
package jp.quatenex.common.android.notice.api;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Collections;

import jp.quatenex.common.android.notice.commons.CustomSimpleHttpClient;
import jp.quatenex.common.android.notice.commons.NameValuePair;
import jp.quatenex.common.android.notice.handler.NoticeJsonHandler;
import jp.quatenex.common.android.notice.model.NoticeApiResultPack;
import jp.quatenex.common.android.notice.model.NoticeException;

/**
 * Reads the URL's whole body as UTF-8 and parses it with the handler, which must be set first. A
 * null URL yields ILLEGAL_PARAMETER, and any thrown exception, a missing handler included, yields
 * NETWORK.
 */
public class LineNoticeGetter<T> {

    private NoticeJsonHandler<T> jsonHandler;

    public void setJsonHandler(NoticeJsonHandler<T> jsonHandler) {
        this.jsonHandler = jsonHandler;
    }

    public NoticeApiResultPack<T> getData(String url) {
        if (url == null) {
            return new NoticeApiResultPack<T>(new NoticeException(NoticeException.Type.ILLEGAL_PARAMETER, "no notice server is set"));
        }

        try (CustomSimpleHttpClient client = new CustomSimpleHttpClient(null)) {
            InputStream in = client.get(url, Collections.<NameValuePair>emptyList());
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return new NoticeApiResultPack<T>(jsonHandler.parse(new String(out.toByteArray(), StandardCharsets.UTF_8)));
        } catch (Exception e) {
            return new NoticeApiResultPack<T>(new NoticeException(NoticeException.Type.NETWORK, String.valueOf(e)));
        }
    }
}
