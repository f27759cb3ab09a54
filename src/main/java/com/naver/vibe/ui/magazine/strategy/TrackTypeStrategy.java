/*
 * Expands one track element into one track row for each track in its list, with no title row,
 * unlike the playlist strategy.
 */
package com.naver.vibe.ui.magazine.strategy;

import com.naver.vibe.repository.model.Track;
import com.naver.vibe.repository.model.magazine.element.Element;
import com.naver.vibe.repository.model.magazine.element.TrackElement;
import com.naver.vibe.ui.common.ItemViewModel;
import com.naver.vibe.ui.magazine.item.MagazineTrackViewModel;
import com.naver.vibe.util.ListUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 트랙 타입 전략
 */
public final class TrackTypeStrategy extends MagazineTypeStrategy<TrackElement> {

	public TrackTypeStrategy(int type) {
		super(type, TrackElement.class);
	}

	@Override
	public List<ItemViewModel> createViewModels(Element element) {

		// upCast returns null for a null element or for one whose type or class does not match,
		// which leaves the result empty.
		TrackElement upTypeElement = this.upCast(element);
		List<ItemViewModel> result = new ArrayList<>();

		if (upTypeElement != null) {

			List<Track> trackList = upTypeElement.getTrackList();

			// For example, a list of two tracks gives two items, and an empty list gives an empty
			// result.
			if (!ListUtils.isEmpty(trackList)) {
				for (Track track : trackList) {
					result.add(new MagazineTrackViewModel(track));
				}
			}

		}

		return result;

	}
}
