/*
 * Supplies a verification callback that ignores every result, used for playlist additions whose
 * outcome needs no handling.
 */
package com.naver.vibe.playback.aidj

import com.naver.vibe.playlist.VerificationResult
import com.naver.vibe.playlist.VerificationResultCallback

internal object EmptyVerificationCallback : VerificationResultCallback {
    override fun onResult(
        result: VerificationResult,
        catCode: Int,
        index: Int
    ) {
        // do nothing.
    }
}
