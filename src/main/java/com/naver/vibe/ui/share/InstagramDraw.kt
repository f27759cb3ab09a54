/*
 * Contract for turning a thumbnail and a music share model into a finished share card bitmap.
 */
package com.naver.vibe.ui.share

import android.graphics.Bitmap

import com.naver.vibe.repository.model.lineshare.LineShareMessageMusic

interface InstagramDraw {
    fun canvasToBitmap(thumbnailBitmap: Bitmap, shareData: LineShareMessageMusic): Bitmap
}
