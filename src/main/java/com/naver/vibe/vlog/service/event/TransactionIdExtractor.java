/*
 * Pulls a transaction id from a log response's cookie header and publishes it to VibeLogger's
 * transaction id subject. The response flows through a chain: read the Set-Cookie header, split on
 * semicolons, map names to values, then look up X-Vibe-Tx-Id. Any step that yields null ends the
 * chain with a logged error instead of publishing.
 */
package com.naver.vibe.vlog.service.event;

import android.text.TextUtils;

import com.naver.vibe.vlog.VibeLogger;

import io.reactivex.Maybe;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Response;

import timber.log.Timber;

public class TransactionIdExtractor implements Consumer<Response<VibeLogResponse>> {

    @Override
    public void accept(Response<VibeLogResponse> response) throws Exception {
        Maybe.fromCallable(() -> unwrapResponse(response))
                .map(TransactionIdExtractor::getSetCookie)
                .map(TransactionIdExtractor::splitCookies)
                .map(cookieMapper())
                .map(TransactionIdExtractor::getTransactionId)
                .doOnSuccess(TransactionIdExtractor::publishTransactionId)
                .doOnError(Timber::e)
                .subscribe();
    }

    private static Response unwrapResponse(Response response) throws Exception {
        return response;
    }

    private static String getSetCookie(Response response) throws Exception {
        return response.headers().get("Set-Cookie");
    }

    private static String[] splitCookies(String cookies) throws Exception {
        return TextUtils.split(cookies, ";");
    }

    private static String getTransactionId(Map cookieMaps) throws Exception {
        return (String) cookieMaps.get("X-Vibe-Tx-Id");
    }

    private static void publishTransactionId(String transactionId) throws Exception {
        // Being a BehaviorSubject, it keeps this value for later getTransactionId calls.
        VibeLogger.INSTANCE.getTransactionIdExtractor().onNext(transactionId);
    }

    private Function<String[], Map<String, String>> cookieMapper() {
        return TransactionIdExtractor::parseCookies;
    }

    private static Map parseCookies(String[] cookies) throws Exception {
        Map<String, String> map = new HashMap<>();
        for (String cookie : cookies) {
            // Only pieces with exactly one '=' are kept: 'a=1' maps a to 1, while 'k=v=w' or a
            // bare 'Secure' are skipped; spaces around a piece stay part of its key or value, and
            // a repeated name keeps its last value.
            String[] keyValue = TextUtils.split(cookie, "=");
            if (keyValue.length == 2) {
                map.put(keyValue[0], keyValue[1]);
            }
        }
        return map;
    }
}
