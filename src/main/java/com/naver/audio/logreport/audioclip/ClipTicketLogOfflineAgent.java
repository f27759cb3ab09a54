/*
 * Resolves the audio id for an offline clip ticket log by requesting episode audio through the API
 * helper. It uses the spec's group id as the service id and its content id as the audio price id,
 * and returns null when either step gives nothing.
 */
package com.naver.audio.logreport.audioclip;

import android.os.Handler;
import android.text.TextUtils;

import com.naver.audio.service.audioclip.AudioInfoResponse;

public class ClipTicketLogOfflineAgent extends OfflineTicketLogAgent {
    public ClipTicketLogOfflineAgent(String agentName, long agentKey) {
        super(agentName, agentKey);
    }

    public ClipTicketLogOfflineAgent(String agentName, long agentKey, AudioClipApiHelper apiHelper, SystemProvider systemProvider, Handler handler) {
        super(agentName, agentKey, apiHelper, systemProvider, handler);
    }

    @Override
    protected String inspectAudioId(AudioClipOfflineLogReportSpec spec) {
        String serviceId = spec.getGroupId();
        String audioPriceId = spec.getContentId();
        // Gives up only when both ids are empty. If just one is present, the request is still made
        // with the other one empty.
        if(TextUtils.isEmpty(serviceId) && TextUtils.isEmpty(audioPriceId)) return null;

        // This method has no try/catch, so an exception from this call passes up through initLog
        // into onScheduleAgent.
        AudioInfoResponse audioInfoResponse = apiHelper.fetchEpisodeAudio(serviceId, audioPriceId, defaultHeader);
        if(audioInfoResponse == null) return null;

        return audioInfoResponse.getAudioId();
    }

    @Override
    public String dumpState() {
        return "ClipTicketLogOfflineAgent{" + hashCode() + '}';
    }
}
