/*
 * Mutable pair of an item and the integer position that AsyncItemListModel sorts by, in ascending
 * order, before emitting the items.
 */
package com.naver.vibe.ui.list.aync;

/**
 * 아이템과 로딩되어야 하는 위치를 저장하는 데이터 클래스
 */
public class PositionedItem<T> {
    private int position;
    private T item;

    public static <T> PositionedItem<T> create(int position, T item) {
        return new PositionedItem<>(position, item);
    }

    /**
     * Position -1 with a null item; in an ascending sort it comes before every non-negative
     * position.
     */
    public static <T> PositionedItem<T> createEmpty() {
        return new PositionedItem<>(-1, null);
    }

    private PositionedItem(int position, T item) {
        this.position = position;
        this.item = item;
    }

    public int getPosition() {
        return position;
    }

    public T getItem() {
        return item;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setItem(T item) {
        this.item = item;
    }
}
