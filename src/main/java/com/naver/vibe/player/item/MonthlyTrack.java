package com.naver.vibe.player.item;

import androidx.annotation.Nullable;

import com.naver.vibe.playlist.PlaylistItem;

import java.util.Calendar;
import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

/**
 * 이달의 트랙 데이터를 가지고 있는 DTO
 */
public final class MonthlyTrack {

    private final long expiredTime;
    /**
     * Private copy of the IDs. A null collection gives an empty set, so no track gets the badge.
     */
    private final Set<String> trackIds = new HashSet<>();

    public MonthlyTrack(long expiredTime, Collection<String> trackIds) {
        this.expiredTime = expiredTime;

        if (trackIds != null) {
            this.trackIds.addAll(trackIds);
        }
    }

    /**
     * 만료시간을 체크하여 만료되었으면 false, 만료되지 않았으면 true 를 반환
     * @return 만료되지 않았으면 true, 그외 false
     */
    private boolean isExpired() {
        long now = Calendar.getInstance().getTimeInMillis();
        // True while the current time is at or before expiredTime, meaning the data is still
        // valid; equal times count as valid.
        return expiredTime >= now;
    }

    /**
     * 트랙에 현재달의 트랙 뱃지 표시 여부
     */
    public boolean isVisibleBadge(@Nullable PlaylistItem track) {
        if (track == null) {
            return false;
        }

        // The badge needs unexpired data and a matching track ID; a null track never gets it.
        return isExpired() && trackIds.contains(track.getTrackId());
    }
}
