/*
 * Startup step that shows the splash screen until the playlist manager is initialized. It skips
 * the splash when the manager is already initialized.
 */
package com.naver.vibe.sequential;

import android.content.Intent;

import com.naver.vibe.MainHolderActivity;
import com.naver.vibe.SplashActivity;
import com.naver.vibe.playlist.PlaylistManager;

public class SplashTask implements SequentialTask<MainHolderActivity> {

	private final int requestCode;

	public SplashTask(int requestCode) {
		this.requestCode = requestCode;
	}

	@Override
	public boolean begin(MainHolderActivity target) {
		if (PlaylistManager.getInstance().isInitialized()) {
			return false;
		}

		// The sequence pauses here until a result with this request code is passed to end.
		target.startActivityForResult(new Intent(target, SplashActivity.class), requestCode);
		return true;
	}

	@Override
	public int end(int requestCode, int resultCode) {
		if (requestCode == this.requestCode) {
			// Any result for the splash request advances, including RESULT_CANCELED.
			return NEXT;
		}
		return NONE;
	}
}
