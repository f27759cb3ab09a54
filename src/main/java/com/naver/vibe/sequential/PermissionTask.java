/*
 * Startup step that requests the app's required runtime permissions on Android M and above, and
 * waits until the request is answered with an OK result.
 */
package com.naver.vibe.sequential;

import android.app.Activity;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import com.naver.vibe.MainHolderActivity;
import com.naver.vibe.VibeApplication;
import com.naver.vibe.permission.Permission;

public class PermissionTask implements SequentialTask<MainHolderActivity> {

	private final int requestCode;

	public PermissionTask(int requestCode) {
		this.requestCode = requestCode;
	}

	@Override
	public boolean begin(MainHolderActivity target) {
		// 23 이상이면 권한 여부를 체크한다. 이전 버전은 권한 체크를 하지 않는다.
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
			return false;
		}

		// When every required permission is already granted, nothing is requested and the sequence
		// moves on.
		if (Permission.isPermissionGranted(VibeApplication.getContext())) {
			return false;
		}

		// 권한 요청은 main thread 에서 실행
		new Handler(Looper.getMainLooper()).post(() -> Permission.requestRequiredPermission(target, requestCode));
		// This returns true before the posted request has run, so the manager waits for the
		// permission result.
		return true;
	}

	@Override
	public int end(int requestCode, int resultCode) {
		// Only RESULT_OK for this request code advances; any other result returns NONE, so the
		// task keeps waiting.
		if (requestCode == this.requestCode && resultCode == Activity.RESULT_OK) {
			return NEXT;
		}
		return NONE;
	}
}
