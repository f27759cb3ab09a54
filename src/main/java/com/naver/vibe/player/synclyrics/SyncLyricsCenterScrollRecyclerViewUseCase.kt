package com.naver.vibe.player.synclyrics

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.naver.vibe.util.LayoutManagerUtils
import com.naver.vibe.util.TypedValueUtils
import com.naver.vibe.view.recyclerview.RecyclerViewUtils
import com.naver.vibe.view.recyclerview.scroller.CenteredScrollerFactory
import com.naver.vibe.view.recyclerview.scroller.centeredLayoutManagerOf
import com.naver.vibe.view.recyclerview.scroller.SmoothScrollerUtils
import kotlin.math.max
import kotlin.math.min

/**
 * Recyclerview 의 layoutManger 지정 및 Scroller 조건 (스크롤 속도..) 을 viewModel.sizeType 에 따라서 적용
 * @param recyclerView SyncLyricsView 의 Recyclerview
 * @param viewModel SyncLyricsView 전용 ViewModel (recyclerview Item 들을 포함한 전체 items 보유 viewModel)
 *
 */
class SyncLyricsCenterScrollRecyclerViewUseCase(
        private val recyclerView: RecyclerView,
        private val viewModel: SyncLyricsViewModel
) {
    // 제일 최근 계산된 스크롤 offset 값
    private var lastOffset: Int? = null

    // Computed Offset Y 값에서 제외되는 top offset
    private val topOffset: Int = TypedValueUtils.dpToPx(36f).toInt()
    // 화면 사이즈에 따른 스크롤 위치 비율 값 : 3
    private val scrollFactor: Int = 3

    // recyclerview layoutManager
    val layoutManager: RecyclerView.LayoutManager =
            centeredLayoutManagerOf(
                    recyclerView.context,
                    SyncLyricsScrollConfig(this)
            )

    // 현재 가사 크기 타입 (없으면 기본값)
    private val currentSizeType
        get() = viewModel.sizeType.get() ?: SyncLyricsSizeType.DEFAULT

    /**
     * 가사 크기에 따른 스크롤 속도 : Small 950 | Normal 700 | Big 450
     *
     */
    private class SyncLyricsScrollConfig(private val useCase: SyncLyricsCenterScrollRecyclerViewUseCase) : CenteredScrollerFactory.Config {
        /**
         * These getters are read on every access, so a size type change applies to the next scroll
         * without recreating the layout manager.
         */
        override val scrollSpeed: Float
            get() = speedForSize(useCase.currentSizeType)

        override val factor: Float
            get() = useCase.scrollFactor.toFloat()

        private fun speedForSize(sizeType: SyncLyricsSizeType): Float {
            return when (sizeType) {
                is SyncLyricsSizeType.Small -> 950f
                is SyncLyricsSizeType.Normal -> 700f
                is SyncLyricsSizeType.Big -> 450f
            }
        }
    }

    /**
     * An in-flight smooth scroll is stopped first so it cannot override this jump.
     */
    fun scrollToPosition(position: Int) {
        recyclerView.stopScroll()

        // 스크롤 대상 View 가 RecyclerView 에 Attach 되어 있다면, Height 정보에 따라 Offset 계산
        val computedCenterOffset = computeCenterOffset(position) ?: lastOffset

        // 스크롤 대상 View 가 RecyclerView 에 Attach 되어 있지 않다면, 제일 최근 계산된 스크롤 offset 값 참조
        // 그때도 실패했다면 현재 화면에 노출되어있는 top item 의 Height 기준으로 offset 적용
        val centerOffset = computedCenterOffset ?: computeFirstItemOffset()

        // topOffset is subtracted and the result is clamped at zero. Example: visible height 900
        // and item height 90 give 300 - 30 = 270. At 3x density topOffset is 108, so the offset is
        // 162.
        RecyclerViewUtils.scrollToPositionWithOffset(
                recyclerView,
                position,
                max(centerOffset - topOffset, 0)
        )
    }

    // 스크롤 대상 View 가 RecyclerView 에 Attach 되어 있다면, Height 정보에 따라 Offset 계산 후 저장
    private fun computeCenterOffset(position: Int): Int? {
        var centerOffset: Int? = null
        findViewAtPosition(position)?.let { view: View ->
            val offset = Rect()
            val viewHeight = view.height
            // The visible rect is used when the list is partly on screen, and the full height
            // otherwise. Placing the item's one-third point at one third of the list height gives
            // height / 3 - itemHeight / 3.
            val rvHeight = when (recyclerView.getGlobalVisibleRect(offset)) {
                true -> offset.height()
                else -> recyclerView.height
            } / 3 - viewHeight / 3

            centerOffset = rvHeight
        }
        // Only successful computations update lastOffset. A detached target keeps the previous
        // value.
        if (centerOffset != null) {
            this.lastOffset = centerOffset
        }
        return centerOffset
    }

    // 현재 화면에 노출되어있는 첫 item 의 Height 기준으로 offset 계산
    private fun computeFirstItemOffset() =
            findViewAtPosition(LayoutManagerUtils.findFirstVisiblePosition(recyclerView))?.height?.let {
                // With no first visible view, the fallback is a third of the list height.
                max(recyclerView.height / 3 - it / 3, 0)
            } ?: (recyclerView.height / 3)

    private fun findViewAtPosition(position: Int) =
            (recyclerView.layoutManager as? LinearLayoutManager)?.findViewByPosition(position)

    /**
     * 스크롤 대상 위치가 보이는 범위에서 멀면 대상 근처로 먼저 이동한 뒤 부드럽게 스크롤
     *
     * @param position 스크롤 대상 위치
     */
    fun smoothScrollToPosition(position: Int) {
        // The visible range is widened by 5 items on each side before a target counts as far away.
        val currentFirstItemPosition = LayoutManagerUtils.findFirstVisiblePosition(recyclerView) - 5
        val currentLastItemPosition = LayoutManagerUtils.findLastVisiblePosition(recyclerView) + 5

        var intermediatePosition = when {
            // 스크롤 대상이 위쪽으로 멀리 있을 때 : 대상 위치 + 5 로 먼저 이동
            currentFirstItemPosition > position -> min(viewModel.items.size - 1, position + 5)
            // 스크롤 대상이 아래쪽으로 멀리 있을 때 : 대상 위치 - 5 로 먼저 이동
            currentLastItemPosition < position -> max(0, position - 5)
            // 그 밖에는 고려 x
            else -> null
        }

        intermediatePosition?.let {
            recyclerView.stopScroll()
            RecyclerViewUtils.scrollToPosition(recyclerView, it)
        }
        SmoothScrollerUtils.smoothScrollToPosition(recyclerView, position)
    }
}
