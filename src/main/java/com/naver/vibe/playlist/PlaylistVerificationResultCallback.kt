/*
 * Reacts to a track verification result by logging and showing a toast only when none of the
 * requested tracks passed. onResult returns early for a null result, when all requested tracks are
 * valid, when VerificationUtils.isVerified accepts the cause, or when any track is valid.
 * Otherwise it logs to NeloLog and then shows one of two toasts, chosen by flag 4 in the cause.
 */
package com.naver.vibe.playlist

import com.naver.vibe.R
import com.naver.vibe.util.BitUtils
import com.naver.vibe.util.VibeToastHelper
import com.naver.vibe.util.logger.LogMessage
import com.navercorp.nelo2.android.NeloLog

open class PlaylistVerificationResultCallback : VerificationResultCallback {
    override fun onResult(
        verificationResult: VerificationResult?,
        addedIndex: Int,
        addedCount: Int
    ) {
        verificationResult ?: return
        val verificationCause = verificationResult.cause.toLong()
        val requestTrackCount = verificationResult.requestTrackCount
        val validTrackCount = verificationResult.validTrackCount
        // For example, 5 requested with 2 valid passes this check but returns below. 5 requested
        // with 0 valid reaches the log unless the cause counts as verified.
        if (requestTrackCount == validTrackCount) {
            return
        }
        if (VerificationUtils.isVerified(verificationCause)) {
            return
        }
        if (validTrackCount > 0) {
            return
        }
        NeloLog.info(
            "NotificationInsertResult cause",
            LogMessage.newInstance()
                .append("result", verificationResult.result)
                .append("cause", verificationResult.cause)
                .append("request count", requestTrackCount)
                .append("valid track count", validTrackCount)
                .toString()
        )
        // Causes flagged with bit 32 or 16 show no toast
        if (BitUtils.isBitSet(verificationCause, 32)
            || BitUtils.isBitSet(
                verificationCause,
                16
            )
        ) {
            return
        }
        if (BitUtils.isBitSet(verificationCause, 4)) {
            showAdditionFailureToast(verificationResult)
        } else {
            showBlockedToast(verificationResult)
        }
    }

    /**
     * Checks run in order, so flag 8 outranks 64. Only after both does the append option choose
     * between the two generic messages.
     */
    private fun showAdditionFailureToast(result: VerificationResult) {
        val cause = result.cause.toLong()
        VibeToastHelper.show(
            when {
                BitUtils.isBitSet(cause, 8) -> R.string.warn_failed_no_right_or_isnt_adult
                BitUtils.isBitSet(cause, 64) -> R.string.warn_failed_play_track_with_group_id
                result.appendOption === AdditionOption.TYPE_ADD -> R.string.popup_disable_service_all
                else -> R.string.popup_disable_service_play_all
            }
        )
    }

    /**
     * Same precedence rule: flag 8, then 1024, then 64, with the no-track message otherwise.
     */
    private fun showBlockedToast(result: VerificationResult) {
        val cause = result.cause.toLong()
        VibeToastHelper.show(
            when {
                BitUtils.isBitSet(cause, 8) -> R.string.msg_parent_advisory_1
                BitUtils.isBitSet(
                    cause,
                    1024
                ) -> R.string.msg_unknown_auth_info
                BitUtils.isBitSet(cause, 64) -> R.string.warn_failed_play_track_with_group_id
                else -> R.string.msg_error_no_track
            }
        )
    }
}
