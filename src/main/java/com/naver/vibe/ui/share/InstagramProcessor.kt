/*
 * Renders a share card: the thumbnail is scaled into a 256dp square inside a 1dp dark-gray frame,
 * with a centered title and subtitle stacked below it. Each text is laid out as a centered
 * StaticLayout 258dp wide and cut to two lines by buildTruncatedLayout before the bitmap height is
 * computed from both layout heights. Drawing then moves the canvas origin down step by step, so
 * each translate adds to the earlier ones.
 */
package com.naver.vibe.ui.share

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.os.Build
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint

import com.naver.vibe.AppResources
import com.naver.vibe.R
import com.naver.vibe.repository.model.lineshare.LineShareMessageMusic

import kotlin.math.max
import kotlin.math.roundToInt

class InstagramProcessor : InstagramDraw {

    override fun canvasToBitmap(thumbnailBitmap: Bitmap, shareData: LineShareMessageMusic): Bitmap {
        val context = AppResources.getContext()
        val metrics = context.resources.displayMetrics
        val density = metrics.density
        // Card width is the 256dp image plus a 1dp border on each side; density 2 gives 516 px.
        val maxWidth = (258 * density).roundToInt()
        val titleTxt = shareData.text.toString()
        val subTitleTxt = shareData.subText.toString()
        val titlePaint = TextPaint()
        titlePaint.color = AppResources.getColor(R.color.white_opa98)
        // Text sizes use scaledDensity so they follow the user's font scale, while all geometry
        // uses density.
        titlePaint.textSize = 24 * metrics.scaledDensity
        // API 23 and up use the builder; older versions use the constructor with spacing
        // multiplier 1, extra spacing 0 and no font padding.
        var title = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            StaticLayout.Builder.obtain(titleTxt, 0, titleTxt.length, titlePaint, maxWidth)
                .setAlignment(Layout.Alignment.ALIGN_CENTER).build()
        } else {
            StaticLayout(titleTxt, titlePaint, maxWidth, Layout.Alignment.ALIGN_CENTER, 1.0f, 0.0f, false)
        }
        title = buildTruncatedLayout(title, titleTxt, titlePaint, maxWidth)
        val subTitlePaint = TextPaint()
        subTitlePaint.color = AppResources.getColor(R.color.white_opa60)
        subTitlePaint.textSize = 18 * metrics.scaledDensity
        var subTitle = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            StaticLayout.Builder.obtain(subTitleTxt, 0, subTitleTxt.length, subTitlePaint, maxWidth)
                .setAlignment(Layout.Alignment.ALIGN_CENTER).build()
        } else {
            StaticLayout(subTitleTxt, subTitlePaint, maxWidth, Layout.Alignment.ALIGN_CENTER, 1.0f, 0.0f, false)
        }
        subTitle = buildTruncatedLayout(subTitle, subTitleTxt, subTitlePaint, maxWidth)
        // The fixed part adds up as 256dp image, 2dp border, 15dp gap above the title and 3dp gap
        // above the subtitle, 276dp in all.
        val layoutHeight = (276 * density + title.height + subTitle.height).roundToInt()
        val drawBitmap = Bitmap.createBitmap(maxWidth, layoutHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(drawBitmap)
        val imageSize = (256 * density).roundToInt()
        val thumbnail = Bitmap.createScaledBitmap(thumbnailBitmap, imageSize, imageSize, true)
        val borderTopLeft = 1 * density
        val paint = Paint()
        paint.color = AppResources.getColor(R.color.dark_gray)
        paint.isAntiAlias = true
        // The 258dp dark-gray square sits behind the thumbnail drawn at (1dp, 1dp), leaving a 1dp
        // frame on every side.
        canvas.drawRect(0f, 0f, imageSize.toFloat() + 2 * borderTopLeft,
            imageSize.toFloat() + 2 * borderTopLeft, paint)
        canvas.drawBitmap(thumbnail, borderTopLeft, borderTopLeft, null)
        // Places the title 15dp below the frame; with density 2 this is 512 + 2 + 30 = 544 px, and
        // x shifts by the 1dp border.
        var yOffset = imageSize + borderTopLeft + (15 * density)
        canvas.translate(borderTopLeft, yOffset)
        canvas.save()
        var xOffset = 0f
        canvas.translate(xOffset, 0f)
        title.draw(canvas)
        canvas.restore()
        // This translate is relative to the title's origin, so only the title height and the 3dp
        // gap are needed.
        yOffset = 3 * density + title.height
        // When the title still wraps past two lines, only two average line heights are skipped;
        // height 120 over 3 lines gives 80 plus 3dp.
        if (title.lineCount > 2) {
            yOffset = 3 * density + ((title.height / title.lineCount) * 2)
        }
        canvas.translate(0f, yOffset)
        canvas.save()
        xOffset = 0f
        canvas.translate(xOffset, 0f)
        subTitle.draw(canvas)
        canvas.restore()
        return drawBitmap
    }

    // Limits the text to two lines, ending it with "..." when it was cut.
    private fun buildTruncatedLayout(layout: StaticLayout,
                                     text: String,
                                     paint: TextPaint,
                                     maxWidth: Int): StaticLayout {
        var layout = layout
        // Layouts of one or two lines, including empty text, are returned unchanged.
        if (layout.lineCount < 3) {
            return layout
        }
        // getLineEnd(1) is the offset just past the second line, so this keeps what fit on two
        // lines.
        var subString = text.substring(0, max(0, layout.getLineEnd(1)))
        if (subString.length < text.length) {
            // Swaps the last three kept characters for "..."; 100 chars with line two ending at 60
            // gives 57 chars plus "...", and under three chars leaves only "...".
            subString = subString.substring(0, max(0, subString.length - 3)) + "..."
        }
        layout = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            StaticLayout.Builder.obtain(subString, 0, subString.length, paint, maxWidth)
                .setAlignment(Layout.Alignment.ALIGN_CENTER).build()
        } else {
            StaticLayout(subString, paint, maxWidth, Layout.Alignment.ALIGN_CENTER, 1.0f, 0.0f, false)
        }
        return layout
    }

    companion object
}
