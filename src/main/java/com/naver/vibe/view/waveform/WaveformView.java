/*
 * Builds an audio range picker: a scrolling bar waveform with a selection box and two handles over
 * it, and turns the on-screen selection into start and end times in milliseconds. setPcmData
 * scales the waveform so 30 seconds span maxSelectionPx, centers the default range between the
 * handles and scrolls to it. Dragging a handle or the box, or scrolling, keeps handles, box and
 * bounds in step and reports start, changing and end events to one Listener. Before each frame a
 * pre-draw hook snapshots the waveform under the box, tinted up to the progress ratio, and
 * recomputes the times.
 */
package com.naver.vibe.view.waveform;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;

import com.naver.vibe.R;
import com.naver.vibe.util.TypedValueUtils;
import com.naver.vibe.view.StateHorizontalScrollView;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

import timber.log.Timber;

public class WaveformView extends FrameLayout {

    protected static final int DEFAULT_SAMPLING_RATE = 50;
    /**
     * Widest allowed selection in pixels; positionToPx also treats it as 30 seconds.
     */
    private float maxSelectionPx;
    private SampleBarsView waveformView;
    private HandleView startHandle;
    private HandleView endHandle;
    private MaskView maskView;
    private StateHorizontalScrollView scrollView;
    private BottomLineView bottomLineView;

    private int handleColor;
    private int waveformColor;

    private float minSelectionPx = 0;
    private float edgePadding = 0;
    /**
     * Pixel width of the whole track at the scale of 30 seconds per maxSelectionPx; it is used to
     * center short tracks.
     */
    private float windowWidthPx;

    /**
     * Limits on the handles' X, which is their left edge; set in updateBounds.
     */
    private float leftBound;
    private float rightBound;

    private ViewTreeObserver.OnPreDrawListener preDrawListener;
    private long totalDurationMs = 0;
    private long startPositionMs = 0;
    private long endPositionMs = 0;
    private long defaultStartMs = 0;
    private long defaultEndMs= 0;
    /**
     * True until the first scroll to the default range, which jumps; later scrolls animate.
     */
    private boolean initialScroll = true;
    private boolean movable;

    private Paint dimPaint;
    private Paint selectedPaint;
    private float progressRatio = 0;

    private Listener selectedAreaListener;

    public WaveformView(Context context) {
        super(context);
        initViews();
    }

