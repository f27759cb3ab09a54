package com.naver.vibe.repository.model;

import com.naver.vibe.repository.model.item.TrackItem;

import java.util.Collection;
import java.util.HashSet;

/**
 * Both flags start true and can only be cleared. With empty stored and target collections both
 * stay true.
 */
public final class DownloadTrackSyncStateStatistics {
	// false when a mobile-downloadable target track is missing from the stored tracks
	private boolean mIsSyncTrackItems;
	// false when a stored track is not streaming or the tracks are out of sync
	private boolean mIsDownloadCompleteTrackItems;

	public boolean isSyncTrackItems() {
		return mIsSyncTrackItems;
	}

	public void setSyncTrackItems(boolean SyncTrackItems) {
		mIsSyncTrackItems = SyncTrackItems;
	}

	public boolean isDownloadCompleteTrackItems() {
		return mIsDownloadCompleteTrackItems;
	}

	public void setDownloadCompleteTrackItems(boolean downloadCompleteTrackItems) {
		mIsDownloadCompleteTrackItems = downloadCompleteTrackItems;
	}

	/**
	 * Every item in both collections must have a non-null track, because getTrack() is
	 * dereferenced on each.
	 */
	public static DownloadTrackSyncStateStatistics create(Collection<TrackItem> storedTrackItems, Collection<TrackItem> targetTrackItems) {
		DownloadTrackSyncStateStatistics syncStateStatistics = new DownloadTrackSyncStateStatistics();
		syncStateStatistics.setSyncTrackItems(true);
		syncStateStatistics.setDownloadCompleteTrackItems(true);

		HashSet<String> storedTrackItemIds = new HashSet<>();
		// No early exit: every stored id is needed for the target check below.
		for (TrackItem storedItem : storedTrackItems) {
			storedTrackItemIds.add(storedItem.getContentItemId());
			if (!storedItem.getTrack().isStreaming()) {
				syncStateStatistics.setDownloadCompleteTrackItems(false);
			}
		}

		for (TrackItem targetTrackItem : targetTrackItems) {
			boolean isMobileDownload = targetTrackItem.getTrack().isMobileDownload();
			// isMissing is true when the target id is absent from the stored ids.
			boolean isMissing = !storedTrackItemIds.contains(targetTrackItem.getContentItemId());
			if (isMobileDownload && isMissing) {
				syncStateStatistics.setSyncTrackItems(false);
				syncStateStatistics.setDownloadCompleteTrackItems(false);
				// One missing downloadable target settles both flags, so the rest need no check.
				break;
			}
		}

		return syncStateStatistics;
	}
}
