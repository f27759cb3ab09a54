/*
 * Shared string and number constants for media item URIs, content-style hints, metadata extra
 * values and custom action names; the class holds no state or logic.
 */
package com.naver.vibe.auto;

/**
 * Android Auto 에서 사용되는 일부 동작 규약들을 정의한다.
 */
public class MediaBrowserConstants {
	public static final String MEDIA_ITEM_URI_SCHEME = "media";
	public static final String MEDIA_ITEM_URI_AUTHORITY = "browser";

	/**
	 * Key names for media item parameters: the media id, the play flag and the shuffle flag.
	 */
	public static final String MEDIA_ITEM_QUERY_ID = "mediaId";
	public static final String MEDIA_ITEM_PLAY = "play";
	public static final String MEDIA_ITEM_SHUFFLE = "shuffle";

	/**
	 * Integer values placed under the CONTENT_STYLE_*_HINT keys below: 1 for list layout, 2 for
	 * grid layout.
	 */
	public static final int CONTENT_STYLE_LIST_ITEM_HINT_VALUE = 1;
	public static final int CONTENT_STYLE_GRID_ITEM_HINT_VALUE = 2;

	public static final String EXTRA_INDEX = "index";

	/**
	 * Keys defined by the platform's media browse content-style extras, so they must match those
	 * strings exactly.
	 */
	public static final String CONTENT_STYLE_SUPPORTED =
			"android.media.browse.CONTENT_STYLE_SUPPORTED";

	public static final String CONTENT_STYLE_BROWSABLE_HINT =
			"android.media.browse.CONTENT_STYLE_BROWSABLE_HINT";

	public static final String CONTENT_STYLE_PLAYABLE_HINT =
			"android.media.browse.CONTENT_STYLE_PLAYABLE_HINT";

	public static final String CONTENT_STYLE_GROUP_TITLE_HINT =
			"android.media.browse.CONTENT_STYLE_GROUP_TITLE_HINT";

	public static final String EXTRA_IS_EXPLICIT = "android.media.IS_EXPLICIT";

	/**
	 * Long flag values for metadata extras such as EXTRA_IS_EXPLICIT: 0 means off, 1 means on.
	 */
	public static final long EXTRA_METADATA_DISABLED_VALUE = 0;
	public static final long EXTRA_METADATA_ENABLED_VALUE = 1;

	/**
	 * Action strings identifying the repeat and shuffle custom actions.
	 */
	public static final String CUSTOM_ACTION_REPEAT = "com.linecorp.tw.linemusic.CUSTOM_ACTION_REPEAT";
	public static final String CUSTOM_ACTION_SHUFFLE = "com.linecorp.tw.linemusic.CUSTOM_ACTION_SHUFFLE";

}
