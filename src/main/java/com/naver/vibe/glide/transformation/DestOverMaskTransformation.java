/*
 * Builds a Glide bitmap transformation that paints a mask drawable over the full output and then
 * draws the source image underneath it at the top-left corner, using a shared DST_OVER paint so
 * the mask's opaque pixels cover the image. The source is drawn at its own size without scaling.
 * Any part beyond outWidth by outHeight is clipped, and a smaller source leaves the rest showing
 * only the mask.
 */
package com.naver.vibe.glide.transformation;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

import java.security.MessageDigest;

import jp.wasabeef.glide.transformations.BitmapTransformation;
import androidx.core.content.ContextCompat;

public class DestOverMaskTransformation extends BitmapTransformation {
    private static final String cacheKey = "com.linecorp.tw.linemusic." + DestOverMaskTransformation.class.getSimpleName() + "1";
    private static final byte[] cacheKeyBytes = cacheKey.getBytes(CHARSET);
    private static Paint maskPaint = new Paint();

    static {
        maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OVER));
    }

    private int maskId;

    public DestOverMaskTransformation(int maskId) {
        this.maskId = maskId;
    }

    @Override
    protected Bitmap transform(final Context context, final BitmapPool pool, final Bitmap toTransform, final int outWidth, final int outHeight) {
        Bitmap target = pool.get(outWidth, outHeight, Bitmap.Config.ARGB_8888);
        target.setHasAlpha(true);

        Drawable alphaMask = ContextCompat.getDrawable(context.getApplicationContext(), maskId);

        Canvas canvas = new Canvas(target);
        alphaMask.setBounds(0, 0, outWidth, outHeight);
        // The mask must be drawn first: with DST_OVER, the image drawn next fills only the pixels
        // that the mask left transparent or partly transparent.
        alphaMask.draw(canvas);

        canvas.drawBitmap(toTransform, 0, 0, maskPaint);
        return target;
    }

    @Override
    public String toString() {
        return "maskId=" + maskId + ")";
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof DestOverMaskTransformation;
    }

    @Override
    public int hashCode() {
        // This hash uses the same fixed key as updateDiskCacheKey, so every instance hashes alike,
        // which matches equals accepting any instance of this class.
        return cacheKey.hashCode();
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(cacheKeyBytes);
    }
}
