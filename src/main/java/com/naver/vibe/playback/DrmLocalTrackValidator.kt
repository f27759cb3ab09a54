/*
 * Decides whether a downloaded DRM track can be played from local storage: it returns true or
 * false, or throws a typed TrackException for each failure. The checks run in a fixed order:
 * storage permission, the DRM key store, a non-empty content path, that the file exists, and then
 * the license state. If the license state is not 1 and the device is online, it checks download
 * rights with the remote repository, fetches a new license and stores the new expiry date locally.
 * If that recovery does not succeed, the license state read before the reissue chooses the
 * exception.
 */
package com.naver.vibe.playback

import android.Manifest.permission.READ_EXTERNAL_STORAGE
import com.naver.vibe.VibeApplication
import com.naver.vibe.download.DownloadManager
import com.naver.vibe.download.recover.DownloadRecoverManager
import com.naver.vibe.drm.DrmManager
import com.naver.vibe.network.utils.NetworkStateMonitor
import com.naver.vibe.permission.Permission
import com.naver.vibe.playback.exception.FileNotFoundTrackException
import com.naver.vibe.playback.exception.PermissionDeniedTrackException
import com.naver.vibe.playback.exception.TrackException
import com.naver.vibe.playlist.PlaylistItem
import java.io.File

class DrmLocalTrackValidator(source: PlaylistItem) : TrackItemValidator {

    private val playlistItem = source

    @Throws(TrackException::class)
    override fun validate(): Boolean {
        if (!Permission.isPermissionGranted(VibeApplication.getContext(), READ_EXTERNAL_STORAGE)) {
            throw PermissionDeniedTrackException(READ_EXTERNAL_STORAGE)
        }

        // Because of the short-circuit, a certificate download is tried only when no key store
        // exists, and the check fails only when the download also fails.
        if (!DrmManager.INSTANCE.hasKeyStore() && !DrmManager.INSTANCE.downloadCertification()) {
            throw DrmTrackException(DrmTrackException.ErrorType.DRM_NO_KEYSTORE)
        }

        val track = playlistItem.trackItem
        val contentUrl = track.contentUrl
        // A null or empty path returns false instead of throwing, so the caller gets no error type
        // for it.
        if (contentUrl.isNullOrEmpty()) {
            return false
        }

        val file = File(contentUrl!!)
        if (!file.exists()) {
            throw FileNotFoundTrackException(contentUrl!!)
        }

        val licenseState = DrmManager.INSTANCE.getLicenseStateCode(contentUrl!!)
        // State 1 is the only value accepted without a reissue; every other state goes to recovery
        // or to the exception mapping below.
        if (licenseState == 1) {
            return true
        }

        // reissue license
        if (NetworkStateMonitor.Utils.isConnected(VibeApplication.getContext())) {
            // The recover-licenses flag on DownloadRecoverManager is reset before the rights check
            // and license download.
            DownloadRecoverManager.getInstance().setExecutedRecoverLicenses(false)

            // This blocks the calling thread on the Completable; completion maps to true and any
            // error maps to false, so a failed rights request surfaces as DRM_NO_LICENSE rather
            // than as the original error.
            val canRecover = DownloadManager.getRemoteRepository().verifyDownloadableRights()
                .toSingleDefault(true)
                .onErrorReturnItem(false)
                .blockingGet()

            if (!canRecover) {
                throw DrmTrackException(DrmTrackException.ErrorType.DRM_NO_LICENSE)
            }

            DrmManager.INSTANCE.downloadLicense(contentUrl!!)

            // Both a valid license after the download and a non-null expire date are needed; if
            // either is missing, control falls through to the mapping below.
            if (DrmManager.INSTANCE.hasValidLicense(contentUrl!!)) {
                val expireDate = DrmManager.INSTANCE.getLicenseExpireDate(contentUrl!!)
                if (expireDate != null) {
                    DownloadManager.getLocalRepository()
                        .updateExpiredDateByTrackId(playlistItem.trackId, expireDate)
                    return true
                }
            }
        }

        // This uses the state read before the reissue, so an offline track in state -1 throws
        // DRM_EXPIRED_LICENSE.
        when (licenseState) {
            -2 -> throw DrmTrackException(DrmTrackException.ErrorType.DRM_NO_LICENSE)
            -1 -> throw DrmTrackException(DrmTrackException.ErrorType.DRM_EXPIRED_LICENSE)
            else -> throw DrmTrackException(DrmTrackException.ErrorType.DRM_UNKNOWN_ERROR)
        }
    }
}
