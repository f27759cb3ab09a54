/*
 * Base for go actions that open the melody setting list for a fixed MelodyType. Subclasses supply
 * only the type key and melody type, and execute is final, so each subclass shares this launch.
 */
package com.naver.vibe.scheme.action.type;

import android.app.Activity;

import com.naver.vibe.scheme.action.ActionGoType;
import com.naver.vibe.scheme.action.ActionPair;
import com.naver.vibe.ui.melody.MelodySettingLauncher;
import com.naver.vibe.ui.melody.MelodyType;

public abstract class AbsMelodyGoType extends ActionGoType {

    private final MelodyType melodyType;

    public AbsMelodyGoType(String type, MelodyType melodyType) {
        super(type);
        this.melodyType = melodyType;
    }

    @Override
    public final void execute(ActionPair actionPair) {
        Activity activity = actionPair.getActivity();
        // Without an activity the action does nothing.
        if (activity != null) {
            MelodySettingLauncher.startMelodyListActivity(activity, melodyType);
        }
    }
}
