/*
 * Wraps the billboard fetch so its results are also queued into the helper's task that is current
 * when getBillboardSecondary is called. The task id is read at call time, before subscription.
 * Billboards are added only when that id is non-null and the list is non-empty, and the unchanged
 * list still goes downstream.
 */
package com.naver.vibe.repository.widget;

import com.naver.vibe.network.api.response.Billboard;
import com.naver.vibe.repository.remote.StationRepository;
import com.naver.vibe.util.ListUtils;
import com.naver.vibe.widget.common.RecommendContentKind;

import io.reactivex.Single;

import java.util.List;

public final class RecommendAppWidgetStationRepository {
	private RecommendWidgetDataLinkedHelper helper;

	public RecommendAppWidgetStationRepository(RecommendWidgetDataLinkedHelper helper) {
		this.helper = helper;
	}

	public Single<List<Billboard>> getBillboardSecondary() {
		String currentTid = helper.getCurrentTid();
		return StationRepository.getBillboardSecondary()
				.doOnSuccess(billboards -> {
					addBillboardsToTask(currentTid, billboards);
				});
	}

	private void addBillboardsToTask(String currentTid, List<Billboard> billboards) {
		boolean result = currentTid != null;
		result = result && !ListUtils.isEmpty(billboards);

		if (result) {
			helper.addBillboard(currentTid, billboards, RecommendContentKind.BILLBOARD_SECONDARY);
		}
	}
}
