package com.naver.vibe.playlist;

/**
 * Callback for monitoring track verification.
 */
public interface VerificationResultCallback {
    /**
     * Receives the verification result together with its valid and requested track counts.
     */
    void onResult(VerificationResult result, int validTrackCount, int requestTrackCount);
}
