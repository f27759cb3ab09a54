// Stand-in for the maker's DRM SDK (com.omusic), never fetched: the outcome of opening a protected
// file: a certificate status code (0 = complete) and, only when complete, the decoded stream.
package com.omusic.model;

import java.io.InputStream;

public class DecodeResult {
    public final int drmCertificateStatus;
    public final InputStream inputStream;

    public DecodeResult(int drmCertificateStatus, InputStream inputStream) {
        this.drmCertificateStatus = drmCertificateStatus;
        this.inputStream = inputStream;
    }
}
