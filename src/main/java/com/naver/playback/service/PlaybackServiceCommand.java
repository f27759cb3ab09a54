/*
 * Holds only string constants: an intent action name, extra keys under a common package prefix,
 * and short command words; the class has no behaviour.
 */
package com.naver.playback.service;

public class PlaybackServiceCommand {
	public static final String SERVICE_ACTION = "com.naver.playback.ACTION_SERVICE";

	public static final String KEY_CMD = "com.naver.playback.command";
	public static final String KEY_TRACK_ITEM = "com.naver.playback.track_item";
	public static final String KEY_RESERVED_TRACK_ITEM = "com.naver.playback.reserved_track_item";

	public static final String KEY_EXTRA_MSG = "com.naver.playback.extra_msg";

	/**
	 * Command values are matched as exact strings and mix naming styles, for example playPrev
	 * beside clear_preload, so senders must copy them from here.
	 */
	public static final String CMD_TOGGLE_PLAY = "toggle_play";
	public static final String CMD_PAUSE = "pause";
	public static final String CMD_PRELOAD = "preload";
	public static final String CMD_LOAD = "load";

	public static final String CMD_PLAY = "play";
	public static final String CMD_STOP = "stop";

	public static final String CMD_CLEAR_PRELOAD = "clear_preload";
	public static final String CMD_STOP_AND_REMOVE_NOTIFICATION = "stop_and_remove_notification";
	public static final String CMD_PLAY_PREV = "playPrev";
	public static final String CMD_PLAY_NEXT = "playNext";

	public static final String CMD_CLEAR_CACHE = "clear_cache";
	public static final String CMD_CLEAR_COOKIES = "clear_cookies";
}
