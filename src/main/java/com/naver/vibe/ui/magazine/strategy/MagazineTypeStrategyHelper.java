/*
 * Holds one strategy for each magazine element type, numbered 0 through 11, and indexes them by
 * that number so callers can look up the strategy for an element or a view type. Most types use
 * DefaultTypeStrategy with a view model constructor, and the two dividers use LayoutTypeStrategy
 * with a layout resource. Tracks and playlists use their own strategies, which expand one element
 * into several items. The map is built once for each helper instance from the fields above it and
 * cannot be changed afterward.
 */
package com.naver.vibe.ui.magazine.strategy;

import com.google.common.collect.ImmutableMap;
import com.naver.vibe.R;
import com.naver.vibe.repository.model.magazine.element.AlbumInfoElement;
import com.naver.vibe.repository.model.magazine.element.BodyElement;
import com.naver.vibe.repository.model.magazine.element.CaptionElement;
import com.naver.vibe.repository.model.magazine.element.CoverElement;
import com.naver.vibe.repository.model.magazine.element.DividerLineElement;
import com.naver.vibe.repository.model.magazine.element.DividerSolidElement;
import com.naver.vibe.repository.model.magazine.element.Element;
import com.naver.vibe.repository.model.magazine.element.HeadlineElement;
import com.naver.vibe.repository.model.magazine.element.HeadlineSecondaryElement;
import com.naver.vibe.repository.model.magazine.element.ImageElement;
import com.naver.vibe.repository.model.magazine.element.PlaylistElement;
import com.naver.vibe.repository.model.magazine.element.TrackElement;
import com.naver.vibe.repository.model.magazine.element.TrackInfoElement;
import com.naver.vibe.ui.magazine.item.AlbumInfoViewModel;
import com.naver.vibe.ui.magazine.item.BodyViewModel;
import com.naver.vibe.ui.magazine.item.CaptionViewModel;
import com.naver.vibe.ui.magazine.item.CoverTextViewModel;
import com.naver.vibe.ui.magazine.item.HeadLineSecondaryViewModel;
import com.naver.vibe.ui.magazine.item.HeadLineViewModel;
import com.naver.vibe.ui.magazine.item.ImageViewModel;
import com.naver.vibe.ui.magazine.item.TrackInfoViewModel;

import java.util.Map;

/**
 * Magazine Element Type을 처리하는 전략 도우미 관리 클래스
 *
 */
public final class MagazineTypeStrategyHelper {

	/**
	 * The int passed to each factory becomes the strategy's type and must match Element.getType()
	 * for the elements it handles, since upCast rejects any other type.
	 */
	private final MagazineTypeStrategy<CoverElement> coverStrategy = DefaultTypeStrategy.newInstance(
		0,
		CoverElement.class,
		CoverTextViewModel::new);

	private final MagazineTypeStrategy<HeadlineElement> headlineStrategy = DefaultTypeStrategy.newInstance(
		1,
		HeadlineElement.class,
		HeadLineViewModel::new);
	private final MagazineTypeStrategy<HeadlineSecondaryElement> headlineSecondaryStrategy = DefaultTypeStrategy.newInstance(
		2,
		HeadlineSecondaryElement.class,
		HeadLineSecondaryViewModel::new);
	private final MagazineTypeStrategy<BodyElement> bodyStrategy = DefaultTypeStrategy.newInstance(
		3,
		BodyElement.class,
		BodyViewModel::new);
	private final MagazineTypeStrategy<TrackInfoElement> trackInfoStrategy = DefaultTypeStrategy.newInstance(
		4,
		TrackInfoElement.class,
		TrackInfoViewModel::new);
	private final MagazineTypeStrategy<AlbumInfoElement> albumInfoStrategy = DefaultTypeStrategy.newInstance(
		5,
		AlbumInfoElement.class,
		AlbumInfoViewModel::new);
	/**
	 * The track and playlist strategies set their element class in their own constructors, so only
	 * the type number is passed here.
	 */
	private final MagazineTypeStrategy<TrackElement> trackStrategy = new TrackTypeStrategy(6);
	private final MagazineTypeStrategy<PlaylistElement> playlistStrategy = new PlaylistTypeStrategy(7);

