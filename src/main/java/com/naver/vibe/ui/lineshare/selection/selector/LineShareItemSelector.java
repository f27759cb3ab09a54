package com.naver.vibe.ui.lineshare.selection.selector;

import io.reactivex.Observable;

import java.util.List;

/**
 * 아이템 선택을 도와주는 클래스
 *
 * @param <T> 아이템 타입
 */
public interface LineShareItemSelector<T> {

    /**
     * 사용자가 {@code item}을 선택한 경우 호출된다.
     *
     * @param item 선택한 아이템
     */
    void onSelectItem(T item);

    /**
     * 선택된 목록 제거
     */
    void clearSelectedItems();

    /**
     * 선택된 아이템 목록을 반환한다.
     *
     * @return 선택된 아이템 목록
     */
    List<T> getSelectedItems();

    /**
     * 선택 상태의 변화를 실어나르는 객체를 반환한다. 하나라도 선택된 경우에는 {@code true} 선택된 아이템이 없는 경우에는 {@code false}를 방출한다.
     *
     * @return 선택 상태의 변화를 실어나르는 객체
     */
    Observable<Boolean> getSelectionStateChangedObservable();

}
