package com.naver.vibe.ui.magazine.strategy;

import com.naver.vibe.repository.model.magazine.element.Element;
import com.naver.vibe.ui.common.ItemViewModel;

import java.util.List;

/**
 * View Holder를 제작하고 타입별로 다른 형태를 지원하기 위해 사용된다.
 * View Holder를 제작하기 위한 View Model 객체를 생성하는 로직을 담당한다.
 * Adapter에서 viewType에 따른 MagazineTypeStrategy를 선택하도록 하기 위해 사용된다.
 * @param <T> Element의 Up Type
 */
public abstract class MagazineTypeStrategy<T extends Element> {

	/**
	 * Numeric view type code, which must be unique across strategies because it keys the helper's
	 * map.
	 */
	private final int type;
	private final Class<T> elementUpTypeClazz;

	/**
	 * Strategy로 전략 처리할 element의 type과 class
	 * @param type 전략 타입
	 * @param elementUpTypeClazz element class
	 */
	public MagazineTypeStrategy(int type, Class<T> elementUpTypeClazz) {
		this.type = type;
		this.elementUpTypeClazz = elementUpTypeClazz;
	}

	/**
	 * 이 전략이 처리하는 하위 타입 엘리먼트의 클래스를 반환한다.
	 * @return 하위 타입 엘리먼트의 클래스
	 */
	public final Class<T> getElementUpTypeClazz() {
		return elementUpTypeClazz;
	}

	/**
	 * 상위 타입에서 하위타입으로 형변환 하기 위해 사용한다.
	 * @param element 상위 타입의 엘리먼트
	 * @return 지원이 가능한 경우 하위 타입 객체 반환, 그렇지 않으면 NULL 반환
	 */
	public final T upCast(Element element) {
		if (false == isEqualsType(element)) {
			return null;
		}
		// Cannot throw ClassCastException here because isInstance was already checked above.
		return this.elementUpTypeClazz.cast(element);
	}

	/**
	 * 엘리먼트가 이 전략의 타입과 같은 타입인지 검증
	 * @param element 검증 할 대상
	 * @return 엘리먼트가 서브 타입인경우 TRUE
	 */
	public final boolean isEqualsType(Element element) {
		// Both checks are needed, because an element with a matching type code could still be
		// another class, and cast would then throw.
		return element != null && element.getType() == this.type && this.elementUpTypeClazz.isInstance(element);
	}

	/**
	 * 매거진 뷰타입 (요청으로 부터 받게되는 객체 타입) PK 반환
	 * @return 매거진 뷰타입
	 */
	public final int getType() {
		return type;
	}

	/**
	 * 이 전략을 통해 ViewHolder를 생성하기 위해 사용되는 viewModel, layout등의 목록을 생성
	 * @param element 엘리먼트 정보
	 * @return 이 전략을 통해 생성된 표현 객체
	 */
	public abstract List<ItemViewModel> createViewModels(Element element);

}
