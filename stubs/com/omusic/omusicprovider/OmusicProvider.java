// Stand-in for the maker's DRM SDK (com.omusic), never fetched: there is no licence server, so
// every certificate request is refused and no protected file is ever decoded.
package com.omusic.omusicprovider;

import android.content.Context;

import com.omusic.account.OmusicAccount;
import com.omusic.model.DecodeResult;

import java.io.File;

public class OmusicProvider {
    private static final int ERROR_LOST_ACCOUNT_INFO = 2;
    private static final int ERROR_FILE_NOT_EXIST = 7;
    private static final int ERROR_ACCESS_SERVER = 10000;

    public OmusicProvider(Context context) {
    }

    /**
     * Returns the status code: never 0 (complete).
     */
    public int verifyDRMCertificate(OmusicAccount account) {
        if (account.getAuthenticationToken() == null) {
            return ERROR_LOST_ACCOUNT_INFO;
        }
        return ERROR_ACCESS_SERVER;
    }

    public DecodeResult decode(String drmFilePath) {
        if (!new File(drmFilePath).exists()) {
            return new DecodeResult(ERROR_FILE_NOT_EXIST, null);
        }
        return new DecodeResult(ERROR_ACCESS_SERVER, null);
    }
}
