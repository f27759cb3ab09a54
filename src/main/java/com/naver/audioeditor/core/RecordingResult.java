package com.naver.audioeditor.core;

/**
 * Listener of AudioEngine: gets each buffer of recorded 16-bit samples, or the failure to start
 * recording. Called on the recording thread.
 */
interface RecordingResult {
    void onRecorded(short[] data);

    void onError();
}
