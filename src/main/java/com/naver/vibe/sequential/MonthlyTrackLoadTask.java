/*
 * Synchronous startup step that initializes the monthly track data provider and lets the sequence
 * continue at once.
 */
package com.naver.vibe.sequential;

import com.naver.vibe.MainHolderActivity;
import com.naver.vibe.player.item.MonthlyTrackDataProvider;

public class MonthlyTrackLoadTask implements SequentialTask<MainHolderActivity> {

	@Override
	public boolean begin(MainHolderActivity target) {
		MonthlyTrackDataProvider.getInstance().initialize();

		return false;
	}

	@Override
	public int end(int requestCode, int resultCode) {
		return NEXT;
	}
}
