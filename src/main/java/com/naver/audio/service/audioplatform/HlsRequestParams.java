/*
 * Builds request parameters by storing the given strings under the keys "kbps" and "extra" through
 * the inherited put method.
 */
package com.naver.audio.service.audioplatform;

import com.naver.audio.service.BaseApiParams;

public class HlsRequestParams extends BaseApiParams {
    private static final String PARAM_KEY_KBPS = "kbps";
    private static final String PARAM_KEY_EXTRA = "extra";

    public void setKbps(final String kbps) {
        put(PARAM_KEY_KBPS, kbps);
    }

    public void setExtra(final String extra) {
        put(PARAM_KEY_EXTRA, extra);
    }
}
