/*
 * Exposes the DRM operations as a single enum instance that forwards every call unchanged to a
 * DrmDelegateImpl. Callers use DrmManager.INSTANCE, so they all share that one delegate and its
 * provider. init must run before decryptInputStream, because the delegate creates its provider
 * there.
 */
package com.naver.vibe.drm;

import android.content.Context;

import java.io.InputStream;
import java.util.Date;

public enum DrmManager implements DrmDelegate {

    INSTANCE;

    /**
     * Created when the enum is first loaded and never replaced, so using another implementation
     * means changing this initializer.
     */
    private DrmDelegate mDrmDelegate = new DrmDelegateImpl();

    DrmManager() {
    }

    @Override
    public void init(Context context) {
        // Repeated calls reuse the existing provider but verify the certificate again each time.
        mDrmDelegate.init(context);
    }

    @Override
    public boolean isInitialized() {
        return mDrmDelegate.isInitialized();
    }

    @Override
    public boolean hasKeyStore() {
        return mDrmDelegate.hasKeyStore();
    }

    @Override
    public boolean checkKeyStore() {
        return mDrmDelegate.checkKeyStore();
    }

    @Override
    public boolean hasValidLicense(String filePath) {
        return mDrmDelegate.hasValidLicense(filePath);
    }

    @Override
    public int getLicenseStateCode(String filePath) {
        return mDrmDelegate.getLicenseStateCode(filePath);
    }

    @Override
    public Date getLicenseExpireDate(String filePath) {
        return mDrmDelegate.getLicenseExpireDate(filePath);
    }

    @Override
    public int downloadLicense(String filePath) {
        return mDrmDelegate.downloadLicense(filePath);
    }

    @Override
    public void deleteLicense(String filePath) {
        mDrmDelegate.deleteLicense(filePath);
    }

    @Override
    public boolean downloadCertification() {
        return mDrmDelegate.downloadCertification();
    }

    @Override
    public void deleteCertification() {
        mDrmDelegate.deleteCertification();
    }

    @Override
    public InputStream decryptInputStream(String filePath) throws Exception {
        return mDrmDelegate.decryptInputStream(filePath);
    }
}
