// Stand-in for the notice SDK (jp.quatenex.common.android.notice): the retry policy an HTTP client
// may hold; the stand-in's requests are not retried.
package jp.quatenex.common.android.notice.commons;

public interface HttpRequestRetryHandler {
}
