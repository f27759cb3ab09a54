/*
 * Builds a Glide bitmap transformation that paints a mask drawable over the whole output and puts
 * the source image, shrunk by a margin on every side, behind it. transform draws the mask onto a
 * pooled ARGB_8888 bitmap first, then draws the scaled image with a shared DST_OVER paint, so the
 * mask's opaque pixels stay on top. Equality, hash and disk cache key all come from one fixed
 * class-level key.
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

public class DeepMaskTransformation extends BitmapTransformation {
    private static final String cacheKey = "com.linecorp.tw.linemusic." + DeepMaskTransformation.class.getSimpleName() + "1";
    private static final byte[] cacheKeyBytes = cacheKey.getBytes(CHARSET);
    private static Paint maskPaint = new Paint();

    static {
        maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OVER));
    }

    private int maskId;

    public DeepMaskTransformation(int maskId) {
        this.maskId = maskId;
    }

    @Override
    protected Bitmap transform(final Context context, final BitmapPool pool, final Bitmap toTransform, final int outWidth, final int outHeight) {
        // The margin is one sixth of the width and is used on both axes: a 300x300 output gets
        // margin 50 and a 200x200 image drawn at (50,50). The height must exceed twice this
        // margin, or the scaled height is not positive.
        int margin = outWidth / 6;
        Bitmap target = pool.get(outWidth, outHeight, Bitmap.Config.ARGB_8888);
        target.setHasAlpha(true);

        Drawable alphaMask = ContextCompat.getDrawable(context.getApplicationContext(), maskId);
        Bitmap scaledBitmap = Bitmap.createScaledBitmap(toTransform, outWidth - (margin * 2), outHeight - (margin * 2), false);

        Canvas canvas = new Canvas(target);
        alphaMask.setBounds(0, 0, outWidth, outHeight);
        alphaMask.draw(canvas);

        canvas.drawBitmap(scaledBitmap, margin, margin, maskPaint);
        return target;
    }

    @Override
    public String toString() {
        return "maskId=" + maskId + ")";
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof DeepMaskTransformation;
    }

    @Override
    public int hashCode() {
        return cacheKey.hashCode();
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(cacheKeyBytes);
    }
}
