/*
 * Plays a main track through the inherited controller and a looping background track through an
 * inner MediaController, keeping the two in step. Seeks are mirrored, with the position wrapped
 * into the background's length. Pause and release reach both tracks, but start reaches the
 * background only while it is active. When the background ends, it restarts from 0 if the main
 * track is still playing.
 */
package com.naver.audioeditor.core;

import android.content.Context;

import com.naver.audioeditor.util.LogUtils;

public class DecoratedMediaController extends MediaController {
    private static final String TAG = DecoratedMediaController.class.getSimpleName();

    private boolean bgmActive;
    private MediaController bgmController;
    private int loadedDuration;

    public DecoratedMediaController(Context context, StateChangeListener listener) {
        super(context, listener);
        // Once the background has loaded, its duration is kept for wrapping. If the background is
        // active and the main track is playing, seekTo re-seeks the main track to where it already
        // is, moves the background to the wrapped position, and start runs both.
        bgmController = new MediaController(context, new StateChangeListener() {
            @Override
            public void onLoaded(int duration) {
                LogUtils.d(TAG, "onLoaded : " + duration);
                loadedDuration = duration;
                if (bgmActive && isPlaying()) {
                    seekTo(getCurrentPosition());
                    start();
                }
            }

            @Override
            public void onFailed() {
                // not used
            }

            @Override
            public void onEnded() {
                LogUtils.d(TAG, "onEnded");
                // Looping: the background restarts only while it is active and the main track
                // plays.
                if (bgmActive && isPlaying()) {
                    bgmController.seekTo(0);
                    bgmController.start();
                }
            }
        });
    }

    @Override
    public final void loadFile(String filepath) {
        super.loadFile(filepath);
    }

    public void loadFile(String filepath1, String filepath2) {
        super.loadFile(filepath1);
        bgmController.loadFile(filepath2);
    }

    @Override
    public void release() {
        super.release();
        bgmController.release();
    }

    @Override
    public void start() {
        super.start();
        if (bgmActive) {
            bgmController.start();
        }
    }

    @Override
    public void pause() {
        super.pause();
        bgmController.pause();
    }

    // the bgm loops, so its position wraps around its own duration
    private void seekBgmTo(int position) {
        if (loadedDuration > 0) {
            // Example: with a 30,000 ms background, position 75,000 maps to 15,000. Until onLoaded
            // records a duration, no seek is made.
            int bgmPosition = (position > loadedDuration) ? (position % loadedDuration) : position;
            bgmController.seekTo(bgmPosition);
        }
    }

    @Override
    public void seekTo(int msec) {
        super.seekTo(msec);
        seekBgmTo(msec);
    }

    @Override
    public boolean isPlaying() {
        return super.isPlaying();
    }

    @Override
    public int getCurrentPosition() {
        return super.getCurrentPosition();
    }

    public void activateBgm() {
        this.bgmActive = true;
        int position = super.getCurrentPosition();
        seekBgmTo(position);
        // At activation the background follows the main track's play state.
        if (super.isPlaying()) {
            bgmController.start();
        } else {
            bgmController.pause();
        }
    }

    public void deactivateBgm() {
        this.bgmActive = false;
        bgmController.pause();
    }
}
