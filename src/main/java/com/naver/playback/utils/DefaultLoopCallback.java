package com.naver.playback.utils;

/**
 * {@link LoopTaskHelper.LoopScheduleCallback} whose callbacks do nothing; override the ones needed.
 */
public class DefaultLoopCallback implements LoopTaskHelper.LoopScheduleCallback {
    @Override
    public void updateViewScheduled() {
    }

    @Override
    public void onBackgroundScheduled() {
    }
}
