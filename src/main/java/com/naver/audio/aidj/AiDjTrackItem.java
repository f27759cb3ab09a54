/*
 * A playlist entry for one AI DJ track. The playback framework asks it for an id, metadata and log
 * agents, and for a fresh AiDjSourceLoader that carries this item's track id, user data,
 * transition, effects and headers. It also exposes the track info and transition to AI DJ code.
 */
package com.naver.audio.aidj;

import com.naver.audio.logreport.navermusic.NaverMusicLogAgentsFactory;
import com.naver.audio.service.Transition;
import com.naver.playback.MetadataSource;
import com.naver.playback.PlaybackSourceLoader;
import com.naver.playback.TrackItem;
import com.naver.playback.effect.AudioEffectParams;
import com.naver.playback.logreport.LogReportAgentsFactory;

import java.util.HashMap;

public class AiDjTrackItem extends TrackItem {
    private final String trackId;
    private final String playHistoryGroupId;
    private final String userId;
    private final MetadataSource metadataSource;
    private final AiDjTrackInfo info;
    private final Transition transition;
    private final AudioEffectParams effectParams;
    /**
     * Handed to the loader as its request headers, which are used both for the API retry
     * interceptor and for the stream request.
     */
    private final HashMap<String, String> appendHeader;

    public AiDjTrackItem(String trackId, String playHistoryGroupId, String userId,
                         MetadataSource metadataSource, AiDjTrackInfo info, Transition transition,
                         AudioEffectParams effectParams, HashMap<String, String> appendHeader) {
        this.trackId = trackId;
        this.playHistoryGroupId = playHistoryGroupId;
        this.userId = userId;
        this.metadataSource = metadataSource;
        this.info = info;
        this.transition = transition;
        this.effectParams = effectParams;
        this.appendHeader = appendHeader;
    }

    @Override
    public String getContentId() {
        return trackId;
    }

    @Override
    public PlaybackSourceLoader createSourceLoader() {
        return new AiDjSourceLoader(trackId, playHistoryGroupId, userId,
                metadataSource, transition, effectParams, appendHeader);
    }

    @Override
    public long getId() {
        // Derived from String.hashCode: two items with the same trackId get the same id, different
        // trackIds can hash alike, and a null trackId throws here.
        return trackId.hashCode();
    }

    @Override
    public MetadataSource getMetadataSource() {
        return metadataSource;
    }

    @Override
    public LogReportAgentsFactory getLogReportAgentsFactory() {
        // A new factory is made on each call; nothing is cached on the item.
        return new NaverMusicLogAgentsFactory();
    }


    public AiDjTrackInfo getAiDjTrackInfo() {
        return info;
    }

    public Transition getTransition() {
        return transition;
    }

    @Override
    public String toString() {
        // effectParams and appendHeader are left out of the text.
        return "AiDjTrackItem{" +
                "trackId=" + trackId +
                ", playHistoryGroupId='" + playHistoryGroupId + '\'' +
                ", userId='" + userId + '\'' +
                ", metadataSource=" + metadataSource +
                ", info=" + info +
                ", transition=" + transition +
                '}';
    }
}
