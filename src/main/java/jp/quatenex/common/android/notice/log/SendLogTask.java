/*
 * Sends a log message as an asynchronous notice task. It first checks that a context is
 * configured, then requests the send-log URL built from the log type and message, and finally logs
 * the result. The response body is parsed as a JSON object, and each extracted element is passed
 * through as a plain string.
 */
package jp.quatenex.common.android.notice.log;

import jp.quatenex.common.android.notice.LineNoticeCallback;
import jp.quatenex.common.android.notice.LineNoticeConfig;
import jp.quatenex.common.android.notice.api.ApiHelper;
import jp.quatenex.common.android.notice.api.LineNoticeGetter;
import jp.quatenex.common.android.notice.bo.NoticeAsyncTask;
import jp.quatenex.common.android.notice.commons.LogObject;
import jp.quatenex.common.android.notice.handler.NoticeJsonHandler;
import jp.quatenex.common.android.notice.handler.NoticeJsonParser;
import jp.quatenex.common.android.notice.model.NoticeApiResultPack;
import jp.quatenex.common.android.notice.model.NoticeCallbackResult;
import jp.quatenex.common.android.notice.model.NoticeException;

import org.json.JSONException;
import org.json.JSONObject;

public class SendLogTask extends NoticeAsyncTask<String>{

	private static LogObject logger = new LogObject("LAN-SendLogTask");

	private String logType;
	private String logMessage;
	
	public SendLogTask(String logType, String logMessage, LineNoticeCallback<String> callback) {
		super(callback);
		this.logType = logType;
		this.logMessage = logMessage;
	}
	
	@Override
	protected NoticeCallbackResult<String> preApiExecute() {

		// Returns null when the context is available. When getContext throws, it returns a result
		// carrying an ILLEGAL_PARAMETER NoticeException instead.
		try {
			// fails when no context has been set
			LineNoticeConfig.getContext();
			return null;
		} catch (Exception ex) {
			logger.error("AppInfoTask context is null");
			NoticeException e = new NoticeException(NoticeException.Type.ILLEGAL_PARAMETER, "context is null");
			return new NoticeCallbackResult<String>(e);
		}
	}
	
	@Override
	protected NoticeApiResultPack<String> getApiResult() {
		LineNoticeGetter<String> getter = new LineNoticeGetter<String>();
		// The parser keeps elements as raw strings, so the callback receives the text without
		// conversion to a model class.
		getter.setJsonHandler(new NoticeJsonHandler<String>(new NoticeJsonParser<String>(){

			@Override
			public JSONObject parseToJson(String data) throws JSONException {
				return asJson(data);
			}

			@Override
			public String parseToModel(String element) throws JSONException {
				return asString(element);
			}
			
			public JSONObject asJson(String data) throws JSONException {
				return new JSONObject(data);
			}
			
			public String asString(String element) throws JSONException {
				return element;
			}
			
		}));
		return getter.getData(ApiHelper.getSendLogUrl(this.logType, this.logMessage)); 
	}

	@Override
	protected void postExecute(NoticeCallbackResult<String> result) {
		// The result is only logged at debug level; this method does nothing else with it.
		logger.debug(result);
	}
	
}
