/*
 * Builds an AI DJ track on a new LineMusicAiDjApi for each call, passing the playlist name, time
 * tag and extra map straight through.
 */
package com.naver.vibe.playback;

import com.naver.audio.aidj.AiDjTrack;
import com.naver.vibe.playback.aidj.LineMusicAiDjApi;
import com.naver.vibe.playback.aidj.LineMusicAiDjTrack;

import java.util.HashMap;

public class AiDjTrackFactory {

    public static AiDjTrack createAiDjTrack(String playlistName, String timetag, HashMap<String, String> extra) {
        LineMusicAiDjApi api = new LineMusicAiDjApi();
        return new LineMusicAiDjTrack(api, playlistName, timetag, extra);
    }
}
