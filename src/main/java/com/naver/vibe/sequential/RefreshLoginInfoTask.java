/*
 * Synchronous startup step that asks the login manager to refresh the user's info and continues
 * immediately.
 */
package com.naver.vibe.sequential;

import com.naver.vibe.MainHolderActivity;
import com.naver.vibe.login.LoginManager;

public class RefreshLoginInfoTask implements SequentialTask<MainHolderActivity> {

	@Override
	public boolean begin(MainHolderActivity target) {
		LoginManager.getInstance().refreshLoginUserInfo();
		return false;
	}

	@Override
	public int end(int requestCode, int resultCode) {
		return NEXT;
	}
}
