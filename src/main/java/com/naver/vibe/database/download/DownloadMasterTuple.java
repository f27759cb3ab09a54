/*
 * Pairs a group row with the track rows stored under it; the playlist lookup maps this pair into a
 * local playlist.
 */
package com.naver.vibe.database.download;

import java.util.List;

public class DownloadMasterTuple {

    private DownloadMasterEntity entity;

    public DownloadMasterEntity getEntity() { return entity; }
    public void setEntity(DownloadMasterEntity entity) { this.entity = entity; }

    public List<DownloadTrackEntity> trackEntities;

    public List<DownloadTrackEntity> getTrackEntities() { return trackEntities; }
}
