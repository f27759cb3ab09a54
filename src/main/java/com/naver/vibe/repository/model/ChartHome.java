/*
 * Wraps the chart list under the JSON key charts; it is null when the payload omits that key.
 */
package com.naver.vibe.repository.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 차트들의 정보를 가져옴
 */

public class ChartHome {
	@SerializedName("charts")
	private List<Chart> charts;

	public List<Chart> getCharts(){
		return charts;
	}
}
