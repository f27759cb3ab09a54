/*
 * Pairs an action sheet event type with a payload of type T, so both can travel as one RxAction;
 * the constructor does not check either for null.
 */
package com.naver.vibe.ui.actionsheet;

import com.naver.vibe.ui.actionsheet.item.ActionSheetEventType;
import com.naver.vibe.util.bus.RxAction;

public class ActionSheetEvent<T> implements RxAction {
	private ActionSheetEventType type;
	private T value;

	public ActionSheetEvent(ActionSheetEventType type, T value) {
		this.type = type;
		this.value = value;
	}

	public ActionSheetEventType getType() {
		return type;
	}

	public T getValue() {
		return value;
	}
}
