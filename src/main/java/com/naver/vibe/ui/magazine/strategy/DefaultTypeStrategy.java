/*
 * Turns a magazine element into a list of zero or one item view models. The static factory stores
 * a view model function, and createViewModels narrows the element through upCast before applying
 * that function.
 */
package com.naver.vibe.ui.magazine.strategy;

import androidx.arch.core.util.Function;

import com.naver.vibe.repository.model.magazine.element.Element;
import com.naver.vibe.ui.common.ItemViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 기본 형식의 처리 전략
 * @param <T> Element의 Up Type
 */
public final class DefaultTypeStrategy<T extends Element> extends MagazineTypeStrategy<T> {

	public static <T extends Element> DefaultTypeStrategy<T> newInstance(int type, Class<T> upTypeClazz,
		Function<T, ItemViewModel> viewModelFactory) {
		return new DefaultTypeStrategy<>(type, upTypeClazz, viewModelFactory);
	}

	/**
	 * Called once for each matching element, with the already narrowed element, to build its
	 * single view model.
	 */
	private Function<T, ItemViewModel> viewModelFactory;

	private DefaultTypeStrategy(int type, Class<T> upTypeClazz, Function<T, ItemViewModel> viewModelFactory) {
		super(type, upTypeClazz);
		this.viewModelFactory = viewModelFactory;
	}

	@Override
	public List<ItemViewModel> createViewModels(Element element) {

		List<ItemViewModel> result = new ArrayList<>();

		T upTypeElement = upCast(element);
		// upCast returns null for a null element, a different type number, or an instance of
		// another class, so such input yields an empty list; e.g. a type-4 element given to the
		// type-3 body strategy returns no items.
		if (upTypeElement != null) {
			ItemViewModel viewModel = viewModelFactory.apply(upTypeElement);
			result.add(viewModel);
		}

		return result;
	}
}
