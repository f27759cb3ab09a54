/*
 * Receives remote status changes and playback progress with its duration.
 */
package com.naver.audio.chromecast;

interface StatusListener {
    void onStatusChanged();

    void onProgressChanged(long progress, long duration);
}
