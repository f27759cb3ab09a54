/*
 * Fills a marketing event model from one JSON object. parseToModel reads each known key into the
 * public fields and copies the optional dpi object into a map. It turns the optional targets array
 * into NotificationTarget objects through parseTargets and parseTarget, then stores every
 * top-level key as a string in reserveMap. The call changes and returns the same instance, and dpi
 * and targets are only assigned when present, so on a reused instance they keep their earlier
 * values.
 */
package jp.quatenex.common.android.notice.marketing;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import jp.quatenex.common.android.notice.handler.NoticeJsonParser;
import jp.quatenex.common.android.notice.notification.model.NotificationTarget;
import jp.quatenex.common.android.notice.util.ModeToString;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MarketingEventData extends NoticeJsonParser<MarketingEventData> {
	
    /**
     * id(이벤트 id)
     */
    public long id;

    /**
     * revision(이벤트 revision)
     */
    public long revision;

    /**
     * title(이벤트 명)
     */
    public String title;

    /**
     * 마케팅 이벤트 노출 시작 시간
     */
    public long open;

    /**
     * 마케팅 이벤트 노출 종료 시간
     */
    public long close;

    /**
     * type(이벤트 유형)
     */
    public String type;

    /**
     * 이벤트 format
     */
    public String format;

    /**
     * immediately 플래그
     */
    public boolean immediately;

    /**
     * 앱 시작시에만 노출할지
     */
    public boolean startupOnly;

    /**
     * 반복 노출 여부
     */
    public boolean repeat;

    /**
     * 마케팅 이벤트 상태
     */
    public String status;

    /**
     * 해상도 별 이미지 목록
     */
    public Map<String,String> dpi;

    /**
     * 배너 형식
     */
    public String bgType;

    /**
     * 배너 노출 시간
     */
    public long exposureTime;

    /**
     * 배너 키워드
     */
    public String keywords;

    /**
     * 링크 URL
     */
    public String linkUrl;
    
	/**
	 * customized key-field map field
	 */
	public Map<String,String> reserveMap;
	
	/**
	 * targeting(List)
	 */
	private List<NotificationTarget> targets;
	
	/**
	 * targeting 목록 getter
	 */
	public List<NotificationTarget> getTargets() {
		return targets;
	}
	
	@Override
	public MarketingEventData parseToModel(String jsonString) throws JSONException {
		// Throws JSONException when the text is not a JSON object. After that, a missing key does
		// not throw here: the opt lookups give 0, false or an empty string instead.
		JSONObject jo = new JSONObject(jsonString);
		
		this.id = jo.optLong("id");
		this.revision = jo.optLong("revision");
		this.title = jo.optString("title");
		this.open = jo.optLong("open");
		this.close = jo.optLong("close");
		this.type = jo.optString("type");
		this.format = jo.optString("format");
		this.immediately = jo.optBoolean("immediately");
		this.startupOnly = jo.optBoolean("startupOnly");
		this.repeat = jo.optBoolean("repeat");
		this.status = jo.optString("status");
		// dpi is left untouched when the key is missing or not an object. Each entry value is read
		// as a string, so "dpi":{"xhdpi":"a.png"} becomes dpi with xhdpi=a.png.
		JSONObject dpiObject = jo.optJSONObject("dpi");
		if (dpiObject != null) {
			Iterator<String> it = dpiObject.keys();
			dpi = new HashMap<String, String>(3);
			while(it.hasNext()){
				String key = it.next();
				String value = dpiObject.optString(key);
				dpi.put(key, value);
			}
		}
		this.bgType = jo.optString("bgType");
		this.exposureTime = jo.optLong("exposureTime");
		this.keywords = jo.optString("keywords");
		this.linkUrl = jo.optString("linkUrl");
		// targets is only replaced when an array is present, and an empty array yields an empty
		// list.
		JSONArray targetArray = jo.optJSONArray("targets");
		if(targetArray != null){
			this.targets = parseTargets(targetArray);
		}
		// every key-string field, including unregistered ones.
    	Iterator<String> keys = jo.keys();
    	// A fresh map is built on each call, holding known keys too, with each value as a string.
    	// For example, {"id":5,"dpi":{...}} gives id=5, and dpi maps to the nested object's JSON
    	// text.
    	this.reserveMap = new HashMap<String, String>(8);
    	while (keys.hasNext()) {
    		String key = keys.next();
    		String value = jo.optString(key);
    		this.reserveMap.put(key, value);
    	}
		
		return this;
	}

	@Override
	public JSONObject parseToJson(MarketingEventData pack) throws JSONException {
		// 현 시점에 미구현
		return null;
	}
	
	@Override
	public String toString()
	{
		return ModeToString.Mode2String(this);
	}
	
	/**
	 * Converts the elements in array order. Each element must be a JSON object, or the cast fails,
	 * and any failure aborts the whole list.
	 */
	private static List<NotificationTarget> parseTargets(JSONArray targets) throws JSONException {
        List<NotificationTarget> list = new ArrayList<NotificationTarget>();
        for (int n = 0; n < targets.length(); n++) {
            JSONObject target = (JSONObject)targets.get(n);
            list.add(parseTarget(target.toString()));
        }
        return list;
    }

    /**
     * Parses the element again from its text and requires type, value and condition. getString
     * throws JSONException if any of them is missing, and that exception propagates out of
     * parseToModel.
     */
    private static NotificationTarget parseTarget(String target) throws JSONException {
        JSONObject jo = new JSONObject(target);
        NotificationTarget notificationTarget = new NotificationTarget();
        notificationTarget.setType(jo.getString("type"));
        notificationTarget.setValue(jo.getString("value"));
        notificationTarget.setCondition(jo.getString("condition"));
        return notificationTarget;
    }
	
}
