/*
 * Data binding adapters for the sync lyrics screen. They set the vertical padding of a view, the
 * text size and weight of lyric lines, and the icon, tint and alpha of the seek, karaoke and size
 * buttons. The padding adapter may animate. It keeps its running animator in a view tag, so each
 * later call for that view can cancel it before applying a new target.
 */
package com.naver.vibe.player.synclyrics

import android.animation.Animator
import android.animation.ValueAnimator
import android.graphics.Typeface
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.BindingAdapter
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator
import com.naver.vibe.AppResources
import com.naver.vibe.R
import com.naver.vibe.util.theme.ThemeUtil
import java.lang.ref.WeakReference

object SyncLyricsBindingAdapter {

    /**
     * Length of the padding animation started by startPaddingAnimation.
     */
    private const val FINAL_LYRICS_PADDING_ANIMATOR_DURATION_MILLIS = 400L

    /**
     * RecyclerView Top Padding / Bottom Padding 적용
     *
     * @param view 패딩을 적용할 View
     * @param isExpand 확장 패딩 적용 여부
     * @param isAnimateComplete true 이면 Animation 없이 목표 패딩값을 바로 적용
     * @param onAnimateCallback 패딩 적용 후 호출되는 콜백
     * @param paddingStyleResource 여백 스타일 (기본 or 확장 에 대한 리소스 값)
     */
    @JvmStatic
    @BindingAdapter(
            "lyrics_setExpand",
            "lyrics_setShouldAnimatePadding",
            "lyrics_setOnAnimateCallback",
            "lyrics_setPaddingStyle")
    /**
     * The target comes from the expand or normal resource. Any running animator is cancelled
     * first. If top or bottom padding is zero, the target is set at once. Otherwise it is set only
     * when it differs from the current padding, either directly or by animating. For example, a
     * view with top padding 0 jumps straight to the target with no animation.
     */
    fun setLyricsPadding(view: View,
                         isExpand: Boolean,
                         isAnimateComplete: Boolean,
                         onAnimateCallback: () -> Unit,
                         paddingStyleResource: SyncLyricsPaddingStyleResource?) {
        // A null style returns here, so onAnimateCallback is not called in that case.
        paddingStyleResource ?: return
        val paddingResourceValue =
                if (isExpand)
                    paddingStyleResource.expandPaddingHeightResource
                else
                    paddingStyleResource.paddingSizeResource

        val paddingDimension = AppResources.getDimensionPixelSize(paddingResourceValue)
        // Cancelling first stops an older animator's update listener from overwriting the padding
        // applied below.
        cancelPaddingAnimation(view)

        // 패딩이 0 인 경우 Animation 없이 바로 적용
        if (hasZeroPadding(view)) {
            view.setPadding(view.paddingLeft, paddingDimension, view.paddingRight, paddingDimension)
        }
        else if (hasPaddingMismatch(view, paddingDimension)) {
            if (isAnimateComplete) {
                // 여백 Animation 적용 완료 : 목표 패딩값 설정
                view.setPadding(view.paddingLeft, paddingDimension, view.paddingRight, paddingDimension)
            } else {
                // 여백 Animation 적용 중 : 여백 Animation 시작
                startPaddingAnimation(view, paddingDimension)
            }
        }
        // The callback runs on every path past the null check, even when the padding already
        // matched. When an animation was started, it runs right after the start, not when the
        // animation ends.
        onAnimateCallback()
    }

    /**
     * Top 또는 Bottom 패딩이 0 인지 확인
     */
    private fun hasZeroPadding(view: View): Boolean = view.paddingTop == 0 || view.paddingBottom == 0

    /**
     * 현재 패딩 값과 목표 패딩 값이 다른지 확인
     */
    private fun hasPaddingMismatch(view: View, targetPadding: Int) = (view.paddingTop != targetPadding || view.paddingBottom != targetPadding)

