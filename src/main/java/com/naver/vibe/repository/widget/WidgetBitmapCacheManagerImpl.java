/*
 * In-memory LruCache of capacity one: only the most recently put bitmap is kept, and putting a
 * second key evicts the first.
 */
package com.naver.vibe.repository.widget;

import android.graphics.Bitmap;
import android.util.LruCache;

public final class WidgetBitmapCacheManagerImpl implements WidgetBitmapCacheManager {
	private final LruCache<String, Bitmap> cache;

	public WidgetBitmapCacheManagerImpl() {
		this.cache = new LruCache<>(1);
	}

	@Override
	public void setThumbnailBitmap(String key, Bitmap thumbnail) {
		cache.put(key, thumbnail);
	}

	@Override
	public Bitmap getThumbnailBitmap(String key) {
		return cache.get(key);
	}
}
