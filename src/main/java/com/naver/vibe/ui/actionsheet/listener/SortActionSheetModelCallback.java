package com.naver.vibe.ui.actionsheet.listener;

import com.naver.vibe.MainHolderFragment;
import com.naver.vibe.ui.actionsheet.item.SortActionSheetEventType;

import io.reactivex.internal.disposables.DisposableContainer;

/**
 * 정렬 액션 시트 클릭 처리를 위한 클래스
 *
 */

public abstract class SortActionSheetModelCallback extends ActionSheetCallback {

    /**
     * Subclasses receive the chosen constant. Since several constants share a title label, they
     * must branch on the constant.
     */
    public SortActionSheetModelCallback(MainHolderFragment fragment, DisposableContainer disposables) {
        super(fragment, disposables);
    }

    /**
     * 클릭이 선택됬을 때 사용된다.
     *
     * @param eventType SortActionSheetEventType
     */
    public abstract void onSortByType(SortActionSheetEventType eventType);

}
