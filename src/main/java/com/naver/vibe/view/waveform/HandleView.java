/*
 * Draws a draggable selection handle: a vertical line from the top down to a ringed knob at the
 * bottom edge, and moves itself sideways with the finger. Touch-down records the grab offset and
 * fires onDragStarted. Each move sets a new X, clamped to the bounds the owner supplies, and fires
 * onDragging. Any other action fires onDragEnded. The owner reads and places the handle by its
 * center X, where the line is drawn.
 */
package com.naver.vibe.view.waveform;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.naver.vibe.R;
import com.naver.vibe.util.TypedValueUtils;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

class HandleView extends View {

    private float dragOffset;

    private Paint linePaint = new Paint();
    private Paint circlePaint = new Paint();
    private Paint innerPaint = new Paint();

    /**
     * Until setMinBound and setMaxBound are called, a drag is held only to an X of at least -1.
     */
    private float minBound = -1;
    private float maxBound = Float.MAX_VALUE;

    private float outerRadius;
    private float innerRadius;

    private List<HandleListener> listeners = new ArrayList<>();

    public HandleView(Context context) {
        super(context);

        initPaints();
    }

    private void initPaints() {
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setColor(ContextCompat.getColor(getContext(), R.color.point_color));
        linePaint.setStrokeWidth(TypedValueUtils.dpToPx(2));

        circlePaint.setStyle(Paint.Style.FILL);
        circlePaint.setColor(ContextCompat.getColor(getContext(), R.color.point_color));
        circlePaint.setAntiAlias(true);

        innerPaint.setStyle(Paint.Style.FILL);
        innerPaint.setColor(Color.BLACK);
        innerPaint.setAntiAlias(true);

        // The outer radius is half the 16dp measured width, so the knob fills the view's width;
        // the inner circle leaves a 3dp ring.
        outerRadius = TypedValueUtils.dpToPx(16) / 2;
        innerRadius = TypedValueUtils.dpToPx(10) / 2;

        int radius = (int) TypedValueUtils.dpToPx(12);
        setPadding(radius, 0, radius, 0);

        setFocusableInTouchMode(true);
    }

    public void setLineColor(int handleColor) {
        linePaint.setColor(handleColor);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Width is fixed at 16dp whatever the spec says; height takes the spec size, or the
        // suggested minimum when the spec is unspecified.
        setMeasuredDimension((int) TypedValueUtils.dpToPx(16), getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float centerX = getWidth() / 2f;
        // The knob's center sits half a width above the bottom, so the circle touches the bottom
        // edge.
        float centerY = getHeight() - getWidth() / 2f;

        canvas.drawLine(centerX, 0, centerX, centerY, linePaint);
        canvas.drawCircle(centerX, centerY, outerRadius, circlePaint);
        canvas.drawCircle(centerX, centerY, innerRadius, innerPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Offset between the view's X and the raw finger X, so the handle keeps the point
                // where it was grabbed instead of jumping its left edge to the finger.
                dragOffset = getX() - event.getRawX();
                getParent().requestDisallowInterceptTouchEvent(true);
                forEachListener(HandleView.HandleListener::onDragStarted);
                break;

            case MotionEvent.ACTION_MOVE:
                float x = event.getRawX() + dragOffset;
                // maxBound is applied before minBound, so if the bounds ever cross, minBound wins.
                x = Math.min(maxBound, x);
                x = Math.max(minBound, x);
                setX(x);
                forEachListener(HandleView.HandleListener::onDragging);
                break;

            default:
                // Covers up, cancel and every other action, so onDragEnded can fire more than once
                // per gesture.
                forEachListener(HandleView.HandleListener::onDragEnded);
                return false;
        }

        return true;
    }

    public void addListener(HandleListener listener) {
        listeners.add(listener);
    }

    public void forEachListener(Consumer<HandleListener> worker) {
        // An exception from one listener is printed and skips the listeners after it.
        try {
            for (HandleListener listener : listeners) {
                worker.accept(listener);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setMinBound(float minBound) {
        this.minBound = minBound;
    }

    public void setMaxBound(float maxBound) {
        this.maxBound = maxBound;
    }

    public float getCenterX() {
        return getX() + getWidth() / 2f;
    }

    public void setCenterX(float centerX) {
        setX(centerX - getWidth() / 2f);
    }

    interface HandleListener {
        void onDragStarted();
        void onDragging();
        void onDragEnded();
    }
}
