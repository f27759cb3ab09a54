package com.naver.vibe.ui.dialog;

/**
 * Callback that does nothing on any button; subclasses override only the buttons they handle.
 */
public class SimpleUserActionCallback implements UserAction.Callback {
    @Override
    public void onPositive(String action) {
    }

    @Override
    public void onNegative(String action) {
    }

    @Override
    public void onNeutral(String action) {
    }

    @Override
    public void onDismiss() {
    }
}