    public WaveformView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTypedArray(getContext().obtainStyledAttributes(attrs,
                R.styleable.WaveformView));
        initViews();
    }

    public WaveformView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setTypedArray(getContext().obtainStyledAttributes(attrs,
                R.styleable.WaveformView, defStyle, 0));
        initViews();
    }

    private void initViews() {
        waveformView = new SampleBarsView(getContext());
        scrollView = new StateHorizontalScrollView(getContext());
        maskView = new MaskView(getContext());
        bottomLineView = new BottomLineView(getContext());

        startHandle = new HandleView(getContext());
        endHandle = new HandleView(getContext());

        edgePadding = TypedValueUtils.dpToPx(20);

        waveformView.setRenderMode(waveformColor);
        startHandle.setLineColor(handleColor);
        endHandle.setLineColor(handleColor);

        waveformView.setBarWidth(TypedValueUtils.dpToPx(2));
        waveformView.setBarSpacing(TypedValueUtils.dpToPx(3));

        scrollView.addView(waveformView);
        scrollView.setHorizontalScrollBarEnabled(false);
        scrollView.setLayoutParams(createScrollLayoutParams());
        scrollView.setSmoothScrollingEnabled(true);
        scrollView.setClipToPadding(false);
        scrollView.setClipChildren(false);

        dimPaint = new Paint();
        dimPaint.setColorFilter(new PorterDuffColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN));
        selectedPaint = new Paint();
        selectedPaint.setColorFilter(new PorterDuffColorFilter(Color.GREEN, PorterDuff.Mode.SRC_IN));

        maskView.setLayoutParams(createMaskLayoutParams());
        maskView.addListener(new MaskView.MaskListener() {
            @Override
            public void onDragStarted(MaskView maskView) {
                dispatchToListener(Listener::onSelectedAreaChangeStart);
            }

            @Override
            public void onDragged(MaskView maskView) {
                // A handle's center marks a box edge, so the handles follow the box and then get
                // their bounds recomputed.
                startHandle.setCenterX(maskView.getX());
                endHandle.setCenterX(maskView.getX() + maskView.getWidth());

                clampHandles();
            }

            @Override
            public void onDragEnded(MaskView maskView) {
                dispatchToListener(l -> l.onSelectedAreaChangeEnd(startPositionMs, endPositionMs));
            }

            @Override
            public void onInertiaScroll(float inertia) {
                // The fractional part is dropped, so an inertia of 16.7 scrolls 16px per tick.
                scrollView.scrollBy((int) inertia, 0);
            }
        });

        HandleView.HandleListener handleListener = new HandleView.HandleListener() {
            @Override
            public void onDragStarted() {
                dispatchToListener(Listener::onSelectedAreaChangeStart);
            }

            @Override
            public void onDragging() {
                // The other handle's limits are refreshed from the moved one, and the box is
                // stretched between the two centers.
                clampHandles();
                updateMaskPosition();
            }

            @Override
            public void onDragEnded() {
                dispatchToListener(l -> l.onSelectedAreaChangeEnd(startPositionMs, endPositionMs));
            }
        };

        bottomLineView.setLayoutParams(createBottomLineLayoutParams());
        bottomLineView.setClipToOutline(false);

        // Added in this order, the handles draw above the line, the line above the box, and the
        // box above the waveform; touches reach the top children first.
        addView(scrollView);
        addView(maskView);
        addView(bottomLineView);

        addView(startHandle);
        addView(endHandle);

        // Hidden until setPcmData makes it visible.
        setVisibility(View.INVISIBLE);

        preDrawListener = () -> onPreDrawUpdate();

        scrollView.setListener(new StateHorizontalScrollView.Listener() {
            @Override
            public void onScrollStarted() {
                dispatchToListener(Listener::onSelectedAreaChangeStart);
            }

            @Override
            public void onScrollChanged(StateHorizontalScrollView scrollView, int x, int y, int oldx, int oldy) {
                // Invalidating the box schedules a frame, whose pre-draw hook re-snapshots the
                // waveform and recomputes the times.
                maskView.invalidate();
            }

            @Override
            public void onScrollEnd() {
                dispatchToListener(l -> l.onSelectedAreaChangeEnd(startPositionMs, endPositionMs));
            }
        });

        startHandle.addListener(handleListener);
        endHandle.addListener(handleListener);
    }

    private boolean onPreDrawUpdate() {
        captureThumbnail();
        updateSelectionTime();

        return true;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        waveformView.getViewTreeObserver().addOnPreDrawListener(preDrawListener);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        getViewTreeObserver().removeOnPreDrawListener(preDrawListener);
    }

    private void captureThumbnail() {
        if (maskView.getWidth() > 0 && maskView.getHeight() > 0) {
            Bitmap screenshot = Bitmap.createBitmap(maskView.getWidth(), maskView.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(screenshot);

            canvas.save();
            // The canvas is shifted left by the scroll offset plus the box's X, then the scroll
            // view is drawn into a bitmap of the box's size.
            canvas.translate(-scrollView.getScrollX() - maskView.getX(), 0);
            scrollView.draw(canvas);
            canvas.restore();

            // The bitmap is painted back onto itself in two parts: columns before progressRatio
            // through a green SRC_IN filter, and the rest through white. A 200px box at ratio 0.25
            // splits at column 50.
            Rect selectedRect = new Rect(0, 0, (int) (canvas.getWidth() * progressRatio), canvas.getHeight());
            canvas.drawBitmap(screenshot, selectedRect, selectedRect, selectedPaint);

            Rect dimRect = new Rect((int) (canvas.getWidth() * progressRatio), 0, canvas.getWidth(), canvas.getHeight());
            canvas.drawBitmap(screenshot, dimRect, dimRect, dimPaint);

            Timber.d("progress ratio : %f", progressRatio);

            maskView.setThumbnail(screenshot);
        }
    }

    private MarginLayoutParams createScrollLayoutParams() {
        MarginLayoutParams params = new MarginLayoutParams(MarginLayoutParams.MATCH_PARENT, MarginLayoutParams.MATCH_PARENT);
        params.bottomMargin = (int) TypedValueUtils.dpToPx(7);

        return params;
    }

    private LayoutParams createMaskLayoutParams() {
        // Zero width is a placeholder; updateMaskPosition sets the real edges after each layout.
        LayoutParams params = new LayoutParams(0, LayoutParams.MATCH_PARENT);
        params.gravity = Gravity.START;
        params.bottomMargin = (int) TypedValueUtils.dpToPx(7);

        return params;
    }

    private MarginLayoutParams createBottomLineLayoutParams() {
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, (int) TypedValueUtils.dpToPx(6));
        params.bottomMargin = (int) TypedValueUtils.dpToPx(7);
        params.gravity = Gravity.BOTTOM;

        return params;
    }

    protected void setTypedArray(TypedArray styledAttrs) {
        // Indexes 0 and 1 of the styleable hold the waveform and handle color resources; recycle
        // comes last because the array can't be read after it.
        int waveformColor = styledAttrs.getResourceId(0, R.color.white);
        int wavehandleColor = styledAttrs.getResourceId(1, R.color.point_color);

        this.waveformColor = ContextCompat.getColor(getContext(), waveformColor);
        this.handleColor = ContextCompat.getColor(getContext(), wavehandleColor);

        styledAttrs.recycle();
    }

    /**
     * Relies on the view already being laid out, because maxSelectionPx comes from getWidth(); the
     * shortest selection is a tenth of the longest.
     */
    public void setPcmData(double[] pcmData, long totalDurationMs) {
        this.totalDurationMs = totalDurationMs;

        maxSelectionPx = getWidth() - TypedValueUtils.dpToPx(148);
        minSelectionPx = maxSelectionPx / 10;

        // 5dp per bar is the 2dp bar width plus the 3dp spacing set in initViews.
        float barWidth = TypedValueUtils.dpToPx(5);
        float totalBarWidth = barWidth * (pcmData.length - 1);
        float durationPercentage = maxSelectionPx / totalBarWidth;

        // Reduced, samplePer30Sec is 30000 × totalBarWidth / (totalDurationMs × maxSelectionPx),
        // and windowWidthPx is totalDurationMs × maxSelectionPx / 30000. For example, 101 samples
        // (500px of bars), 100000 ms and maxSelectionPx 300 give 0.5 samples per bar, 202 bars and
        // a 1000px window.
        float samplePerBar = totalDurationMs * durationPercentage;
        float samplePer30Sec =  TimeUnit.SECONDS.toMillis(30) / samplePerBar;
        windowWidthPx = totalBarWidth / samplePer30Sec;

        waveformView.setSamples(pcmData);
        waveformView.setSamplesPerBar(samplePer30Sec);

        setVisibility(View.VISIBLE);
        // Padding is set before the handles are placed, because updateHandlePositions reads the
        // start padding.
        updateScrollPadding();
        updateHandlePositions();
        updateMaskPosition();
        updateSelectionTime();
    }

    public void setSelectedAreaListener(Listener selectedAreaListener) {
        this.selectedAreaListener = selectedAreaListener;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);

        // Bounds come before clampHandles, which reads them; updateMaskPosition comes after
        // super.onLayout, which has just laid the box out at zero width.
        updateBounds();
        clampHandles();
        updateMaskPosition();
        updateSelectionTime();
    }

    private void updateScrollPadding() {
        float availableSpace = Math.max(0, scrollView.getWidth() - windowWidthPx);
        // A track narrower than the scroll view is centered with equal padding on both sides; for
        // example, a 1000px scroll view and a 600px track get 200px each. Otherwise the padding is
        // a fixed 28dp.
        float padding = availableSpace > 0 ? availableSpace / 2 : TypedValueUtils.dpToPx(28);
        scrollView.setPaddingRelative((int) padding, 0, (int) padding, 0);
    }

    private void updateMaskPosition() {
        if (movable) {
            maskView.setLeft((int) startHandle.getCenterX());
            maskView.setRight((int) endHandle.getCenterX());
        } else {
            // A fixed box is widened by 1dp on each side past the handle centers.
            float borderWidth = TypedValueUtils.dpToPx(1);

            maskView.setLeft((int) (startHandle.getCenterX() - borderWidth));
            maskView.setRight((int) (endHandle.getCenterX() + borderWidth));
        }
    }

    private void updateHandlePositions() {
        // The default range's length, turned into pixels, sets the mask width, and the selection is
        // centered in the view. For example, width 400 and mask 200 put the handles at 100 and
        // 300.
        float maskWidth = positionToPx(defaultEndMs - defaultStartMs);
        int center = getWidth() / 2;
        float startPx = positionToPx(defaultStartMs);

        float offset = maskWidth / 2;
        float leftHandleX = center - offset;
        float rightHandleX = center + offset;

        // Scrolling here puts the default start under the left handle: with leftHandleX 100,
        // startPx 500 and start padding 28, the target is 428.
        int desiredScrollX = (int) (startPx - leftHandleX) + scrollView.getPaddingStart();
        // If the view is already scrolled past that target, both handles move left by the
        // difference.
        int delta = Math.max(scrollView.getScrollX() - desiredScrollX, 0);

        startHandle.setCenterX(leftHandleX - delta);
        endHandle.setCenterX(rightHandleX - delta);
        int finalDesiredScrollX = desiredScrollX;
        scrollView.post(() -> scrollToOffset(finalDesiredScrollX));

        // The default range is reported at once as the end of a change, not as times measured from
        // the handles.
        dispatchToListener(l -> l.onSelectedAreaChangeEnd(defaultStartMs, defaultEndMs));
    }

    private void scrollToOffset(int desiredScrollX) {
        if (initialScroll) {
            initialScroll = false;
            scrollView.scrollTo(desiredScrollX, 0);
        } else {
            scrollView.smoothScrollTo(desiredScrollX, 0);
        }
    }

    private void updateBounds() {
        leftBound = edgePadding;
        // The end handle's own width is subtracted so that its right edge stays edgePadding from
        // the view's edge.
        rightBound = getWidth() - edgePadding - endHandle.getWidth();

        // The box's edges sit at handle centers, so its bounds are the handle bounds shifted by
        // half a handle width.
        maskView.setMinBound(leftBound + startHandle.getWidth() / 2f);
        maskView.setMaxBound(rightBound + startHandle.getWidth() / 2f);
    }

    /**
     * Keeps each handle between minSelectionPx and maxSelectionPx from the other, measured between
     * X values, with the outer limits at leftBound and rightBound.
     */
    private void clampHandles() {
        startHandle.setMinBound(Math.max(leftBound, endHandle.getX() - maxSelectionPx));
        startHandle.setMaxBound(endHandle.getX() - minSelectionPx);

        endHandle.setMinBound(startHandle.getX() + minSelectionPx);
        endHandle.setMaxBound(Math.min(rightBound, startHandle.getX() + maxSelectionPx));
    }

    private void updateSelectionTime() {
        // A handle's center becomes a waveform position by adding the scroll offset and removing
        // the start padding; dividing by the waveform width scales it to the duration. For
        // example, 250px into a 1000px waveform of 200000 ms is 50000 ms, and the end is capped at
        // 30 seconds after the start.
        float startPx = scrollView.getScrollX() - scrollView.getPaddingStart() + startHandle.getCenterX();
        float endPx = scrollView.getScrollX() - scrollView.getPaddingStart() + endHandle.getCenterX();

        long start = (long) (totalDurationMs * startPx / waveformView.getWidth());
        long end = Math.min((long) (totalDurationMs * endPx / waveformView.getWidth()), TimeUnit.SECONDS.toMillis(30) + start);

        boolean changed = false;

        if (startPositionMs != start) {
            startPositionMs = start;
            changed = true;
        }

        if (endPositionMs != end) {
            endPositionMs = end;
            changed = true;
        }

        // onSelectedAreaChanging fires only when either time moved, not on every frame.
        if (changed) {
            dispatchToListener(l -> l.onSelectedAreaChanging(startPositionMs, endPositionMs));
        }
    }

    private void dispatchToListener(Consumer<Listener> listenerWorker) {
        // Without a listener, every dispatch is dropped; a listener's exception is printed, not
        // rethrown.
        if (selectedAreaListener == null) {
            return;
        }

        try {
            listenerWorker.accept(selectedAreaListener);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setCurrentProgressRatio(float progressRatio) {
        // A fraction of the box width, which captureThumbnail reads on the next pre-draw.
        this.progressRatio = progressRatio;

        maskView.invalidate();
    }

    private float positionToPx(long milliseconds) {
        // For example, with maxSelectionPx 300, 10000 ms maps to 100px.
        return milliseconds * maxSelectionPx / TimeUnit.SECONDS.toMillis(30);
    }

    public long getStartPositionInMillis() {
        return startPositionMs;
    }

    public long getEndPositionInMillis() {
        return endPositionMs;
    }

    public void setDefaultSec(long startMs, long endMs) {
        // Stored only; setPcmData reads them when it places the handles.
        defaultStartMs = startMs;
        defaultEndMs = endMs;
    }

    public void setMaskingViewMovable(boolean movable) {
        this.movable = movable;

        // The box's edges keep their current values until updateMaskPosition runs again.
        startHandle.setVisibility(movable ? View.VISIBLE : View.GONE);
        endHandle.setVisibility(movable ? View.VISIBLE : View.GONE);

        maskView.setMovable(movable);
    }

    public interface Listener {
        void onSelectedAreaChangeStart();
        void onSelectedAreaChanging(long startPositionMs, long endPostitionMs);
        void onSelectedAreaChangeEnd(long startPositionMs, long endPostitionMs);
    }
}
