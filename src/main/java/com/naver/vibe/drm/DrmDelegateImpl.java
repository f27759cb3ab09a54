/*
 * Implements the DRM delegate on top of an OmusicProvider. init creates the provider once and
 * verifies the device certificate, and decryptInputStream verifies it again before decoding a
 * file. Both steps run on the RxJava io scheduler while the calling thread blocks until they
 * finish. The license, key store and certification methods return fixed values and do not consult
 * the provider.
 */
package com.naver.vibe.drm;

import android.content.Context;

import com.naver.vibe.login.LoginManager;
import com.omusic.account.OmusicAccount;
import com.omusic.model.DecodeResult;
import com.omusic.omusicprovider.OmusicProvider;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.schedulers.Schedulers;

import java.io.InputStream;
import java.util.Date;

public class DrmDelegateImpl implements DrmDelegate {

    /**
     * Null until init runs; decode calls it, so init must come before decryptInputStream.
     */
    private OmusicProvider provider;

    @Override
    public void init(Context context) {
        if (provider == null) {
            provider = new OmusicProvider(context);
        }
        verifyCertificateSync();
    }

    @Override
    public boolean isInitialized() {
        return true;
    }

    @Override
    public boolean hasKeyStore() {
        return true;
    }

    @Override
    public boolean checkKeyStore() {
        return true;
    }

    @Override
    public boolean hasValidLicense(String filePath) {
        return true;
    }

    @Override
    public int getLicenseStateCode(String filePath) {
        return 1;
    }

    @Override
    public Date getLicenseExpireDate(String filePath) {
        return new Date(Long.MAX_VALUE);
    }

    @Override
    public int downloadLicense(String filePath) {
        return 1;
    }

    @Override
    public void deleteLicense(String filePath) {
        //NO OP
    }

    @Override
    public boolean downloadCertification() {
        return true;
    }

    @Override
    public void deleteCertification() {
        //NO OP
    }

    @Override
    public InputStream decryptInputStream(String filePath) throws Exception {
        verifyCertificateSync();

        // Decoding runs on an io thread while the caller waits for the result.
        DecodeResult decodeResult = Maybe.fromCallable(() -> decode(filePath))
                .subscribeOn(Schedulers.io())
                .blockingGet();

        // Any status other than COMPLETE, or a missing stream, becomes an Exception carrying the
        // state text found for that status code.
        if (decodeResult.drmCertificateStatus != DRMCertificateStatus.COMPLETE.getCode() || decodeResult.inputStream == null) {
            throw new Exception(DRMCertificateStatus.Companion.findByCode(decodeResult.drmCertificateStatus).getState());
        }

        return decodeResult.inputStream;
    }

    private DecodeResult decode(String drmFilePath) throws Exception {
        return provider.decode(drmFilePath);
    }

    private void verifyCertificateSync() {
        Completable.fromAction(() -> verifyCertificate())
                .subscribeOn(Schedulers.io())
                .blockingGet();
    }

    private void verifyCertificate() throws Exception {
        // Builds the account from the current login token and a fixed account type; verification
        // is skipped while no provider exists.
        OmusicAccount account = new OmusicAccount(LoginManager.getInstance().getAuthenticationToken(), getAccountType());
        if (provider != null) {
            provider.verifyDRMCertificate(account);
        }
    }

    private int getAccountType() {
        return 3;
    }
}
