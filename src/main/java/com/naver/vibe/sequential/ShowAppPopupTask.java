/*
 * Synchronous step that asks the main activity to show its popups, then continues without waiting.
 */
package com.naver.vibe.sequential;

import com.naver.vibe.MainHolderActivity;

public class ShowAppPopupTask implements SequentialTask<MainHolderActivity> {

	@Override
	public boolean begin(MainHolderActivity target) {
		target.showPopups();
		return false;
	}

	@Override
	public int end(int requestCode, int resultCode) {
		return NEXT;
	}
}
