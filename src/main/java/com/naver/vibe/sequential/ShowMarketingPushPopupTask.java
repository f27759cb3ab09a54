/*
 * Synchronous step that shows the marketing-push consent popup on the main activity and continues
 * immediately.
 */
package com.naver.vibe.sequential;

import com.naver.vibe.MainHolderActivity;

public class ShowMarketingPushPopupTask implements SequentialTask<MainHolderActivity> {

	@Override
	public boolean begin(MainHolderActivity target) {
		target.showMarketingPushAgreePopup();
		return false;
	}

	@Override
	public int end(int requestCode, int resultCode) {
		return NEXT;
	}
}
