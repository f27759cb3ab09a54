package com.naver.vibe.sequential;

import android.app.Activity;
import android.content.Intent;

import com.naver.vibe.MainHolderActivity;
import com.naver.vibe.login.LoginManager;
import com.naver.vibe.repository.remote.SocialRepository;
import com.naver.vibe.ui.social.init.SocialInitIntroActivity;

/**
 * For a logged-in user, checks the social agreement state remotely. It either reports the task
 * done or opens the social intro screen, and the sequence waits in either case.
 */
public class SocialUserAgreementTask implements SequentialTask<MainHolderActivity> {

	private int requestCode;

	public SocialUserAgreementTask(int requestCode) {
		this.requestCode = requestCode;
	}

	@Override
	public boolean begin(MainHolderActivity target) {
		// A user who is not logged in skips the check, and the manager advances at once.
		if (!LoginManager.getInstance().isLoggedIn()) {
			return false;
		}

		// Error and success both report the task done; the complete path runs when the source ends
		// without delivering a value. The subscribe handlers are empty because the side effects do
		// the work.
		SocialRepository.isAgree()
				.doOnError(e -> onAgreementError(target, e))
				.doOnSuccess(response -> onAgreementResult(target, response))
				.doOnComplete(() -> proceedAfterAgreement(target)).subscribe(response -> {}, e -> {});

		// This returns true regardless, so the manager waits until a completion with this request
		// code reaches end.
		return true;
	}

	private void onAgreementError(MainHolderActivity target, Throwable e) throws Exception {
		notifyTaskDone(target);
	}

	private void onAgreementResult(MainHolderActivity target, Boolean isAgree) throws Exception {
		notifyTaskDone(target);
	}

	private void proceedAfterAgreement(MainHolderActivity target) throws Exception {
		// The login state is checked again, since it may have changed while the request was in
		// flight.
		if (!LoginManager.getInstance().isLoggedIn()) {
			notifyTaskDone(target);
		} else {
			target.startActivityForResult(new Intent(target, SocialInitIntroActivity.class), requestCode);
			// Disables the transition animation for the intro screen.
			target.overridePendingTransition(0, 0);
		}
	}

	private void notifyTaskDone(MainHolderActivity target) {
		// Reports completion through the activity with this task's request code and RESULT_OK, so
		// that it reaches the manager like a returning activity result.
		target.onActivityResult(requestCode, Activity.RESULT_OK);
	}

	@Override
	public int end(int requestCode, int resultCode) {
		if (requestCode == this.requestCode) {
			// Any result code for this request advances, including a cancelled intro screen.
			return NEXT;
		}
		return NONE;
	}
}
