/*
 * Opens the recognition screen for a result under request code 3002. The calling activity must
 * match that code when handling the result.
 */
package com.naver.vibe.scheme.action.type;

import android.app.Activity;
import android.content.Intent;

import com.naver.vibe.scheme.action.ActionGoType;
import com.naver.vibe.scheme.action.ActionPair;
import com.naver.vibe.ui.search.recognition.RecognitionActivity;

public final class RecognitionGoType extends ActionGoType {

    public RecognitionGoType() {
        super("recognition");
    }

    @Override
    public void execute(ActionPair actionPair) {
        Activity activity = actionPair.getActivity();
        // Skipped when the pair has no activity.
        if (activity != null) {
            activity.startActivityForResult(new Intent(activity, RecognitionActivity.class),
                    3002);
        }
    }
}