	private final MagazineTypeStrategy<ImageElement> imageStrategy = DefaultTypeStrategy.newInstance(
		8,
		ImageElement.class,
		ImageViewModel::new);

	/**
	 * Divider strategies ignore the element's content and render only the given layout.
	 */
	private final MagazineTypeStrategy<DividerLineElement> dividerLineStrategy = LayoutTypeStrategy.newInstance(
		9,
		DividerLineElement.class,
		R.layout.view_magazine_end_divider_line);

	private final MagazineTypeStrategy<DividerSolidElement> dividerSolidStrategy = LayoutTypeStrategy.newInstance(
		10,
		DividerSolidElement.class,
		R.layout.view_magazine_end_divider_solid);

	private final MagazineTypeStrategy<CaptionElement> captionStrategy = DefaultTypeStrategy.newInstance(
		11,
		CaptionElement.class,
		CaptionViewModel::new
	);

	/**
	 * Field initializers run in declaration order, so this map must stay below every strategy
	 * field it reads; placed above them, getType() would be called on a null field.
	 * ImmutableMap.Builder.build() rejects duplicate keys, so two strategies given the same type
	 * number fail when the helper is constructed.
	 */
	private final Map<Integer, MagazineTypeStrategy<? extends Element>> strategiesByType =
		ImmutableMap.<Integer, MagazineTypeStrategy<? extends Element>>builder()
			.put(coverStrategy.getType(), coverStrategy)
			.put(headlineStrategy.getType(), headlineStrategy)
			.put(headlineSecondaryStrategy.getType(), headlineSecondaryStrategy)
			.put(bodyStrategy.getType(), bodyStrategy)
			.put(trackInfoStrategy.getType(), trackInfoStrategy)
			.put(albumInfoStrategy.getType(), albumInfoStrategy)
			.put(trackStrategy.getType(), trackStrategy)
			.put(playlistStrategy.getType(), playlistStrategy)
			.put(imageStrategy.getType(), imageStrategy)
			.put(dividerLineStrategy.getType(), dividerLineStrategy)
			.put(dividerSolidStrategy.getType(), dividerSolidStrategy)
			.put(captionStrategy.getType(), captionStrategy)
			.build();

	/**
	 * element의 type과 매핑되는 전략 객체를 반환한다.
	 * @param element 매거진 Element
	 * @return element type과 맞는 전략
	 */
	public MagazineTypeStrategy<? extends Element> getStrategy(Element element) {
		// The element must be non-null because getType() is called on it directly. A type with no
		// entry, e.g. 12, yields null rather than a strategy.
		return strategiesByType.get(element.getType());
	}

	/**
	 * 매거진 Element Type과 매거진을 처리하는 기능
	 * @param type 매거진 type (매거진 Element의 PK)
	 * @return 매거진 Element Type과 매거진을 처리하는 객체
	 */
	public MagazineTypeStrategy<? extends Element> getStrategy(int type) {
		// The int is boxed for the map lookup, and an unregistered view type returns null, so
		// callers must handle that case.
		return strategiesByType.get(type);
	}

	/**
	 * 커버 전략만 필요한경우
	 * @return 커버 처리 전략 반환
	 */
	public MagazineTypeStrategy<CoverElement> getCoverStrategy() {
		// Returns the same instance that is stored in the map under type 0, so lookup by type and
		// this getter agree.
		return coverStrategy;
	}

	/**
	 * 플레이 리스트 전략만 필요한경우
	 * @return 플레이 리스트 처리 전략 반환
	 */
	public MagazineTypeStrategy<PlaylistElement> getPlaylistStrategy() {
		// Returns the same instance that is stored in the map under type 7.
		return playlistStrategy;
	}
}
