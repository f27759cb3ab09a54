package com.naver.vibe.view.recyclerview.touch;

/**
 * RecyclerView 에 등록할수 있는 TouchHelper.Callback 을 Listener 로 만들어 놓은 인터페이스
 */
public interface SimpleItemTouchListener {
    /**
     * Receives the source and target positions of a move.
     */
    boolean onItemMove(int fromPosition, int toPosition);
}
