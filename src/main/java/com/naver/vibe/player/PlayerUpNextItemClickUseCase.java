/*
 * Handles a tap on an up-next playlist item. Tapping the playing item toggles play and pause. For
 * any other item, the channel type held by PlaylistManager decides whether the channel is reset to
 * 0 and whether the item is passed to the event dispatcher for deferred playback.
 */
package com.naver.vibe.player;

import androidx.annotation.Nullable;

import com.naver.vibe.playback.VibePlaybackUtils;
import com.naver.vibe.player.event.PlayerViewEventDispatcher;
import com.naver.vibe.playlist.PlaylistItem;
import com.naver.vibe.playlist.PlaylistManager;
import com.naver.vibe.playlist.PlaylistSourceUtils;

public final class PlayerUpNextItemClickUseCase {

    private final PlayerViewEventDispatcher eventDispatcher;

    public PlayerUpNextItemClickUseCase(PlayerViewEventDispatcher eventDispatcher) {
        this.eventDispatcher = eventDispatcher;
    }

    public void onReceiveEvent(@Nullable PlaylistItem item) {
        // A null item is ignored.
        if (item == null) {
            return;
        }

        final long itemId = item.getItemId();

        final long playingItemId = VibePlaybackUtils.getPlayingItemId();

        // 현재 재생 중인 항목 클릭
        if (playingItemId == itemId) {
            VibePlaybackUtils.togglePlayPause();
            return;
        }

        final boolean staticNext = PlaylistSourceUtils.isInstantTypes(item.getSourceType());

        final int channelType = PlaylistManager.getInstance().getChannelType();
        // Channel types other than 0, 2, 4 and 8 match no case, so the click is ignored.
        switch(channelType) {
            // 인스턴트 항목이 아니면 채널을 해제한 뒤 재생
            case 2:
            case 8:
                // Example: under channel type 4, an instant-type item does nothing, while any
                // other item resets the channel to 0 and is dispatched; under 2 or 8 the item is
                // always dispatched.
                if (!staticNext) {
                    resetChannelType();
                }
                dispatchItemClick(item);
                return;
            // 인스턴트 항목은 클릭해도 재생하지 않음
            case 4:
                if (!staticNext) {
                    resetChannelType();
                    dispatchItemClick(item);
                }
                return;
            case 0:
                // 채널 변경 없이 클릭한 아이템으로 재생
                dispatchItemClick(item);
                return;
        }
    }

    private void dispatchItemClick(PlaylistItem item) {
        eventDispatcher.onDeferClick(item.getItemId());
    }

    private void resetChannelType() {
        PlaylistManager.getInstance().setChannelType(0);
    }
}
