/*
 * Translates between stored channel rows and the playlist's Channel objects in both directions.
 * Rows read from the database become DefaultChannel instances, and channels being saved become
 * ChannelEntity records whose positions are renumbered to match their order in the list.
 */
package com.naver.vibe.database.playlist;

import com.naver.vibe.playlist.Channel;
import com.naver.vibe.playlist.DefaultChannel;
import com.naver.vibe.playlist.InstantChannel;

import java.util.ArrayList;
import java.util.List;

public class ChannelConverter {

    /**
     * Always builds a DefaultChannel with channel type 0, whatever kind of channel was saved, and
     * the stored transaction id is not carried over.
     */
    private static Channel toChannel(ChannelEntity entity) {
        return DefaultChannel.builder()
                .setId(entity.getChannelId())
                .setSourceId(entity.getSourceId())
                .setSourceTitle(entity.getSourceTitle())
                .setModified(entity.isModified())
                .setIndex(entity.getChannelIndex())
                .setChannelType(0)
                .build();
    }

    static List<Channel> toChannelList(List<ChannelEntity> entities) {
        final List<Channel> channels = new ArrayList<>();
        for (final ChannelEntity entity : entities) {
            channels.add(toChannel(entity));
        }
        return channels;
    }

    static List<ChannelEntity> toEntityList(List<Channel> channels) {
        final List<ChannelEntity> entities = new ArrayList<>();
        // Indexes are reassigned from 0 in list order, so any index already on a channel is
        // overwritten. Null channels are skipped without using up a number: for [A, null, B], A
        // gets 0 and B gets 1.
        int index = 0;
        for (final Channel channel : channels) {
            final ChannelEntity entity = toEntity(channel);
            if (entity != null) {
                entity.setChannelIndex(index);
                entities.add(entity);
                ++index;
            }
        }
        return entities;
    }

    static ChannelEntity toEntity(Channel channel) {
        if (channel == null) {
            return null;
        }

        final ChannelEntity entity = new ChannelEntity();
        entity.setChannelId(channel.getId());
        entity.setChannelIndex(channel.getIndex());
        entity.setSourceId(channel.getSourceId());
        entity.setSourceTitle(channel.getSourceTitle());
        entity.setModified(channel.isModified());
        // Only an InstantChannel has a transaction id; for other channels the field stays null and
        // is stored as NULL.
        if (channel instanceof InstantChannel) {
            final InstantChannel instantChannel = (InstantChannel)channel;
            entity.setTransactionId(instantChannel.getTransactionId());
        }
        return entity;
    }
}
