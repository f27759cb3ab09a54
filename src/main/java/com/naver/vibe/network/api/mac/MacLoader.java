/*
 * Signs URLs with an HMAC whose key each subclass supplies through getKey. The Mac is built once,
 * in the constructor; if that fails, the error is logged and URLs pass through unsigned.
 */
package com.naver.vibe.network.api.mac;

import com.naver.api.security.HmacUtil;

import javax.crypto.Mac;

import timber.log.Timber;

public abstract class MacLoader {
    private Mac mac;

    /**
     * getKey runs during this constructor, before any subclass instance fields are assigned, so it
     * should not depend on them.
     */
    public MacLoader() {
        try {
            this.mac = HmacUtil.getMac(getKey());
        } catch (Exception e) {
            Timber.tag("MacLoader").e(e);
        }
    }

    protected abstract String getKey();

    public String getEncryptUrl(String url) throws Exception {
        if (mac != null) {
            return HmacUtil.makeEncryptUrl(mac, url);
        } else {
            return url;
        }
    }

    /**
     * Logs the error and returns the original url whenever signing throws.
     */
    public String getEncryptUrlQuietly(String url) {
        try {
            return getEncryptUrl(url);
        } catch (Exception e) {
            Timber.tag("MacLoader").e(e);
        }
        return url;
    }
}
