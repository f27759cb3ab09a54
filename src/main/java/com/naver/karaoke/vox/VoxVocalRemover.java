/*
 * Wraps the native liveEffect library: start creates a native instance and a delay buffer, process
 * hands each block of left and right samples to them, and destroy releases both. A nativeHandle of
 * 0 means not started or already destroyed, and -1 means initialization failed; process and
 * destroy skip in both cases.
 */
package com.naver.karaoke.vox;

import android.util.Log;

class VoxVocalRemover {
    private static final String TAG = "VoxVocalRemover";
    private static boolean libraryLoaded;
    static {
        try {
            System.loadLibrary("liveEffect");
            libraryLoaded = true;
        } catch (UnsatisfiedLinkError e) {
            Log.e(TAG, "liveEffect library is not available", e);
        }
    }

    private long nativeHandle;
    private long delayBufferHandle;

    void start() {
        // Without the native library the remover stays in the failed state.
        nativeHandle = libraryLoaded ? initialize() : -1;
        if (nativeHandle == -1) {
            Log.e(TAG, "Initializing VoxVocalRemover failed");
            return;
        }
        // Reached only with a valid handle, since the delay buffer is created from it.
        delayBufferHandle = createDelayBuffer(nativeHandle);
    }

    void process(float[] srcL, float[] srcR, float rate, float[] dstL, float[] dstR) {
        if (nativeHandle == 0 || nativeHandle == -1) {
            Log.w(TAG, "Skip VoxVocalRemover.process()");
            return;
        }
        processPcm(nativeHandle, delayBufferHandle, srcL, srcR, rate, dstL, dstR);
    }

    void destroy() {
        if (nativeHandle == 0 || nativeHandle == -1) {
            Log.w(TAG, "Skip VoxVocalRemover.destroy()");
            return;
        }
        release(nativeHandle, delayBufferHandle);
        // Marks the remover as destroyed, so a second destroy or a later process is skipped.
        nativeHandle = 0;
    }

    private native long initialize();

    private native long createDelayBuffer(long fftHandle);

    private native void processPcm(long fftHandle,
                                   long delayBufferHandle,
                                   float[] srcL,
                                   float[] srcR,
                                   float rate,
                                   float[] dstL,
                                   float[] dstR);

    private native void release(long fftHandle, long delayBufferHandle);

}
