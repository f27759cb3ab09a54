package com.naver.vibe.database.playlist;

import com.naver.vibe.playlist.Channel;

import io.reactivex.Maybe;

import java.util.List;

/**
 * Write methods return at once. In ChannelRepositoryImpl the database work runs later on a
 * background thread, so a caller cannot tell when it has finished.
 */
public interface ChannelRepository {
    /**
     * Get channels.
     * <p>
     * Get channels from database and return list of {@link Channel}.
     * </p>
     * @return The Maybe of channel list.
     */
    Maybe<List<Channel>> getChannels();

    /**
     * Insert channels.
     * <p>
     * Convert {@link Channel} to {@link ChannelEntity} to store in database.
     * </p>
     * @param channels The {@link Channel} list to insert.
     */
    void insertChannels(List<Channel> channels);

    /**
     * Update specific channel item.
     * <p>
     * Convert {@link Channel} to {@link ChannelEntity} to update corresponding entity in database.
     * </p>
     * @param channel The {@link Channel} to update.
     */
    void updateChannel(Channel channel);

    /**
     * Delete specific channel item.
     * @param channelId The channel ID of channel to delete.
     */
    void deleteChannelById(String channelId);
}
