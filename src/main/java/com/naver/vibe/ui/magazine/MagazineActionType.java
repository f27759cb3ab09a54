package com.naver.vibe.ui.magazine;

import com.naver.vibe.ui.common.ItemActionType;

/**
 * 데이터 매거진 상세. 하위 아이템 클릭 등 이벤트 타입
 */
public enum MagazineActionType implements ItemActionType {
    // '더보기'를 클릭함
    MAGAZINE_ITEM_MORE,

    // 매거진을 클릭함
    MAGAZINE_ITEM
    ;

    /**
     * getValues returns every constant of this enum so that callers can look types up.
     */
    @Override
    public ItemActionType[] getValues() {
        return values();
    }

    @Override
    public ItemActionType getValue() {
        return this;
    }
}
