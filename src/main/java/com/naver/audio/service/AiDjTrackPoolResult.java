package com.naver.audio.service;

import com.naver.vibe.playback.aidj.LineMusicAiDjTrackPoolResult;

/**
 * Answer of the AI DJ pool request; the app's model of the same JSON.
 */
public class AiDjTrackPoolResult extends LineMusicAiDjTrackPoolResult {
}
