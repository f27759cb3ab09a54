/*
 * Startup step that opens the LINE login screen when login is required or the tutorial is
 * unfinished and no user is logged in, then continues or closes depending on the login result.
 */
package com.naver.vibe.sequential;

import android.app.Activity;
import android.content.Intent;

import com.naver.vibe.MainHolderActivity;
import com.naver.vibe.login.LineLoginActivity;
import com.naver.vibe.login.LoginManager;
import com.naver.vibe.preference.PreferenceManager;

public class LoginTask implements SequentialTask<MainHolderActivity> {

	private final int requestCode;
	private final boolean tutorialCompleted;

	public LoginTask(int requestCode) {
		this.requestCode = requestCode;
		// This is read once, at construction, so a tutorial completed later is not seen by this
		// instance.
		this.tutorialCompleted = PreferenceManager.getInstance().getTutorialCompletedState();
	}

	@Override
	public boolean begin(MainHolderActivity target) {
		// 애플리케이션 설정에 따라 로그인이 필요한 경우. 첫 실행일 때는 무조건 로그인을 위해 진행한다.
		if (!LoginManager.getInstance().isLoginNecessary() && tutorialCompleted) {
			return false;
		}

		// 로그인 상태가 아닌 경우 로그인 진행
		if (!LoginManager.getInstance().isLoggedIn()) {
			// The result comes back through the manager's end with this request code; returning
			// true makes the manager wait for it.
			target.startActivityForResult(new Intent(target, LineLoginActivity.class), requestCode);
			return true;
		}
		return false;
	}

	@Override
	public int end(int requestCode, int resultCode) {
		if (requestCode == this.requestCode) {
			// A cancelled or failed login yields CLOSE, which makes the manager finish the
			// activity.
			return resultCode == Activity.RESULT_OK ? NEXT : CLOSE;
		}
		// Results for other request codes return NONE and leave this task waiting.
		return NONE;
	}
}
