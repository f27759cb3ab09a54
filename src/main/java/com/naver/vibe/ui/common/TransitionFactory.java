package com.naver.vibe.ui.common;

import android.transition.ChangeBounds;
import android.transition.Fade;
import android.transition.TransitionSet;

public class TransitionFactory {
    /**
     * For list rows whose selection views appear and disappear: the views fade while the rest of
     * the row moves to its new bounds. A new set each call, since a running transition keeps
     * state.
     */
    public static TransitionSet getItemViewTransition() {
        return new TransitionSet()
                .setOrdering(TransitionSet.ORDERING_TOGETHER)
                .addTransition(new Fade())
                .addTransition(new ChangeBounds());
    }
}
