/*
 * Stores and returns widget thumbnail bitmaps by content id.
 */
package com.naver.vibe.repository.widget;

import android.graphics.Bitmap;

public interface WidgetBitmapCacheManager {
	void setThumbnailBitmap(String contentId, Bitmap bitmap);

	Bitmap getThumbnailBitmap(String contentId);
}
