/*
 * Holds one notice-board document: plain fields with accessors, plus a nested LgAtcAttr with seven
 * named string attributes and a map for any other string attributes. LgAtcAttr converts to and
 * from org.json objects. Known keys land in fields and other non-empty ones land in reserveMap,
 * and getJSON writes both back into one flat object. Builder returns new instances preset with
 * fixed values, with or without the nested attributes and reserve entries.
 */
package jp.quatenex.common.android.notice.board.model;

import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;

import jp.quatenex.common.android.notice.LineNoticeConfig;
import jp.quatenex.common.android.notice.commons.StringUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class DocumentContent {

	private String id;
	private long revision;
	private long registered;
	private String fmtRegistered;
	private long updated;
	private boolean newBadge;
	private String title;
	private String body;
	private long open;
	private long close;
	private LgAtcAttr lgAtcAttr;


	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public long getRevision() {
		return revision;
	}

	public void setRevision(long revision) {
		this.revision = revision;
	}

	public long getRegistered() {
		return registered;
	}

	public void setRegistered(long registered) {
		this.registered = registered;
	}

	public String getFmtRegistered() {
		return fmtRegistered;
	}

	public void setFmtRegistered(String fmtRegistered) {
		this.fmtRegistered = fmtRegistered;
	}

	public long getUpdated() {
		return updated;
	}

	public void setUpdated(long updated) {
		this.updated = updated;
	}

	public boolean isNewBadge() {
		return newBadge;
	}

	public void setNewBadge(boolean newBadge) {
		this.newBadge = newBadge;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getBody() {
		return body;
	}

	public void setBody(String body) {
		this.body = body;
	}

	public long getOpen() {
		return open;
	}

	public void setOpen(long open) {
		this.open = open;
	}

	public long getClose() {
		return close;
	}

	public void setClose(long close) {
		this.close = close;
	}

	public LgAtcAttr getLgAtcAttr() {
		return lgAtcAttr;
	}

	public void setLgAtcAttr(LgAtcAttr lgAtcAttr) {
		this.lgAtcAttr = lgAtcAttr;
	}

	/**
	 * Callers read and write the fields directly. reserveMap stays null until a parsed JSON object
	 * has a key outside the seven known names, or until a caller assigns it.
	 */
	public static final class LgAtcAttr {
		public String noticeCategory;
		public String listDisplayType;
		public String bannerImageUrl1;
		public String bannerImageUrl2;
		public String subText;
		public String linkType;
		public String landingUrl;
		
		public HashMap<String, String> reserveMap;
		
		/**
		 * Serves only as a set of the seven known field names for the containsKey check in
		 * generateLgAtcAttr. The stored values are this instance and nothing reads them.
		 */
		private HashMap<String, Object> knownKeys = new HashMap<String, Object>(7);
		
		public LgAtcAttr() {
			this.knownKeys.put("noticeCategory", this);
			this.knownKeys.put("listDisplayType", this);
			this.knownKeys.put("bannerImageUrl1", this);
			this.knownKeys.put("bannerImageUrl2", this);
			this.knownKeys.put("subText", this);
			this.knownKeys.put("linkType", this);
			this.knownKeys.put("landingUrl", this);
		}
		

		/**
		 * Builds a flat JSON object from the seven fields, then adds the reserve entries; attr
		 * must not be null. A null field adds no key, because org.json's put removes the mapping
		 * for a null value. Reserve entries are written after the known fields, so a reserve key
		 * equal to a known name replaces that field's value. Entries with an empty key or value
		 * are skipped.
		 */
		public static final JSONObject getJSON(LgAtcAttr attr) {
			JSONObject json = new JSONObject();
			try {
				json.put("noticeCategory", attr.noticeCategory);
				json.put("listDisplayType", attr.listDisplayType);
				json.put("bannerImageUrl1", attr.bannerImageUrl1);
				json.put("bannerImageUrl2", attr.bannerImageUrl2);
				json.put("subText", attr.subText);
				json.put("linkType", attr.linkType);
				json.put("landingUrl", attr.landingUrl);

				if (attr.reserveMap != null) {
					for (String key : attr.reserveMap.keySet()) {
						String value = attr.reserveMap.get(key);
						if (StringUtils.isNotEmpty(key) && StringUtils.isNotEmpty(value)) {
							json.put(key, value);
						}
						
					}
				}
				
			} catch (JSONException e) {
				// Keys put before the failure remain, and the object is still returned below.
				Log.e("error", "getJSON:" + e);
			}
			if (LineNoticeConfig.isDebug()) {
				Log.d("lan", "LgAtcAttr getJSON:" + json.toString());
			}
			return json;
		}
		
		/**
		 * Returns null for a null input. Otherwise each known field is read with optString, which
		 * gives an empty string for an absent key, so known fields are never null after parsing.
		 * Every other non-empty key goes into reserveMap as its string form. For example,
		 * {"linkType":"web","extra":"x","blank":""} gives linkType "web" and reserveMap {extra=x}.
		 */
		public static final LgAtcAttr generateLgAtcAttr(JSONObject json) {
			
			LgAtcAttr attr = null;
			if (json != null) {
				attr = new LgAtcAttr();
				
				attr.noticeCategory = json.optString("noticeCategory");
				attr.listDisplayType = json.optString("listDisplayType"); 
				attr.bannerImageUrl1 = json.optString("bannerImageUrl1"); 
				attr.bannerImageUrl2 = json.optString("bannerImageUrl2"); 
				attr.subText = json.optString("subText"); 
				attr.linkType = json.optString("linkType"); 
				attr.landingUrl = json.optString("landingUrl"); 
				
				Iterator<String> keyItr = json.keys();
				while (keyItr.hasNext()) {
					String key = keyItr.next();
					if (StringUtils.isNotEmpty(key) && ! attr.knownKeys.containsKey(key)) {
						// The map is created at the first unknown key, before its value is
						// checked. So an input whose only extra keys have empty values yields an
						// empty, non-null reserveMap.
						if (attr.reserveMap == null) {
							attr.reserveMap = new HashMap<String, String>(3);
						}
						
						String value = json.optString(key);
						if (StringUtils.isNotEmpty(value)) {
							attr.reserveMap.put(key, value);
						}
						
					}
				}
			}
			return attr;
		}


		@Override
		public String toString() {
			
			// Appends a label and value for each field with no separator between fields, then the
			// reserve entries as key:value pairs. A null field prints as null.
			StringBuilder sb = new StringBuilder();
			
			sb.append("{");
			sb.append("noticeCategory :");
			sb.append(noticeCategory);
			sb.append("listDisplayType :");
			sb.append(listDisplayType);
			sb.append("bannerImageUrl1 :");
			sb.append(bannerImageUrl1);
			sb.append("bannerImageUrl2 :");
			sb.append(bannerImageUrl2);
			sb.append("subText :");
			sb.append(subText);
			sb.append("linkType :");
			sb.append(linkType);
			sb.append("landingUrl :");
			sb.append(landingUrl);
			
			sb.append("reserveMap :");
			sb.append("{");
			if (this.reserveMap != null) {
				Iterator<String> keyItr = this.reserveMap.keySet().iterator();
				ArrayList<String> list = new ArrayList<String>();
				while (keyItr.hasNext()) {
					list.add(keyItr.next());
				}
				
				// Orders reserve keys by their String hashCode, lower first, before printing them.
				Collections.sort(list, new Comparator(){
					
					@Override
					public int compare(Object lhs, Object rhs) {
						return compareByHash((String) lhs, (String) rhs);
					}
					
					public int compareByHash(String lhs, String rhs) {
						return lhs.hashCode() > rhs.hashCode() ? 1 : -1;
					}
					
				});
				
				for (String key : list) {
					String value = this.reserveMap.get(key);
					sb.append(key);
					sb.append(":");
					sb.append(value);
				}
				
				
			}
			
			sb.append("}");
			
			sb.append("}");
			return sb.toString();
		}
		
		
	}

	@Override
	public String toString() {
		// Prints the top-level fields and then the nested attributes through LgAtcAttr.toString;
		// open and close are not part of the output.
		return "DocumentContent [id=" + id + ", revision=" + revision
				+ ", registered=" + registered + ", fmtRegistered="
				+ fmtRegistered + ", updated=" + updated + ", newBadge="
				+ newBadge + ", title=" + title + ", body=" + body + "]"
						+ "lgAtcAttr:" + lgAtcAttr;
	}

	
	/**
	 * Each factory returns a new instance with the same fixed top-level values. build leaves
	 * lgAtcAttr null, and buildAttri adds the seven attributes with reserveMap left null.
	 * buildAttriReserve also adds three reserve entries. The fields are assigned directly, which
	 * works because Builder is nested inside DocumentContent.
	 */
	public static final class Builder {
		public static DocumentContent build() {
			DocumentContent model = new DocumentContent();
			model.id = "123456";
			model.revision = 100;
			model.registered = 200;
			model.fmtRegistered = "300";
			model.updated = 400;
			model.newBadge = true;
			model.title = "document title";
			model.body = "document body";
			model.open = 500;
			model.close = 600;
			
			return model;
		}
		
		public static DocumentContent buildAttri() {
			DocumentContent model = new DocumentContent();
			model.id = "123456";
			model.revision = 100;
			model.registered = 200;
			model.fmtRegistered = "300";
			model.updated = 400;
			model.newBadge = true;
			model.title = "document title";
			model.body = "document body";
			model.open = 500;
			model.close = 600;
			model.lgAtcAttr = new LgAtcAttr();
			model.lgAtcAttr.noticeCategory = "600";
			model.lgAtcAttr.listDisplayType = "700";
			model.lgAtcAttr.bannerImageUrl1 = "800";
			model.lgAtcAttr.bannerImageUrl2 = "900";
			model.lgAtcAttr.subText = "600";
			model.lgAtcAttr.linkType = "700";
			model.lgAtcAttr.landingUrl = "800";
		
			
			return model;
		}
		
		public static DocumentContent buildAttriReserve() {
			DocumentContent model = new DocumentContent();
			model.id = "123456";
			model.revision = 100;
			model.registered = 200;
			model.fmtRegistered = "300";
			model.updated = 400;
			model.newBadge = true;
			model.title = "document title";
			model.body = "document body";
			model.open = 500;
			model.close = 600;
			model.lgAtcAttr = new LgAtcAttr();
			model.lgAtcAttr.noticeCategory = "600";
			model.lgAtcAttr.listDisplayType = "700";
			model.lgAtcAttr.bannerImageUrl1 = "800";
			model.lgAtcAttr.bannerImageUrl2 = "900";
			model.lgAtcAttr.subText = "600";
			model.lgAtcAttr.linkType = "700";
			model.lgAtcAttr.landingUrl = "800";
			
			// None of these keys matches a known name, so after a round trip through getJSON and
			// generateLgAtcAttr all three come back in reserveMap.
			model.lgAtcAttr.reserveMap = new HashMap<String, String>();
			model.lgAtcAttr.reserveMap.put("reserve1", "r100");
			model.lgAtcAttr.reserveMap.put("reserve2", "r200");
			model.lgAtcAttr.reserveMap.put("reserve3", "r300");
			
			return model;
		}
		
	}
	
}
