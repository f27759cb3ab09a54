/*
 * Startup step that opens the tutorial screen when the tutorial is not yet completed, and
 * continues after it returns.
 */
package com.naver.vibe.sequential;

import android.content.Intent;

import com.naver.vibe.MainHolderActivity;
import com.naver.vibe.preference.PreferenceManager;
import com.naver.vibe.ui.tutorial.TutorialActivity;

public class TutorialTask implements SequentialTask<MainHolderActivity> {

	private final int requestCode;
	private final boolean tutorialCompleted;

	public TutorialTask(int requestCode) {
		this.requestCode = requestCode;
		// The completion flag is captured at construction; later changes need a new instance.
		this.tutorialCompleted = PreferenceManager.getInstance().getTutorialCompletedState();
	}

	@Override
	public boolean begin(MainHolderActivity target) {

		// With the tutorial completed, begin returns false and the manager moves to the next task.
		if (tutorialCompleted) {
			return false;
		}

		target.startActivityForResult(new Intent(target, TutorialActivity.class), requestCode);
		return true;
	}

	@Override
	public int end(int requestCode, int resultCode) {
		if (requestCode == this.requestCode) {
			// Any result for the tutorial request advances, including a cancelled tutorial.
			return NEXT;
		}
		return NONE;
	}
}
