/*
 * Expands one playlist element into a title row followed by one track row per track, in list
 * order.
 */
package com.naver.vibe.ui.magazine.strategy;

import com.naver.vibe.repository.model.Playlist;
import com.naver.vibe.repository.model.Track;
import com.naver.vibe.repository.model.magazine.element.Element;
import com.naver.vibe.repository.model.magazine.element.PlaylistElement;
import com.naver.vibe.ui.common.ItemViewModel;
import com.naver.vibe.ui.magazine.item.MagazineTrackViewModel;
import com.naver.vibe.ui.magazine.item.PlaylistTitleViewModel;
import com.naver.vibe.util.ListUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 플레이 리스트 타입 전략
 */
public final class PlaylistTypeStrategy extends MagazineTypeStrategy<PlaylistElement> {

	public PlaylistTypeStrategy(int type) {
		super(type, PlaylistElement.class);
	}

	@Override
	public List<ItemViewModel> createViewModels(Element element) {

		// A null or mismatched element leaves upTypeElement null, and the result stays empty.
		PlaylistElement upTypeElement = this.upCast(element);
		List<ItemViewModel> result = new ArrayList<>();

		if (upTypeElement != null) {
			Playlist playlist = upTypeElement.getPlaylist();

			// If ListUtils.isEmpty reports the track list as empty, nothing is added, not even the
			// title. For example, a playlist of three tracks yields four items: the title, then
			// three tracks.
			if (!ListUtils.isEmpty(playlist.getTracks())) {
				// 플레이 리스트 타이틀
				result.add(new PlaylistTitleViewModel(playlist.getTitle()));

				// 플레이 리스트 항목
				for (Track track : playlist.getTracks()) {
					result.add(new MagazineTrackViewModel(track));
				}
			}
		}

		return result;

	}
}
