/*
 * Shows a download's state as a ProgressBar whose drawables change with the state. The State enum
 * pairs each DownloadState with a theme attribute naming its icon. setState(DownloadState) finds
 * the matching State, and setState(State) redraws the bar only when the state actually changes.
 * The constructor puts the bar in IDLE.
 */
package com.naver.vibe.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ProgressBar;

import com.naver.vibe.R;
import com.naver.vibe.download.DownloadState;
import com.naver.vibe.util.theme.ThemeUtil;

public class DownloadProgress extends ProgressBar {
    private State state;

    public DownloadProgress(Context context) {
        this(context, null);
    }

    public DownloadProgress(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DownloadProgress(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initState();
    }

    private void initState() {
        setState(State.IDLE);
    }

    public void setState(State state) {
        // Ignoring a repeated state means the drawables are not reloaded on every progress update.
        if (this.state == state) {
            return;
        }

        this.state = state;

        updateAppearance();
    }

    public void setState(DownloadState state) {
        // A DownloadState with no matching State leaves the current appearance as it is.
        State newState = State.findByDownloadState(state);
        if (newState != null) {
            setState(newState);
        }
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    private Drawable getStateDrawable() {
        // The state's theme attribute is resolved to a drawable resource for the current theme,
        // and a new Drawable is created on each call.
        return getResources().getDrawable(ThemeUtil.getResourceId(getContext(), state.iconAttrResId));
    }

    private void updateAppearance() {
        // IDLE shows its icon as an indeterminate animation. PROGRESS shows a determinate bar over
        // the downloadIndicatorOnImg background. The other four states show their icon as the
        // progress drawable with no background.
        switch (state) {
            case IDLE:
                setBackgroundResource(0);
                setIndeterminate(true);
                setIndeterminateDrawable(getStateDrawable());
                setProgressDrawable(null);
                break;
            case PROGRESS:
                setBackgroundResource(ThemeUtil.getResourceId(getContext(), R.attr.downloadIndicatorOnImg));
                setIndeterminate(false);
                setIndeterminateDrawable(null);
                setProgressDrawable(getStateDrawable());
                break;
            case PREPARE:
            case READY:
            case FAIL:
            case SUCCESS:
                setBackgroundResource(0);
                setIndeterminate(false);
                setIndeterminateDrawable(null);
                setProgressDrawable(getStateDrawable());
                break;
        }
    }

    /**
     * Each constant holds the DownloadState it stands for and the theme attribute of its icon.
     * PREPARE and READY share the same icon.
     */
    public enum State {
        IDLE(DownloadState.IDLE, R.attr.downloadStateIdle),
        PREPARE(DownloadState.PREPARE, R.attr.downloadIndicatorOnImg),
        READY(DownloadState.READY, R.attr.downloadIndicatorOnImg),
        PROGRESS(DownloadState.PROGRESS, R.attr.downloadStateProgress),
        FAIL(DownloadState.FAIL, R.attr.downloadIndicatorError),
        SUCCESS(DownloadState.SUCCESS, R.attr.downloadIndicatorDoneImg);

        DownloadState state;
        int iconAttrResId;

        State(DownloadState state, int iconAttrResId) {
            this.state = state;
            this.iconAttrResId = iconAttrResId;
        }

        /**
         * Linear scan that returns the first constant whose state matches, or null when none does.
         */
        private static State findByDownloadState(DownloadState state) {
            for (State value : values()) {
                if (value.state == state) {
                    return value;
                }
            }

            return null;
        }
    }
}
