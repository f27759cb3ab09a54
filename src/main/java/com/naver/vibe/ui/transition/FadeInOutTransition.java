package com.naver.vibe.ui.transition;

import androidx.transition.ChangeBounds;
import androidx.transition.Fade;
import androidx.transition.TransitionSet;

/**
 * Fades out the views that go away, moves the ones that stay to their new bounds, then fades in
 * the views that appear.
 */
public class FadeInOutTransition extends TransitionSet {
    public FadeInOutTransition() {
        setOrdering(ORDERING_SEQUENTIAL);
        addTransition(new Fade(Fade.OUT))
                .addTransition(new ChangeBounds())
                .addTransition(new Fade(Fade.IN));
    }
}
