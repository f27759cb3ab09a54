package com.naver.vibe.drm;

import android.content.Context;

import java.io.InputStream;
import java.util.Date;

/**
 * DRM operations for certificates, licenses and decryption. DrmManager forwards every call to one
 * implementation of this.
 */
public interface DrmDelegate {

    /**
     * 초기화 수행한다
     */
    void init(Context context);

    /**
     * 초기화 상태를 리턴한다
     */
    boolean isInitialized();

    /**
     * 디바이스에 인증서 저장되었는지 여부 리턴한다
     */
    boolean hasKeyStore();

    /**
     * 디바이스에 인증서 유효한지 리턴한다
     */
    boolean checkKeyStore();

    boolean hasValidLicense(final String filePath);

    int getLicenseStateCode(final String filePath);

    Date getLicenseExpireDate(final String filePath);

    int downloadLicense(final String filePath);

    void deleteLicense(String filePath);

    /**
     * 인증서 다운로드한다
     */
    boolean downloadCertification();

    void deleteCertification();

    /**
     * Gives callers a stream of decrypted content. Any failure is reported as an exception.
     */
    InputStream decryptInputStream(String filePath) throws Exception;
}
