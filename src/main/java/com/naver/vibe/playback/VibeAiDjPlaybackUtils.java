/*
 * Switches the player manager between the AI DJ player and the default player, and exposes the AI
 * DJ queue and play index.
 */
package com.naver.vibe.playback;

import com.naver.audio.SoriPlayerManager;
import com.naver.audio.utils.CollectionUtils;
import com.naver.playback.TrackItem;

import java.util.HashMap;
import java.util.List;

public class VibeAiDjPlaybackUtils {
	public static void startAiDjPlayer(String stationType, String concept, HashMap<String, String> params) {
		// The player is switched only when it is not already current, so a second start just opens
		// a new track on the running player.
		if (!isAiDjStarted()) {
			SoriPlayerManager.INSTANCE.setCurrentPlayer("AI_DJ_PLAYER");
		}
		SoriPlayerManager.INSTANCE.open(AiDjTrackFactory.createAiDjTrack(stationType, concept, params));
	}

	public static void stopAiDjPlayer() {
		if (!isAiDjStarted()) return;
		// Playback stops before the default player is made current again. When the AI DJ player is
		// not current, the call does nothing.
		VibePlaybackUtils.stop(true);
		SoriPlayerManager.INSTANCE.setCurrentPlayer("DEFAULT_PLAYER");
	}

	public static boolean isAiDjStarted() {
		return SoriPlayerManager.INSTANCE.compareCurrentPlayerId("AI_DJ_PLAYER");
	}

	public static boolean isAiDjRunning() {
		return isAiDjStarted() && CollectionUtils.isNotEmpty(SoriPlayerManager.INSTANCE.getQueItems());
	}

	public static List<TrackItem> getQueItems() {
		return (List<TrackItem>) SoriPlayerManager.INSTANCE.getQueItems();
	}

	public static int getPlayingIndex() {
		return SoriPlayerManager.INSTANCE.getPlayIndex();
	}
}
