/*
 * Shows the selected window as a tinted box over the waveform and draws a bitmap snapshot that its
 * owner supplies. When movable, a drag slides the box by its layout edges, keeps its width, and
 * clamps the left edge to minBound and the right edge to maxBound. Listeners hear start, move and
 * end. While a drag is held, a 16ms timer sends the current inertia through onInertiaScroll, and
 * the owner scrolls the content by it. It is non-zero while the finger pushes past a bound. When
 * not movable, touches are refused and the background is transparent.
 */
package com.naver.vibe.view.waveform;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.naver.vibe.R;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

class MaskView extends View {

    private Bitmap thumbnail;
    private List<MaskListener> listeners = new ArrayList<>();

    /**
     * Bounds on the box's left and right edges in parent coordinates; the defaults leave a drag
     * nearly unlimited until they are set.
     */
    private float minBound = -1;
    private float maxBound = Float.MAX_VALUE;

    private float dragOffset;
    private Disposable animationDisposable;
    /**
     * Pixels per tick for onInertiaScroll: negative scrolls left, zero stops. stopAnimation resets
     * it to 0.
     */
    private float inertia = 0;
    private boolean movable;

    public MaskView(Context context) {
        super(context);
        initBackground();
    }

    private void initBackground() {
        setBackgroundColor(ContextCompat.getColor(getContext(), R.color.white_opa10));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!movable) {
            // Returning false on touch-down lets a fixed mask pass the gesture to the views
            // beneath it.
            return false;
        }

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                dragOffset = getX() - event.getRawX();
                getParent().requestDisallowInterceptTouchEvent(true);
                forEachListener(maskListener -> maskListener.onDragStarted(MaskView.this));
                // The timer starts on every touch-down and ticks until the drag ends, sending 0
                // while inertia is 0.
                startAnimation();
                break;

            case MotionEvent.ACTION_MOVE:
                float x = event.getRawX() + dragOffset;
                // The left edge is clamped first and the width added; then the right edge is
                // clamped and the left recomputed, so the width never changes. For example, with
                // minBound 30, maxBound 400 and width 200, x 250 gives right 400 and left 200.
                float unclampedRight = Math.max(minBound, x) + getWidth();
                float r = Math.min(maxBound, unclampedRight);
                float l = r - getWidth();

                // Moving by layout edges leaves translation alone, so getX follows the new left
                // edge.
                setLeft((int) l);
                setRight((int) r);

                forEachListener(maskListener -> maskListener.onDragged(MaskView.this));
                updateInertia(l, x, r, unclampedRight);
                break;

            default:
                stopAnimation();
                forEachListener(maskListener -> maskListener.onDragEnded(MaskView.this));
                return false;
        }

        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (thumbnail != null) {
            canvas.drawBitmap(thumbnail, 0, 0, null);
        }
    }

    public void setThumbnail(Bitmap bitmap) {
        this.thumbnail = bitmap;
    }

    private void updateInertia(float leftBound, float leftEvent, float rightBound, float rightEvent) {
        // Each difference is how far the finger's box passed a bound. In the example above, left
        // 200, x 250, right 400 and unclamped right 450 give rightDiff 50 and inertia about 16.7.
        // With x 10 and minBound 30, leftDiff is 20 and inertia about -6.7.
        float leftDiff = leftBound - leftEvent;
        float rightDiff = rightEvent - rightBound;

        if (leftDiff > 0) {
            inertia = -leftDiff / 3f;
        }

        if (rightDiff > 0) {
            inertia = rightDiff / 3f;
        }

        // Inside both bounds the scroll stops. Float rounding can leave leftDiff a hair below 0 there.
        if (leftDiff <= 0 && rightDiff == 0) {
            inertia = 0;
        }
    }

    public void addListener(MaskListener listener) {
        listeners.add(listener);
    }

    public void forEachListener(Consumer<MaskListener> worker) {
        try {
            for (MaskListener listener : listeners) {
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

    private void startAnimation() {
        // Observable.interval emits on RxJava's computation scheduler; the ticks are handed to the
        // main thread, where the listeners scroll the views.
        animationDisposable = Observable.interval(16, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(l -> {
                    forEachListener(maskListener -> maskListener.onInertiaScroll(inertia));
                });
    }

    private void stopAnimation() {
        // Runs for every action other than down and move, so each drag's timer is disposed when
        // the drag ends.
        inertia = 0;

        if (animationDisposable != null && !animationDisposable.isDisposed()) {
            animationDisposable.dispose();
        }
    }

    public void setMovable(boolean movable) {
        this.movable = movable;

        setBackgroundColor(ContextCompat.getColor(getContext(), movable ? R.color.white_opa10 : R.color.transparent));
    }

    interface MaskListener {
        void onInertiaScroll(float inertia);

        void onDragStarted(MaskView maskView);

        void onDragged(MaskView maskView);

        void onDragEnded(MaskView maskView);
    }
}
