/*
 * Maps an element type to a fixed layout resource: every call to createViewModels returns a
 * one-item list wrapping that layout, whatever element is passed.
 */
package com.naver.vibe.ui.magazine.strategy;

import com.naver.vibe.repository.model.magazine.element.Element;
import com.naver.vibe.ui.common.ItemViewModel;
import com.naver.vibe.ui.common.LayoutItemViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Layout Type Element 대응
 * @param <T> Element의 Up Type
 */
public final class LayoutTypeStrategy<T extends Element> extends MagazineTypeStrategy<T> {


	public static <T extends Element> LayoutTypeStrategy<T> newInstance(int type, Class<T> upTypeClazz,
		int layoutRes) {
		return new LayoutTypeStrategy<>(type, upTypeClazz, layoutRes);
	}

	private int layoutRes;

	private LayoutTypeStrategy(int type, Class<T> upTypeClazz, int layoutRes) {
		super(type, upTypeClazz);
		this.layoutRes = layoutRes;
	}

	@Override
	public List<ItemViewModel> createViewModels(Element element) {
		List<ItemViewModel> result = new ArrayList<>();

		// The element is neither checked nor read, so even a null or mismatched element produces
		// the same single layout item; e.g. the type-9 divider strategy always returns one item
		// for its divider layout.
		result.add(LayoutItemViewModel.from(layoutRes));

		return result;
	}
}
