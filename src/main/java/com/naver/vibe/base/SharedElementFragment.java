/*
 * Contract for fragments in shared element transitions: they supply their view and the enter and
 * exit transition names for a key.
 */
package com.naver.vibe.base;

import android.view.View;

import java.util.List;

public interface SharedElementFragment {
    boolean isReorderingAllowed();

    View getFragmentView();

    List<TransitionName> getEnterTransitionNames(String key);

    List<TransitionName> getExitTransitionNames(String key);
}
