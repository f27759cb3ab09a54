/*
 * Draws a thin rectangular outline over the image in the theme's thumbnail border color.
 * onSizeChanged fits the outline rectangle to the view's size, and onDraw strokes it after the
 * normal image drawing. The outline is drawn only when the view has a drawable or a background.
 */
package com.naver.vibe.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.naver.vibe.R
import com.naver.vibe.util.theme.ThemeUtil

class CustomImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {
    private val borderWidth: Int
    private val borderPaint: Paint
    private val borderRect: Rect

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (drawable == null && background == null) {
            return
        }
        // right stays 0 until the first onSizeChanged, and it is also 0 for a view 1 pixel wide,
        // so no outline is drawn in those cases.
        if (borderRect.right > 0) {
            canvas.drawRect(borderRect, borderPaint)
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Example: a 100x40 view gives (0,0,99,39). The offset borderWidth / 2 is 1 / 2, which is
        // 0 in integer division, so the rectangle stays at that position and the stroke runs along
        // the view's last pixel row and column.
        borderRect.set(0, 0, w - borderWidth, h - borderWidth)
        borderRect.offset(borderWidth / 2, borderWidth / 2)
    }

    init {
        borderWidth = 1
        borderPaint = Paint().apply {
            isAntiAlias = false
            isDither = true
            strokeWidth = borderWidth + 0.5f
            color = ThemeUtil.getColor(context, R.attr.thumbnailBorderColor)
            style = Paint.Style.STROKE
        }
        borderRect = Rect()
    }
}
