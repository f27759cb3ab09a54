package com.naver.audio;

import com.naver.playback.InterProcessParamElement;

/**
 * 재생 히스토리 동기화를 위한 정보
 */
public class PlaybackHistorySync extends InterProcessParamElement {
    /**
     * All fields are final and set once in the constructor.
     */
    private final String playHistoryId;
    private final String contentId;
    private final String groupId;
    private final boolean useRecentlyPlayedGroup;

    /**
     *
     * @param contentId 히스토리 동기화를 위한 컨텐츠 ID
     * @param groupId 히스토리 동기화를 위한 그룹 ID
     * @param playHistoryId 히스토리 동기화를 위한 값
     */
    public PlaybackHistorySync(String contentId, String groupId, String playHistoryId) {
        // Defaults useRecentlyPlayedGroup to true.
        this(contentId, groupId, playHistoryId, true);
    }

    /**
     * @param contentId 히스토리 동기화를 위한 컨텐츠 ID
     * @param groupId 히스토리 동기화를 위한 그룹 ID
     * @param playHistoryId 히스토리 동기화를 위한 값
     * @param useRecentlyPlayedGroup 연속 재생 그룹 저장 여부
     */
    public PlaybackHistorySync(String contentId, String groupId, String playHistoryId, boolean useRecentlyPlayedGroup) {
        // The parameter order is contentId, groupId, playHistoryId. Because all three are strings,
        // swapping arguments still compiles.
        this.playHistoryId = playHistoryId;
        this.contentId = contentId;
        this.groupId = groupId;
        this.useRecentlyPlayedGroup = useRecentlyPlayedGroup;
    }

    /**
     * @return 컨텐츠 ID
     */
    public String getContentId() {
        return contentId;
    }

    /**
     * @return 그룹 ID
     */
    public String getGroupId() {
        return groupId;
    }

    /**
     * @return 히스토리 ID
     */
    public String getPlayHistoryId() {
        return playHistoryId;
    }

    /**
     * @return 연속 재생 그룹 저장 여부
     */
    public boolean isUseRecentlyPlayedGroup() {
        return useRecentlyPlayedGroup;
    }

    @Override
    public String toString() {
        // playHistoryId is not part of the string form.
        return "PlaybackHistorySync{" +
                "contentId='" + contentId + '\'' +
                ", groupId='" + groupId + '\'' +
                ", useRecentlyPlayedGroup=" + useRecentlyPlayedGroup +
                '}';
    }
}
