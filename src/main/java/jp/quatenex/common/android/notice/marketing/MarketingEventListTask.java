/*
 * Fetches the marketing event list for one country code. The callback is passed to the
 * NoticeAsyncTask base, and getApiResult builds the request, parses the response and filters the
 * parsed data.
 */
package jp.quatenex.common.android.notice.marketing;

import jp.quatenex.common.android.notice.LineNoticeCallback;
import jp.quatenex.common.android.notice.api.ApiHelper;
import jp.quatenex.common.android.notice.api.LineNoticeGetter;
import jp.quatenex.common.android.notice.bo.NoticeAsyncTask;
import jp.quatenex.common.android.notice.handler.NoticeJsonHandler;
import jp.quatenex.common.android.notice.model.NoticeApiResultPack;
import jp.quatenex.common.android.notice.notification.util.NotificationUtil;

public class MarketingEventListTask extends NoticeAsyncTask<MarketingEventListData>  {
	
	private String countryCode;
	
	public MarketingEventListTask(String countryCode, LineNoticeCallback<MarketingEventListData> lineNoticeCallback) {
		super(lineNoticeCallback);
		this.countryCode = countryCode;
	}
	
	@Override
	protected NoticeApiResultPack<MarketingEventListData> getApiResult()
	{
		LineNoticeGetter<MarketingEventListData> lineNoticeGetter = new LineNoticeGetter<MarketingEventListData>();
		// A new MarketingEventListData is given to the JSON handler as the model the response is
		// parsed into.
		lineNoticeGetter.setJsonHandler(new NoticeJsonHandler<MarketingEventListData>(new MarketingEventListData()));
		NoticeApiResultPack<MarketingEventListData> resultPack = lineNoticeGetter.getData(ApiHelper.getMarketingEventListUrl(countryCode));
		// 마케팅 이벤트 데이터 필터링 적용.
		if(resultPack != null && resultPack.getData() != null)
			NotificationUtil.filterMarketingEvent(resultPack.getData());
		// Filtering runs only when both the pack and its data are non-null, so a failed fetch
		// returns its pack, or null, unfiltered.
		return resultPack;
	}
}