    /**
     * 여백 상태에 따른 Animation Padding Top, Padding Bottom 적용
     */
    @JvmStatic
    private fun startPaddingAnimation(view: View, targetPadding: Int) {
        // The animation starts from the current top padding. Each frame sets top and bottom to the
        // same value, so bottom follows top's path even if it began at a different value.
        val animator = ValueAnimator.ofInt(view.paddingTop, targetPadding)
        animator.duration = FINAL_LYRICS_PADDING_ANIMATOR_DURATION_MILLIS
        animator.interpolator = LinearOutSlowInInterpolator()

        // Only the animator holds this weak reference. Frames that arrive after the view is
        // collected do nothing.
        val viewReference = WeakReference(view)

        animator.addUpdateListener { animation ->
            val value = (animation as? ValueAnimator)
                    ?.animatedValue
                    ?.let { it as? Int }
                    ?: return@addUpdateListener
            viewReference.get()?.let { it.setPadding(it.paddingLeft, value, it.paddingRight, value) }
        }
        animator.start()
        // This stored animator is what cancelPaddingAnimation reads on the next call.
        view.setTag(R.id.final_lyrics_padding_animator, animator)
    }

    /**
     * A missing tag, or a tag that is not an Animator, makes this a no-op.
     */
    @JvmStatic
    private fun cancelPaddingAnimation(view: View) {
        (view.getTag(R.id.final_lyrics_padding_animator) as? Animator)?.cancel()
    }

    /**
     * Lyrics 목록 텍스트 크기, 두께 설정
     *
     * @param textStyleResource 텍스트 크기, 두께 리소스
     */
    @JvmStatic
    @BindingAdapter("lyrics_setTextStyle")
    fun setSizeTypeTextStyle(view: TextView, textStyleResource: SyncLyricTextStyleResource?) =
        textStyleResource?.let {
            // Despite its name, isUseBold here holds a Typeface style constant, BOLD or NORMAL,
            // not a Boolean.
            val (textSizeResource, isUseBold) = it.textSizeResource to if (it.isUseBold) Typeface.BOLD else Typeface.NORMAL
            AppResources.getDimension(textSizeResource).let {
                // getDimension already returns pixels, so the PX unit keeps the size from being
                // scaled a second time.
                view.setTextSize(TypedValue.COMPLEX_UNIT_PX, it)
            }
            // With a null typeface, the default typeface is used in the chosen style.
            view.setTypeface(null, isUseBold)
        }

    @JvmStatic
    @BindingAdapter("lyrics_setSeekButtonState")
    fun setSeekButtonState(view: ImageView, enabled: Boolean) {
        view.setImageResource(
                if (enabled) R.drawable.player_ic_seeking_on else R.drawable.player_ic_seeking_off
        )
        // The tint follows the enabled flag here: point color when on, theme base tint when off.
        applyKaraokeTint(view, enabled)
    }

    @JvmStatic
    @BindingAdapter("lyrics_enabledKaraokeButtonState", "lyrics_selectedKaraokeButtonState")
    fun setKaraokeButtonState(view: ImageView, enabled: Boolean, selected: Boolean) {
        // A disabled button is dimmed to 0.2 but keeps its tint, which depends only on selected.
        view.alpha = if (enabled) 1f else 0.2f
        applyKaraokeTint(view, selected)
    }

    private fun applyKaraokeTint(view: ImageView, isSelected: Boolean) {
        // The unselected tint is resolved from a theme attribute against the view's context, so it
        // follows the current theme.
        view.setColorFilter(
                if (isSelected) AppResources.getColor(R.color.point_color)
                else ThemeUtil.getColor(view.context, R.attr.playerLyricsCircleBaseTint)
        )
    }

    @JvmStatic
    @BindingAdapter("lyrics_setSizeButtonState")
    fun setSizeButtonState(view: ImageView, sizeType: SyncLyricsTextStyleSelectButtonState?) =
        sizeType?.let {
            view.setImageResource(it.selectButtonDrawable)
            // The base tint is applied whatever the size state is.
            view.setColorFilter(ThemeUtil.getColor(view.context, R.attr.playerLyricsCircleBaseTint))
        }
}
