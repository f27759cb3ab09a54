/*
 * Declares the blocking network calls that a ticket log agent makes: fetching episode audio, an
 * audiobook chapter or a platform token, and sending or deleting a ticket log. The agent receives
 * an implementation through its constructor, so a different one can replace the default.
 */
package com.naver.audio.logreport.audioclip;

import com.naver.audio.service.audioclip.AudioInfoResponse;
import com.naver.audio.service.audioclip.AudioPlatformToken;
import com.naver.audio.service.audioclip.AudiobookChapter;
import com.naver.audio.service.audioclip.TicketRequestBody;

import java.util.Map;

interface AudioClipApiHelper {

    AudioInfoResponse fetchEpisodeAudio(String contentsId, String audioId, Map<String, String> header);

    AudioPlatformToken fetchPlatformToken(String tokenKey, String userId, String token, String audioId,
                                          String contentsId, Map<String, String> remoteSourceHeaders);

    AudiobookChapter fetchAudiobookChapter(String audioBookId, int chapterNo, Map<String, String> header);

    /**
     * A null return means the send succeeded; any failure comes back as the Throwable, which
     * callers inspect for an HTTP 409.
     */
    Throwable sendTicketLog(String logToken, TicketRequestBody requestBody, Map<String, String> header);

    Throwable deleteTicketLog(String deviceId, Map<String, String> header);

}
