/*
 * Asks the notice library to show notices, then lets the sequence continue without waiting for
 * them.
 */
package com.naver.vibe.sequential;

import com.naver.vibe.MainHolderActivity;

import jp.quatenex.common.android.notice.LineNotice;
import jp.quatenex.common.android.notice.model.NoticeCallbackResult;

public class NoticeTask implements SequentialTask<MainHolderActivity> {

	@Override
	public boolean begin(MainHolderActivity target) {
		// Returning false means the next task starts while notices may still be on screen.
		LineNotice.showNotices(true, NoticeTask::onNoticeResult);
		return false;
	}

	/**
	 * The success flag and result are ignored.
	 */
	private static void onNoticeResult(boolean isSuccess, NoticeCallbackResult result) {
	}

	@Override
	public int end(int requestCode, int resultCode) {
		return NEXT;
	}
}
