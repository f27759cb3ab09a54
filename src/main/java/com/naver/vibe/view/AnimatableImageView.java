/*
 * Runs play and pause commands from an app-wide event bus against whatever animated drawable the
 * view is showing. The view subscribes to AnimatableEvent values when it is attached or becomes
 * visible, and drops the subscription when it is detached or hidden. One CompositeDisposable holds
 * that subscription, and its size doubles as the "already subscribed" flag. Each event looks up
 * the current Animatable drawable at that moment: the drawable itself, or the topmost animatable
 * layer of a LayerDrawable.
 */
package com.naver.vibe.view;

import android.content.Context;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.naver.vibe.util.bus.RxViewEvent;

import io.reactivex.Maybe;
import io.reactivex.MaybeSource;
import io.reactivex.disposables.CompositeDisposable;

public class AnimatableImageView extends AppCompatImageView {
    private CompositeDisposable disposables = new CompositeDisposable();

    public AnimatableImageView(Context context) {
        this(context, null);
    }

    public AnimatableImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AnimatableImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private void subscribeEvents() {
        // A non-empty container means a subscription already exists. Both onAttachedToWindow and
        // onVisibilityChanged(VISIBLE) can call this, and without the guard every event would be
        // handled twice.
        if (disposables.size() > 0) {
            return;
        }

        // flatMapMaybe turns each event into a Maybe. That Maybe completes empty when no
        // Animatable is shown, so a view with a plain image just ignores events and the stream
        // stays alive.
        disposables.add(RxViewEvent.<AnimatableEvent>toObservable(AnimatableEvent.class)
                .flatMapMaybe(this::handleEvent)
                .subscribe());
    }

    /**
     * PAUSE stops the animation only if it is running; any other value, here RESUME, starts it.
     * fromCallable runs getAnimatableDrawable when the event arrives, so the drawable current at
     * that time is used, not the one present at subscription.
     */
    private MaybeSource handleEvent(AnimatableEvent event) throws Exception {
        if (event == AnimatableEvent.PAUSE) {
            return Maybe.fromCallable(this::getAnimatableDrawable)
                    .ofType(Animatable.class)
                    .doOnSuccess(AnimatableImageView::stopIfRunning);
        } else {
            return Maybe.fromCallable(this::getAnimatableDrawable)
                    .ofType(Animatable.class)
                    .doOnSuccess(Animatable::start);
        }
    }

    private static void stopIfRunning(Animatable animatable) throws Exception {
        if (animatable.isRunning()) {
            animatable.stop();
        }
    }

    private void unsubscribeEvents() {
        // clear disposes the subscription and empties the container, which brings its size back to
        // 0 so subscribeEvents can subscribe again.
        disposables.clear();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        subscribeEvents();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        unsubscribeEvents();
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // INVISIBLE and GONE both drop the subscription, so a hidden view neither starts nor stops
        // its animation.
        if (visibility == View.VISIBLE) {
            subscribeEvents();
        } else {
            unsubscribeEvents();
        }
    }

    @Override
    protected void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
    }

    /**
     * Returns null when nothing animatable is found, which makes the Maybe in handleEvent complete
     * empty. For a LayerDrawable the layers are scanned from the last one (drawn on top) down;
     * with 3 layers, indices 2, 1 and 0 are checked in that order. Layers nested inside a layer
     * are not searched.
     */
    private Animatable getAnimatableDrawable() {
        Drawable drawable = getDrawable();
        if (drawable instanceof Animatable ){
            return (Animatable) drawable;
        }

        if (drawable instanceof LayerDrawable) {
            LayerDrawable layerDrawable = (LayerDrawable) drawable;
            int count = layerDrawable.getNumberOfLayers();
            for (int i = count; i > 0; i--) {
                Drawable child = layerDrawable.getDrawable(i - 1);
                if (child instanceof Animatable) {
                    return (Animatable) child;
                }
            }
        }

        return null;
    }

    public enum AnimatableEvent {
        PAUSE, RESUME
    }
}
