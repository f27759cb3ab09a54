/*
 * Chooses which renderer's PCM reaches the AecStateCallback, across every instance, through a
 * static stack guarded by a static lock. Configuring any renderer ends the current session and
 * makes that renderer the only active id. Input and release events pass through only for that id.
 * A null callback still updates the stack.
 */
package com.naver.playback.aec;

import java.nio.ByteBuffer;
import java.util.Stack;

public class StaticAecStateCallback implements AecRendererController.AecStateListener {
    private static final Object lock = new Object();
    private final AecStateCallback callback;
    /**
     * Static, so it is shared by all controllers. It holds at most one id, because the only push
     * follows a clear.
     */
    private static Stack<String> activeIds = new Stack<>();

    public StaticAecStateCallback(AecStateCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onConfigure(String rendererId, int sampleRateHz, int channelCount, int encoding) {
        synchronized (lock) {
            // A previous session is closed before the new one starts. For example, if A is active
            // and B is configured, the callback gets onRelease and then onInit for B, and A's
            // later input is dropped.
            if (!activeIds.empty()) {
                activeIds.clear();
                if (this.callback != null) {
                    this.callback.onRelease();
                }
            }
            activeIds.push(rendererId);
            if (this.callback != null) {
                this.callback.onInit(sampleRateHz, channelCount, encoding);
            }
        }
    }

    @Override
    public final void onQueueInput(String rendererId, ByteBuffer inputBuffer) {
        synchronized (lock) {
            if (activeIds.empty()) {
                return;
            }
            if (rendererId.equals(activeIds.peek())) {
                if (this.callback != null) {
                    this.callback.onRendering(inputBuffer);
                }
            }
        }
    }

    @Override
    public final void onRelease(String rendererId) {
        synchronized (lock) {
            if (activeIds.empty()) {
                return;
            }
            if (rendererId.equals(activeIds.peek())) {
                if (this.callback != null) {
                    this.callback.onRelease();
                }
            }
            // Runs even when the id is not on top. With at most one entry, that id is either the
            // top entry or absent.
            activeIds.remove(rendererId);
        }
    }
}
