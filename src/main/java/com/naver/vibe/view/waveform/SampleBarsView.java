/*
 * Draws audio levels as vertical bars rising from the bottom edge, one bar for every samplesPerBar
 * samples. A bar's height is its sample value times the view height, with a floor of 0.1. Unless
 * the parent fixes the width exactly, the view measures itself just wide enough for all bars, so
 * it grows with the sample count inside WaveformView's horizontal scroll view.
 */
package com.naver.vibe.view.waveform;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

import com.naver.vibe.util.TypedValueUtils;

@SuppressWarnings("unused")
class SampleBarsView extends View {

    /**
     * May be fractional; below 1, the same sample is drawn by several bars in a row.
     */
    private float samplesPerBar;
    private float barSpacing;

    private int renderMode = 1;
    private Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private double[] samples = new double[0];

    public SampleBarsView(Context context) {
        super(context);

        initDefaults();
    }

    private void initDefaults() {
        samplesPerBar = WaveformView.DEFAULT_SAMPLING_RATE;
        barSpacing = TypedValueUtils.dpToPx(3);

        barPaint.setStyle(Paint.Style.STROKE);
        barPaint.setColor(Color.parseColor("#666666"));
        barPaint.setStrokeWidth(TypedValueUtils.dpToPx(2));
    }

    public void setSamplesPerBar(float samplesPerBar) {
        this.samplesPerBar = samplesPerBar;
    }

    public void setBarSpacing(float barSpacing) {
        this.barSpacing = barSpacing;
    }

    public void setBarWidth(float width) {
        barPaint.setStrokeWidth(width);
    }

    public void setRenderMode(int drawMode) {
    }

    public void setSamples(double[] samples) {
        this.samples = samples;

        // requestLayout is needed because the measured width depends on the sample count.
        requestLayout();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (samples == null || samples.length == 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }

        int measuredWidth;
        int measuredHeight = getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec);

        int widthMode = MeasureSpec.getMode(widthMeasureSpec);

        if (widthMode == MeasureSpec.EXACTLY) {
            measuredWidth = MeasureSpec.getSize(widthMeasureSpec);
        } else {
            // For example, 100 samples at 2 per bar give 50 bars. With a 2px stroke and 3px
            // spacing the width is 50 × 5 − 3 = 247, because the last gap is dropped.
            float totalBars = samples.length / samplesPerBar;
            measuredWidth = (int) (totalBars * (barPaint.getStrokeWidth() + barSpacing) - barSpacing);
        }

        setMeasuredDimension(measuredWidth, measuredHeight);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (samples == null || samples.length == 0) {
            return;
        }

        int barNum = 0;

        // i is a float sample position stepped by samplesPerBar and truncated when indexing;
        // barNum counts the bars drawn so far.
        for (float i = 0; i < samples.length; i += samplesPerBar, barNum++) {
            double value = 0;

            if (renderMode == 0) {
                int count = 0;
                // Mode 0 averages the samples in the window ending at i and skips negative
                // positions, so the first bar uses only sample 0.
                for (float j = i - samplesPerBar + 1; j <= i; j++) {
                    if (j >= 0) {
                        value += samples[(int) j];
                        count++;
                    }
                }

                value = value / count;
                value = Math.max(value, 0.1);
            } else if (renderMode == 1) {
                value = Math.max(samples[(int) i], 0.1);
            }

            // Values are fractions of the view height: 0.5 on a 200px view gives a 100px bar.
            int barHeightPx = (int) (getHeight() * value);
            float left = barNum * (barPaint.getStrokeWidth() + barSpacing);
            canvas.drawLine(left, getHeight(), left, getHeight() - barHeightPx, barPaint);
        }
    }
}
