/*
 * Resolves the audio id for an offline audiobook ticket log by fetching the chapter through the
 * API helper. It uses the spec's group id as the book id and its content id as the chapter number.
 * Both constructors pass straight to OfflineTicketLogAgent, whose initLog calls inspectAudioId.
 */
package com.naver.audio.logreport.audioclip;

import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import com.naver.audio.service.audioclip.AudiobookChapter;
import com.naver.playback.logging.PlaybackLogger;

public class AudioBookTicketLogOfflineAgent extends OfflineTicketLogAgent {
    public AudioBookTicketLogOfflineAgent(String agentName, long agentKey) {
        super(agentName, agentKey);
    }

    public AudioBookTicketLogOfflineAgent(String agentName, long agentKey, AudioClipApiHelper apiHelper, SystemProvider systemProvider, Handler handler) {
        super(agentName, agentKey, apiHelper, systemProvider, handler);
    }

    @Override
    protected String inspectAudioId(AudioClipOfflineLogReportSpec spec) {
        try {
            String bookId = spec.getGroupId();
            // Parsing comes before the book id check, so a null or non-numeric content id throws
            // NumberFormatException and ends up in the catch below.
            int chapterNo = Integer.parseInt(spec.getContentId());
            if(TextUtils.isEmpty(bookId)) return null;

            AudiobookChapter audiobookChapter = apiHelper.fetchAudiobookChapter(bookId, chapterNo, defaultHeader);
            if(audiobookChapter == null) return null;

            return audiobookChapter.getAudioId();
        }catch (Exception e){
            PlaybackLogger.e(Log.getStackTraceString(e));
            return null;
        }
    }

    @Override
    public String dumpState() {
        return "AudioBookTicketLogOfflineAgent{" + hashCode() + '}';
    }
}
