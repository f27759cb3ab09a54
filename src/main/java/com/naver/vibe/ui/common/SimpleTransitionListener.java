/*
 * Implements the five androidx TransitionListener callbacks with empty bodies. The class is not
 * abstract, so it can also be passed as it is, as a listener that ignores every transition event.
 */
package com.naver.vibe.ui.common;

import androidx.annotation.NonNull;
import androidx.transition.Transition;

/**
 * TransitionListener that does nothing; subclasses override only the callbacks they need.
 */
public class SimpleTransitionListener implements Transition.TransitionListener {
    @Override
    public void onTransitionStart(@NonNull Transition transition) {
    }

    @Override
    public void onTransitionEnd(@NonNull Transition transition) {
    }

    @Override
    public void onTransitionCancel(@NonNull Transition transition) {
    }

    @Override
    public void onTransitionPause(@NonNull Transition transition) {
    }

    @Override
    public void onTransitionResume(@NonNull Transition transition) {
    }
}
