/*
 * Draws one white 2dp line with a soft dark drop shadow across the full width, 1dp above the
 * bottom edge; WaveformView places it in a 6dp strip along its bottom.
 */
package com.naver.vibe.view.waveform;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

import com.naver.vibe.util.TypedValueUtils;

class BottomLineView extends View {

    private Paint linePaint;

    public BottomLineView(Context context) {
        super(context);

        linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setColor(Color.WHITE);
        linePaint.setStrokeWidth(TypedValueUtils.dpToPx(2));
        linePaint.setShadowLayer(TypedValueUtils.dpToPx(4), 0, TypedValueUtils.dpToPx(1), 0xC4000000);
        // The view is drawn in a software layer with linePaint so that the paint's shadow layer is
        // rendered on the line.
        setLayerType(LAYER_TYPE_SOFTWARE, linePaint);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        canvas.drawLine(0, getHeight() - TypedValueUtils.dpToPx(1), getWidth(), getHeight() - TypedValueUtils.dpToPx(1), linePaint);
    }
}
