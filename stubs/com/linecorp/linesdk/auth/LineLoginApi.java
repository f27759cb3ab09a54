// Stand-in for the maker's sign-in SDK (com.linecorp.linesdk), never fetched: starts the sign-in and reads its
// result. The sign-in screen (LocalLoginActivity) signs the user in locally at once.
package com.linecorp.linesdk.auth;

import android.content.Context;
import android.content.Intent;

import com.linecorp.linesdk.LineApiResponseCode;

public final class LineLoginApi {
    static final String EXTRA_CHANNEL_ID = "com.linecorp.linesdk.channelId";
    static final String EXTRA_RESPONSE_CODE = "com.linecorp.linesdk.responseCode";

    private LineLoginApi() {
    }

    public static Intent getLoginIntent(Context context, LineAuthenticationConfig config, LineAuthenticationParams params) {
        return new Intent(context, LocalLoginActivity.class)
                .putExtra(EXTRA_CHANNEL_ID, config.getChannelId());
    }

    /**
     * No result data (the screen was left) counts as a cancel.
     */
    public static LineLoginResult getLoginResultFromIntent(Intent data) {
        if (data == null) {
            return new LineLoginResult(LineApiResponseCode.CANCEL);
        }
        String code = data.getStringExtra(EXTRA_RESPONSE_CODE);
        return new LineLoginResult(code == null ? LineApiResponseCode.INTERNAL_ERROR : LineApiResponseCode.valueOf(code));
    }
}
