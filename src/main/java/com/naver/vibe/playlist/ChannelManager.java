package com.naver.vibe.playlist;

/**
 * Answers which channel the player is on: the instant channel while an instant type (station,
 * AI DJ, autoplay) is active, otherwise the focused default channel.
 */
public class ChannelManager {

    public static Channel getCurrentChannel() {
        PlaylistManager.Internal manager = PlaylistManager.getInstance();
        return manager.isInstantChannelActivated() ? manager.getInstantChannel() : manager.getDefaultChannel();
    }

    public static String getCurrentChannelId() {
        Channel channel = getCurrentChannel();
        return channel == null ? null : channel.getId();
    }

    /**
     * True when there is no current channel or its playlist holds no item.
     */
    public static boolean isEmpty() {
        Channel channel = getCurrentChannel();
        return channel == null || channel.getPlaylist() == null || channel.getPlaylist().getItemCount() == 0;
    }
}
