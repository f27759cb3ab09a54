/*
 * For a logged-in user, runs the user-agreement flow and waits until the agreement is accepted. It
 * then reports completion so that the sequence continues.
 */
package com.naver.vibe.sequential;

import android.app.Activity;

import com.naver.vibe.MainHolderActivity;
import com.naver.vibe.login.LoginManager;
import com.naver.vibe.util.webview.UserAgreementRequired;

public class UserAgreementTask implements SequentialTask<MainHolderActivity> {

	private final int requestCode;

	public UserAgreementTask(int requestCode) {
		this.requestCode = requestCode;
	}

	@Override
	public boolean begin(MainHolderActivity target) {

		boolean doBegin = LoginManager.getInstance().isLoggedIn();
		if(doBegin) {
			// The accepted callback feeds this request code back through the activity as an OK
			// result, which ends the task.
			new UserAgreementRequired(target).execute(requestCode, () -> onAgreementAccepted(target));
		}
		// True only when the flow was started; a user who is not logged in makes the manager
		// advance immediately.
		return doBegin;
	}

	private void onAgreementAccepted(MainHolderActivity target) {
		notifyTaskDone(target);
	}

	private void notifyTaskDone(MainHolderActivity target) {
		target.onActivityResult(requestCode, Activity.RESULT_OK);
	}

	@Override
	public int end(int requestCode, int resultCode) {
		if (requestCode == this.requestCode) {
			// Any result code for this request advances the sequence.
			return NEXT;
		}
		return NONE;
	}
}
