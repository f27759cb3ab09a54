package com.naver.vibe.repository.widget;

import com.naver.vibe.repository.model.Playlist;
import com.naver.vibe.repository.model.item.CountableList;
import com.naver.vibe.repository.playlist.PlaylistRepository;
import com.naver.vibe.repository.playlist.PlaylistRequestOption;
import com.naver.vibe.util.ListUtils;
import com.naver.vibe.widget.common.RecommendContentKind;

import io.reactivex.Single;

import java.util.List;

/**
 * Playlist repository of the today page that also hands the mix tapes and recommended playlists it
 * loads to the recommend widget's current task (see RecommendAppWidgetStationRepository).
 */
public final class RecommendAppWidgetPlaylistRepository implements PlaylistRepository {
	private final PlaylistRepository delegate;
	private final RecommendWidgetDataLinkedHelper helper;

	public RecommendAppWidgetPlaylistRepository(PlaylistRepository delegate, RecommendWidgetDataLinkedHelper helper) {
		this.delegate = delegate;
		this.helper = helper;
	}

	@Override
	public Single<? extends Playlist> getPlaylist(String playlistId) {
		return delegate.getPlaylist(playlistId);
	}

	@Override
	public Single<List<Playlist>> getPlaylists(PlaylistRequestOption option) {
		RecommendContentKind kind = toContentKind(option.getPlaylistDataSource());
		if (kind == null) {
			return delegate.getPlaylists(option);
		}
		// The tid is read now, as in RecommendAppWidgetStationRepository.
		String currentTid = helper.getCurrentTid();
		return delegate.getPlaylists(option)
				.doOnSuccess(playlists -> addPlaylistsToTask(currentTid, playlists, kind));
	}

	@Override
	public Single<CountableList<Playlist>> getCountablePlaylists(PlaylistRequestOption option) {
		return delegate.getCountablePlaylists(option);
	}

	/**
	 * Data sources of PlaylistRequestOptionProvider: 1 mix tape, 2 recommended; others go to no
	 * widget content.
	 */
	private static RecommendContentKind toContentKind(int playlistDataSource) {
		switch (playlistDataSource) {
			case 1:
				return RecommendContentKind.MIX_TAPE;
			case 2:
				return RecommendContentKind.RECOMMEND_PLAYLIST;
			default:
				return null;
		}
	}

	private void addPlaylistsToTask(String currentTid, List<Playlist> playlists, RecommendContentKind kind) {
		if (currentTid != null && !ListUtils.isEmpty(playlists)) {
			helper.addPlaylist(currentTid, playlists, kind);
		}
	}
}
